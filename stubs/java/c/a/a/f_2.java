// Stands in for Restring under its shrunk name c.a.a.f_2: keeps the strings the server sends per
// language (h), the language in use (g), and wraps a context (i) so that its resources answer a
// string resource by the server's text of that name where there is one.
package c.a.a;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class f_2 {

	private static final Map<String, Map<String, String>> STRINGS = new ConcurrentHashMap<>();
	private static final Map<Context, Context> WRAPPERS = new WeakHashMap<>();
	private static volatile String language = Locale.getDefault().getLanguage();

	private f_2() {
	}

	// init
	public static void e(Context context, g_2 config) {
	}

	// setLocale
	public static void g(Locale locale) {
		language = locale.getLanguage();
	}

	// setStrings
	public static void h(Locale locale, Map<String, String> strings) {
		STRINGS.computeIfAbsent(locale.getLanguage(), l -> new ConcurrentHashMap<>()).putAll(strings);
	}

	// wrapContext (one wrapper per context)
	public static Context i(Context base) {
		if (base instanceof Wrapper) return base;
		synchronized (WRAPPERS) {
			Context wrapper = WRAPPERS.get(base);
			if (wrapper == null) WRAPPERS.put(base, wrapper = new Wrapper(base));
			return wrapper;
		}
	}

	/** The server's text for the string resource of this name in the language in use, or null. */
	public static String text(String name) {
		Map<String, String> strings = STRINGS.get(language);
		return strings == null ? null : strings.get(name);
	}

	private static final class Wrapper extends ContextWrapper {

		private Resources resources;

		Wrapper(Context base) {
			super(base);
		}

		@Override
		public Resources getResources() {
			if (resources == null) resources = new Texts(super.getResources());
			return resources;
		}
	}

	@SuppressWarnings("deprecation")
	private static final class Texts extends Resources {

		Texts(Resources base) {
			super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
		}

		@Override
		public CharSequence getText(int id) throws NotFoundException {
			String text = text(getResourceEntryName(id));
			return text != null ? text : super.getText(id);
		}

		@Override
		public CharSequence getText(int id, CharSequence def) {
			try {
				return getText(id);
			} catch (NotFoundException e) {
				return def;
			}
		}

		@Override
		public String getString(int id) throws NotFoundException {
			return getText(id).toString();
		}
	}
}
