// Stands in for ThreeTenBP's DateTimeParseException under its shrunk name i.b.a.v.e_2.
package i.b.a.v;

public class e_2 extends i.b.a.b_2 {

	public e_2(String message, Throwable cause) {
		super(message, cause);
	}
}
