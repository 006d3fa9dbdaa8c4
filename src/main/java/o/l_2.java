// Stand-in for androidx.collection's LruCache under the name app.text.FontCacheHolder imports.
package o;

import androidx.collection.LruCache;

public class l_2 extends LruCache<Object, Object> {
    public l_2(int maxSize) {
        super(maxSize);
    }
}
