/*
 * Supplies Room with six SQL statements chosen by an integer kind: toggling or setting a favourite
 * flag, clearing ip_bundle or purchase_package, rewriting one ip_bundle row, and updating a recent
 * entry's timestamp. Only kind 3 takes its values from bind(), which fills all 21 placeholders
 * from an IpBundle. The other statements have their own parameter counts (kinds 0, 1, 2, 4 and the
 * default take two, three, none, none and three) and must be bound by whoever executes them.
 */
package app.billing2;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtavo.peach.db.data.model.IpBundle;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class EntityUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // Selects which table's statement this adapter builds.
    public final int statementKind;

    public EntityUpdateAdapter(RoomDatabase database, int statementKind) {
        super(database);
        this.statementKind = statementKind;
    }

    @Override // SharedSQLiteStatement.createQuery
    public final String createQuery() {
        switch (this.statementKind) {
            case 0:
                // NOT flips the stored 0/1 flag inside SQL, so no read is needed first; parameters
                // are userId then ipId.
                return "UPDATE fav_list SET isFav = NOT isFav  WHERE userId= ? AND ipId= ?";
            case 1:
                // Parameter order is the new flag, then ipId, then userId, the reverse of kind 0's
                // key order.
                return "UPDATE fav_list SET isFav = ? WHERE ipId = ? AND userId = ?";
            case 2:
                // No WHERE clause: every row of the table is removed.
                return "DELETE FROM ip_bundle";
            case 3:
                return "UPDATE `ip_bundle` SET `ipId` = ?,`username` = ?,`bundleName` = ?,`config` = ?,`connectionType` = ?,`countryCode` = ?,`countryName` = ?,`ip` = ?,`ipName` = ?,`isAdblocker` = ?,`isFastServer` = ?,`isFree` = ?,`isGaming` = ?,`isOnlineStream` = ?,`lat` = ?,`lng` = ?,`platform` = ?,`priority` = ?,`type` = ? WHERE `username` = ? AND `ipId` = ?";
            case 4:
                return "DELETE FROM purchase_package";
            default:
                // Catch-all for kind 5 and any other value; parameters are timestamp, ipId,
                // userId.
                return "UPDATE recent_list SET timeStamp = ? WHERE ipId = ? AND userId = ?";
        }
    }

    public void bind(SupportSQLiteStatement statement, Object obj) {
        // Binds for kind 3 whatever statementKind is; obj must be an IpBundle or the cast throws.
        IpBundle entity = (IpBundle) obj;
        statement.bindLong(1, entity.getIpId());
        statement.bindString(2, entity.getUsername());
        // Nullable text columns bind NULL when absent, as in the insert adapter; username at
        // position 2 has no such check.
        if (entity.getBundleName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getBundleName());
        }
        if (entity.getConfig() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getConfig());
        }
        statement.bindLong(5, entity.getConnectionType());
        if (entity.getCountryCode() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getCountryCode());
        }
        if (entity.getCountryName() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getCountryName());
        }
        if (entity.getIp() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getIp());
        }
        if (entity.getIpName() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getIpName());
        }
        statement.bindLong(10, entity.isAdblocker());
        statement.bindLong(11, entity.isFastServer());
        statement.bindLong(12, entity.isFree());
        statement.bindLong(13, entity.isGaming());
        statement.bindLong(14, entity.isOnlineStream());
        if (entity.getLat() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.getLat());
        }
        if (entity.getLng() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, entity.getLng());
        }
        if (entity.getPlatform() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, entity.getPlatform());
        }
        statement.bindLong(18, entity.getPriority());
        statement.bindLong(19, entity.getType());
        // Positions 20 and 21 fill the WHERE clause with the same username and ipId written at
        // positions 2 and 1, so the row is found by its current key and the key columns are
        // rewritten unchanged.
        statement.bindString(20, entity.getUsername());
        statement.bindLong(21, entity.getIpId());
    }
}
