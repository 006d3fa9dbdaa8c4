/*
 * Builds the rail's account summary from stored preferences, taking premium status from
 * AppConfig.isPlanAllowed and expiry from the stored status and type codes.
 */
package app.rail

import app.config.AppConfig
import com.valtavo.peach.datastore.PeachPreferences

data class RailAccount (val planLabel: String, val isPremium: Boolean, val email: String, val detail: String?) {
    companion object {
        fun fromPreferences(prefs: PeachPreferences): RailAccount {
            val isPremium = AppConfig.isPlanAllowed(prefs.userType, prefs.userStatus)
            val isExpired = prefs.userStatus == "3" && prefs.userType != "3"
            // Blank strings count as missing, so a premium account with a blank expireInDays and a
            // set validity date shows "Renews <date>".
            val expireInDays = prefs.expireInDays?.takeIf { it.isNotBlank() }
            val validityDate = prefs.validityDate?.takeIf { it.isNotBlank() }
            // Premium is checked before expired in both when blocks, so a premium account never
            // gets the expired label or renewal prompt.
            val planLabel = when {
                isPremium -> "Premium"
                isExpired -> "Expired"
                else -> "Free plan"
            }
            val email = prefs.customerUserName ?: ""
            val detail = when {
                isPremium && expireInDays != null -> "Expires in $expireInDays days"
                isPremium && validityDate != null -> "Renews $validityDate"
                isExpired -> "Renew to keep premium"
                else -> null
            }
            return RailAccount(planLabel= planLabel, isPremium= isPremium, email= email, detail = detail)
        }
    }
}
