// Stands in for RxJava 2's Subject under its shrunk name d.b.i0.c_2: an observable that is also
// an observer; hands on to the real io.reactivex.subjects.Subject it wraps.
package d.b.i0;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;

public class c_2<T> extends d.b.l<T> implements Observer<T> {

	private final Subject<T> subject;

	c_2(Subject<T> subject) {
		super(subject);
		this.subject = subject;
	}

	@Override
	public void onSubscribe(Disposable d) {
		subject.onSubscribe(d);
	}

	@Override
	public void onNext(T t) {
		subject.onNext(t);
	}

	@Override
	public void onError(Throwable e) {
		subject.onError(e);
	}

	@Override
	public void onComplete() {
		subject.onComplete();
	}
}
