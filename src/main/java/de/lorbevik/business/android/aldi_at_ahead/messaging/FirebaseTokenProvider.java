package de.lorbevik.business.android.aldi_at_ahead.messaging;

import androidx.annotation.NonNull;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import d.b.u;

import de.lorbevik.business.android.aldi_at_ahead.k.g.sources.ValueSource;

/**
 * Supplies the device's push token, read when the returned value is subscribed to. The messaging
 * library in use (20.1) keeps the token with FirebaseInstanceId, the instance FirebaseMessaging runs on.
 */
public class FirebaseTokenProvider implements ValueSource {

	@NonNull
	private final FirebaseMessaging firebaseMessaging;

	public FirebaseTokenProvider(@NonNull FirebaseMessaging firebaseMessaging) {
		this.firebaseMessaging = firebaseMessaging;
	}

	@NonNull
	@Override
	public u<String> load() {
		return u.q(() -> FirebaseInstanceId.getInstance().getToken());
	}
}
