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
) {
    /**
     * The request the billing flow sends after a purchase is acknowledged: the account
     * (customer id and token) and the store's purchase token as the transaction id. The
     * signature, package name and update flag are not part of verify-payment.
     */
    constructor(
        isUpdate: Boolean, customer_id: String, customer_token: String, purchase_token: String,
        type: String, signature: String, package_name: String,
    ) : this(username = customer_id, password = customer_token, tran_id = purchase_token, type = type)
}
