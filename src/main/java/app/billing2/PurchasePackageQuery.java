/*
 * Reads purchase packages from the PurchaseDao's database with a prepared Room query and maps each
 * row's seven columns into a PurchasePackage. A kind of 0 returns every row as a list; any other
 * kind returns only the first row, or null when no row matches. Each call closes its cursor and
 * releases its query when it finishes.
 */
package app.billing2;

import android.database.Cursor;

import com.valtavo.peach.db.data.MainDatabase_Impl;
import com.valtavo.peach.model.PurchasePackage;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import storage.DatabaseHandle;
import androidx.room.RoomSQLiteQuery;

public final class PurchasePackageQuery implements Callable {
    public final int kind;
    public final PurchaseDao owner;
    public final RoomSQLiteQuery query;

    public PurchasePackageQuery(PurchaseDao owner, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                DatabaseHandle database = (MainDatabase_Impl) this.owner.database;
                RoomSQLiteQuery listQuery = this.query;
                Cursor cursor = database.query(listQuery, null);
                try {
                    // Column indices are looked up once before reading rows; getColumnIndexOrThrow
                    // throws if the result lacks any of the seven columns, so the SQL must select
                    // them all.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int featureTitleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "featureTitle");
                    int highlightedTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, "highlightedText");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int priceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "price");
                    int skuIdsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "skuIds");
                    int subTitleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subTitle");
                    // The list is sized from the cursor's count; an empty result gives an empty
                    // list, not null.
                    ArrayList packages = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Argument order must follow the PurchasePackage constructor: id,
                        // featureTitle, highlightedText, name, price, skuIds, subTitle.
                        packages.add(new PurchasePackage(cursor.getInt(idColumn), cursor.getString(featureTitleColumn), cursor.getString(highlightedTextColumn), cursor.getString(nameColumn), cursor.getDouble(priceColumn), cursor.getString(skuIdsColumn), cursor.getString(subTitleColumn)));
                    }
                    return packages;
                } finally {
                    // The cursor is closed and the query released even when mapping throws; the
                    // released query goes back to Room's pool, so it should not be run again
                    // through this instance.
                    cursor.close();
                    listQuery.release();
                }
            default:
                DatabaseHandle database2 = (MainDatabase_Impl) this.owner.database;
                RoomSQLiteQuery singleQuery = this.query;
                Cursor cursor2 = database2.query(singleQuery, null);
                try {
                    int idColumn2 = CursorUtil.getColumnIndexOrThrow(cursor2, "id");
                    int featureTitleColumn2 = CursorUtil.getColumnIndexOrThrow(cursor2, "featureTitle");
                    int highlightedTextColumn2 = CursorUtil.getColumnIndexOrThrow(cursor2, "highlightedText");
                    int nameColumn2 = CursorUtil.getColumnIndexOrThrow(cursor2, "name");
                    int priceColumn2 = CursorUtil.getColumnIndexOrThrow(cursor2, "price");
                    int skuIdsColumn2 = CursorUtil.getColumnIndexOrThrow(cursor2, "skuIds");
                    int subTitleColumn2 = CursorUtil.getColumnIndexOrThrow(cursor2, "subTitle");
                    // Only the first row is mapped; any further rows are ignored, and an empty
                    // result returns null.
                    return cursor2.moveToFirst() ? new PurchasePackage(cursor2.getInt(idColumn2), cursor2.getString(featureTitleColumn2), cursor2.getString(highlightedTextColumn2), cursor2.getString(nameColumn2), cursor2.getDouble(priceColumn2), cursor2.getString(skuIdsColumn2), cursor2.getString(subTitleColumn2)) : null;
                } finally {
                    cursor2.close();
                    singleQuery.release();
                }
        }
    }
}
