package com.facebook;

/**
 * Stands in for the Facebook SDK's profile (the served class needs an initialised SDK, that is a Facebook app
 * and its servers): the profile of the stand-in sign-in (com.facebook.login.LoginManager), null when signed out.
 */
public final class Profile {
	private static Profile current;

	private final String id;

	public Profile(String id) {
		this.id = id;
	}

	public static Profile getCurrentProfile() {
		return current;
	}

	public static void setCurrentProfile(Profile profile) {
		current = profile;
	}

	public String getId() {
		return id;
	}
}
