package t3;

/** Dagger's provider: {@code get()} yields the instance. */
public interface b_2<T> extends javax.inject.Provider<T> {
}
