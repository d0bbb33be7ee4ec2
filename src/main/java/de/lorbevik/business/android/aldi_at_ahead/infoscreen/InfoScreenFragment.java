/*
 * Shows a text page under a back-arrow toolbar, filled either from strings passed in its arguments
 * or from content the presenter fetches by page key. On load and on reload it reads the argument
 * bundle and hands title, text, key and page type to InfoScreenPresenter. The presenter answers
 * through setToolbarTitle and setAccessibilityDescription. The binding captured in
 * onBindingInflated must exist before those callbacks or the delayed focus event run.
 */
package de.lorbevik.business.android.aldi_at_ahead.infoscreen;

import android.os.Bundle;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.TitleDividerBinding;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.MainActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.LegalType;

import javax.inject.Inject;

public class InfoScreenFragment extends BaseFragment<TitleDividerBinding> implements InfoScreenView {

    /**
     * Only ARG_TITLE and ARG_TEXT are written by newInstance; all four keys are read in onLoad and
     * reloadContent.
     */
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_TEXT = "ARG_TEXT";
    private static final String ARG_PAGE_KEY = "ARG_PAGE_KEY";
    private static final String ARG_PAGE_TYPE = "ARG_PAGE_TYPE";

    @Inject
    InfoScreenPresenter presenter;

    /**
     * Assigned in onBindingInflated and dereferenced by requestAccessibilityFocus and
     * setAccessibilityDescription, so both depend on inflation having happened first.
     */
    private TitleDividerBinding binding;

    @Nullable
    private LegalType getPageType() {
        // A missing argument falls back to 0 before LegalType.fromInt maps it; a null result sends
        // the presenter down its static-text branch instead of fetching.
        final Integer initialInt =  ObjectUtils.getFromBundleOrDefault(getArguments(), ARG_PAGE_TYPE, 0);
        return LegalType.fromInt(initialInt);
    }

    public static InfoScreenFragment newInstance(@NonNull final String title, @NonNull final String text) {

        final Bundle args = new Bundle();

        args.putString(ARG_TITLE, title);
        args.putString(ARG_TEXT, text);

        final InfoScreenFragment fragment = new InfoScreenFragment();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void requestAccessibilityFocus() {
        // Delayed so the screen has settled before the focus event is sent.
        binding.getRoot().postDelayed(() ->
                binding.getRoot().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED), 1000);
    }

    @Override
    protected void setupScreen() {
        super.setupScreen();

        // The banner is built from the server-error strings, and the toolbar starts with an empty
        // title until the presenter supplies the real one.
        setStatusBarColor(R.color.white, true);
        final BannerViewModel.BannerBuilder builder = BannerViewModel.newBuilder();
        builder.setBodyText(getString(R.string.servererror_title_label));
        builder.setHeaderText(getString(R.string.servererror_description_label));
        builder.setFooterLink(getString(R.string.servererror_tryagain_button));

        showBanner(builder.build());
        setToolbarTitle("");
    }

    @Override
    protected void onBindingInflated(@NonNull final TitleDividerBinding binding) {
        this.binding = binding;
    }

    @Override
    public void setToolbarTitle(@NonNull final String title) {
        // Null or whitespace-only titles collapse to the empty string, so "  " yields "" and the
        // subtitle is never null.
        String usedTitle = title;
        if (usedTitle == null || (usedTitle != null && usedTitle.trim().length() == 0)) {
            usedTitle = "";
        }

        final ButtonViewModel.ButtonBuilder builder = ButtonViewModel.newBuilder();
        builder.setSubtitle(usedTitle);
        builder.setLeftIcon(R.drawable.ic_arrow_left, getString(R.string.accessibility_back_button));
        showToolbar(builder.build());
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.fragment_info_screen;
    }

    protected boolean isToolbarEnabled() {
        return true;
    }

    @Override
    protected void onLoad() {
        // All four arguments are read again on each call; reloadContent makes the same call, so a
        // retry takes the same static-or-fetch path.
        presenter.showPage((String) ObjectUtils.getFromBundle(getArguments(), ARG_PAGE_KEY), (String) ObjectUtils.getFromBundle(getArguments(), ARG_TITLE), (String) ObjectUtils.getFromBundle(getArguments(), ARG_TEXT), getPageType());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a MainActivity host has its bottom bar hidden; other hosts are left alone.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).hideBottomBar();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Pairs with onResume by calling MainActivity's showContent once the fragment stops.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showContent();
        }
    }

    @Override
    protected void reloadContent() {
        presenter.showPage((String) ObjectUtils.getFromBundle(getArguments(), ARG_PAGE_KEY), (String) ObjectUtils.getFromBundle(getArguments(), ARG_TITLE), (String) ObjectUtils.getFromBundle(getArguments(), ARG_TEXT), getPageType());
    }

    @Override
    public void setAccessibilityDescription(@NonNull final String description) {
        // Null or blank descriptions are ignored and the label keeps its old text; otherwise the
        // text is rendered as HTML, the raw string becomes the content description, and the label
        // is made focusable for screen readers.
        if (description != null && description.trim().length() > 0) {
            TextFormatter.setHtmlText(binding.label, description);
            binding.label.setContentDescription(description);
            binding.label.setFocusable(true);
        }
    }

    @Override
    public void onViewShown() {
        super.onViewShown();
        // Both show and hide force the same white status bar that setupScreen sets.
        setStatusBarColor(R.color.white, true);
    }

    @Override
    public void onViewHidden() {
        super.onViewHidden();
        setStatusBarColor(R.color.white, true);
    }
}
