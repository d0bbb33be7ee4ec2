// Stands in for Reword's inflation interceptor under its shrunk name c.a.b.b_2 (a = the instance):
// a ViewPump interceptor that notes the string resource of each inflated text view and gives it
// the server's text of that name (c.a.a.f_2) where there is one.
package c.a.b;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.TextView;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

public final class b_2 implements Interceptor {

	public static final b_2 a = new b_2();

	private static final int[] TEXT = {android.R.attr.text};

	private b_2() {
	}

	@Override
	public InflateResult intercept(Chain chain) {
		InflateResult result = chain.proceed(chain.request());
		View view = result.view();
		if (view instanceof TextView && result.attrs() != null) {
			TypedArray values = result.context().obtainStyledAttributes(result.attrs(), TEXT);
			int id = values.getResourceId(0, 0);
			values.recycle();
			if (id != 0 && "string".equals(view.getResources().getResourceTypeName(id))) {
				a_2.TEXTS.put(view, id);
				String text = c.a.a.f_2.text(view.getResources().getResourceEntryName(id));
				if (text != null) ((TextView) view).setText(text);
			}
		}
		return result;
	}
}
