package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings;

/** Test helper for the store and settings screens: a screen's own field, a view of a type under a view. */
public final class ConfiguredApp {
	private ConfiguredApp() {}

	@SuppressWarnings("unchecked")
	public static <T> T field(Object owner, String name) throws Exception {
		for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
			try {
				java.lang.reflect.Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return (T) f.get(owner);
			} catch (NoSuchFieldException e) { }
		}
		throw new NoSuchFieldException(name);
	}

	public static android.view.View find(android.view.View view, Class<?> type) {
		if (type.isInstance(view)) return view;
		for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
			android.view.View found = find(((android.view.ViewGroup) view).getChildAt(i), type);
			if (found != null) return found;
		}
		return null;
	}
}
