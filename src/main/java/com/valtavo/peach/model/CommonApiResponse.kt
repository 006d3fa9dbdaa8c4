/*
 * Generic API reply decoded by kotlinx.serialization from snake_case JSON keys; absent fields fall
 * back to zero or empty text.
 */
package com.valtavo.peach.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommonApiResponse(
    @SerialName("response_code")
    var responseCode: Int = 0,
    @SerialName("status_code")
    var statusCode: Int = 0,
    var message: String = ""
)
