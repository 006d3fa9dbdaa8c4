// The "data" object of the login answer: the session's API token.
package com.valtavo.peach.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginData(
    @SerialName("api_token")
    var apiToken: String = "",
)
