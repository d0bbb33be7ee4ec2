package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings;

/** Test helper for the store and settings screens: a screen's own field. */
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
}
