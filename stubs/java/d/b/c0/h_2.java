// Stands in for RxJava 2's functions.Function4 under its shrunk name d.b.c0.h_2: its single method is
// called a; apply hands on to it.
package d.b.c0;

public interface h_2<T1, T2, T3, T4, R> extends io.reactivex.functions.Function4<T1, T2, T3, T4, R> {

	R a(T1 t1, T2 t2, T3 t3, T4 t4) throws Exception;

	@Override
	default R apply(T1 t1, T2 t2, T3 t3, T4 t4) throws Exception {
		return a(t1, t2, t3, t4);
	}
}
