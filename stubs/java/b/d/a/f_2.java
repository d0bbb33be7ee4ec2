// Stands in for Lightweight-Stream-API's IntStream under its shrunk name b.d.a.f_2: each shrunk member
// hands on to the com.annimon.stream.IntStream it wraps.
package b.d.a;

import com.annimon.stream.IntStream;
import com.annimon.stream.function.IntPredicate;

public final class f_2 {

	private final IntStream stream;

	f_2(IntStream stream) {
		this.stream = stream;
	}

	// range
	public static f_2 w(int from, int to) {
		return new f_2(IntStream.range(from, to));
	}

	// filter
	public f_2 r(IntPredicate predicate) {
		return new f_2(stream.filter(predicate));
	}

	// findFirst
	public i_2 t() {
		return new i_2(stream.findFirst());
	}

	// sum
	public int B() {
		return stream.sum();
	}
}
