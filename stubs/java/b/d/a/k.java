// Stands in for Lightweight-Stream-API's Stream under its shrunk name b.d.a.k: each shrunk member
// hands on to the com.annimon.stream.Stream it wraps.
package b.d.a;

import com.annimon.stream.Collector;
import com.annimon.stream.Stream;
import com.annimon.stream.function.BiFunction;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.IndexedConsumer;
import com.annimon.stream.function.IndexedFunction;
import com.annimon.stream.function.IndexedPredicate;
import com.annimon.stream.function.IntFunction;
import com.annimon.stream.function.Predicate;
import com.annimon.stream.function.ToDoubleFunction;
import com.annimon.stream.function.ToIntFunction;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class k<T> {

	private final Stream<T> stream;

	private k(Stream<T> stream) {
		this.stream = stream;
	}

	// of(Iterable)
	public static <T> k<T> t0(Iterable<? extends T> iterable) {
		return new k<>(Stream.of(iterable));
	}

	// of(Map)
	public static <K, V> k<Map.Entry<K, V>> u0(Map<K, V> map) {
		return new k<>(Stream.of(map));
	}

	// of(T...)
	@SafeVarargs
	public static <T> k<T> v0(T... elements) {
		return new k<>(Stream.of(elements));
	}

	// forEach
	public void O(Consumer<? super T> action) {
		stream.forEach(action);
	}

	// forEachIndexed
	public void Q(IndexedConsumer<? super T> action) {
		stream.forEachIndexed(action);
	}

	// filter
	public k<T> w(Predicate<? super T> predicate) {
		return new k<>(stream.filter(predicate));
	}

	// filterNot
	public k<T> C(Predicate<? super T> predicate) {
		return new k<>(stream.filterNot(predicate));
	}

	// map
	public <R> k<R> a0(Function<? super T, ? extends R> mapper) {
		return new k<>(stream.map(mapper));
	}

	// mapIndexed
	public <R> k<R> e0(IndexedFunction<? super T, ? extends R> mapper) {
		return new k<>(stream.mapIndexed(mapper));
	}

	// flatMap
	public <R> k<R> K(Function<? super T, ? extends k<? extends R>> mapper) {
		return new k<>(stream.flatMap(t -> {
			k<? extends R> inner = mapper.apply(t);
			return inner == null ? null : inner.stream;
		}));
	}

	// anyMatch
	public boolean a(Predicate<? super T> predicate) {
		return stream.anyMatch(predicate);
	}

	// findFirst
	public h_2<T> E() {
		return new h_2<>(stream.findFirst());
	}

	// findIndexed
	public h_2<e_2<T>> I(IndexedPredicate<? super T> predicate) {
		return new h_2<>(stream.findIndexed(predicate).map(e_2::new));
	}

	// filterIndexed
	public k<T> B(IndexedPredicate<? super T> predicate) {
		return new k<>(stream.filterIndexed(predicate));
	}

	// distinct
	public k<T> t() {
		return new k<>(stream.distinct());
	}

	// range
	public static k<Integer> w0(int from, int to) {
		return new k<>(Stream.range(from, to));
	}

	// reduce
	public <R> R y0(R identity, BiFunction<? super R, ? super T, ? extends R> accumulator) {
		return stream.reduce(identity, accumulator);
	}

	// sorted
	public k<T> A0(Comparator<? super T> comparator) {
		return new k<>(stream.sorted(comparator));
	}

	// sortBy
	public <R extends Comparable<? super R>> k<T> z0(Function<? super T, ? extends R> f) {
		return new k<>(stream.sortBy(f));
	}

	// mapToDouble
	public d_2 f0(ToDoubleFunction<? super T> mapper) {
		return new d_2(stream.mapToDouble(mapper));
	}

	// min
	public h_2<T> r0(Comparator<? super T> comparator) {
		return new h_2<>(stream.min(comparator));
	}

	// toList
	public List<T> C0() {
		return stream.toList();
	}

	// toArray
	public <R> R[] B0(IntFunction<R[]> generator) {
		return stream.toArray(generator);
	}

	// collect
	public <R, A> R d(Collector<? super T, A, R> collector) {
		return stream.collect(collector);
	}

	// limit
	public k<T> Z(long maxSize) {
		return new k<>(stream.limit(maxSize));
	}

	// groupBy
	public <K> k<Map.Entry<K, List<T>>> R(Function<? super T, ? extends K> classifier) {
		return new k<>(stream.groupBy(classifier));
	}

	// count
	public long r() {
		return stream.count();
	}

	// max
	public h_2<T> p0(Comparator<? super T> comparator) {
		return new h_2<>(stream.max(comparator));
	}

	// mapToInt
	public f_2 i0(ToIntFunction<? super T> mapper) {
		return new f_2(stream.mapToInt(mapper));
	}
}
