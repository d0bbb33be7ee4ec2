package com.facebook.login;

import android.app.Activity;
import android.content.SharedPreferences;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.UUID;

/**
 * Stands in for the Facebook SDK's login manager (the served one needs a Facebook app and its servers). There is
 * no Facebook here: the device signs in as its own stand-in user, whose id and token are made once and kept in the
 * app's preferences, so the app's server sees the same social user each time; the callback hears at once.
 */
public class LoginManager {
	private static final LoginManager INSTANCE = new LoginManager();

	private FacebookCallback<LoginResult> callback;

	public static LoginManager getInstance() {
		return INSTANCE;
	}

	public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
		this.callback = callback;
	}

	public void logOut() {
		Profile.setCurrentProfile(null);
	}

	public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
		SharedPreferences preferences = activity.getSharedPreferences("facebook_login_manager", 0);
		String user = preferences.getString("user", null);
		String token = preferences.getString("token", null);
		if (user == null || token == null) {
			user = UUID.randomUUID().toString();
			token = UUID.randomUUID().toString();
			preferences.edit().putString("user", user).putString("token", token).apply();
		}
		AccessToken accessToken = new AccessToken(token, activity.getPackageName(), user, permissions, null, null,
				null, null, null, null);
		Profile.setCurrentProfile(new Profile(user));
		if (callback != null) {
			callback.onSuccess(new LoginResult(accessToken, new HashSet<>(permissions), Collections.emptySet()));
		}
	}
}
