// The AppConfig calls the jobs make, under the names they use.
package app.peach.state

import android.util.Base64
import app.config.AppConfig
import com.valtavo.peach.model.LoginRes
import kotlinx.serialization.json.Json

/** AppConfig.isPlanAllowed under the argument names SavePremiumStatus uses. */
internal fun AppConfig.isPlanAllowed(type: String, status: String) = isPlanAllowed(type, status)

/** The whole login answer as Base64 of its JSON, kept in the preferences (field p). */
internal fun AppConfig.toBase64(res: LoginRes): String =
    Base64.encodeToString(Json.encodeToString(LoginRes.serializer(), res).toByteArray(), Base64.NO_WRAP)
