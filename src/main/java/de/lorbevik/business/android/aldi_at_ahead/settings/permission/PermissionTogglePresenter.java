package de.lorbevik.business.android.aldi_at_ahead.settings.permission;

import androidx.annotation.NonNull;

import com.adobe.marketing.mobile.MobilePrivacyStatus;

import de.lorbevik.business.android.aldi_at_ahead.data.model.DeviceSettings;
import de.lorbevik.business.android.aldi_at_ahead.checkout.ToggleState;
import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentSession;
import de.lorbevik.business.android.aldi_at_ahead.consent.PrivacyStatusListener;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;


import javax.inject.Inject;
import timber.log.Timber;

/**
 * Presenter for handling appToggle for analytics, directmarketing, newsletter toggles.....
 */
public class PermissionTogglePresenter extends BasePresenter<PermissionToggleView, ConsentSession> implements PrivacyStatusListener {
    /**
     * Set by loadToggle. updateToggle reads it, so loadToggle must run first.
     */
    public String toggleKey;
    /**
     * When true, analytics changes are sent with the second ToggleState value false. Example:
     * analyticsEnabled true gives ToggleState(checked, false).
     */
    private boolean consentPending = false;
    /**
     * True while a failed analytics change is reverted, so the switch event of the revert is not
     * sent again.
     */
    private boolean reverting = false;

    @Inject
    public PermissionTogglePresenter(@NonNull PermissionToggleView view, @NonNull ConsentSession consentSession) {
        super(view, consentSession);
    }

    /**
     * Applies the consent change and shows the privacy info on success.
     */
    public void applyConsent(boolean isChecked) {
        // Cleared on success. On failure the reverted switch's event clears it, so the revert
        // opens no new dialog.
        runOnView(BaseView::showOverlay);
        repository.setTracking(isChecked, () -> {
                    runOnView(PermissionToggleView::clearDialogPending);
                    // Privacy info is shown only after tracking was set successfully.
                    runOnView(permissionToggleView -> permissionToggleView.showPrivacyInfo(isChecked));
                    runOnView(BaseView::hideOverlay);
                }, throwable -> {
                    revertConsent(isChecked);
                    runOnView(BaseView::hideOverlay);
                }
        );
    }

    /**
     * Reverts the toggle to the state it had before the change.
     */
    public void revertConsent(boolean checked) {
        runOnView(permissionToggleView -> permissionToggleView.revertToggle(checked));
    }

    /**
     * update the initial toggleState for given consent key
     */
    public void loadToggle(@NonNull String toggleKey) {
        this.toggleKey = toggleKey;

        // These keys get no stored state here. Their switch keeps the value passed to the
        // fragment.
        if (toggleKey.equals("newsletter-toggle")
                || toggleKey.equals("directmarketing-toggle")
                || toggleKey.equals("combined-toggle")) {
            runOnView(PermissionToggleView::bindToggleListener);
        } else {
            repository.updateStatus(this,
                    toggleState -> {
                        // In this presenter the analytics switch gets its state and listener only
                        // from onPrivacyChanged.
                        if (!toggleKey.contains("analytics-toggle")) {
                            runOnView(permissionToggleView -> permissionToggleView.setCheckedState(toggleState));
                        }
                    },
                    Timber::w);
        }

        // Runs for every key, including the listener-only ones.
        repository.fetchIdentifier(toggleKey,
                title -> runOnView(view -> view.setSubtitle(title)),
                Timber::w);
    }

    public void updateToggle(boolean checked) {
        if (reverting) {
            return;
        }

        if (toggleKey.equals("analytics-toggle")) {
            // Device setting is changed before the change is sent; a failure reverts it and the
            // switch.
            DeviceSettings.getInstance().setAdobeTargetEnabled(checked);
            repository.notifyTrackingChange(

                    new ToggleState(checked, !consentPending),

                    () -> runOnView(BaseView::hideOverlay),

                    throwable -> {
                        DeviceSettings.getInstance().setAdobeTargetEnabled(!checked);
                        reverting = true;
                        revertConsent(checked);
                        reverting = false;
                        runOnView(BaseView::hideOverlay);
                    });
        } else {
            // Every other key takes the same setTracking call. The overlay is hidden on success
            // and failure alike.
            repository.setTracking(checked, () -> {
                        runOnView(BaseView::hideOverlay);
                    },
                    throwable -> {
                        runOnView(BaseView::hideOverlay);
                    });
        }
    }

    public void setConsentPending(boolean b) {
        this.consentPending = b;
    }

    @Override
    public void onReset() {
        // do nothing
    }

    /**
     * update the granted state of permission for the consent key
     */
    @Override
    public void onPrivacyChanged(MobilePrivacyStatus privacyStatus) {
        switch (privacyStatus) {
            case OPT_IN:
                runOnView(view -> view.setCheckedState(true));
                break;
            case OPT_OUT:
            // An unknown status shows the switch as off.
            case UNKNOWN:
                runOnView(view -> view.setCheckedState(false));
                break;
            // Any other status leaves the switch as it is.
            default:
                break;
        }
    }
}
