package B0;

import android.content.Context;

/** Application context module: holds the app Context for the graph. */
public final class b_2 {
    public final Context a;

    public b_2(Context context) {
        this.a = context;
    }
}
