package de.lorbevik.business.android.aldi_at_ahead.settings.permission;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import lib.kit.android.view.ViewActions;

import com.microsoft.appcenter.crashes.Crashes;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchSettingsBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DialogFactory;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.utils.privacy.PrivacyInfoHelper;

import javax.inject.Inject;

/**
 * Screen with a single permission toggle.
 * Subclasses provide the toggle key, the toggle label and the screen title.
 */

public abstract class PermissionToggleFragment extends BaseFragment<SwitchSettingsBinding> implements PermissionToggleView, CompoundButton.OnCheckedChangeListener {

    @Inject
    PermissionTogglePresenter presenter;

    private SwitchSettingsBinding binding;

    // Save the checked state.
    protected boolean initiallyChecked = false;

    /**
     * Handed to the presenter as its consent-pending flag before the toggle loads. Only
     * AnalyticsToggleFragment sets it; every other screen passes false.
     */
    protected boolean analyticsEnabled;

    // Rating review mode flag
    protected boolean ratingDialogMode = false;
    /**
     * True from the moment a rating dialog opens. The next switch event, caused by a revert, only
     * clears it instead of opening another dialog.
     */
    private boolean dialogPending = false;

    // Crashreport mode flag
    protected boolean crashReportMode = false;
    // crash reporting is only switched when this is set
    protected boolean crashReportEnabled = false;

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Clear if there is any dialog pending for approval of data sharing.
     */
    @Override
    public void clearDialogPending() {
        this.dialogPending = false;
    }

    @Override
    protected void setUpScreen() {
        // No listener is attached here, so setting the initial state below reports nothing. A
        // listener comes only from bindToggleListener or setCheckedState.
        super.setUpScreen();

        final ButtonViewModel.ButtonBuilder builder = ButtonViewModel.newBuilder();
        builder.setSubtitle(getScreenTitle());
        builder.setLeftIcon(R.drawable.ic_arrow_left, getString(R.string.accessibility_back_button));
        setToolbar(builder.build());

        binding.subtitleText.setText(getToggleLabel());

        // The divider is shown only while offline.
        setRowVisible(offlineShown);

        binding.toggleSwitch.setChecked(initiallyChecked);
    }

    /**
     * Just bind the toggle listener without any key query
     */
    @Override
    public void bindToggleListener() {
        // Used for the listener-only keys. The switch state came from the constructor, not from a
        // stored value.
        binding.toggleSwitch.setOnCheckedChangeListener((view, checked) -> {
            // In rating mode a switch change never reaches updateToggle. Consent goes through the
            // dialog instead.
            if (ratingDialogMode) {
                if (!dialogPending) {
                    if (offlineShown) {
                        showOfflineRatingDialog(checked);
                    } else {
                        showRatingDialog(checked);
                    }
                } else {
                    dialogPending = false;
                }

            } else if (crashReportMode) {
                if (crashReportEnabled) {
                    Crashes.setEnabled(checked);
                }
            } else {
                presenter.updateToggle(checked);
            }
        });
    }

    @Override
    protected void setBinding(@NonNull SwitchSettingsBinding binding) {
        this.binding = binding;
    }

    @Override
    protected void initPresenter() {
        // Must come before loadToggle, because the presenter reads this flag when later analytics
        // changes are sent.
        this.presenter.setConsentPending(this.analyticsEnabled);
        this.presenter.loadToggle(getToggleKey());
    }

    /**
     * Shows the privacy info once the permission was granted.
     *
     * @param checked the new permission state
     */
    @Override
    public void showPrivacyInfo(boolean checked) {
        // Nothing is shown when permission is withdrawn.
        if (checked) {
            PrivacyInfoHelper.getInstance().show(getActivity());
        }
    }

    /**
     * Updates toggle state of this entity by checked
     */
    @Override
    public void setCheckedState(boolean checked) {
        // The fragment becomes the listener only after the stored state has been set. Switch
        // changes before that are not forwarded.
        ViewActions.run(() -> binding.toggleSwitch.setChecked(checked));

        binding.toggleSwitch.setOnCheckedChangeListener(this);
    }


    /**
     * Handles toggle changes once this fragment is the switch listener.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (ratingDialogMode) {
            if (!dialogPending) {
                if (offlineShown) {
                    showOfflineRatingDialog(isChecked);
                } else {
                    showRatingDialog(isChecked);
                }
            } else {
                dialogPending = false;
            }
        } else if (crashReportMode) {
            // When crash reporting was off at creation, Crashes is left untouched, but the
            // presenter is still updated.
            if (crashReportEnabled) {
                Crashes.setEnabled(isChecked);
            }
            presenter.updateToggle(isChecked);
        } else {
            presenter.updateToggle(isChecked);
        }
    }


    protected void setRowVisible(boolean visible) {
        binding.topDivider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSubtitle(@NonNull String subtitle) {
        TextFormatter.setHtmlText(binding.titleText, subtitle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_permission_toggle_screen;
    }

    /**
     * Return the key that represents the current toggle state.
     * This will be used to query toggle value for this entity.
     *
     * @return key of toggle.
     */
    public abstract String getToggleKey();

    /**
     * Return the label for the toggle
     *
     * @return String for the toggle description
     */
    public abstract String getToggleLabel();

    /**
     * Return the title for the screen
     *
     * @return String for the title
     */
    public abstract String getScreenTitle();

    /**
     * Revert toggle state based on checked state value
     *
     * @param checked current checked state
     */
    @Override
    public void revertToggle(boolean checked) {
        // Sets the opposite of the given state. While dialogPending is true, the listener call
        // this causes only clears the flag.
        binding.toggleSwitch.setChecked(!checked);
    }

    private void showOfflineRatingDialog(boolean checked) {
        // Set before showing, so the switch change from the dialog's action is swallowed.
        dialogPending = true;
        // The dialog's action puts the switch back to its previous state. No consent is changed
        // offline.
        DialogFactory.createMessageDialog(requireActivity(),
                () -> binding.toggleSwitch.setChecked(!checked),
                getString(R.string.label_ratingreview_offline_dialog_description)).show();
    }

    private void showRatingDialog(boolean checked) {
        // Confirming applies consent, and the presenter then clears the pending flag. Cancelling
        // reverts the switch, and that event clears it.
        dialogPending = true;
        DialogFactory.createRatingReviewDialog(getActivity(),
                () -> presenter.applyConsent(checked),
                () -> presenter.revertConsent(checked),
                getString(R.string.label_ratingreview_dialog_description)).show();
    }

}
