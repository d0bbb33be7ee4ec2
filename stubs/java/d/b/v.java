// Stands in for RxJava 2's SingleEmitter under its shrunk name d.b.v: hands each call on to the
// real emitter of io.reactivex.Single.create.
package d.b;

import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public final class v<T> implements SingleEmitter<T> {

	private final SingleEmitter<T> emitter;

	private v(SingleEmitter<T> emitter) {
		this.emitter = emitter;
	}

	static <T> v<T> of(SingleEmitter<T> emitter) {
		return new v<>(emitter);
	}

	@Override
	public void onSuccess(T t) {
		emitter.onSuccess(t);
	}

	@Override
	public void onError(Throwable t) {
		emitter.onError(t);
	}

	@Override
	public void setDisposable(Disposable d) {
		emitter.setDisposable(d);
	}

	@Override
	public void setCancellable(Cancellable c) {
		emitter.setCancellable(c);
	}

	@Override
	public boolean isDisposed() {
		return emitter.isDisposed();
	}

	@Override
	public boolean tryOnError(Throwable t) {
		return emitter.tryOnError(t);
	}
}
