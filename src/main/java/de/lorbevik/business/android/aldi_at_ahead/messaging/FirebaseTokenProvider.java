package de.lorbevik.business.android.aldi_at_ahead.messaging;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.domain.sources.ValueSource;
import io.reactivex.SingleEmitter;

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
	public Single<String> load() {
		return Single.create(emitter -> firebaseMessaging.getToken()
				.addOnSuccessListener(emitter::onSuccess)
				.addOnFailureListener(emitter::onError));
	}
}
