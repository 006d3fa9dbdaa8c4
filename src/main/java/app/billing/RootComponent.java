package app.billing;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Root component holding the main provider tables.
 *
 * <p>Each provider is constructed with a specific slot index and a back-link
 * to this root.
 */
public final class RootComponent implements AppComponentBinding, s3.a_2 {

    // Self-reference
    public final RootComponent self = this;
    public final Provider coroutineScopeProvider;
    public final Provider dataStoreProvider;
    public final Provider httpClientProvider;
    public final Provider apiServiceProvider;
    public final Provider databaseProvider;

    // Application module handle
    public final B0.b_2 module;

    /**
     * Root constructor.
     *
     * @param applicationModule application-level module instance
     */
    public RootComponent(B0.b_2 applicationModule) {
        this.module = applicationModule;
        // Field names do not follow slot numbers: coroutineScopeProvider is slot 1, dataStoreProvider slot 0,
        // httpClientProvider slot 3, apiServiceProvider slot 2. Reordering changes what each field yields.
        this.coroutineScopeProvider = DoubleCheck.provider(new ServiceProvider(this, 1));
        this.dataStoreProvider = DoubleCheck.provider(new ServiceProvider(this, 0));
        this.httpClientProvider = DoubleCheck.provider(new ServiceProvider(this, 3));
        this.apiServiceProvider = DoubleCheck.provider(new ServiceProvider(this, 2));
        this.databaseProvider = DoubleCheck.provider(new ServiceProvider(this, 4));
    }
}
