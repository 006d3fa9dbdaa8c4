package app.billing;

/**
 * Lightweight component that keeps a back reference to root.
 */
public final class AppComponent implements q3.a_2, q3.e_2, s3.a_2 {
    // Root container back-link
    public final RootComponent container;

    public final AppComponent self = this;

    // shared scope instance
    public final t3.b_2 helperProvider;

    public AppComponent(RootComponent container) {
        this.container = container;
        // The factory is wrapped once per component, so every read of helperProvider goes through
        // that one wrapper.
        this.helperProvider = t3.a_2.a(new SharedObjectFactory());
    }

}
