/*
 * Plain holder for one server entry, with its feature flags kept as Int values and its country
 * code as text.
 */
package com.valtavo.peach.model

data class CustomServerData(
    val ipId:Int,
    val countryCode:String,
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
