/*
 * Pairs a user id and an ip id with a favourite flag that defaults to false.
 */
package com.valtavo.peach.db.data.model

data class FavList (
    var userId : String,
    var ipId : Int,
    var isFav : Boolean = false
)
