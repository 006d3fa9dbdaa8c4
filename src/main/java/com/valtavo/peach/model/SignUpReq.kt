/*
 * Serializable username, password, its confirmation and country, each optional and defaulting to
 * empty.
 */
package com.valtavo.peach.model

import kotlinx.serialization.Serializable

@Serializable
data class SignUpReq(
    var username: String = "",
    var password: String = "",
    var password_confirmation: String = "",
    var country: String = ""
)
