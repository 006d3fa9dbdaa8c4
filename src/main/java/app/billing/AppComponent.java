package app.billing;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Lightweight component that keeps a back reference to root.
 */
public final class AppComponent implements s3.a_2 {
    // Root container back-link
    public final RootComponent container;

    public final AppComponent self = this;

    // retained lifecycle instance
    public final Provider retainedLifecycleProvider;

    public AppComponent(RootComponent container) {
        this.container = container;
        // The factory is wrapped once per component, so every read of retainedLifecycleProvider goes through
        // that one wrapper.
        this.retainedLifecycleProvider = DoubleCheck.provider(new RetainedLifecycleFactory());
    }

}
