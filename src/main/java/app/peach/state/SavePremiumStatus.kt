/*
 * Persists the account fields from a login response, then records in a separate shared-preferences
 * file whether the plan is allowed. Both writes use stores reached through the login view model.
 */
package app.peach.state

import android.content.Context
import androidx.core.content.edit
import app.config.AppConfig
import com.valtavo.peach.datastore.copy
import com.valtavo.peach.model.LoginRes
import com.valtavo.peach.viewmodels.LoginViewModel

internal suspend fun savePremiumStatus(loginRes: LoginRes, login: LoginViewModel, username: String, password: String){
    login.userPreferences.updateData {
        it.copy {
            // Null apiToken, userType, userStatus and payment URL become empty strings;
            // ethicPasswordMD5, userId, user and msgTicker are copied as given.
            apiToken = loginRes.data?.apiToken ?: ""
            ethicPasswordMD5 = loginRes.ethicPasswordMD5
            userId = loginRes.userId
            userType = loginRes.userType?.toString() ?: ""
            user = loginRes.user
            userStatus = loginRes.userStatus ?: ""
            message = loginRes.msgTicker
            customerUserName = username
            this.password = password
            p = AppConfig.toBase64(loginRes)
            pUrl = loginRes.inAppPaymentPageData?.paymentPageUrl?:""
            net = "GP"
            isLoggedIn = true
        }
    }
    // Runs only after the DataStore write finishes; edit without commit applies the change
    // asynchronously.
    login.appContext.applicationContext.getSharedPreferences("split_tunnel_prefs", Context.MODE_PRIVATE).edit {
        putBoolean("premium", AppConfig.isPlanAllowed(type = loginRes.userType.toString(), status = loginRes.userStatus.toString()))
    }
}
