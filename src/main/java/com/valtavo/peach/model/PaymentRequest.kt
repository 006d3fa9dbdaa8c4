package com.valtavo.peach.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only isSandBox is renamed, to is_sandbox; missing keys decode to empty strings or false.
 */
@Serializable
data class PaymentRequest(
    var username: String = "",
    var password: String = "",
    var tran_id: String = "",
    var price: String = "",
    var type: String = "",
    var contact_email: String = "",
    @SerialName("is_sandbox")
    var isSandBox: Boolean = false
)
