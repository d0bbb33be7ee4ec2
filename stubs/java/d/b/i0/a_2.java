// Stands in for RxJava 2's BehaviorSubject under its shrunk name d.b.i0.a_2 (d = create): hands
// on to a real io.reactivex.subjects.BehaviorSubject.
package d.b.i0;

import io.reactivex.subjects.BehaviorSubject;

public class a_2<T> extends c_2<T> {

	private a_2() {
		super(BehaviorSubject.<T>create());
	}

	// create
	public static <T> a_2<T> d() {
		return new a_2<>();
	}
}
