// Stands in for dagger.internal.Factory under the shrunk name dagger.b.d_2: the real Dagger factory
// interface (get()).
package dagger.b;

public interface d_2<T> extends dagger.internal.Factory<T> {
}
