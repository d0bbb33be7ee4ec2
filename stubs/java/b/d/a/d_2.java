// Stands in for Lightweight-Stream-API's DoubleStream under its shrunk name b.d.a.d_2: each shrunk
// member hands on to the com.annimon.stream.DoubleStream it wraps.
package b.d.a;

import com.annimon.stream.DoubleStream;
import com.annimon.stream.function.DoublePredicate;
import com.annimon.stream.function.ObjDoubleConsumer;
import com.annimon.stream.function.Supplier;

public final class d_2 {

	private final DoubleStream stream;

	d_2(DoubleStream stream) {
		this.stream = stream;
	}

	// filter
	public d_2 d(DoublePredicate predicate) {
		return new d_2(stream.filter(predicate));
	}

	// collect
	public <R> R a(Supplier<R> supplier, ObjDoubleConsumer<R> accumulator) {
		return stream.collect(supplier, accumulator);
	}
}
