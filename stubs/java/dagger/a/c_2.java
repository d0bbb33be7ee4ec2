// Stands in for dagger.android.AndroidInjector under the shrunk name dagger.a.c_2.
package dagger.a;

public interface c_2<T> extends dagger.android.AndroidInjector<T> {
}
