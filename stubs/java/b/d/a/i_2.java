// Stands in for Lightweight-Stream-API's OptionalInt under its shrunk name b.d.a.i_2 (b = getAsInt).
package b.d.a;

import com.annimon.stream.OptionalInt;

public final class i_2 {

	private final OptionalInt optional;

	i_2(OptionalInt optional) {
		this.optional = optional;
	}

	// getAsInt
	public int b() {
		return optional.getAsInt();
	}
}
