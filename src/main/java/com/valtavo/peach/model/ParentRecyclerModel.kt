/*
 * Describes one country group: its name and code, whether all its children are locked, and the
 * child entries it holds.
 */
package com.valtavo.peach.model

data class ParentRecyclerModel(
    val countryName: String,
    val countryCode: String,
    val isAllChildLocked: Boolean,
    val cityList: List<ChildRecyclerModel>,
)
