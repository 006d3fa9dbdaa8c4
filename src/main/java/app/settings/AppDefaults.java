package app.settings;

public abstract class AppDefaults {

    /**
     * Built once when the class loads, so every caller shares this one instance.
     */
    public static final P.b_2 defaultConfig = new P.b_2(
            ComposeContentLambda.INSTANCE,
            false,
            -1995544190
    );
}
