package de.lorbevik.business.android.aldi_at_ahead.consent;

import androidx.annotation.NonNull;
import d.b.c0.f_2;
import d.b.c0.n;
import java.util.Map;

/**
 * Loads a key/value page of the remote configuration and maps it for the info screen.
 */
public interface RemoteConfigSource extends ConsentManager {

    <T> void fetch(@NonNull String requestArgs, @NonNull n<Map<String, String>, T> mapper, @NonNull f_2<T> onSuccess, @NonNull f_2<Throwable> onError);
}
