// Stand-in for javax.inject.Provider under the name the generated *_Factory classes take.
package providers;

public interface Provider<T> extends javax.inject.Provider<T> {
}
