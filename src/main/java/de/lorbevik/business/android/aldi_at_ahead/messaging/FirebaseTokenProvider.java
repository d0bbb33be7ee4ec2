package de.lorbevik.business.android.aldi_at_ahead.messaging;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import d.b.u;

import de.lorbevik.business.android.aldi_at_ahead.k.g.sources.ValueSource;

/**
 * Supplies the device's push token from FirebaseMessaging, read when the returned value is
 * subscribed to (off the main thread: the token task is awaited).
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
		return u.q(() -> Tasks.await(firebaseMessaging.getToken()));
	}
}
