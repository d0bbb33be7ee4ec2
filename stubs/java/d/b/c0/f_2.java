// Stands in for RxJava 2's functions.Consumer under its shrunk name d.b.c0.f_2.
package d.b.c0;

public interface f_2<T> extends io.reactivex.functions.Consumer<T> {
}
