/*
 * One shared instance holds an LruCache capped at 20 entries.
 */
package app.text;

import androidx.collection.LruCache;

public final class FontCacheHolder {
    public static final FontCacheHolder instance = new FontCacheHolder();
    public final LruCache cache = new LruCache(20);
}
