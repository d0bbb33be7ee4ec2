/*
 * Runs the onboarding pager. The presenter loads the pages and the activity fills the adapter and
 * indicator; page changes, next and skip taps, and back presses are forwarded to the presenter,
 * which answers through the WalkthroughView callbacks. The screen ends by finishing with OK,
 * finishing canceled, or starting the main screen and finishing. The notification state read in
 * proceedAfterPermission is what gets passed to the presenter's onNotificationChoice.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.walkthrough;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;


import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.PagerBinding;
import de.lorbevik.business.android.aldi_at_ahead.checkout.SectionList;
import de.lorbevik.business.android.aldi_at_ahead.analytics.AdobeTracker;
import de.lorbevik.business.android.aldi_at_ahead.analytics.PushPermissionTracker;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.listeners.PageChangeListener;
import de.lorbevik.business.android.aldi_at_ahead.dialog.AccessibilityUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.MainActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.walkthrough.adapter.WalkthroughPagerAdapter;

import java.util.Map;

import javax.inject.Inject;

public class WalkthroughActivity extends BaseActivity<WalkthroughPresenter> implements WalkthroughView {

    @Inject
    WalkthroughPresenter presenter;

    /**
     * Created with the activity and attached to the pager in setupPagerAdapter; showPages later
     * fills it, and it also supplies each page's transform.
     */
    @NonNull
    private final WalkthroughPagerAdapter pagerAdapter = new WalkthroughPagerAdapter();
    private boolean notificationsEnabled;
    /**
     * Tracks whether the offline banner, here the background view, is slid in, so show and hide
     * animate only on a real change.
     */
    private boolean progressShown = false;
    private PagerBinding binding;


    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, WalkthroughActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies when the window is created.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        // This is read at creation. proceedAfterPermission reads it again before reporting, so
        // changes made while the screen is open are seen.
        notificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_walkthrough);
        setupPagerAdapter();
        setupPager();
        // Pages are requested after the adapter is attached and the listeners are in place, so
        // showPages can fill the pager straight away.
        presenter.loadPages();
        setStatusBarColor(R.color.white);
        // Sends a focus accessibility event from the root view one second after creation, so the
        // screen gets announced.
        scheduleAccessibilityAnnounce();
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.refreshData();
    }

    @NonNull
    @Override
    protected WalkthroughPresenter getPresenter() {
        return presenter;
    }

    private void setupPager() {
        // Underlines whatever text the layout gives the title view and labels it for accessibility
        // as the skip action; tapping it means skip, while the action button means next.
        SpannableString content = new SpannableString(binding.titleText.getText().toString());
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        binding.titleText.setText(content);
        AccessibilityUtils.setContentDescriptionText(binding.titleText, getString(R.string.accessibility_doubletap_label_skip));
        binding.titleText.setOnClickListener(view -> traceSkipClick(this, view));
        binding.actionButton.setOnClickListener(view -> traceNextClick(this, view));
        // The false argument keeps normal drawing order; the transform of each page is left to the
        // adapter.
        binding.viewPager.setPageTransformer(false, (view, position) -> pagerAdapter.transformPage(view, position));
        binding.viewPager.addOnPageChangeListener(new PageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The selection is bracketed by r and s, with s also run if the handler throws;
                // the presenter then switches the labels for the new position.
                b.g.a.b.a_2.r(position);
                try {
                    super.onPageSelected(position);
                    presenter.updatePageIndicator(position);
                    b.g.a.b.a_2.s();
                } catch (Throwable e) {
                    b.g.a.b.a_2.s();
                    throw e;
                }
            }
        });
    }

    private void scheduleAccessibilityAnnounce() {
        binding.getRoot().postDelayed(() -> binding.getRoot().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED), 1000);
    }

    private void setupPagerAdapter() {
        binding.viewPager.setAdapter(pagerAdapter);
    }

    private void onNextClick(View view) {
        presenter.onNextClicked();
    }

    @Override
    public void finishWithOk() {
        setResult(RESULT_OK);
        finish();
    }

    private void onSkipClick(View view) {
        presenter.onSkipClicked();
    }

    @Override
    public void proceedAfterPermission() {
        // Read again here because the user may have changed notification settings since onCreate;
        // this fresh value decides what onNotificationChoice receives.
        notificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        presenter.onNotificationChoice(notificationsEnabled);
    }

    @Override
    public void showSkipLabel() {
        SpannableString content = new SpannableString(getString(R.string.walkthrough_skip_button));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        binding.titleText.setText(content);
    }

    @Override
    public void showStartLabel() {
        SpannableString content = new SpannableString(getString(R.string.walkthrough_start_button));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        binding.titleText.setText(content);
    }

    @Override
    public void showSkipButton() {
        binding.titleText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPages(@NonNull SectionList contents) {
        // An empty page list ends the screen at once with RESULT_OK instead of showing an empty
        // pager.
        if (contents.getSections().size() > 0) {
            pagerAdapter.updateItems(contents);
            // The indicator is bound to the pager only once the adapter has items.
            binding.pagerIndicator.setPager(binding.viewPager);
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onRetry() {
        // Asks the presenter to reload; it shows an overlay and hides it again when the settings
        // update ends.
        if (presenter != null) {
            presenter.retryLoad();
        }
    }

    @Override
    public void openMainScreen() {
        final Intent mainIntent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TOP starts the main screen and closes any activities above an
        // existing instance of it; this screen then sets its transition and finishes.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        finish();
    }

    @Override
    public void showOfflineBanner() {
        if (progressShown) {
            return;
        }

        progressShown = true;
        // The background view serves as the offline banner on this screen.
        ViewAnimations.slideDownIn(binding.background);
    }

    @Override
    public void hideOfflineBanner() {
        if (!progressShown) {
            return;
        }

        progressShown = false;
        ViewAnimations.slideUpOut(binding.background);
    }

    @Override
    public void setNotificationsToggle(boolean toggleTo) {
        // Only reports the push-permission choice to analytics; no toggle widget is changed here.
        if (toggleTo) {
            PushPermissionTracker.trackPushPermissionOn();
        } else {
            PushPermissionTracker.trackPushPermissionOff();
        }
    }

    @Override
    public void goToPreviousPage() {
        // Steps back one page with smooth scrolling; the presenter calls this only when the
        // current page is above 0, so the index stays at 0 or more.
        int currentItem = binding.viewPager.getCurrentItem() - 1;
        binding.viewPager.setCurrentItem(currentItem, true);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the presenter: on the first page the screen is canceled, otherwise the
        // pager moves to the previous page.
        presenter.onBackPage(binding.viewPager.getCurrentItem());
    }

    @Override
    public void trackSkip() {
        // Sends one button-click analytics action named Skip Walkthrough, with the click count
        // given as the string 1.
        final Map<String, String> params = AdobeTracker.createParams();
        params.put("ev_buttonlinkname", "Skip Walkthrough");
        params.put("e_button_link_click", String.valueOf(1));

        AdobeTracker.trackAction("e_button_link_click", params);
    }

    @Override
    public void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Runs the skip handler between g and h, calls h on both paths and rethrows any throwable;
     * traceNextClick does the same for next.
     */
    private static void traceSkipClick(WalkthroughActivity activity, View view) {
        b.g.a.b.a_2.g(view);
        try {
            activity.onSkipClick(view);
            b.g.a.b.a_2.h();
        } catch (Throwable e) {
            b.g.a.b.a_2.h();
            throw e;
        }
    }

    private static void traceNextClick(WalkthroughActivity activity, View view) {
        b.g.a.b.a_2.g(view);
        try {
            activity.onNextClick(view);
            b.g.a.b.a_2.h();
        } catch (Throwable e) {
            b.g.a.b.a_2.h();
            throw e;
        }
    }
}
