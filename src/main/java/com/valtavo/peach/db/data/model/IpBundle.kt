/*
 * Holds one entry decoded from JSON with kotlinx.serialization; since every property has a
 * default, keys missing from the input keep their default.
 */
package com.valtavo.peach.db.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the snake_case keys to these properties, and flags such as isFree are Int, so
 * they are read as JSON numbers; nullable strings accept null despite defaulting to empty.
 */
@Serializable
data class IpBundle(
    @SerialName("ip_id")
    var ipId: Int = 0,
    var username: String = "",
    var bundleName:String? = "",
    var config:String? = "",
    @SerialName("connection_type")
    var connectionType:Int = 0,
    var countryCode: String? = "",
    var countryName: String? = "",
    var ip: String? = "",
    var ipName: String? = "",
    @SerialName("is_adblocker")
    var isAdblocker:Int = 0,
    @SerialName("is_fast_server")
    var isFastServer:Int = 0,
    @SerialName("is_free")
    var isFree:Int = 0,
    @SerialName("is_gaming")
    var isGaming:Int = 0,
    @SerialName("is_online_stream")
    var isOnlineStream:Int = 0,
    var lat: String? = "",
    var lng: String? = "",
    var platform:String? = "",
    var priority:Int = 0,
    var type:Int = 0
)
