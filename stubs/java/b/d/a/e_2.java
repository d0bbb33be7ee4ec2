// Stands in for Lightweight-Stream-API's IntPair under its shrunk name b.d.a.e_2 (a = first, b =
// second): hands on to the com.annimon.stream.IntPair it wraps.
package b.d.a;

import com.annimon.stream.IntPair;

public final class e_2<T> {

	private final IntPair<T> pair;

	e_2(IntPair<T> pair) {
		this.pair = pair;
	}

	// getFirst
	public int a() {
		return pair.getFirst();
	}

	// getSecond
	public T b() {
		return pair.getSecond();
	}
}
