// Stands in for Lightweight-Stream-API's function.Consumer under its shrunk name b.d.a.l.d_2.
package b.d.a.l;

public interface d_2<T> extends com.annimon.stream.function.Consumer<T> {
}
