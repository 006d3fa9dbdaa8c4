// Stand-in for Dagger's Factory (dagger.internal.Factory) under the name the generated *_Factory classes implement.
package factories;

public interface Factory<T> extends dagger.internal.Factory<T> {
}
