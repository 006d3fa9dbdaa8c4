/*
 * Serializable request body with a username and an integer verification type, which defaults to 2
 * when not set.
 */
package com.valtavo.peach.model

import kotlinx.serialization.Serializable

@Serializable
data class Forgetpassreq(
    var username :String="",
    var verification_type:Int=2
)
