package components;

import android.content.Context;

import app.billing.RootComponent;
import app.lambdas.PeachHelper;

/**
 * The application's component manager: builds the app's component graph (RootComponent) once,
 * on first use, for the application the supplier holds.
 */
public final class ListItem {
    private final PeachHelper supplier;
    private volatile Object component;

    public ListItem(PeachHelper supplier) {
        this.supplier = supplier;
    }

    public Object getComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = new RootComponent(new B0.b_2((Context) supplier.target));
                }
            }
        }
        return component;
    }
}
