// Stands in for RxJava 2's functions.Action under its shrunk name d.b.c0.a_2.
package d.b.c0;

public interface a_2 extends io.reactivex.functions.Action {
}
