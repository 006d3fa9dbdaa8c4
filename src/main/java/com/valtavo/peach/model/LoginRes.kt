/*
 * Holds the decoded login response as one mutable kotlinx.serialization class. @SerialName maps
 * the server's snake_case keys to camelCase properties, and nested IpBundle, InAppPaymentPageData
 * and LoginData objects are decoded inside it.
 */
package com.valtavo.peach.model

import com.valtavo.peach.db.data.model.IpBundle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginRes(
    @SerialName("response_code")
    var responseCode: Int? = 0,
    var userName: String = "",
    @SerialName("message")
    var message: String? = "",
    @SerialName("status_code")
    var statusCode: Int? = 0,
    @SerialName("ip_bundle")
    var ipBundle: List<IpBundle>? = listOf(),
    @SerialName("expire_in_days")
    var expireInDays: Int? = 0,
    @SerialName("validity_date")
    var validityDate: String? = "",
    @SerialName("expired_at")
    var expiredAt: String? = "",
    @SerialName("user_type")
    var userType: Int? = 0,
    @SerialName("show_banner")
    var showBanner: String? = "",
    @SerialName("show_full_screen")
    var showFullScreen: String? = "",
    @SerialName("user_status")
    var userStatus: String? = "",
    @SerialName("account_id")
    var accountId: String? = "",
    @SerialName("contact_email")
    var contactEmail: String? = "",
    @SerialName("website_url")
    var websiteUrl: String? = "",
    @SerialName("in_app_payment_page_data")     var inAppPaymentPageData: InAppPaymentPageData? = InAppPaymentPageData(),
    @SerialName("anti_tracker")
    var antiTracker: String? = "",
    @SerialName("adult_content_blocker")
    var adultContentBlocker: String? = "",
    // The session fields the login success stores (SavePremiumStatus).
    @SerialName("data")
    var data: LoginData? = null,
    @SerialName("ethic_password_md5")
    var ethicPasswordMD5: String = "",
    @SerialName("user_id")
    var userId: String = "",
    @SerialName("user")
    var user: String = "",
    @SerialName("msg_ticker")
    var msgTicker: String = "",
)
