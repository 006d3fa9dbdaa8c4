package app.billing2;

import A1.m_2;

import com.valtavo.peach.db.data.model.FavList;
import com.valtavo.peach.db.data.model.IpBundle;
import com.valtavo.peach.db.data.model.RecentList;
import com.valtavo.peach.model.PurchasePackage;

import w1.q_2;
import w1.t_2;

/**
 * Builds and binds insert statements for one table, chosen once at construction by statementKind.
 */
public final class EntityInsertAdapter extends t_2 {
    // Selects which table's statement this adapter builds and binds.
    public final int statementKind;

    public EntityInsertAdapter(q_2 database, int i) {
        super(database);
        this.statementKind = i;
    }

    @Override // w1.t_2
    public final String c() {
        // Conflict handling differs by table: fav_list and recent_list keep the existing row on a
        // clash, purchase_package replaces it, and ip_bundle uses a plain INSERT, so a clash there
        // is not absorbed.
        switch (this.statementKind) {
            case 0:
                return "INSERT OR IGNORE INTO `fav_list` (`userId`,`ipId`,`isFav`) VALUES (?,?,?)";
            case 1:
                return "INSERT INTO `ip_bundle` (`ipId`,`username`,`bundleName`,`config`,`connectionType`,`countryCode`,`countryName`,`ip`,`ipName`,`isAdblocker`,`isFastServer`,`isFree`,`isGaming`,`isOnlineStream`,`lat`,`lng`,`platform`,`priority`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `purchase_package` (`id`,`featureTitle`,`highlightedText`,`name`,`price`,`skuIds`,`subTitle`) VALUES (?,?,?,?,?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `recent_list` (`userId`,`ipId`,`timeStamp`) VALUES (?,?,?)";
        }
    }

    /**
     * Binds obj using 1-based positions that must match the column order in c(); moving a column
     * in the SQL needs the same move here.
     */
    public void e(m_2 statement, Object obj) {
        switch (this.statementKind) {
            case 1:
                // Nullable text columns take the other call instead of a string when the getter
                // returns null; username at position 2 and every numeric column are passed without
                // a null check.
                IpBundle entity = (IpBundle) obj;
                statement.j(1, entity.getIpId());
                statement.b(2, entity.getUsername());
                if (entity.getBundleName() == null) {
                    statement.g(3);
                } else {
                    statement.b(3, entity.getBundleName());
                }
                if (entity.getConfig() == null) {
                    statement.g(4);
                } else {
                    statement.b(4, entity.getConfig());
                }
                statement.j(5, entity.getConnectionType());
                if (entity.getCountryCode() == null) {
                    statement.g(6);
                } else {
                    statement.b(6, entity.getCountryCode());
                }
                if (entity.getCountryName() == null) {
                    statement.g(7);
                } else {
                    statement.b(7, entity.getCountryName());
                }
                if (entity.getIp() == null) {
                    statement.g(8);
                } else {
                    statement.b(8, entity.getIp());
                }
                if (entity.getIpName() == null) {
                    statement.g(9);
                } else {
                    statement.b(9, entity.getIpName());
                }
                // The five flag columns fill positions 10 to 14, in the same order as the column
                // list.
                statement.j(10, entity.isAdblocker());
                statement.j(11, entity.isFastServer());
                statement.j(12, entity.isFree());
                statement.j(13, entity.isGaming());
                statement.j(14, entity.isOnlineStream());
                if (entity.getLat() == null) {
                    statement.g(15);
                } else {
                    statement.b(15, entity.getLat());
                }
                if (entity.getLng() == null) {
                    statement.g(16);
                } else {
                    statement.b(16, entity.getLng());
                }
                if (entity.getPlatform() == null) {
                    statement.g(17);
                } else {
                    statement.b(17, entity.getPlatform());
                }
                statement.j(18, entity.getPriority());
                statement.j(19, entity.getType());
                return;
            case 0:
                FavList favList = (FavList) obj;
                statement.b(1, favList.getUserId());
                statement.j(2, favList.getIpId());
                statement.j(3, favList.isFav() ? 1L : 0L);
                return;
            case 3:
                RecentList recentList = (RecentList) obj;
                statement.b(1, recentList.getUserId());
                statement.j(2, recentList.getIpId());
                statement.j(3, recentList.getTimeStamp());
                return;
            default:
                // Kind 2 is read as a PurchasePackage.
                PurchasePackage entity2 = (PurchasePackage) obj;
                statement.j(1, entity2.getId());
                statement.b(2, entity2.getFeatureTitle());
                statement.b(3, entity2.getHighlightedText());
                statement.b(4, entity2.getName());
                statement.e(5, entity2.getPrice());
                statement.b(6, entity2.getSkuIds());
                statement.b(7, entity2.getSubTitle());
                return;
        }
    }
}
