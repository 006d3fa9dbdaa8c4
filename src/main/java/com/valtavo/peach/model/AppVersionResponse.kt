/*
 * Holds version strings decoded per platform, where absent keys take their defaults: an empty
 * string, or null for the Amazon and legacy TV fields.
 */
package com.valtavo.peach.model

import kotlinx.serialization.Serializable

@Serializable
data class AppVersionResponse(
    var android_tv_version: String? = "",
    var android_tv_amazon_version: String? = null,
    var android_tv_legacy_version: String? = null,
    var android_version: String? = "",
    var ios_version: String? = ""
)
