// Stands in for RxJava 2's Completable under its shrunk name d.b.b_2: a real io.reactivex.Completable
// whose shrunk members hand each call on to the RxJava operator of the same role.
package d.b;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

public class b_2 extends Completable {

	private final CompletableSource source;

	b_2(CompletableSource source) {
		this.source = source;
	}

	static b_2 of(CompletableSource source) {
		return source instanceof b_2 ? (b_2) source : new b_2(source);
	}

	@Override
	protected void subscribeActual(CompletableObserver observer) {
		source.subscribe(observer);
	}

	// wrap (hides Completable.wrap): a source as this type
	public static b_2 wrap(CompletableSource source) {
		return of(source);
	}

	// fromAction
	public static b_2 p(Action action) {
		return of(Completable.fromAction(action));
	}

	// complete
	public static b_2 g() {
		return of(Completable.complete());
	}

	// defer
	public static b_2 j(Callable<? extends CompletableSource> supplier) {
		return of(Completable.defer(supplier));
	}

	// error
	public static b_2 o(Throwable error) {
		return of(Completable.error(error));
	}

	// andThen another completable
	public b_2 c(CompletableSource next) {
		return of(andThen(next));
	}

	// andThen a single
	public <T> u<T> d(SingleSource<T> next) {
		return u.of(andThen(next));
	}

	// andThen another completable (clean-up chains)
	public b_2 i(CompletableSource next) {
		return of(andThen(next));
	}

	// doOnComplete
	public b_2 l(Action onComplete) {
		return of(doOnComplete(onComplete));
	}

	// doOnError
	public b_2 m(Consumer<? super Throwable> onError) {
		return of(doOnError(onError));
	}

	// doFinally
	public b_2 k(Action onFinally) {
		return of(doFinally(onFinally));
	}

	// onErrorResumeNext
	public b_2 t(Function<? super Throwable, ? extends CompletableSource> resume) {
		return of(onErrorResumeNext(resume));
	}

	// blockingAwait
	public void e() {
		blockingAwait();
	}

	// blockingGet: the error the completable ended with, or null
	public Throwable f() {
		return blockingGet();
	}

	// subscribeOn
	public b_2 q(Scheduler scheduler) {
		return of(subscribeOn(scheduler));
	}

	// observeOn
	public b_2 w(Scheduler scheduler) {
		return of(observeOn(scheduler));
	}

	// subscribe with an observer
	public void b(CompletableObserver observer) {
		subscribe(observer);
	}
}
