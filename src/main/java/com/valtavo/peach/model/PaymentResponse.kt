/*
 * Payment reply model, decoded with kotlinx.serialization.
 */
package com.valtavo.peach.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the JSON keep the defaults 0, empty string and false.
 */
@Serializable
data class PaymentResponse(
	@SerialName("response_code")
	var responseCode: Int? = 0,
	var message: String? = "",
	var payment_status: Boolean? = false,
)
