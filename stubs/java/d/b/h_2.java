// Stands in for RxJava 2's Maybe under its shrunk name d.b.h_2: a real io.reactivex.Maybe whose
// shrunk members hand each call on to the RxJava operator of the same role.
package d.b;

import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

public class h_2<T> extends Maybe<T> {

	private final MaybeSource<T> source;

	h_2(MaybeSource<T> source) {
		this.source = source;
	}

	@SuppressWarnings("unchecked")
	static <T> h_2<T> of(MaybeSource<? extends T> source) {
		return source instanceof h_2 ? (h_2<T>) source : new h_2<>((MaybeSource<T>) source);
	}

	@Override
	protected void subscribeActual(MaybeObserver<? super T> observer) {
		source.subscribe(observer);
	}

	// fromCallable
	public static <T> h_2<T> e(Callable<? extends T> callable) {
		return of(Maybe.fromCallable(callable));
	}

	// switchIfEmpty
	public u<T> i(SingleSource<? extends T> other) {
		return u.of(switchIfEmpty(other));
	}

	// flatMapCompletable
	public b_2 d(Function<? super T, ? extends CompletableSource> mapper) {
		return b_2.of(flatMapCompletable(mapper));
	}

	// toSingle
	public u<T> j() {
		return u.of(toSingle());
	}

	// isEmpty
	public u<Boolean> f() {
		return u.of(isEmpty());
	}

	// blockingGet
	public T c() {
		return blockingGet();
	}
}
