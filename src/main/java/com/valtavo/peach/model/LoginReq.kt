/*
 * Groups a login's credentials and device details into one immutable value with no defaults, so
 * every field must be given.
 */
package com.valtavo.peach.model

data class LoginReq(
    val deviceType: String,
    val inAppPurchase: String,
    val pass: String,
    val udid: String,
    val username: String
)
