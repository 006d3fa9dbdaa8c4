package app.billing;

/**
 * Root component holding the main provider tables.
 *
 * <p>Each provider is constructed with a specific slot index and a back-link
 * to this root.
 */
public final class RootComponent implements AppComponentBinding, V2.c_2, q3.c_2, s3.a_2 {

    // Self-reference
    public final RootComponent self = this;
    public final t3.b_2 coroutineScopeProvider;
    public final t3.b_2 dataStoreProvider;
    public final t3.b_2 httpClientProvider;
    public final t3.b_2 apiServiceProvider;
    public final t3.b_2 databaseProvider;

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
        this.coroutineScopeProvider = t3.a_2.a(new ServiceProvider(this, 1));
        this.dataStoreProvider = t3.a_2.a(new ServiceProvider(this, 0));
        this.httpClientProvider = t3.a_2.a(new ServiceProvider(this, 3));
        this.apiServiceProvider = t3.a_2.a(new ServiceProvider(this, 2));
        this.databaseProvider = t3.a_2.a(new ServiceProvider(this, 4));
    }
}
