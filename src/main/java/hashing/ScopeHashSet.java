// Stand-in for the MutableScatterSet Compose runtime's ScopeMap keeps for a key with several scopes, used by PeachHelper.
package hashing;

import androidx.collection.MutableScatterSet;

/**
 * The scopes of one key. The slot arrays and removeElementAt are the set's own, which Kotlin code
 * outside androidx.collection cannot reach.
 */
public final class ScopeHashSet {
    public final MutableScatterSet<Object> set = new MutableScatterSet<>();

    public boolean add(Object element) {
        return set.add(element);
    }

    public boolean remove(Object element) {
        return set.remove(element);
    }

    public boolean isEmpty() {
        return set.isEmpty();
    }

    public Object[] getElements() {
        return set.elements;
    }

    public long[] getMetadata() {
        return set.metadata;
    }

    public void removeElementAt(int index) {
        set.removeElementAt(index);
    }
}
