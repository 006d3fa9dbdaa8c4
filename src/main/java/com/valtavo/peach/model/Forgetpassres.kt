/*
 * Serializable response with a message and two integer codes read from the snake_case keys
 * "response_code" and "status_code".
 */
package com.valtavo.peach.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Forgetpassres(
    var message:String="",
    @SerialName("response_code")var responseCode: Int=0,
    @SerialName("status_code") var statusCode: Int=0,

    )
