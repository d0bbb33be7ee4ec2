// Stands in for RxJava 2's functions.Predicate under its shrunk name d.b.c0.o.
package d.b.c0;

public interface o<T> extends io.reactivex.functions.Predicate<T> {
}
