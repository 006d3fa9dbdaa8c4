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
    public final t3.b_2 providerOne;
    public final t3.b_2 providerTwo;
    public final t3.b_2 providerThree;
    public final t3.b_2 providerFour;
    public final t3.b_2 providerFive;

    // Application module handle
    public final B0.b_2 module;

    /**
     * Root constructor.
     *
     * @param applicationModule application-level module instance
     */
    public RootComponent(B0.b_2 applicationModule) {
        this.module = applicationModule;
        // Field names do not match slot indices: providerOne is slot 1, providerTwo slot 0,
        // providerThree slot 3, providerFour slot 2. Reordering changes what each field yields.
        this.providerOne = t3.a_2.a(new ServiceProvider(this, 1));
        this.providerTwo = t3.a_2.a(new ServiceProvider(this, 0));
        this.providerThree = t3.a_2.a(new ServiceProvider(this, 3));
        this.providerFour = t3.a_2.a(new ServiceProvider(this, 2));
        this.providerFive = t3.a_2.a(new ServiceProvider(this, 4));
    }
}
