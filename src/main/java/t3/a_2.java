package t3;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/** Scoped provider: the delegate runs once, later reads return the same instance. */
public final class a_2 {
    private a_2() {
    }

    public static <T> b_2<T> a(Provider<T> delegate) {
        return DoubleCheck.provider(delegate)::get;
    }
}
