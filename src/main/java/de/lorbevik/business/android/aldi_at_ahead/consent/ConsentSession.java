package de.lorbevik.business.android.aldi_at_ahead.consent;

import androidx.annotation.NonNull;
import d.b.c0.f_2;
import de.lorbevik.business.android.aldi_at_ahead.checkout.ToggleState;

/**
 * Interactor of the permission toggles: tracking, privacy status, identifier and tracking changes.
 */
public interface ConsentSession extends ConsentManager {

    void updateStatus(@NonNull PrivacyStatusListener privacyStatusListener, @NonNull f_2<Boolean> onSuccess, @NonNull f_2<Throwable> onError);

    void setTracking(boolean hasTrackingEnabled, @NonNull d.b.c0.a_2 onSuccess, @NonNull f_2<Throwable> onError);

    // Only the analytics toggle's session sends the whole state; for the others a change of
    // tracking is the checked state set.
    default void notifyTrackingChange(ToggleState toggleState, @NonNull d.b.c0.a_2 onSuccess, @NonNull f_2<Throwable> onError) {
        setTracking(toggleState.isExpanded(), onSuccess, onError);
    }

    void fetchIdentifier(@NonNull String requestProfileDataChange, @NonNull f_2<String> onSuccess, @NonNull f_2<Throwable> onError);
}
