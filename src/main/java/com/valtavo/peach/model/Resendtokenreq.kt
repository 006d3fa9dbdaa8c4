/*
 * Serializable username and password pair; missing fields decode as empty strings.
 */
package com.valtavo.peach.model

import kotlinx.serialization.Serializable

@Serializable
data class Resendtokenreq(
    var username: String = "",
    var password: String = "",
)
