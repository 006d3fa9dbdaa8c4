/*
 * The static initializer sets a to 0 and looks up the "okio.Okio" logger.
 */
package g4;

import java.util.logging.Logger;

public abstract class Okio {

    public static final int a;

    static {
        a = 0;
        Logger.getLogger("okio.Okio");
    }
}
