// Stands in for RxJava 2's Observable under its shrunk name d.b.l. The code calls it by the real
// member names, so each member hands on to the io.reactivex.Observable it wraps and gives back the
// shrunk types (l, u).
package d.b;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

public class l<T> implements q<T> {

	private final Observable<T> source;

	protected l(ObservableSource<T> source) {
		this.source = Observable.wrap(source);
	}

	@SuppressWarnings("unchecked")
	static <T> l<T> of(ObservableSource<? extends T> source) {
		return source instanceof l ? (l<T>) source : new l<>((ObservableSource<T>) source);
	}

	@Override
	public void subscribe(Observer<? super T> observer) {
		source.subscribe(observer);
	}

	// wrap (the real member name): a source as this type
	public static <T> l<T> wrap(ObservableSource<T> source) {
		return of(source);
	}

	public static <T> l<T> fromIterable(Iterable<? extends T> source) {
		return of(Observable.fromIterable(source));
	}

	public static <T> l<T> error(Throwable error) {
		return of(Observable.<T>error(error));
	}

	public l<T> filter(Predicate<? super T> predicate) {
		return of(source.filter(predicate));
	}

	public <R> l<R> map(Function<? super T, ? extends R> mapper) {
		return of(source.map(mapper));
	}

	public <R> l<R> flatMap(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
		return of(source.flatMap(mapper));
	}

	public u<List<T>> toList() {
		return u.of(source.toList());
	}

	public u<T> firstOrError() {
		return u.of(source.firstOrError());
	}

	public h_2<T> firstElement() {
		return h_2.of(source.firstElement());
	}

	public l<T> doOnNext(Consumer<? super T> onNext) {
		return of(source.doOnNext(onNext));
	}

	public l<T> onErrorReturn(Function<? super Throwable, ? extends T> valueSupplier) {
		return of(source.onErrorReturn(valueSupplier));
	}

	public l<T> onErrorResumeNext(Function<? super Throwable, ? extends ObservableSource<? extends T>> resume) {
		return of(source.onErrorResumeNext(resume));
	}

	public l<T> distinctUntilChanged() {
		return of(source.distinctUntilChanged());
	}

	public l<T> startWith(T item) {
		return of(source.startWith(item));
	}

	public l<T> subscribeOn(Scheduler scheduler) {
		return of(source.subscribeOn(scheduler));
	}

	public l<T> observeOn(Scheduler scheduler) {
		return of(source.observeOn(scheduler));
	}

	public Disposable subscribe(Consumer<? super T> onNext) {
		return source.subscribe(onNext);
	}

	public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
		return source.subscribe(onNext, onError);
	}
}
