// J11 tests: the Premium route's plans and links, and a paid store answer reaching verify-payment.
package com.valtavo.peach

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.billing.BillingHelper
import com.android.billingclient.api.*
import com.valtavo.peach.api.ApiResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Opens Premium through the rail once the stored packages show as plan cards. */
private fun AppTest.openPremium(email: String, pass: String) {
    signIn(email, pass)
    rule.onNodeWithTag("rail_purchase").performClick()
    rule.waitUntil(10000) { rule.onAllNodes(hasText("Yearly")).fetchSemanticsNodes().isNotEmpty() }
}

class PremiumTest : AppTest() {
    /** J11: the packages stored at login as plan cards (one-year selected), no store, the legal links. */
    @Test
    fun premiumShowsThePlansAndOpensTheLinks() {
        openPremium("free@test.example", "free-pass-1")
        for (label in listOf("Upgrade to Premium", "Monthly", "\$4.99", "Yearly", "\$35.99", "Restore", "Terms and Conditions", "Privacy Policy")) {
            rule.waitUntil(5000) { rule.onAllNodes(hasText(label)).fetchSemanticsNodes().isNotEmpty() }
        }
        // The selected card is the one-year plan: it carries the "Best value" badge in place of its own highlight.
        assertEquals(1, rule.onAllNodes(hasText("Best value")).fetchSemanticsNodes().size)
        assertTrue(rule.onAllNodes(hasText("Save 40%")).fetchSemanticsNodes().isEmpty())
        AppHost.screenshot(rule.activity, "premium")

        // No store under Robolectric (setup unavailable, no products queried): a plan click starts no purchase and
        // shows no toast ("Couldn't load the store products" needs an OK setup with an empty product list).
        rule.onNodeWithText("Monthly").performClick()
        rule.waitForIdle()
        assertEquals("purchase", AppHost.navController(rule.activity).currentDestination?.route)
        assertEquals(0, ShadowToast.shownToastCount())

        val app = shadowOf(rule.activity.application)
        app.clearNextStartedActivities()
        rule.onNodeWithText("Terms and Conditions").performClick()
        rule.waitForIdle()
        val terms = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals("https://provider.example/term/", terms.dataString)
        rule.onNodeWithText("Privacy Policy").performClick()
        rule.waitForIdle()
        assertEquals("https://provider.example/privacy-policy/", app.nextStartedActivity.dataString)
    }

    /** A store that owns a bought subscription (test code only): Restore acknowledges it and sends verify-payment. */
    @Test
    fun paidStoreAnswerSendsVerifyPaymentAndTheUnpaidAnswerKeepsTheAccountFree() {
        BillingHelper.billingClient = null // the screen's own client, once it has made it, is swapped for the paid store
        openPremium("free@test.example", "free-pass-1")
        rule.waitUntil(5000) { BillingHelper.billingClient != null }
        val purchase = Purchase("""{"orderId":"GPA.1","packageName":"com.valtavo.peach","productId":"one_year_sub",""" +
            """"purchaseState":0,"purchaseToken":"token-bought-1","acknowledged":false}""", "sig-1")
        val store = PaidStore(purchase)
        BillingHelper.billingClient = store
        val before = server.paymentRequests().size

        rule.onNodeWithText("Restore").performClick()
        // The chain hops through the main thread (the store's answers on Main): let it run while waiting, as a device's would.
        rule.waitUntil(10000) { shadowOf(Looper.getMainLooper()).idle(); server.paymentRequests().size > before }
        val sent = server.paymentRequests().last()
        assertEquals(listOf("token-bought-1"), store.acknowledged)
        assertEquals("token-bought-1", sent["tran_id"])
        assertEquals("free@test.example", sent["username"])
        assertEquals("free-pass-1", sent["password"])
        assertTrue(server.queries().none { "pass" in it }) // credentials travel in the body, not the URL
        assertEquals("3", sent["type"])

        // The stand-in answers unpaid (code 0), which the payment job makes an Error: no new login, the screen stays on Premium.
        rule.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); rule.activity.paymentViewModel().resultFlow.value !is ApiResult.Loading }
        rule.waitForIdle()
        assertEquals("purchase", AppHost.navController(rule.activity).currentDestination?.route)
        AppHost.screenshot(rule.activity, "premium-unpaid")
    }

    /** A store with one bought, unacknowledged subscription; it acknowledges every purchase. */
    private class PaidStore(private val bought: Purchase) : BillingClient() {
        val acknowledged = mutableListOf<String>()
        private val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        override fun queryPurchasesAsync(p: QueryPurchasesParams, l: PurchasesResponseListener) = l.onQueryPurchasesResponse(ok, listOf(bought))
        override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) {
            acknowledged += p.purchaseToken
            l.onAcknowledgePurchaseResponse(ok)
        }
        override fun isReady() = true
        override fun getConnectionState() = BillingClient.ConnectionState.CONNECTED
        override fun startConnection(l: BillingClientStateListener) = l.onBillingSetupFinished(ok)
        override fun endConnection() {}
        private fun unused(): Nothing = throw UnsupportedOperationException()
        override fun isFeatureSupported(f: String): BillingResult = unused()
        override fun launchBillingFlow(a: Activity, p: BillingFlowParams): BillingResult = unused()
        override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener): BillingResult = unused()
        override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener): BillingResult = unused()
        override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener): BillingResult = unused()
        override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) = unused()
        override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) = unused()
        override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) = unused()
        override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) = unused()
        override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) = unused()
        override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) = unused()
        override fun queryProductDetailsAsync(p: QueryProductDetailsParams, l: ProductDetailsResponseListener) = unused()
        override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) = unused()
        override fun queryPurchaseHistoryAsync(t: String, l: PurchaseHistoryResponseListener) = unused()
        override fun queryPurchasesAsync(t: String, l: PurchasesResponseListener) = unused()
        override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = unused()
    }
}
