/*
 * Serializable payload that pairs a list of PurchasePackage entries with a payment page URL,
 * mapped from snake_case keys. A key missing from the input leaves its empty default.
 */
package com.valtavo.peach.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InAppPaymentPageData(
    @SerialName("iapp_android_packages") var iappAndroidPackages: List<PurchasePackage> = listOf(),
    @SerialName("payment_page_url") var paymentPageUrl: String = "",
)
