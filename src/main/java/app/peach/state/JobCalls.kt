// The DataStore and AppConfig calls the jobs make, under the names they use.
package app.peach.state

import android.util.Base64
import androidx.datastore.core.DataStore
import app.config.AppConfig
import com.valtavo.peach.model.LoginRes
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json

/** Replaces the stored value with [transform] applied to it (DataStore.updateData). */
internal suspend fun <T> DataStore<T>.updatePreferences(transform: (T) -> T): T = updateData { transform(it) }

internal val <T> DataStore<T>.dataFlow: Flow<T> get() = data

/** AppConfig.isPlanAllowed under the argument names SavePremiumStatus uses. */
internal fun AppConfig.isPlanAllowed(type: String, status: String) = isPlanAllowed(type, status)

/** The whole login answer as Base64 of its JSON, kept in the preferences (field p). */
internal fun AppConfig.toBase64(res: LoginRes): String =
    Base64.encodeToString(Json.encodeToString(LoginRes.serializer(), res).toByteArray(), Base64.NO_WRAP)
