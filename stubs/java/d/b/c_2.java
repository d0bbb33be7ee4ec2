// Stands in for RxJava 2's CompletableObserver under its shrunk name d.b.c_2: it receives its
// disposable under the shrunk name d.b.a0.b_2.
package d.b;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public interface c_2 extends CompletableObserver {

	void onSubscribe(d.b.a0.b_2 d);

	@Override
	default void onSubscribe(Disposable disposable) {
		onSubscribe(d.b.a0.b_2.of(disposable));
	}
}
