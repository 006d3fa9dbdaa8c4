// Room's CursorUtil under the name PurchasePackageQuery uses.
package dbutil

import android.database.Cursor

object CursorUtil {
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String) = androidx.room.util.getColumnIndexOrThrow(cursor, name)
}
