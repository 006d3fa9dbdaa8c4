// Stand-in for foundation-layout's R8-merged Spacer entry point, as far as app/helpers/ComposeUtils uses it; c() is Room's column lookup for ServerItem.
package w;

import android.database.Cursor;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.room.util.CursorUtil;

public final class S_2 {
    private S_2() {}

    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Room's CursorUtil.getColumnIndexOrThrow, as app/billing2/ServerItem calls it. */
    public static int c(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
