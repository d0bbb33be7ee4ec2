// Stands in for Lightweight-Stream-API's Collectors under its shrunk name b.d.a.b_2: each shrunk
// member gives the com.annimon.stream.Collectors collector of the same role.
package b.d.a;

import com.annimon.stream.Collector;
import com.annimon.stream.Collectors;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Supplier;
import com.annimon.stream.function.ToIntFunction;

import java.util.List;
import java.util.Map;

public final class b_2 {

	private b_2() {
	}

	// groupingBy(classifier, mapFactory, downstream)
	public static <T, K, D, A, M extends Map<K, D>> Collector<T, ?, M> f(Function<? super T, ? extends K> classifier,
			Supplier<M> mapFactory, Collector<? super T, A, D> downstream) {
		return Collectors.groupingBy(classifier, mapFactory, downstream);
	}

	// joining()
	public static Collector<CharSequence, ?, String> h() {
		return Collectors.joining();
	}

	// joining(delimiter)
	public static Collector<CharSequence, ?, String> i(CharSequence delimiter) {
		return Collectors.joining(delimiter);
	}

	// summingInt
	public static <T> Collector<T, ?, Integer> l(ToIntFunction<? super T> mapper) {
		return Collectors.summingInt(mapper);
	}

	// toList
	public static <T> Collector<T, ?, List<T>> m() {
		return Collectors.toList();
	}

	// toMap
	public static <T, K, V> Collector<T, ?, Map<K, V>> n(Function<? super T, ? extends K> keyMapper,
			Function<? super T, ? extends V> valueMapper) {
		return Collectors.toMap(keyMapper, valueMapper);
	}
}
