/*
 * Shows the registration username field and five consent checkboxes, and reports every edit, check
 * and link tap to the host activity through RegistrationListener. Arguments set by the static
 * factories seed the username, its availability flag and the box states. onCreateView inflates the
 * binding, then initializes the presenter with the availability flag, which hands a
 * BasketItemState back through setState. After that it builds the label texts, wires the listeners
 * and sets content descriptions. The two block errors disable the newsletter opt-ins according to
 * that state's flags, and hideErrors undoes this once, driven by the shared awaitingError flag.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.username;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.basket.BasketItemState;
import de.lorbevik.business.android.aldi_at_ahead.dialog.AccessibilityUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.span.ClickableColorSpan;
import de.lorbevik.business.android.aldi_at_ahead.databinding.EditTextLayoutBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout;

import javax.inject.Inject;

/**
 * Implements RegistrationUsernameView so the presenter can push its state into setState and call
 * hideErrors.
 */
public class RegistrationUsernameFragment extends Fragment implements RegistrationUsernameView {

    /**
     * Bundle keys for the username text and its availability flag, written by both factories and
     * read in onCreateView, setupTexts and setupConsentBoxes.
     */
    private static final String ARGUMENT_REGISTRATION_USERNAME = "argument_registration_username";
    private static final String ARGUMENT_REGISTRATION_USERNAMEFILED_AVAILABLITY = "argument_registration_usernamefiled_availablity";

    /**
     * Consent keys, read only by setupConsentBoxes; a key that was never written reads as false.
     */
    private static final String ARGUMENT_NEWS_LETTER = "argument_news_letter";
    private static final String ARGUMENT_DIRECT_MARKETING = "argument_direct_marketing";
    private static final String ARGUMENT_NEWS_LETTER_DIRECT_MARKETING = "argument_news_letter_direct_marketing";
    private static final String ARGUMENT_PRIVACY_POLICY = "argument_privacy_policy";
    private static final String ARGUMENT_TERMS_AND_CONDITIONS = "argument_terms_and_conditions";

    /**
     * Assigned during AndroidSupportInjection.inject in onAttach, so it is set before onCreateView
     * calls initialize.
     */
    @Inject
    RegistrationUsernamePresenter presenter;
    /**
     * Host activity, set in onAttach and nulled in onDetach.
     */
    private RegistrationListener listener;
    private EditTextLayoutBinding binding;
    /**
     * Stays false when the fragment has no arguments at all; onCreateView defaults it to true only
     * when arguments exist but lack the key.
     */
    private boolean usernameAvailable;
    /**
     * Null until setState runs; hideErrors, enableOptIn and both block error methods dereference
     * it.
     */
    private BasketItemState state;
    /**
     * True from a showBlock*Error call until the next hideErrors, so hideErrors only re-enables
     * boxes that a block error disabled.
     */
    private boolean awaitingError = false;

    /**
     * Writes no consent keys, so setupConsentBoxes later starts all five boxes unchecked.
     */
    public static RegistrationUsernameFragment newInstance(@Nullable String username, boolean isUsernameAvainlable) {
        RegistrationUsernameFragment fragment = new RegistrationUsernameFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_REGISTRATION_USERNAME, username);
        arguments.putBoolean(ARGUMENT_REGISTRATION_USERNAMEFILED_AVAILABLITY, isUsernameAvainlable);
        fragment.setArguments(arguments);
        return fragment;
    }

    public static RegistrationUsernameFragment newInstanceWithConsents(@Nullable String username, boolean isUsernameAvainlable,
                                                                       boolean newsLetterSelected, boolean directMarketingSelected,
                                                                       boolean newsLetterDirectMarketingSelected, boolean privacyPolicySelected,
                                                                       boolean termsAndConditionsSelected) {
        RegistrationUsernameFragment fragment = new RegistrationUsernameFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_REGISTRATION_USERNAME, username);
        arguments.putBoolean(ARGUMENT_REGISTRATION_USERNAMEFILED_AVAILABLITY, isUsernameAvainlable);

        arguments.putBoolean(ARGUMENT_NEWS_LETTER, newsLetterSelected);
        arguments.putBoolean(ARGUMENT_DIRECT_MARKETING, directMarketingSelected);
        arguments.putBoolean(ARGUMENT_NEWS_LETTER_DIRECT_MARKETING, newsLetterDirectMarketingSelected);
        arguments.putBoolean(ARGUMENT_PRIVACY_POLICY, privacyPolicySelected);
        arguments.putBoolean(ARGUMENT_TERMS_AND_CONDITIONS, termsAndConditionsSelected);

        fragment.setArguments(arguments);
        return fragment;
    }

    private void setupUsernameField() {
        // Returns the flag passed to presenter.initialize, which stores it in the state and reads
        // it back.
        if (presenter.isUsernameAvailable()) {
            binding.editLayout.setListener(new EditTextLayout.EditTextListener() {
                @Override
                public void onFocusChanged(boolean hasFocus) {
                    if (hasFocus) {
                        hideErrors();
                    }
                }

                @Override
                public void onTextChanged(String text) {
                    if (listener != null) {
                        listener.onUsernameChanged(text);
                    }
                    hideErrors();
                }

                @Override
                public void onClear() {
                    hideErrors();
                }
            });
        } else {
            // When the name is unavailable, no edit listener is attached and the host is told at
            // once.
            listener.onUsernameUnavailable();
        }
        // Runs in both branches, so the boxes are always seeded and wired.
        setupConsentBoxes();
    }

    private void setupConsentBoxes() {
        if (getArguments() != null) {
            // Box-to-argument mapping: step is the newsletter, price is direct marketing,
            // increment is newsletter plus marketing, decrement is terms, and stock is the privacy
            // policy.
            binding.stepBinding.checkBox.setChecked(getArguments().getBoolean(ARGUMENT_NEWS_LETTER));
            binding.priceBinding.checkBox.setChecked(getArguments().getBoolean(ARGUMENT_DIRECT_MARKETING));
            binding.incrementBinding.checkBox.setChecked(getArguments().getBoolean(ARGUMENT_NEWS_LETTER_DIRECT_MARKETING));
            binding.decrementBinding.checkBox.setChecked(getArguments().getBoolean(ARGUMENT_TERMS_AND_CONDITIONS));
            binding.stockBinding.checkBox.setChecked(getArguments().getBoolean(ARGUMENT_PRIVACY_POLICY));
            binding.editLayout.setText(getArguments().getString(ARGUMENT_REGISTRATION_USERNAME));
        }
        // Only the price, decrement and stock listeners call hideErrors. Because the step and
        // increment listeners don't, disableOptIn can uncheck those two boxes without clearing the
        // error that was just shown.
        binding.stepBinding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> listener.onNewsletterChecked(isChecked));
        binding.priceBinding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            listener.onDirectMarketingChecked(isChecked);
            hideErrors();
        });
        binding.incrementBinding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> listener.onNewsletterMarketingChecked(isChecked));
        binding.decrementBinding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            listener.onTermsChecked(isChecked);
            hideErrors();
        });
        binding.stockBinding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            listener.onPrivacyPolicyChecked(isChecked);
            hideErrors();
        });

        // A tap on the root runs onRootClicked, then onContinueClicked, then
        // presenter.notifyViewReset, which comes back here as hideErrors.
        binding.getRoot().setOnClickListener(view -> onRootClicked(this, view));
    }

    @Override
    public void hideErrors() {
        // Example: with only isDecreaseAllowed true, errorText is hidden and the step box is
        // re-enabled; with neither flag true, nothing is shown or hidden, but the flag is still
        // cleared.
        if (awaitingError) {
            if (state.isRemoveAllowed() && state.isDecreaseAllowed()) {
                binding.errorText.setVisibility(View.GONE);
                binding.valueText.setVisibility(View.GONE);
                enableOptIn(binding.stepBinding.checkBox, binding.stepBinding.label);
                enableOptIn(binding.incrementBinding.checkBox, binding.incrementBinding.label);
            } else if (state.isDecreaseAllowed()) {
                binding.errorText.setVisibility(View.GONE);
                enableOptIn(binding.stepBinding.checkBox, binding.stepBinding.label);
            } else if (state.isRemoveAllowed()) {
                binding.valueText.setVisibility(View.GONE);
                enableOptIn(binding.incrementBinding.checkBox, binding.incrementBinding.label);
            }
        }
        // Cleared only after the branches, so nested calls fired by enableOptIn still see true.
        awaitingError = false;
    }

    @Override
    public void setState(@NonNull BasketItemState state) {
        // The state is bound to the layout before it is stored for the error methods.
        binding.setItem(state);
        this.state = state;
    }

    /**
     * Example: with isRemoveAllowed true and isDecreaseAllowed false, only valueText is shown and
     * only the increment box is unchecked and disabled.
     */
    public void showBlockAError() {
        awaitingError = true;
        if (state.isRemoveAllowed() && state.isDecreaseAllowed()) {
            binding.errorText.setVisibility(View.VISIBLE);
            binding.valueText.setVisibility(View.VISIBLE);
            disableOptIn(binding.stepBinding.checkBox, binding.stepBinding.label);
            disableOptIn(binding.incrementBinding.checkBox, binding.incrementBinding.label);
        } else if (state.isDecreaseAllowed()) {
            binding.errorText.setVisibility(View.VISIBLE);
            disableOptIn(binding.stepBinding.checkBox, binding.stepBinding.label);
        } else if (state.isRemoveAllowed()) {
            binding.valueText.setVisibility(View.VISIBLE);
            disableOptIn(binding.incrementBinding.checkBox, binding.incrementBinding.label);
        }

        // Both texts get the message even when only one is visible, so a later visibility change
        // shows the current text.
        binding.errorText.setText(requireContext().getString(R.string.register_newslettererror_bruteForce_blockA_message));
        binding.valueText.setText(requireContext().getString(R.string.register_newslettererror_bruteForce_blockA_message));
        AccessibilityUtils.setContentDescriptionText(binding.errorText, requireContext().getString(R.string.register_newslettererror_bruteForce_blockA_message));
        AccessibilityUtils.setContentDescriptionText(binding.valueText, requireContext().getString(R.string.register_newslettererror_bruteForce_blockA_message));
    }

    /**
     * Behaves the same as showBlockAError; only the message resource differs.
     */
    public void showBlockBError() {
        awaitingError = true;
        if (state.isRemoveAllowed() && state.isDecreaseAllowed()) {
            binding.errorText.setVisibility(View.VISIBLE);
            binding.valueText.setVisibility(View.VISIBLE);
            disableOptIn(binding.stepBinding.checkBox, binding.stepBinding.label);
            disableOptIn(binding.incrementBinding.checkBox, binding.incrementBinding.label);
        } else if (state.isDecreaseAllowed()) {
            binding.errorText.setVisibility(View.VISIBLE);
            disableOptIn(binding.stepBinding.checkBox, binding.stepBinding.label);
        } else if (state.isRemoveAllowed()) {
            binding.valueText.setVisibility(View.VISIBLE);
            disableOptIn(binding.incrementBinding.checkBox, binding.incrementBinding.label);
        }

        binding.errorText.setText(requireContext().getString(R.string.register_newslettererror_bruteForce_blockB_message));
        binding.valueText.setText(requireContext().getString(R.string.register_newslettererror_bruteForce_blockB_message));
        AccessibilityUtils.setContentDescriptionText(binding.errorText, requireContext().getString(R.string.register_newslettererror_bruteForce_blockB_message));
        AccessibilityUtils.setContentDescriptionText(binding.valueText, requireContext().getString(R.string.register_newslettererror_bruteForce_blockB_message));
    }

    /**
     * Unchecks before disabling, so the box's listener still reports false to the host; it also
     * drops focus from the username field.
     */
    private void disableOptIn(AppCompatCheckBox checkBox, AppCompatTextView text) {
        checkBox.setChecked(false);
        checkBox.setEnabled(false);
        text.setTextColor(getResources().getColor(R.color.disabled_grey));
        binding.editLayout.clearFocus();
    }

    /**
     * Re-enables the box without restoring its check. It unchecks decrement and stock every time,
     * and unchecks price only when isIncreaseAllowed is true. Any of these that was checked fires
     * its listener, which reports false and calls hideErrors again.
     */
    private void enableOptIn(AppCompatCheckBox checkBox, AppCompatTextView text) {
        checkBox.setEnabled(true);
        text.setTextColor(getResources().getColor(R.color.checkBoxEnabled));
        if (state.isIncreaseAllowed()) {
            binding.priceBinding.checkBox.setChecked(false);
        }
        binding.decrementBinding.checkBox.setChecked(false);
        binding.stockBinding.checkBox.setChecked(false);
    }

    /**
     * Copies each label's text into its checkbox, so it must run after setupTexts has filled the
     * labels.
     */
    private void setContentDescriptions() {
        binding.stepBinding.checkBox.setContentDescription(binding.stepBinding.label.getText());
        binding.priceBinding.checkBox.setContentDescription(binding.priceBinding.label.getText());
        binding.incrementBinding.checkBox.setContentDescription(binding.incrementBinding.label.getText());
        binding.decrementBinding.checkBox.setContentDescription(binding.decrementBinding.label.getText());
        binding.stockBinding.checkBox.setContentDescription(binding.stockBinding.label.getText());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The presenter must be injected before onCreateView calls initialize.
        AndroidSupportInjection.inject(this);
        if (context instanceof RegistrationListener) {
            listener = (RegistrationListener) context;
        } else {
            // Hosts that do not implement RegistrationListener fail at attach time instead of on
            // the first callback.
            throw new IllegalStateException(context.toString() + " must implement OnRegistrationUsernameListener");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflates with R.style.AppTheme layered on the activity context, whatever theme the
        // activity itself uses.
        final LayoutInflater themeSwitchInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.AppTheme));

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(themeSwitchInflater, R.layout.fragment_registration_username, container, false);

        if (getArguments() != null) {
            // Defaults to true when the key is missing.
            usernameAvailable = getArguments().getBoolean(ARGUMENT_REGISTRATION_USERNAMEFILED_AVAILABLITY, true);
        }
        // initialize hands its state to setState through runOnView, and setState writes into
        // binding, so inflation has to come first.
        presenter.initialize(usernameAvailable);

        // setupTexts fills the labels that setContentDescriptions reads, so this order is needed.
        setupTexts();
        setupUsernameField();
        setContentDescriptions();

        binding.editLayout.setTitle(getString(R.string.textfield_user_label));
        binding.editLayout.setHint(getString(R.string.textfield_user_placeholder));

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Callbacks that check for null skip the host after detach.
        listener = null;
    }

    /**
     * The view argument is unused; the tap only asks the presenter to reset the view.
     */
    private void onContinueClicked(final View v) {
        presenter.notifyViewReset();
    }

    // Wraps the root click with the click tracking callbacks
    private static void onRootClicked(RegistrationUsernameFragment fragment, View view) {
        // The finally block makes the closing call run even if onContinueClicked throws.
        b.g.a.b.a_2.g(view);
        try {
            fragment.onContinueClicked(view);
        } finally {
            b.g.a.b.a_2.h();
        }
    }

    private void setupTexts() {
        if (getArguments() != null) {
            // Passes "" instead of null when the key is absent or holds null.
            binding.editLayout.setText(getArguments().getString(ARGUMENT_REGISTRATION_USERNAME, ""));
        }

        @Nullable String newsletterLabel = null;
        @Nullable Runnable newsletterAction = null;
        // A link is offered only when both the button text and the URL resource are non-empty;
        // otherwise label and action stay null and setupLinkText shows plain text. The URL itself
        // is not used here.
        if (!TextUtils.isEmpty(getString(R.string.registration_newsletter_button))
                && !TextUtils.isEmpty(getString(R.string.registration_newsletter_url))) {
            newsletterLabel = getString(R.string.registration_newsletter_button);
            newsletterAction = () -> listener.onNewsletterClicked();
        }

        @Nullable String directMarketingLabel = null;
        @Nullable Runnable directMarketingAction = null;
        if (!TextUtils.isEmpty(getString(R.string.registration_direct_marketing_button))
                && !TextUtils.isEmpty(getString(R.string.registration_direct_marketing_url))) {
            directMarketingLabel = getString(R.string.registration_direct_marketing_button);
            directMarketingAction = () -> listener.onDirectMarketingClicked();
        }

        @Nullable String newsletterAndMarketingLabel = null;
        @Nullable Runnable newsletterAndMarketingAction = null;
        if (!TextUtils.isEmpty(getString(R.string.registration_newsletter_marketing_button))
                && !TextUtils.isEmpty(getString(R.string.registration_newsletter_marketing_url))) {
            newsletterAndMarketingLabel = getString(R.string.registration_newsletter_marketing_button);
            newsletterAndMarketingAction = () -> listener.onNewsletterMarketingClicked();
        }
        setupConsentTexts(newsletterLabel, newsletterAction, directMarketingLabel, directMarketingAction,
                newsletterAndMarketingLabel, newsletterAndMarketingAction);
        // post delays focus and keyboard until the view's message queue runs the task, after the
        // view is attached.
        if (usernameAvailable) {
            binding.editLayout.post(() -> {
                binding.editLayout.requestInputFocus();
                binding.editLayout.showKeyboard();
            });
        } else {
            binding.editLayout.clearFocus();
        }
    }

    /**
     * Example: normalText "Accept" and linkText "terms" give "Accept terms", with a clickable span
     * from index 7 to 12. With linkText null, only "Accept " is set and no span is added.
     */
    private void setupLinkText(@NonNull final TextView textView, @Nullable final String normalText, @Nullable final String linkText,
                               @Nullable final Runnable linkAction) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        if (normalText != null) {
            stringBuilder.append(normalText);
            stringBuilder.append(" ");
        }
        if (linkText != null) {
            // start is the text length after the normal text and its trailing space, so the span
            // covers only the link text.
            final int start = stringBuilder.length();
            stringBuilder.append(linkText);
            stringBuilder.setSpan(new ClickableColorSpan(ContextCompat.getColor(requireContext(), R.color.midBlue), linkAction), start,
                    start + linkText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is needed for the ClickableColorSpan to receive taps; the
            // transparent highlight hides the tap flash.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
        }
        textView.setText(stringBuilder);
        // Screen readers get only the normal text, not the link label, and get null when
        // normalText is null.
        textView.setContentDescription(normalText);
    }

    /**
     * The step box gets the newsletter label with the newsletter link, and the increment box gets
     * the newsletter-marketing label with the newsletter-marketing link.
     */
    private void setupConsentTexts(@Nullable String newsletterLabel,
                                   @Nullable Runnable newsletterAction,
                                   @Nullable String directMarketingLabel,
                                   @Nullable Runnable directMarketingAction,
                                   @Nullable String agreementsLabel,
                                   @Nullable Runnable agreementsAction) {
        String optInPrerequisite;
        final String shareDataLabel;

        // The variable is reused for the increment label further down.
        optInPrerequisite = getString(R.string.registration_newsletter_label);
        setupLinkText(binding.stepBinding.label, optInPrerequisite, newsletterLabel, newsletterAction);

        shareDataLabel = getString(R.string.registration_direct_marketing_label);
        setupLinkText(binding.priceBinding.label, shareDataLabel, directMarketingLabel, directMarketingAction);

        optInPrerequisite = getString(R.string.registration_newsletter_marketing_label);
        setupLinkText(binding.incrementBinding.label, optInPrerequisite, agreementsLabel, agreementsAction);

        final String termsConditionsLabel = getString(R.string.registration_termsconditions_label);
        final String termsConditionsButtonLabel = getString(R.string.registration_termsconditions_button);
        // Terms and privacy always get a link, unlike the three optional consent links.
        setupLinkText(binding.decrementBinding.label, termsConditionsLabel, termsConditionsButtonLabel, () -> listener.onTermsConditionsClicked());

        final String privacyPolicyLabel = getString(R.string.registration_privacypolicy_label);
        final String privacyPolicyButtonLabel = getString(R.string.registration_privacypolicy_button);
        setupLinkText(binding.stockBinding.label, privacyPolicyLabel, privacyPolicyButtonLabel, () -> listener.onPrivacyPolicyClicked());
        if (usernameAvailable) {
            binding.editLayout.post(() -> {
                binding.editLayout.requestInputFocus();
                binding.editLayout.showKeyboard();
            });
        } else {
            binding.editLayout.clearFocus();
        }
    }

    /**
     * The message always goes to the edit layout.
     */
    public void showError(@NonNull String errorMessage) {
        binding.editLayout.showError(errorMessage);

        // When the edit layout is hidden, the message is also rendered in unitText through
        // TextFormatter.setHtmlText, so it stays visible.
        if (binding.editLayout.getVisibility() == View.INVISIBLE || binding.editLayout.getVisibility() == View.GONE) {
            TextFormatter.setHtmlText(binding.unitText, errorMessage);
            AccessibilityUtils.setContentDescriptionText(binding.unitText, errorMessage);
            binding.unitText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The host activity implements this: the Clicked methods come from link taps, the Checked
     * methods from box changes, and the username methods from the edit field.
     */
    public interface RegistrationListener {
        void onNewsletterMarketingClicked();

        void onDirectMarketingClicked();

        void onNewsletterClicked();

        void onTermsConditionsClicked();

        void onPrivacyPolicyClicked();

        void onUsernameChanged(String username);

        void onTermsChecked(boolean checked);

        void onPrivacyPolicyChecked(boolean checked);

        void onNewsletterChecked(boolean checked);

        void onNewsletterMarketingChecked(boolean checked);

        void onDirectMarketingChecked(boolean checked);

        void onUsernameUnavailable();
    }
}
