// Stands in for Lightweight-Stream-API's Optional under its shrunk name b.d.a.h_2: each shrunk member
// hands on to the com.annimon.stream.Optional it wraps.
package b.d.a;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.annimon.stream.function.Supplier;

public final class h_2<T> {

	private final Optional<T> optional;

	h_2(Optional<T> optional) {
		this.optional = optional;
	}

	// get
	public T d() {
		return optional.get();
	}

	// isEmpty
	public boolean g() {
		return optional.isEmpty();
	}

	// isPresent
	public boolean h() {
		return optional.isPresent();
	}

	// orElse
	public T m(T other) {
		return optional.orElse(other);
	}

	// orElseGet
	public T n(Supplier<? extends T> other) {
		return optional.orElseGet(other);
	}

	// map
	public <R> h_2<R> i(Function<? super T, ? extends R> mapper) {
		return new h_2<>(optional.map(mapper));
	}

	// map
	public <R> h_2<R> j(Function<? super T, ? extends R> mapper) {
		return new h_2<>(optional.map(mapper));
	}

	// filter
	public h_2<T> c(Predicate<? super T> predicate) {
		return new h_2<>(optional.filter(predicate));
	}

	// orElse
	public T c(T other) {
		return optional.orElse(other);
	}

	// ifPresent
	public void b(Consumer<? super T> consumer) {
		optional.ifPresent(consumer);
	}

	// ifPresentOrElse
	public void f(Consumer<? super T> consumer, Runnable emptyAction) {
		optional.ifPresentOrElse(consumer, emptyAction);
	}
}
