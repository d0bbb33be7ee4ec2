// Stands in for RxJava 2's functions.Function5 under its shrunk name d.b.c0.i_2: its single method is
// called a; apply hands on to it.
package d.b.c0;

public interface i_2<T1, T2, T3, T4, T5, R> extends io.reactivex.functions.Function5<T1, T2, T3, T4, T5, R> {

	R a(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5) throws Exception;

	@Override
	default R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5) throws Exception {
		return a(t1, t2, t3, t4, t5);
	}
}
