// Stands in for RxJava 2's CompositeDisposable under its shrunk name d.b.a0.a_2 (the name the
// Dagger graph provides); the same class as d.b.a0.CompositeDisposable.
package d.b.a0;

public class a_2 extends CompositeDisposable {
}
