// Stands in for Reword under its shrunk name c.a.b.a_2 (b = reword): gives every text view under a
// view that was inflated with a string resource the current text of that resource (c.a.a.f_2).
package c.a.b;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

public final class a_2 {

	/** The string resource each inflated text view was given (recorded by b_2). */
	static final Map<View, Integer> TEXTS = new WeakHashMap<>();

	private a_2() {
	}

	// reword
	public static void b(View view) {
		Integer id = TEXTS.get(view);
		if (id != null && view instanceof TextView) {
			String text = c.a.a.f_2.text(view.getResources().getResourceEntryName(id));
			((TextView) view).setText(text != null ? text : view.getResources().getText(id));
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) b(group.getChildAt(i));
		}
	}
}
