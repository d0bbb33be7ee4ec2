package de.lorbevik.business.android.aldi_at_ahead.consent;

import androidx.annotation.NonNull;
import io.reactivex.functions.Consumer;
import de.lorbevik.business.android.aldi_at_ahead.checkout.ToggleState;
import io.reactivex.functions.Action;

/**
 * Interactor of the permission toggles: tracking, privacy status, identifier and tracking changes.
 */
public interface ConsentSession extends ConsentManager {

    void updateStatus(@NonNull PrivacyStatusListener privacyStatusListener, @NonNull Consumer<Boolean> onSuccess, @NonNull Consumer<Throwable> onError);

    void setTracking(boolean hasTrackingEnabled, @NonNull Action onSuccess, @NonNull Consumer<Throwable> onError);

    // Only the analytics toggle's session sends the whole state; for the others a change of
    // tracking is the checked state set.
    default void notifyTrackingChange(ToggleState toggleState, @NonNull Action onSuccess, @NonNull Consumer<Throwable> onError) {
        setTracking(toggleState.isExpanded(), onSuccess, onError);
    }

    void fetchIdentifier(@NonNull String requestProfileDataChange, @NonNull Consumer<String> onSuccess, @NonNull Consumer<Throwable> onError);
}
