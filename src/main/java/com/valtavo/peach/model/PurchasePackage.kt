/*
 * Purchasable package decoded by kotlinx.serialization; snake_case JSON keys map to camelCase
 * properties.
 */
package com.valtavo.peach.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to zero or empty defaults.
 */
@Serializable
data class PurchasePackage(
	var id: Int = 0,

	@SerialName("feature_title")
	var featureTitle: String = "",

	@SerialName("highlighted_text")
	var highlightedText: String = "",

	var name: String = "",
	var price: Double = 0.0,

	@SerialName("sku_ids")
	var skuIds: String = "",

	@SerialName("sub_title")
	var subTitle: String = ""
)
