// Stands in for RxJava 2's ObservableSource under its shrunk name d.b.q.
package d.b;

public interface q<T> extends io.reactivex.ObservableSource<T> {
}
