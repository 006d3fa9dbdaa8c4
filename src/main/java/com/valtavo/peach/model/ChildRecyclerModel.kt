/*
 * Immutable value for one city entry whose equality compares all seven fields.
 */
package com.valtavo.peach.model

data class ChildRecyclerModel(
    val cityName : String,
    val ipId :Int,
    val countryCode :String,
    val type : Int,
    val isFree : Boolean,
    val isFast : Boolean,
    val serverIp : String
)
