package de.lorbevik.business.android.aldi_at_ahead.messaging;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessaging;

import d.b.u;

import de.lorbevik.business.android.aldi_at_ahead.domain.sources.ValueSource;

/**
 * Supplies the device's push token from FirebaseMessaging, asked for when the returned value is
 * subscribed to.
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
		return u.e(emitter -> firebaseMessaging.getToken()
				.addOnSuccessListener(emitter::onSuccess)
				.addOnFailureListener(emitter::onError));
	}
}
