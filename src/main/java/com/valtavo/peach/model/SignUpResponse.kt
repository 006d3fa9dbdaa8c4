/*
 * Serializable holder for two integer codes and a message.
 */
package com.valtavo.peach.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignUpResponse(
    @SerialName("response_code")
    var responseCode: Int = 0,

    @SerialName("status_code")
    var statusCode: Int = 0,

    var message: String = ""
)
