/*
 * Shows the analytics consent text and turns the user's answer into monitoring settings, a saved
 * consent and a signal to the host activity. loadData starts a chain: the presenter loads the
 * consent data, the fragment binds it and asks for the link text, then it watches scrolling to
 * show a more-content indicator. Accept and Decline each apply monitoring settings and pass the
 * answer to the presenter's saveConsent. That call ends in onConfirmed, which tells the hosting
 * Listener to continue. While attached, the fragment also installs a process-wide uncaught
 * exception handler and restores the earlier one on detach.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.analyticspermission.consent;

import android.content.Context;
import android.os.Process;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import b.g.a.a.b0.c_2;
import b.g.a.a.b0.d_2;
import b.g.a.a.b0.g_2;
import b.g.a.a.b0.h_2;
import b.g.a.a.b0.s;
import b.g.a.a.r;
import b.g.a.b.a_2;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.BooleanConstants;
import de.lorbevik.business.android.aldi_at_ahead.model.config.AppBuildConfig;
import de.lorbevik.business.android.aldi_at_ahead.databinding.BaseAnalyticsTextBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.consent.PermissionsFragment;
import de.lorbevik.business.android.aldi_at_ahead.ui.promo.TeaserData;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.infoscreen.InfoScreenFragment;
import de.lorbevik.business.android.aldi_at_ahead.utils.bazaarvoice.AnalyticsManager;

import javax.inject.Inject;

public class AnalyticsConsentFragment extends BaseFragment<BaseAnalyticsTextBinding> implements AnalyticsConsentView {

    /**
     * Shared by all instances, and set on the first attach to whatever handler is current at that
     * moment.
     */
    private static Thread.UncaughtExceptionHandler defaultExceptionHandler;

    /**
     * False until the presenter's loaded data sets it, so an Accept click before then skips
     * AnalyticsManager and saves analytics as off.
     */
    private boolean analyticsEnabled;

    @Inject
    AnalyticsConsentPresenter presenter;

    private BaseAnalyticsTextBinding binding;

    /**
     * Kept so updateScrollIndicator can remove the previous listener before adding a new one,
     * which leaves at most one registered however often data loads.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;

    /**
     * The host activity, cast in onAttach. It is never cleared, so the null check in onConfirmed
     * only matters before the first attach.
     */
    private Listener listener;

    public static AnalyticsConsentFragment newInstance() {
        return new AnalyticsConsentFragment();
    }

    // Starts performance monitoring when consent is given, otherwise switches it off.
    private void applyAnalyticsConsent(final boolean isConfirmed) {
        // Both conditions must hold: consent is given and the build is not a debug build. A
        // decline, or any answer in a debug build, takes the else branch and sets OFF.
        if (Boolean.TRUE.equals(isConfirmed) && Boolean.TRUE.equals(!BooleanConstants.DEBUG)) {
            final s.b_2 settings = s.b();
            settings.g(g_2.PERFORMANCE);
            r.b(settings.d());

            // The builder takes the application id and the beacon URL from the AppBuildConfig
            // singleton.
            final d_2 builder = new h_2(AppBuildConfig.getInstance().getDynatraceApplicationId(),
                    AppBuildConfig.getInstance().getDynatraceBeaconUrl());

            builder.g(true);
            builder.c(true);

            final c_2 configuration = builder.a();
            r.j(getContext(), configuration);
        } else {
            // Built the same way as the settings above, differing only in the OFF level.
            final s.b_2 settings = s.b();
            settings.g(g_2.OFF);
            r.b(settings.d());
            r.h();
        }
    }

    @Override
    public void onConfirmed() {
        if (listener != null) {
            listener.onContinue();
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void setupListeners() {
        // The base class's listeners are set up first, and every button here goes through a trace
        // wrapper instead of calling its handler directly.
        super.setupListeners();

        binding.acceptButton.setOnClickListener(view -> traceAcceptClick(this, view));

        // Lets the description text scroll within the TextView itself.
        binding.descriptionText.setMovementMethod(new ScrollingMovementMethod());

        binding.declineButton.setOnClickListener(view -> traceDeclineClick(this, view));
        binding.permissionsLink.setOnClickListener(view -> tracePermissionsClick(this, view));
        binding.learnMoreLink.setOnClickListener(view -> traceLearnMoreClick(this, view));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_analytics_consent;
    }

    @Override
    public void setAnalyticsEnabled(boolean analyticsEnabled) {
        this.analyticsEnabled = analyticsEnabled;
    }

    @Override
    public void showLinkText(String linkText) {
        // Empty text hides the link entirely; otherwise only its text is replaced and its
        // visibility is left as it is.
        if (TextFormatter.isEmpty(linkText)) {
            binding.permissionsLink.setVisibility(View.GONE);
        } else {
            binding.permissionsLink.setText(linkText);
        }
    }

    @Override
    public void openLearnMore(@NonNull String linkUrl, @NonNull String linkLabel) {
        addFragment(InfoScreenFragment.newInstance(linkUrl, linkLabel), "LEARNMOREANALYTICS");
    }

    @Override
    public void openPermissions() {
        navigateToChild(PermissionsFragment.newInstanceFromAnalytics(true), "permissions", true);
    }

    @Override
    protected void setBinding(@NonNull BaseAnalyticsTextBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onConsentDataLoaded(@NonNull TeaserData tileData) {
        // Tile data is bound first, link text is requested only once consent data exists, and the
        // scroll listener is installed last, against the filled content.
        binding.setTileData(tileData);
        presenter.loadLinkText();
        updateScrollIndicator();
    }

    @Override
    protected void loadData() {
        // Starts the load chain that ends in setAnalyticsEnabled and then onConsentDataLoaded.
        presenter.loadConsentData();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Keeps the handler that was current before the first replacement, so uncaughtHandler can
        // forward to it.
        if (defaultExceptionHandler == null) {
            defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        }
        // Installed on every attach, replacing whatever handler is current, including one set by
        // another instance.
        Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler);
        // The host must implement Listener, as AnalyticsPermissionActivity does.
        if (!(context instanceof Listener)) {
            throw new IllegalStateException(context.toString() + " must implement LandingScreenAdapterListener");
        }
        listener = (Listener) context;
    }

    @Override
    public void onDetach() {
        // Restores the earlier handler only if this instance's handler is still installed, so a
        // handler set later by other code is left in place.
        if (Thread.getDefaultUncaughtExceptionHandler() == uncaughtHandler) {
            Thread.setDefaultUncaughtExceptionHandler(defaultExceptionHandler);
        }
        super.onDetach();
    }

    public interface Listener {

        void onContinue();
    }

    private void updateScrollIndicator() {
        if (scrollChangedListener != null) {
            binding.scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        }
        // Example: content bottom 1200, view height 800 and scrollY 0 give 1200 > 800, so the
        // indicator shows. At scrollY 400 the sum is 1200, which is not greater, so it hides. The
        // indicator updates only on scroll events.
        scrollChangedListener = () -> {
            int contentHeight = binding.scrollView.getChildAt(0).getBottom();
            int scrollViewHeight = binding.scrollView.getHeight() + binding.scrollView.getScrollY();
            if (contentHeight > scrollViewHeight) {
                binding.scrollIndicator.setVisibility(View.VISIBLE);
            } else {
                binding.scrollIndicator.setVisibility(View.GONE);
            }
        };
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    private void onAcceptClicked(View view) {
        // saveConsent runs last here, since it ends in onConfirmed and the host activity then
        // closes.
        applyAnalyticsConsent(true);
        if (analyticsEnabled) {
            AnalyticsManager.getInstance().initialize(getActivity());
        }
        presenter.saveConsent(true, analyticsEnabled);
    }

    private void onDeclineClicked(View view) {
        // Declining passes false for both flags, whatever analyticsEnabled holds.
        applyAnalyticsConsent(false);
        presenter.saveConsent(false, false);
    }

    private void onPermissionsClicked(View view) {
        presenter.requestPermissions();
    }

    private void onLearnMoreClicked(View view) {
        presenter.openLearnMore();
    }

    // The click handlers below report the start and end of each click to the monitoring callback.
    private static void traceAcceptClick(AnalyticsConsentFragment fragment, View view) {
        a_2.g(view);
        // a_2.h runs on both the normal and the failing path. The Throwable is rethrown unchanged,
        // which compiles because the wrapped handler declares no checked exceptions.
        try {
            fragment.onAcceptClicked(view);
            a_2.h();
        } catch (Throwable e) {
            a_2.h();
            throw e;
        }
    }

    private static void traceDeclineClick(AnalyticsConsentFragment fragment, View view) {
        a_2.g(view);
        try {
            fragment.onDeclineClicked(view);
            a_2.h();
        } catch (Throwable e) {
            a_2.h();
            throw e;
        }
    }

    private static void tracePermissionsClick(AnalyticsConsentFragment fragment, View view) {
        a_2.g(view);
        try {
            fragment.onPermissionsClicked(view);
            a_2.h();
        } catch (Throwable e) {
            a_2.h();
            throw e;
        }
    }

    private static void traceLearnMoreClick(AnalyticsConsentFragment fragment, View view) {
        a_2.g(view);
        try {
            fragment.onLearnMoreClicked(view);
            a_2.h();
        } catch (Throwable e) {
            a_2.h();
            throw e;
        }
    }

    // Forwards to the previously installed handler, or closes the app if there was none.
    private final Thread.UncaughtExceptionHandler uncaughtHandler = (thread, ex) -> {
        // The static field is read at crash time, so it holds the handler saved on the first
        // attach.
        if (AnalyticsConsentFragment.defaultExceptionHandler != null) {
            AnalyticsConsentFragment.defaultExceptionHandler.uncaughtException(thread, ex);
        } else {
            // getActivity is null once the fragment is detached, so the activity is closed only
            // while one is attached.
            if (getActivity() != null) {
                getActivity().finishAffinity();
            }
            // With no earlier handler, finishAffinity closes this activity and those below it with
            // the same affinity, and then the process is ended.
            Process.killProcess(Process.myPid());
            System.exit(2);
        }
    };
}
