// Stands in for ThreeTenBP's DateTimeException under its shrunk name i.b.a.b_2.
package i.b.a;

public class b_2 extends RuntimeException {

	public b_2(String message, Throwable cause) {
		super(message, cause);
	}
}
