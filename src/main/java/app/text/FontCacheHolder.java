package app.text;

import o.l_2;

public final class FontCacheHolder {
    /**
     * One static instance, so every caller shares the same cache object.
     */
    public static final FontCacheHolder instance = new FontCacheHolder();
    public final l_2 cache = new l_2(20);
}
