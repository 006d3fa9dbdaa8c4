package app.billing;

public abstract class AppDefaults {
    /**
     * Built once at class load and shared by every caller.
     */
    public static final P.b_2 sharedConfig = new P.b_2(TryAgainButton.instance, false, -44919063);
}
