// Stands in for RxJava 2's functions.Function under its shrunk name d.b.c0.n.
package d.b.c0;

public interface n<T, R> extends io.reactivex.functions.Function<T, R> {
}
