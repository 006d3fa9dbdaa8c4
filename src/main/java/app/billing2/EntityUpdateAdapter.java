package app.billing2;

import A1.m_2;

import com.valtavo.peach.db.data.model.IpBundle;

import w1.q_2;
import w1.t_2;

/**
 * One statement per kind: toggling or setting fav_list flags, clearing ip_bundle or
 * purchase_package, rewriting an ip_bundle row, and updating a recent_list timestamp.
 */
public final class EntityUpdateAdapter extends t_2 {
    // Selects which table's statement this adapter builds.
    public final int statementKind;

    public EntityUpdateAdapter(q_2 database, int i) {
        super(database);
        this.statementKind = i;
    }

    @Override // w1.t_2
    public final String c() {
        switch (this.statementKind) {
            case 0:
                // NOT isFav flips the stored flag, so running it twice restores the original
                // value.
                return "UPDATE fav_list SET isFav = NOT isFav  WHERE userId= ? AND ipId= ?";
            case 1:
                return "UPDATE fav_list SET isFav = ? WHERE ipId = ? AND userId = ?";
            case 2:
                return "DELETE FROM ip_bundle";
            case 3:
                // SET rewrites username and ipId, and WHERE matches on the same two columns.
                return "UPDATE `ip_bundle` SET `ipId` = ?,`username` = ?,`bundleName` = ?,`config` = ?,`connectionType` = ?,`countryCode` = ?,`countryName` = ?,`ip` = ?,`ipName` = ?,`isAdblocker` = ?,`isFastServer` = ?,`isFree` = ?,`isGaming` = ?,`isOnlineStream` = ?,`lat` = ?,`lng` = ?,`platform` = ?,`priority` = ?,`type` = ? WHERE `username` = ? AND `ipId` = ?";
            case 4:
                return "DELETE FROM purchase_package";
            default:
                return "UPDATE recent_list SET timeStamp = ? WHERE ipId = ? AND userId = ?";
        }
    }

    /**
     * Bindings follow the kind-3 UPDATE: positions 1 to 19 fill SET in column order, then 20 and
     * 21 fill the WHERE clause.
     */
    public void e(m_2 statement, Object obj) {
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
        // The row is matched by the entity's own username and ipId. Because SET gets the same
        // values, the key columns keep their values.
        statement.b(20, entity.getUsername());
        statement.j(21, entity.getIpId());
    }
}
