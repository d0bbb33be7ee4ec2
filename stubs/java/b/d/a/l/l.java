// Stands in for Lightweight-Stream-API's function.ObjDoubleConsumer under its shrunk name b.d.a.l.l:
// its single method is called a; accept hands on to it.
package b.d.a.l;

public interface l<T> extends com.annimon.stream.function.ObjDoubleConsumer<T> {

	void a(T t, double value);

	@Override
	default void accept(T t, double value) {
		a(t, value);
	}
}
