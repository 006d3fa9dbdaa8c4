/*
 * Runs one Room query on the owner DAO's database and turns the rows into model objects, with
 * queryKind choosing the row shape. Kind 0 and every other kind except 1 map the first row by
 * column name into one IpBundle, or null when no row comes back. Kind 1 maps every row by column
 * position into a list of CustomServerData. The caller builds and binds the query; each branch
 * closes its cursor and releases the query in a finally block, so the query is handed back after a
 * single call.
 */
package app.billing2;

import android.database.Cursor;

import com.valtavo.peach.db.data.MainDatabase_Impl;
import com.valtavo.peach.db.data.model.IpBundle;
import com.valtavo.peach.model.CustomServerData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;

/**
 * Runs one query when called. It returns a single IpBundle or null for kind 0 and the default
 * branch, or a list of CustomServerData for kind 1.
 */
public final class IpBundleQuery implements Callable {
    // Selects which query result is read: a single bundle (0 and default) or the custom server list (1).
    public final int queryKind;
    /**
     * The DAO whose database runs the query; its database is cast to MainDatabase_Impl before each
     * query.
     */
    public final IpBundleDao owner;
    /**
     * Arrives with its arguments already bound; every branch releases it when call ends, even when
     * reading throws.
     */
    public final RoomSQLiteQuery query;

    /**
     * Only stores the values; no query runs until call.
     */
    public IpBundleQuery(IpBundleDao owner, RoomSQLiteQuery query, int queryKind) {
        this.queryKind = queryKind;
        this.owner = owner;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Shared by kind 0 and the default branch, which build the same IpBundle.
        IpBundle _result;
        // Kind 0 and the default branch read rows the same way.
        switch (this.queryKind) {
            case 0:
                // Passing null as the cancellation signal means this read cannot be cancelled from
                // here.
                Cursor _cursor = ((MainDatabase_Impl) this.owner.database).query(this.query, null);
                try {
                    // Columns are looked up by name, so the query may select them in any order.
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "ipId");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleName");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionType");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(_cursor, "ipName");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdblocker");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(_cursor, "isFastServer");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(_cursor, "isGaming");
                    int columnIndex14 = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnlineStream");
                    int columnIndex15 = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
                    int columnIndex16 = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
                    int columnIndex17 = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
                    int columnIndex18 = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                    int columnIndex19 = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    // Only the first row is read. An empty result returns null instead of
                    // throwing.
                    if (_cursor.moveToFirst()) {
                        // Every text column except username is null-checked before reading.
                        // Integer columns are read with getInt and no null check.
                        _result = new IpBundle(_cursor.getInt(columnIndex), _cursor.getString(columnIndex2), _cursor.isNull(columnIndex3) ? null : _cursor.getString(columnIndex3), _cursor.isNull(columnIndex4) ? null : _cursor.getString(columnIndex4), _cursor.getInt(columnIndex5), _cursor.isNull(columnIndex6) ? null : _cursor.getString(columnIndex6), _cursor.isNull(columnIndex7) ? null : _cursor.getString(columnIndex7), _cursor.isNull(columnIndex8) ? null : _cursor.getString(columnIndex8), _cursor.isNull(columnIndex9) ? null : _cursor.getString(columnIndex9), _cursor.getInt(columnIndex10), _cursor.getInt(columnIndex11), _cursor.getInt(columnIndex12), _cursor.getInt(columnIndex13), _cursor.getInt(columnIndex14), _cursor.isNull(columnIndex15) ? null : _cursor.getString(columnIndex15), _cursor.isNull(columnIndex16) ? null : _cursor.getString(columnIndex16), _cursor.isNull(columnIndex17) ? null : _cursor.getString(columnIndex17), _cursor.getInt(columnIndex18), _cursor.getInt(columnIndex19));
                    } else {
                        _result = null;
                    }
                    // The return value is fixed before the finally block runs, so the cursor is
                    // closed and the query released before the caller gets the bundle.
                    return _result;
                } finally {
                    _cursor.close();
                    this.query.release();
                }
            // Kind 1 reads by position, so its query must put the eleven columns at positions 0 to
            // 10 in the order read below.
            case 1:
                Cursor _cursor2 = ((MainDatabase_Impl) this.owner.database).query(this.query, null);
                try {
                    // The list is presized to the row count reported by the cursor.
                    List<CustomServerData> _result2 = new ArrayList<>(_cursor2.getCount());
                    // The cursor starts before the first row, so this loop visits each row once;
                    // an empty result gives an empty list, never null.
                    while (_cursor2.moveToNext()) {
                        // Columns here are read by fixed position, not by name, so the query must
                        // keep this select order.
                        String countryName = _cursor2.getString(1);
                        // Reading countryName before ipId is harmless, because the cursor stays on
                        // the same row and columns can be read in any order.
                        int ipId = _cursor2.getInt(0);
                        String countryCode = _cursor2.getString(2);
                        int isAdblocker = _cursor2.getInt(3);
                        int isFastServer = _cursor2.getInt(4);
                        int isFree = _cursor2.getInt(5);
                        int isGaming = _cursor2.getInt(6);
                        int isOnlineStream = _cursor2.getInt(7);
                        int type = _cursor2.getInt(8);
                        String ip = _cursor2.getString(9);
                        String ipName = _cursor2.getString(10);
                        // The argument order differs from the column order. Column 5 is passed
                        // before column 4, and column 1 comes last. For example, columns 4=7 and
                        // 5=9 are passed as 9 then 7.
                        _result2.add(new CustomServerData(ipId, countryCode, isAdblocker, isFree, isFastServer, isGaming, isOnlineStream, type, ip, ipName, countryName));
                    }
                    // Rows keep the cursor's order, so any sorting comes from the query itself.
                    return _result2;
                } finally {
                    _cursor2.close();
                    this.query.release();
                }
            // Any kind other than 0 and 1 ends up here, and this body repeats kind 0 with its own
            // index variables, so a change to the IpBundle mapping has to be made in both places.
            default:
                Cursor _cursor3 = ((MainDatabase_Impl) this.owner.database).query(this.query, null);
                try {
                    int columnIndex20 = CursorUtil.getColumnIndexOrThrow(_cursor3, "ipId");
                    int columnIndex21 = CursorUtil.getColumnIndexOrThrow(_cursor3, "username");
                    int columnIndex22 = CursorUtil.getColumnIndexOrThrow(_cursor3, "bundleName");
                    int columnIndex23 = CursorUtil.getColumnIndexOrThrow(_cursor3, "config");
                    int columnIndex24 = CursorUtil.getColumnIndexOrThrow(_cursor3, "connectionType");
                    int columnIndex25 = CursorUtil.getColumnIndexOrThrow(_cursor3, "countryCode");
                    int columnIndex26 = CursorUtil.getColumnIndexOrThrow(_cursor3, "countryName");
                    int columnIndex27 = CursorUtil.getColumnIndexOrThrow(_cursor3, "ip");
                    int columnIndex28 = CursorUtil.getColumnIndexOrThrow(_cursor3, "ipName");
                    int columnIndex29 = CursorUtil.getColumnIndexOrThrow(_cursor3, "isAdblocker");
                    int columnIndex30 = CursorUtil.getColumnIndexOrThrow(_cursor3, "isFastServer");
                    int columnIndex31 = CursorUtil.getColumnIndexOrThrow(_cursor3, "isFree");
                    int columnIndex32 = CursorUtil.getColumnIndexOrThrow(_cursor3, "isGaming");
                    int columnIndex33 = CursorUtil.getColumnIndexOrThrow(_cursor3, "isOnlineStream");
                    int columnIndex34 = CursorUtil.getColumnIndexOrThrow(_cursor3, "lat");
                    int columnIndex35 = CursorUtil.getColumnIndexOrThrow(_cursor3, "lng");
                    int columnIndex36 = CursorUtil.getColumnIndexOrThrow(_cursor3, "platform");
                    int columnIndex37 = CursorUtil.getColumnIndexOrThrow(_cursor3, "priority");
                    int columnIndex38 = CursorUtil.getColumnIndexOrThrow(_cursor3, "type");
                    if (_cursor3.moveToFirst()) {
                        _result = new IpBundle(_cursor3.getInt(columnIndex20), _cursor3.getString(columnIndex21), _cursor3.isNull(columnIndex22) ? null : _cursor3.getString(columnIndex22), _cursor3.isNull(columnIndex23) ? null : _cursor3.getString(columnIndex23), _cursor3.getInt(columnIndex24), _cursor3.isNull(columnIndex25) ? null : _cursor3.getString(columnIndex25), _cursor3.isNull(columnIndex26) ? null : _cursor3.getString(columnIndex26), _cursor3.isNull(columnIndex27) ? null : _cursor3.getString(columnIndex27), _cursor3.isNull(columnIndex28) ? null : _cursor3.getString(columnIndex28), _cursor3.getInt(columnIndex29), _cursor3.getInt(columnIndex30), _cursor3.getInt(columnIndex31), _cursor3.getInt(columnIndex32), _cursor3.getInt(columnIndex33), _cursor3.isNull(columnIndex34) ? null : _cursor3.getString(columnIndex34), _cursor3.isNull(columnIndex35) ? null : _cursor3.getString(columnIndex35), _cursor3.isNull(columnIndex36) ? null : _cursor3.getString(columnIndex36), _cursor3.getInt(columnIndex37), _cursor3.getInt(columnIndex38));
                    } else {
                        _result = null;
                    }
                    // As in kind 0, the finally block runs after the result is chosen and before
                    // it reaches the caller.
                    return _result;
                } finally {
                    _cursor3.close();
                    this.query.release();
                }
        }
    }
}
