/*
 * Holds a J_2 and three E_2 values in final fields, each set once by the constructor.
 */
package app.speedtest.ui;

import B.J_2;

import app.belverix.E_2;

public final class SpeedTestParams {

    public final J_2 connectionInfo;

    public final E_2 primaryServer;
    public final E_2 fallbackServer;
    public final E_2 callback;

    /**
     * Arguments come in the order primary, info, fallback, result, which differs from the field
     * declaration order.
     */
    public SpeedTestParams(E_2 primary, J_2 info, E_2 fallback, E_2 result) {
        this.primaryServer = primary;
        this.connectionInfo = info;
        this.fallbackServer = fallback;
        this.callback = result;
    }
}
