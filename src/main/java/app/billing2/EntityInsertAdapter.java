/*
 * Turns four kinds of row objects into SQLite inserts for Room: favourites, IP bundles, purchase
 * packages and recent entries. The integer kind given at construction picks both the INSERT text
 * in createQuery() and the branch in bind(), so the two switches must stay paired. Room's
 * EntityInsertionAdapter compiles the query, then for each entity calls bind() before executing
 * the insert.
 */
package app.billing2;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtavo.peach.db.data.model.FavList;
import com.valtavo.peach.db.data.model.IpBundle;
import com.valtavo.peach.db.data.model.RecentList;
import com.valtavo.peach.model.PurchasePackage;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

public final class EntityInsertAdapter extends EntityInsertionAdapter {
    // Selects which table's statement this adapter builds and binds.
    public final int statementKind;

    public EntityInsertAdapter(RoomDatabase database, int statementKind) {
        super(database);
        // The base class may reuse the compiled statement, so the kind stays fixed for the
        // adapter's life.
        this.statementKind = statementKind;
    }

    @Override // SharedSQLiteStatement.createQuery
    public final String createQuery() {
        // Kinds 0, 1 and 2 name fav_list, ip_bundle and purchase_package; every other value,
        // including 3, which bind() treats as a RecentList, falls to recent_list.
        switch (this.statementKind) {
            case 0:
                // OR IGNORE skips a row that clashes on a unique or key constraint instead of
                // failing, so the stored row is left as it was.
                return "INSERT OR IGNORE INTO `fav_list` (`userId`,`ipId`,`isFav`) VALUES (?,?,?)";
            case 1:
                // Plain INSERT with no conflict clause: a constraint violation aborts the
                // statement and surfaces as an exception. The 19 columns map to positions 1 to 19
                // in bind().
                return "INSERT INTO `ip_bundle` (`ipId`,`username`,`bundleName`,`config`,`connectionType`,`countryCode`,`countryName`,`ip`,`ipName`,`isAdblocker`,`isFastServer`,`isFree`,`isGaming`,`isOnlineStream`,`lat`,`lng`,`platform`,`priority`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                // OR REPLACE deletes any row that clashes on a unique key and then writes the new
                // one.
                return "INSERT OR REPLACE INTO `purchase_package` (`id`,`featureTitle`,`highlightedText`,`name`,`price`,`skuIds`,`subTitle`) VALUES (?,?,?,?,?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `recent_list` (`userId`,`ipId`,`timeStamp`) VALUES (?,?,?)";
        }
    }

    /**
     * Binds obj using 1-based positions that must match the column order in createQuery(); moving a column
     * in the SQL needs the same move here.
     */
    public void bind(SupportSQLiteStatement statement, Object obj) {
        // Branch order differs from createQuery(): kind 3 is RecentList here, and any kind other
        // than 0, 1 or 3 lands in the PurchasePackage branch.
        switch (this.statementKind) {
            case 1:
                // The cast throws ClassCastException if obj is not an IpBundle, before anything is
                // bound.
                IpBundle entity = (IpBundle) obj;
                statement.bindLong(1, entity.getIpId());
                // Username is bound without a null check; the framework statement's bindString
                // rejects null, so a null username throws instead of storing NULL.
                statement.bindString(2, entity.getUsername());
                // Nullable text columns go through bindNull so an absent value becomes SQL NULL;
                // the same pattern repeats for positions 4, 6 to 9 and 15 to 17.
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
                // These flag getters feed bindLong directly, so they return a numeric value,
                // unlike FavList.isFav(), which is mapped to 1 or 0 below.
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
                return;
            case 0:
                FavList favList = (FavList) obj;
                statement.bindString(1, favList.getUserId());
                statement.bindLong(2, favList.getIpId());
                // SQLite has no boolean type; true is stored as 1 and false as 0.
                statement.bindLong(3, favList.isFav() ? 1L : 0L);
                return;
            case 3:
                RecentList recentList = (RecentList) obj;
                statement.bindString(1, recentList.getUserId());
                statement.bindLong(2, recentList.getIpId());
                statement.bindLong(3, recentList.getTimeStamp());
                return;
            default:
                // Kind 2 is read as a PurchasePackage.
                PurchasePackage entity2 = (PurchasePackage) obj;
                statement.bindLong(1, entity2.getId());
                // None of the text fields here are null-checked, so each getter must return a
                // non-null string for the bind to succeed.
                statement.bindString(2, entity2.getFeatureTitle());
                statement.bindString(3, entity2.getHighlightedText());
                statement.bindString(4, entity2.getName());
                // Price is stored as a floating-point REAL through bindDouble.
                statement.bindDouble(5, entity2.getPrice());
                statement.bindString(6, entity2.getSkuIds());
                statement.bindString(7, entity2.getSubTitle());
                return;
        }
    }
}
