// Stands in for RxJava 2's functions.Action under its shrunk name d.b.c0.Action.
package d.b.c0;

public interface Action extends io.reactivex.functions.Action {
}
