// Stands in for Lightweight-Stream-API's function.Predicate under its shrunk name b.d.a.l.m.
package b.d.a.l;

public interface m<T> extends com.annimon.stream.function.Predicate<T> {
}
