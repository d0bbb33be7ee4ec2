// Stands in for RxJava 2's CompositeDisposable under its shrunk member names (b = add, d = clear):
// hands each call on to a real io.reactivex.disposables.CompositeDisposable.
package d.b.a0;

import io.reactivex.disposables.Disposable;

public class CompositeDisposable implements Disposable {

	private final io.reactivex.disposables.CompositeDisposable disposables =
			new io.reactivex.disposables.CompositeDisposable();

	// add
	public boolean b(Disposable d) {
		return disposables.add(d);
	}

	public boolean add(Disposable d) {
		return disposables.add(d);
	}

	// clear
	public void d() {
		disposables.clear();
	}

	@Override
	public void dispose() {
		disposables.dispose();
	}

	@Override
	public boolean isDisposed() {
		return disposables.isDisposed();
	}
}
