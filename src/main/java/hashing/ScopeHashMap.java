// Stand-in for the MutableScatterMap behind Compose runtime's ScopeMap, used by PeachHelper's scope-map branches.
package hashing;

import androidx.collection.MutableScatterMap;

/**
 * A scope id to scope (or ScopeHashSet) map. The slot arrays and the slot-level calls are the
 * map's own, which Kotlin code outside androidx.collection cannot reach.
 */
public final class ScopeHashMap {
    public final MutableScatterMap<Object, Object> map = new MutableScatterMap<>();

    /** The slot of key, or the inverted slot it was just inserted at. */
    public int findIndex(Object key) {
        return map.findInsertIndex(key);
    }

    public Object[] getKeys() {
        return map.keys;
    }

    public Object[] getValues() {
        return map.values;
    }

    public long[] getMetadata() {
        return map.metadata;
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public Object remove(Object key) {
        return map.remove(key);
    }

    public Object removeValueAt(int index) {
        return map.removeValueAt(index);
    }
}
