// Stands in for RxJava 2's Single under its shrunk name d.b.u: a real io.reactivex.Single whose
// shrunk members hand each call on to the RxJava operator of the same role.
package d.b;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function4;
import io.reactivex.functions.Predicate;

import java.util.concurrent.Callable;

public class u<T> extends Single<T> {

	/** create's source: receives the emitter under its shrunk name. */
	public interface OnSubscribe<T> {
		void subscribe(v<T> emitter) throws Exception;
	}

	private final SingleSource<T> source;

	u(SingleSource<T> source) {
		this.source = source;
	}

	@SuppressWarnings("unchecked")
	static <T> u<T> of(SingleSource<? extends T> source) {
		return source instanceof u ? (u<T>) source : new u<>((SingleSource<T>) source);
	}

	@Override
	protected void subscribeActual(SingleObserver<? super T> observer) {
		source.subscribe(observer);
	}

	// wrap (hides Single.wrap): a source as this type
	public static <T> u<T> wrap(SingleSource<T> source) {
		return of(source);
	}

	// merge (hides Single.merge of a single of singles)
	public static <T> u<T> merge(SingleSource<? extends SingleSource<? extends T>> source) {
		return of(Single.merge(source));
	}

	// just
	public static <T> u<T> s(T item) {
		return of(Single.just(item));
	}

	// error
	public static <T> u<T> k(Throwable error) {
		return of(Single.<T>error(error));
	}

	// create
	public static <T> u<T> e(OnSubscribe<T> source) {
		return of(Single.create((SingleEmitter<T> emitter) -> source.subscribe(v.of(emitter))));
	}

	// defer
	public static <T> u<T> f(Callable<? extends SingleSource<? extends T>> supplier) {
		return of(Single.defer(supplier));
	}

	// fromCallable
	public static <T> u<T> q(Callable<? extends T> callable) {
		return of(Single.fromCallable(callable));
	}

	// zip of four
	public static <T1, T2, T3, T4, R> u<R> I(SingleSource<? extends T1> s1, SingleSource<? extends T2> s2,
			SingleSource<? extends T3> s3, SingleSource<? extends T4> s4,
			Function4<? super T1, ? super T2, ? super T3, ? super T4, ? extends R> zipper) {
		return of(Single.zip(s1, s2, s3, s4, zipper));
	}

	// zip of three
	public static <T1, T2, T3, R> u<R> J(SingleSource<? extends T1> s1, SingleSource<? extends T2> s2,
			SingleSource<? extends T3> s3, Function3<? super T1, ? super T2, ? super T3, ? extends R> zipper) {
		return of(Single.zip(s1, s2, s3, zipper));
	}

	// zip of two
	public static <T1, T2, R> u<R> K(SingleSource<? extends T1> s1, SingleSource<? extends T2> s2,
			BiFunction<? super T1, ? super T2, ? extends R> zipper) {
		return of(Single.zip(s1, s2, zipper));
	}

	// map
	public <R> u<R> t(Function<? super T, ? extends R> mapper) {
		return of(map(mapper));
	}

	// flatMap
	public <R> u<R> n(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
		return of(flatMap(mapper));
	}

	// flatMapCompletable
	public b_2 o(Function<? super T, ? extends CompletableSource> mapper) {
		return b_2.of(flatMapCompletable(mapper));
	}

	// flatMapObservable
	public <R> l<R> p(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
		return l.of(flatMapObservable(mapper));
	}

	// doOnSuccess
	public u<T> j(Consumer<? super T> onSuccess) {
		return of(doOnSuccess(onSuccess));
	}

	// doAfterSuccess
	public u<T> g(Consumer<? super T> onAfterSuccess) {
		return of(doAfterSuccess(onAfterSuccess));
	}

	// doFinally
	public u<T> h(Action onFinally) {
		return of(doFinally(onFinally));
	}

	// doOnError
	public u<T> i(Consumer<? super Throwable> onError) {
		return of(doOnError(onError));
	}

	// onErrorResumeNext with a fallback single
	public u<T> w(SingleSource<? extends T> fallback) {
		return of(onErrorResumeNext(Single.wrap(fallback)));
	}

	// onErrorResumeNext with a function of the error
	public u<T> x(Function<? super Throwable, ? extends SingleSource<? extends T>> resume) {
		return of(onErrorResumeNext(resume));
	}

	// onErrorReturn
	public u<T> y(Function<Throwable, ? extends T> valueSupplier) {
		return of(onErrorReturn(valueSupplier));
	}

	// onErrorReturnItem
	public u<T> z(T value) {
		return of(onErrorReturnItem(value));
	}

	// retry
	public u<T> A(long times) {
		return of(retry(times));
	}

	// filter
	public h_2<T> m(Predicate<? super T> predicate) {
		return h_2.of(filter(predicate));
	}

	// ignoreElement
	public b_2 r() {
		return b_2.of(ignoreElement());
	}

	// blockingGet
	public T d() {
		return blockingGet();
	}

	// toObservable
	public l<T> F() {
		return l.of(toObservable());
	}

	// observeOn
	public u<T> D(Scheduler scheduler) {
		return of(observeOn(scheduler));
	}

	// subscribeOn
	public u<T> v(Scheduler scheduler) {
		return of(subscribeOn(scheduler));
	}
}
