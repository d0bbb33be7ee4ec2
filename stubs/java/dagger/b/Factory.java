// Stands in for dagger.internal.Factory under the shrunk name dagger.b.Factory: the real Dagger factory
// interface (get()).
package dagger.b;

public interface Factory<T> extends dagger.internal.Factory<T> {
}
