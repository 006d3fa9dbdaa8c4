/*
 * Builds, when invoked, a state for the Profile setting item with an empty slot.
 */
package app.settings

import app.compose.EmptySlot
import app.compose.StateFactory

internal object DefaultProfileProvider {

    val DEFAULT = { StateFactory.create(SettingItem.Profile, EmptySlot.instance) }
}
