/*
 * Runs the write-review form as the view side of an injected presenter. The arguments from
 * newInstance carry the page type, the item id and an optional prefill. loadArguments hands the
 * first two to the presenter, and setupViews restores the prefill into the fields. User input
 * leaves through click, text and consent listeners as presenter calls. The presenter answers
 * through the WriteReviewView methods, which set field errors, toggle error labels, update star
 * icons and descriptions, or open dialogs. bindTexts fills starViews and builds toolbarConfig, and
 * setupViews and setPageType depend on both.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating.write;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.CompoundButtonCompat;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FormFieldsBinding;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.AccessibilityUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.BazaarvoiceReviewPresenter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DialogFactory;
import de.lorbevik.business.android.aldi_at_ahead.dialog.PageType;
import de.lorbevik.business.android.aldi_at_ahead.rating.ReviewViewModel;
import de.lorbevik.business.android.aldi_at_ahead.rating.StarRating;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextNormalLayout;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.utils.UrlOpener;
import de.lorbevik.business.android.aldi_at_ahead.utils.DateAndAssetUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WriteReviewFragment extends BaseFragment<FormFieldsBinding> implements WriteReviewView {

    @Inject BazaarvoiceReviewPresenter presenter;
    /**
     * Star icons in rating order, where the view at position i stands for rating i + 1. bindTexts
     * refills the list, and setupViews and showAccessibilityActions read it.
     */
    private final List<ImageView> starViews = new ArrayList<>();
    /**
     * Assigned only from the config read in setupViews and passed unchanged with every submit. On
     * a fresh instance it stays null if that read throws.
     */
    private String deviceId;

    /**
     * Set in setBinding. Every view method dereferences it, so none of them may run before
     * setBinding has been called.
     */
    private FormFieldsBinding binding;
    /**
     * The same instance is handed to setToolbar and later changed in place by setPageType.
     */
    private ButtonViewModel toolbarConfig;

    private void onSelectedStarsClick(View view) {
        if (AccessibilityUtils.isAccessibilityEnabled(requireContext())) {
            presenter.showGenericError();
        }
    }

    /**
     * Turns the zero-based list index into a one-based rating, so tapping thirdIcon at index 2
     * sends 3.
     */
    private void onStarActionClick(int index, View view) {
        presenter.onRatingChanged(index + 1);
    }

    private void onSubmitClick(View view) {
        binding.emailField.setText(binding.emailField.getText().toString().trim());
        // The argument order is title, review body, username, email, consent and deviceId. The
        // setupViews prefill confirms the mapping: confirmField holds the title, passwordField the
        // body and phoneField the author.
        presenter.submit(binding.confirmField.getText(),
                         binding.passwordField.getText(),
                         binding.phoneField.getText(),
                         binding.emailField.getText(),
                         binding.checkBox.isChecked(),
                         deviceId);
    }

    private void onTermsClick(View view) {
        if (getString(R.string.writerate_terms_link).length() > 0) {
            presenter.showThankYou();
        }
    }

    public static WriteReviewFragment newInstance(@NonNull String itemId, PageType pageType,
                                                  ReviewViewModel reviewViewModel) {
        WriteReviewFragment fragment = new WriteReviewFragment();
        Bundle args = new Bundle();
        // The page type is stored as a Serializable, and loadArguments casts it back to PageType.
        args.putSerializable("argument_catalog_type", pageType);
        args.putString("argument_item_id", itemId);
        // The arguments are attached before the prefill keys are added. The later puts still apply
        // because they go into the same Bundle object.
        fragment.setArguments(args);
        // The prefill goes into this instance's arguments, so it survives recreation. A null here
        // leaves the form without prefill.
        if (reviewViewModel != null) {
            args.putString("argument_review_title", reviewViewModel.getTitle());
            args.putString("argument_review_body", reviewViewModel.getBody());
            args.putString("argument_review_author", reviewViewModel.getAuthor());
            // The average is truncated toward zero, so 4.7 becomes 4. getRating() must not be null
            // here. The presence of this key is also the marker setupViews checks before restoring
            // any prefill.
            args.putInt("argument_review_rating", (int) reviewViewModel.getRating().getAverage());
        }
        return fragment;
    }

    private void setupClickListeners() {
        binding.submitButton.setOnClickListener(this::onSubmitClick);
        binding.footerText.setOnClickListener(this::onTermsClick);
    }

    @Override
    public void showUsernameWrongError() {
        binding.phoneField.showError(getString(R.string.writerate_usernamewrongerror_label));
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showTermsError(boolean show) {
        // The caption and the checkbox tint follow the same flag, so the error caption always
        // shows together with the error color states.
        if (show) {
            binding.captionText.setVisibility(View.VISIBLE);
        } else {
            binding.captionText.setVisibility(View.GONE);
        }
        CompoundButtonCompat.setButtonTintList(binding.checkBox,
                                               ResourcesCompat.getColorStateList(getResources(),
                                                                                 show ? R.color.checkbox_color_states_error : R.color.checkbox_color_states,
                                                                                 null));
    }

    @Override
    public void showDuplicateReviewError() {
        DialogFactory.createOfflineDialog(
                getActivity(),
                getString(R.string.popup_writereviewtitle_label),
                new SpannableString(getString(R.string.label_duplicatereview_error)),
                getString(R.string.popup_writereviewok_label),
                null,
                false,
                null
        ).show();
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // Each view captures its own index for the click handler. Only views already in starViews
        // get a listener, so bindTexts must have filled the list before this point.
        Stream.of(starViews).forEachIndexed((index, value) -> value.setOnClickListener(view -> onStarActionClick(index, view)));
        try {
            // If the read throws, the exception is swallowed, deviceId keeps its previous value,
            // and setup continues.
            deviceId = DateAndAssetUtils.readBvsdkConfig(requireContext());
        } catch (IOException e) {
            // Do nothing
        }
        setupClickListeners();
        // Consent is reported to the presenter on every toggle, and submit passes it again.
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.onConsentToggled(isChecked));

        // Prefill happens only when newInstance received a ReviewViewModel. In that case the
        // title, body and author are restored together with the rating.
        if (getArguments() != null && getArguments().containsKey("argument_review_rating")) {
            binding.confirmField.setText(getArguments().getString("argument_review_title"));
            binding.passwordField.setText(getArguments().getString("argument_review_body"));
            binding.phoneField.setText(getArguments().getString("argument_review_author"));
            // The restored rating goes through onRatingClicked, not through onRatingChanged, which
            // star taps and the accessibility menu use.
            presenter.onRatingClicked(getArguments().getInt("argument_review_rating"));
        }
        // The presenter sees each email edit as it happens. Focus changes are ignored for both
        // fields.
        binding.emailField.setListener(new EditTextNormalLayout.EditTextNormalListener() {
            @Override
            public void onFocusChanged(boolean hasFocus) {
            }

            @Override
            public void onTextChanged(String text) {
                presenter.onEmailTextChanged(text);
            }
        });
        binding.phoneField.setListener(new EditTextNormalLayout.EditTextNormalListener() {
            @Override
            public void onFocusChanged(boolean hasFocus) {
            }

            @Override
            public void onTextChanged(String text) {
                // Each edit to the username field is passed back to the same field's stripSpaces.
                binding.phoneField.stripSpaces(text);
            }
        });
    }

    @Override
    public void setPageType(@Nullable PageType pageType) {
        toolbarConfig.setEnabled(true);
        // The toolbar is enabled first. Any type other than PRODUCT, null included, gets the
        // recipe subtitle.
        if (PageType.PRODUCT.equals(pageType)) {
            toolbarConfig.setSubtitle(getString(R.string.writerate_producttitle_label));
        } else {
            toolbarConfig.setSubtitle(getString(R.string.writerate_recipetitle_label));
        }
    }

    @Override
    protected void setupAccessibility() {
        super.setupAccessibility();

        // The star container root takes clicks and carries the spoken rating. It starts with the
        // not-rated description until setStarsAccessibility replaces it.
        binding.consentBinding.getRoot().setOnClickListener(this::onSelectedStarsClick);
        binding.consentBinding.getRoot().setContentDescription(getString(R.string.writerate_accessibilityselectedstars_label_notrated));
        AccessibilityUtils.setAccessibilityActionLabel(binding.consentBinding.getRoot(),
                                                       getString(R.string.accessibility_dialogopenactions_label));
        binding.checkBox.setContentDescription(getString(R.string.writerate_accessibilityterms_checkbox));
    }

    @Override
    public void showAccessibilityActions() {
        // Builds one menu entry per star view, numbered from 1, so five views give entries for 1
        // through 5.
        final CharSequence[] starActions = Stream
                .of(starViews)
                .mapIndexed((index, view) -> getString(R.string.writerate_accessibilitystaraction_label_add, index + 1))
                .toArray(CharSequence[]::new);
        new AlertDialog
                .Builder(new ContextThemeWrapper(getActivity(), R.style.AppTheme))
                .setTitle(getString(R.string.writerate_accessibilityratingactions_label))
                .setItems(starActions, (dialog, which) -> {
                    // Maps the chosen row to a rating the same way star taps do: the second row,
                    // which is 1, sends rating 2.
                    if (which >= 0) {
                        presenter.onRatingChanged(which + 1);
                    }
                })
                .create()
                .show();
    }

    @Override
    protected void bindTexts() {
        super.bindTexts();
        // The list is refilled from the current binding. This order defines the index-to-rating mapping, so
        // firstIcon must stay first and fifthIcon last.
        starViews.clear();
        starViews.add(binding.consentBinding.firstIcon);
        starViews.add(binding.consentBinding.secondIcon);
        starViews.add(binding.consentBinding.thirdIcon);
        starViews.add(binding.consentBinding.fourthIcon);
        starViews.add(binding.consentBinding.fifthIcon);

        binding.actionText.setText(getString(R.string.writerate_writetitle_label));
        binding.captionText.setText(getString(R.string.writerate_termsconditionserror_label));
        binding.hintText.setText(getString(R.string.writerate_starstitle_label));
        binding.subtitleText.setText(getString(R.string.writerate_starsextrainfo_label));
        binding.descriptionText.setText(getString(R.string.writerate_starsemptyerror_label));
        binding.headerText.setText(getString(R.string.writerate_emailaddressinfo_label));

        binding.passwordField.setAdvice(getString(R.string.writerate_fieldsextrainfo_label, 100));
        binding.passwordField.setHint(getString(R.string.writerate_review_placeholder));
        binding.passwordField.setTitle(getString(R.string.writerate_review_label));

        binding.phoneField.setAdvice(getString(R.string.writerate_fieldsextrainfo_label, 4));
        binding.phoneField.setHint(getString(R.string.writerate_username_placeholder));
        binding.phoneField.setTitle(getString(R.string.writerate_username_label));

        binding.confirmField.setHint(getString(R.string.writerate_reviewtitle_placeholder));
        binding.confirmField.setTitle(getString(R.string.writerate_reviewtitle_label));

        binding.emailField.setHint(getString(R.string.writerate_emailaddress_placeholder));
        binding.emailField.setTitle(getString(R.string.writerate_emailaddresstitle_label));

        // The submit label is set through the binding's text variable rather than directly on a
        // view.
        binding.setText(getString(R.string.writerate_submit_button));

        // The toolbar gets a mid-blue background, white text and a left back arrow with a spoken
        // label.
        final ButtonViewModel.ButtonBuilder toolBarConfigBuilder = ButtonViewModel.newBuilder();
        toolBarConfigBuilder.setBackgroundColor(R.color.midBlue);
        toolBarConfigBuilder.setTextColor(R.color.white);
        toolBarConfigBuilder.setLeftIcon(R.drawable.icon_arrow_left_white, getString(R.string.accessibility_back_button));
        // toolbarConfig is created only here, so setPageType must not run before
        // bindTexts.
        toolbarConfig = toolBarConfigBuilder.build();
        setToolbar(toolbarConfig);

        final String termsText = getString(R.string.writerate_terms_label);
        final String termsUrlText = getString(R.string.writerate_terms_link);
        // The link text is appended to the terms label, underlined and colored through HTML. The
        // whole footer stays one view, and its clicks go to onTermsClick.
        binding.footerText.setText(Html.fromHtml(termsText + "<u><font color=#144390>" + termsUrlText + "</font></u>"));
    }

    @Override
    public void setStarsErrorVisible(boolean visible) {
        // Shows or hides the empty-stars label in descriptionText that bindTexts filled.
        binding.descriptionText.setVisibility(visible ?
                                                      View.VISIBLE :
                                                      View.GONE);
    }

    @Override
    public void showSubmitConfirmation() {
        // Both dialog callbacks call showProgress, so closing the confirmation either way leads to
        // the same presenter step.
        DialogFactory.createOfflineTextDialog(
                getActivity(),
                getString(R.string.popup_writereviewtitle_label),
                getString(R.string.popup_writereviewtext_label),
                getString(R.string.popup_writereviewok_label),
                () -> presenter.showProgress(),
                () -> presenter.showProgress()
        ).show();
    }

    @Override
    public void showEmailEmptyError() {
        binding.emailField.showError(getString(R.string.writerate_emailaddressemptyerror_label));
    }

    @Override
    public void openTermsConditions() {
        UrlOpener.openInBrowser(getActivity(), getString(R.string.writerate_termsconditionserror_url));
    }

    @Override
    public void showUsernameEmptyError() {
        binding.phoneField.showError(getString(R.string.writerate_usernameemptyerror_label));
    }

    @Override
    public void showReviewEmptyError() {
        binding.passwordField.showError(getString(R.string.writerate_reviewemptyerror_label));
    }

    @Override
    public void showUsernameInvalidError() {
        binding.phoneField.showError(getString(R.string.writerate_usernameinvaliderror_label));
    }

    @Override
    public void showEmailWrongError() {
        binding.emailField.showError(getString(R.string.writerate_emailaddresswrongerror_label));
    }

    @Override
    public void goBack() {
        // Back navigation is handed to notifyChildBack.
        notifyChildBack();
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.fragment_rating_write;
    }

    @Override
    protected void loadArguments() {
        // Without arguments the presenter is never initialized with a page type or item id.
        if (getArguments() != null) {
            presenter.initialize(
                    (PageType) getArguments().getSerializable("argument_catalog_type"),
                    getArguments().getString("argument_item_id"));
        }
    }

    @Override
    protected void setBinding(@NonNull FormFieldsBinding binding) {
        this.binding = binding;
    }

    @Override
    public void setStarsAccessibility(int rating) {
        final String contentDescription;
        // A rating of 0 reads as not rated. Any other value is formatted into the rated
        // description, so 3 produces the three-star text.
        if (rating == 0) {
            contentDescription = getString(R.string.writerate_accessibilityselectedstars_label_notrated);
        } else {
            contentDescription = getString(R.string.writerate_accessibilityselectedstars_label_rated, rating);
        }
        binding.consentBinding.getRoot().setContentDescription(contentDescription);
    }

    @Override
    public void showReviewTitleEmptyError() {
        binding.confirmField.showError(getString(R.string.writerate_reviewtitleemptyerror_label));
    }

    @Override
    public void showEmailCapitalError() {
        binding.emailField.showError(getString(R.string.login_email_capital_error_label));
    }

    @Override
    public void showReviewWrongError() {
        binding.passwordField.showError(getString(R.string.writerate_reviewwrongerror_label));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container theme is set after super.onCreate has run.
        setContainerTheme(R.style.AppTheme2);
    }

    @Override
    public void onScreenResumed() {
        super.onScreenResumed();
        // The status bar color is applied on both resume and show, so it is restored whichever
        // path brings the screen back.
        setStatusBarColor(R.color.midBlue, false);
    }

    @Override
    public void onShow() {
        super.onShow();
        setStatusBarColor(R.color.midBlue, false);
    }

    @Override
    public void setRatingLabel(@NonNull StarRating starRating) {
        // The StarRating goes to the star container binding, which renders the icons from it.
        binding.consentBinding.setIcon(starRating);
    }

    @Override
    public void showGenericError() {
        DialogFactory.createOfflineDialog(
                getActivity(),
                getString(R.string.popup_writereviewtitle_label),
                new SpannableString(getString(R.string.label_genericreview_error)),
                getString(R.string.popup_writereviewok_label),
                null,
                false,
                null
        ).show();
    }
}
