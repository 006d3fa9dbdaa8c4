/*
 * Same server fields as CustomServerData plus a mutable timeStamp defaulting to 0L, which can be
 * set after construction; countryCode here is an Int rather than text.
 */
package com.valtavo.peach.model

data class CustomServerDataRecent(
    val ipId:Int,
    var timeStamp: Long = 0L,
    val countryCode:Int,
    val isAdblocker:Int,
    val isFree:Int,
    val isFastServer:Int,
    val isGaming:Int,
    val isOnlineStream:Int,
    val type:Int,
    val ip:String,
    val ipName:String,
    val countryName:String
)
