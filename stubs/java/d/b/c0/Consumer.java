// Stands in for RxJava 2's functions.Consumer under its shrunk name d.b.c0.Consumer.
package d.b.c0;

public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}
