package de.lorbevik.business.android.aldi_at_ahead.consent;

import androidx.annotation.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import java.util.Map;

/**
 * Loads a key/value page of the remote configuration and maps it for the info screen.
 */
public interface RemoteConfigSource extends ConsentManager {

    <T> void fetch(@NonNull String requestArgs, @NonNull Function<Map<String, String>, T> mapper, @NonNull Consumer<T> onSuccess, @NonNull Consumer<Throwable> onError);
}
