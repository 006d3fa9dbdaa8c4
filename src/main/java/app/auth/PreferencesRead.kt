package app.auth

import androidx.datastore.core.DataStore
import com.valtavo.peach.datastore.PeachPreferences
import kotlinx.coroutines.flow.first

/** The stored preferences as they are now (the form's prefill reads the saved credentials). */
suspend operator fun DataStore<PeachPreferences>.invoke(): PeachPreferences = data.first()
