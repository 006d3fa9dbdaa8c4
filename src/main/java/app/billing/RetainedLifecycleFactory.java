package app.billing;

import javax.inject.Provider;

/**
 * Each get returns a new RetainedLifecycleImpl; AppComponent wraps this in DoubleCheck to keep
 * one.
 */
public final class RetainedLifecycleFactory implements Provider {

    @Override
    public final Object get() {
        return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }

}
