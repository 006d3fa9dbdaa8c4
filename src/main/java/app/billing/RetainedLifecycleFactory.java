package app.billing;

public final class RetainedLifecycleFactory implements t3.b_2 {

    @Override
    public final Object get() {
        // A fresh instance is created on every call; the factory holds no state.
        return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }

}
