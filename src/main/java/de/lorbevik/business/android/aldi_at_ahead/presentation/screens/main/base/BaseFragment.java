package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AnimationUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;



import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.Task;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.analytics.PageViewTracker;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ToolbarFlipperBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DialogFactory;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.ResourceContextWrapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry.EntryActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry.SessionExpiredActivity;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.LabelStyle;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.ReviewManagerProvider;


import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import timber.log.Timber;
import dagger.android.support.AndroidSupportInjection;

/**
 * This is the base fragment class for all fragment implementations.
 *
 * @param <B> Specific viewDataBinding implementation
 */

public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment implements BaseView {

    /**
     * Assigned in onCreateView; methods using it before that fail with a null reference.
     */
    private ToolbarFlipperBinding binding;
    private ChildFragmentListener childListener;
    // Prevents quick subsequent clicks from occurring
    protected boolean navigationPending = false;

    public boolean visibleToUser = false;

    public String name;

    public Map<String, String> parameters;

    int containerTheme = 0;

    private Context context;

    private Handler handler;

    // Used to show the in-app review prompt
    private ReviewManager reviewManager;

    protected boolean viewJustCreated = false;

    protected boolean offlineShown = false;

    protected boolean deferredLoad = false;

    private boolean useAppResources = false;

    // to determine if we should do deferred loading or not
    protected BasePresenter.ViewState viewState;

    // Item ids of the quantity limit requests that have stacked up.
    private final ArrayList<Integer> pendingItemIds = new ArrayList<>();
    /**
     * Replaced on every showQuantityLimit call; see the debounce there.
     */
    private Handler quantityHandler = null;
    // Quantity handed to the presenter once the stacked requests are settled
    private int adjustedQuantity;

    // Implemented by the parent fragment or by the host context
    public interface ChildFragmentListener {
        /**
         * Implemented by the parent fragment or the host context, whichever onAttach finds first.
         * Hosts that don't implement it go back as onBackPressed does.
         */
        default void onChildBack() {
            onBackPressed();
        }

        void onBackPressed();

        // Handles a component of a child fragment linking to another fragment; hosts implement it
        // or showFragment.
        default void openChildFragment(@NonNull Fragment fragment, @Nullable String tag) {
            showFragment(fragment, tag);
        }

        default void showFragment(@NonNull Fragment fragment, @Nullable String tag) {
        }

        /**
         * Links are not handled unless the implementor overrides this.
         */
        default boolean shouldHandleLink(@NonNull final String link) {
            return false;
        }
    }

    /**
     * By default the left icon goes back and the other toolbar actions do nothing.
     */
    @NonNull private BaseMvpFragmentCallback callback = new BaseMvpFragmentCallback();

    public class BaseMvpFragmentCallback {
        protected BaseMvpFragmentCallback() {}

        protected void onLeftIconClicked() {
            onBackNavigation();
        }

        protected void onRightIconClicked() {}

        protected void onSecondRightIconClicked() {}

        protected void onButtonClicked() {}

        // A task a screen hands over as its callback; the base runs none of it by itself.
        protected void run() {}
    }

    /**
     * The screens' set-up hooks run here, in this order, once the content binding is in place.
     */
    protected void onContentReady() {
        initPresenter();
        setupToolbar();
        bindTexts();
        setupViews();
        setupView();
        initViews();
        setupScreen();
        setUpScreen();
        initializeScreen();
        setupListeners();
        setUpListeners();
        bindListeners();
        setupAccessibility();
        // The screens start their presenter's load from the arguments here, so the views it fills
        // are set up by then.
        loadArguments();
    }

    @LayoutRes
    protected int getContentLayoutRes() {
        return getLayoutId();
    }

    // The content layout under the name most screens give it.
    @LayoutRes
    protected int getLayoutId() {
        return 0;
    }

    protected void onBindingInflated(@NonNull B binding) {
        setBinding(binding);
        bindBinding(binding);
        bindView(binding);
    }

    // The content binding handed to the screen under the names most screens give it.
    protected void setBinding(@NonNull B binding) {}

    protected void bindBinding(@NonNull B binding) {}

    protected void bindView(@NonNull B binding) {}

    protected void loadArguments() {}

    protected void initPresenter() {}

    protected void setupToolbar() {}

    protected void bindTexts() {}

    protected void setupViews() {}

    protected void setupView() {}

    protected void initViews() {}

    protected void setupScreen() {}

    protected void setUpScreen() {}

    protected void initializeScreen() {}

    protected void setupListeners() {}

    protected void setUpListeners() {}

    protected void bindListeners() {}

    protected void setupAccessibility() {}

    // What the toolbar's back icon does unless a screen's callback says otherwise.
    protected void onBackNavigation() {
        notifyChildBack();
    }

    /**
     * Runs on the first load and on every deferred reload; the screens' load hooks run here.
     */
    protected void onLoad() {
        loadData();
        loadInitialState();
    }

    protected void loadData() {}

    protected void loadInitialState() {}

    // Called when the screen comes into view (resumed while not hidden, or unhidden).
    protected void onShow() {}

    protected void onViewShown() {}

    protected void onResumeView() {}

    protected void onScreenResumed() {}

    protected void onVisibilityChanged(final boolean isVisible) {}

    // Called when the screen leaves the view (paused while not hidden, or hidden).
    protected void onHide() {}

    protected void onViewHidden() {}

    protected void onHideView() {}

    private void dispatchShown() {
        visibleToUser = true;
        onShow();
        onViewShown();
        onResumeView();
        onScreenResumed();
        onVisibilityChanged(true);
        requestAccessibilityFocus();
    }

    protected void requestAccessibilityFocus() {}

    public void scrollToTop() {}

    protected boolean isToolbarEnabled() {
        return false;
    }

    private void dispatchHidden() {
        visibleToUser = false;
        onHide();
        onViewHidden();
        onHideView();
        onVisibilityChanged(false);
    }

    // Navigation to another screen under the names most screens use, as navigateToFragment does.
    protected void addFragment(@NonNull final Fragment fragment, @Nullable final String tag) {
        openChild(fragment, tag);
    }

    protected void openFragment(@NonNull final Fragment fragment, @Nullable final String tag) {
        openChild(fragment, tag);
    }

    protected void pushFragment(@NonNull final Fragment fragment, @Nullable final String tag) {
        openChild(fragment, tag);
    }

    protected void setFragment(@NonNull final Fragment fragment, @Nullable final String tag) {
        openChild(fragment, tag);
    }

    // The flag postpones it until the presenter is ready, as navigateToChild does.
    protected void openFragment(@NonNull final Fragment fragment, @Nullable final String tag, final boolean shouldPostpone) {
        navigateToChild(fragment, tag, shouldPostpone);
    }

    protected void navigateTo(@NonNull final Fragment fragment, @Nullable final String tag, final boolean shouldPostpone) {
        navigateToChild(fragment, tag, shouldPostpone);
    }

    // A screen of this base is postponed as its own shouldBlockNavigation says (navigateToFragment).
    private void openChild(@NonNull final Fragment fragment, @Nullable final String tag) {
        navigateToChild(fragment, tag,
            fragment instanceof BaseFragment && ((BaseFragment) fragment).shouldBlockNavigation());
    }

    // The toolbar, the error banner and the status bar colour under the names most screens use.
    protected void setToolbar(@NonNull final ButtonViewModel model) {
        showToolbar(model);
    }

    protected void setErrorBanner(@NonNull final BannerViewModel model) {
        showBanner(model);
    }

    public void setBarColor(@ColorRes final int color, final boolean isDark) {
        setStatusBarColor(color, isDark);
    }

    public void setToolbarColor(@ColorRes final int color, final boolean isDark) {
        setStatusBarColor(color, isDark);
    }

    // A class method, so it also serves view interfaces that declare setViewState themselves.
    @Override
    public void setViewState(final BasePresenter.ViewState state) {
        showViewState(state);
    }

    public ToolbarFlipperBinding getBinding() {

        return binding;
    }

    protected void showBanner(final BannerViewModel model) {

        // Compact banners only hide the included content and leave the selected item unchanged.
        if (model.isCompact()) {

            binding.includedContent.getRoot().setVisibility(View.GONE);

        } else {

            binding.setSelectedItem(model);

        }
    }

    protected boolean shouldBlockNavigation() {

        return false;
    }

    @Override
    public void showMaintenance(final String title, final String message) {

        // Null or empty text falls back to the default maintenance strings.
        String dialogTitle = title == null || title.isEmpty() ? getString(R.string.app_maintenance_alert_title_text)
            : title;
        String dialogMessage =
            message == null || message.isEmpty() ? getString(R.string.app_maintenance_alert_description_text)
                : message;

        DialogFactory.createMaintenanceDialog(getActivity(),
            getContext().getDrawable(R.drawable.maintenance), dialogTitle, dialogMessage,
            getString(R.string.label_okbutton), () -> {
            }).show();
    }

    private void launchReviewFlow(final Task<ReviewInfo> taskResult) {


        // Only called from a successful request in onViewReady, so getResult does not throw here.
        if ((taskResult != null)) {

            ReviewInfo reviewInfo = taskResult.getResult();
            Task<Void> flow = reviewManager.launchReviewFlow(getActivity(), reviewInfo);

            flow.addOnCompleteListener(task -> {
                // Nothing to do once the flow has finished
            });
        }
    }

    /**
     * This method will change the status bar color.
     * @param color Color to be changed
     * @param isDark Whether the status bar icons should be dark.
     */
    public void setStatusBarColor(@ColorRes final int color, final boolean isDark) {
        // Android M and later take the color directly and set decor flags from isDark;
        // setSystemUiVisibility replaces the whole flag set, so 0 clears every flag.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            requireActivity().getWindow().setStatusBarColor(ContextCompat.getColor(context, color));

            if (isDark) {
                requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            } else {
                requireActivity().getWindow().getDecorView().setSystemUiVisibility(0);
            }

        } else {

            // Below M isDark is ignored and white is swapped for silver; every other color is used
            // unchanged.
            if (color == R.color.white) {
                requireActivity().getWindow()
                    .setStatusBarColor(ContextCompat.getColor(context, R.color.silver));

            } else {

                requireActivity().getWindow().setStatusBarColor(ContextCompat.getColor(context, color));
            }
        }
    }

    protected void resetToolbar() {
        binding.toolbar.reset();
    }

    protected void setButtonRowVisible(final boolean isVisible) {
        binding.buttonRow.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    protected void setCallback(@NonNull final BaseMvpFragmentCallback callback) {

        this.callback = callback;
    }

    public void checkLoadState() {

        // Reload when returning to a view that was still loading, or when a load was deferred
        if (viewState == BasePresenter.ViewState.LOADING && !viewJustCreated || deferredLoad) {

            // Setting the flag first makes runDeferredLoad call onLoad exactly once.
            deferLoad();
            runDeferredLoad();
        }
        // Only the first check after onCreateView skips the LOADING reload.
        viewJustCreated = false;
    }

    public void checkDeferredLoad() {

        // Does nothing unless deferLoad was called first.
        runDeferredLoad();
    }

    public void refreshLoadState() {

        checkLoadState();
    }

    protected void trackScreenWithSubsection(@NonNull final String pageName, @NonNull final String section,
        final String subsection, String screenName) {

        PageViewTracker.trackPageView(pageName, section, subsection, screenName);
    }

    protected void trackScreen(@NonNull final String pageName, @NonNull final String section, String screenName) {

        PageViewTracker.trackPageView(pageName, section, null, screenName);
    }

    public void onFragmentStopped() {

    }

    public void onFragmentResumed() {

    }

    public void onFragmentReady() {

    }

    public void onFragmentPaused() {

    }

    // A tab added for the first time is not attached yet when the navigator tells it; its own resume follows.
    public void onResumedInTab() {
        if (isAdded()) {
            onFragmentResumed();
        }
    }

    // A screen standing directly in the main screen is told as a tab container tells its top one.
    public void refreshIfVisible() {
        if (isVisible()) {
            onFragmentReady();
        }
    }

    public void notifyChildFocused() {
        if (isVisible()) {
            checkLoadState();
        }
    }

    /**
     * Adds a view to the button row.
     */
    protected void addToButtonRow(final View view) {

        binding.buttonRow.addView(view);
    }

    /**
     * This method bind click listener for all of the buttons in the views, including the toolbar.
     */
    @CallSuper
    protected void bindClickListeners() {

        // Setup a touch listener that consumes touch events on the divider
        binding.divider.setOnTouchListener((View v, MotionEvent event) -> true);

        // And click listeners for our canned toolbar buttons
        binding.toolbar.setOnClickListenerLeftIcon(this::handleLeftIconClick);

        binding.toolbar.setOnClickListenerRightIcon(this::handleRightIconClick);

        binding.toolbar.setOnClickListenerSecondRightIcon(this::handleSecondRightIconClick);

        binding.toolbar.setOnClickListenerButton(this::handleButtonClick);

        binding.includedContent.primaryButton.setOnClickListener(this::handleFirstAction);
        binding.includedContent.secondaryButton.setOnClickListener(this::handleSecondAction);
    }

    private void handleLeftIconClick(final View view) {

        b.g.a.b.a_2.g(view);
        try {
            callback.onLeftIconClicked();
        } finally {
            b.g.a.b.a_2.h();
        }
    }

    private void handleRightIconClick(final View view) {

        b.g.a.b.a_2.g(view);
        try {
            callback.onRightIconClicked();
        } finally {
            b.g.a.b.a_2.h();
        }
    }

    private void handleSecondRightIconClick(final View view) {

        b.g.a.b.a_2.g(view);
        try {
            callback.onSecondRightIconClicked();
        } finally {
            b.g.a.b.a_2.h();
        }
    }

    private void handleButtonClick(final View view) {
        b.g.a.b.a_2.g(view);
        try {
            callback.onButtonClicked();
        } finally {
            b.g.a.b.a_2.h();
        }
    }

    private void handleFirstAction(View v) {

        b.g.a.b.a_2.g(v);
        try {
            onActionClicked();
        } finally {
            b.g.a.b.a_2.h();
        }
    }

    private void handleSecondAction(View v) {

        b.g.a.b.a_2.g(v);
        try {
            onActionClicked();
        } finally {
            b.g.a.b.a_2.h();
        }
    }

    /**
     * Called when either of the 2 action buttons in a message container are clicked. Override in subclass.
     * By default it runs the screen's retry hook.
     */
    protected void onActionClicked() {
        reloadContent();
    }

    protected void reloadContent() {}

    public void refreshState() {}

    protected void restoreScreen() {}

    protected void reloadData() {}

    /**
     * This method do general setup work that is required before using the views, such as injection.
     *
     * @param context the context the fragment is attached to
     */
    @Override
    public void onAttach(final Context context) {

        super.onAttach(context);
        this.context = context;

        Timber.d("Lifecycle %s", getClass().getSimpleName() + ".onAttach");

        // Inject any dependencies the child fragment has
        AndroidSupportInjection.inject(this);

        // The parent fragment wins over the host context; if neither implements the listener,
        // attaching fails.
        if (getParentFragment() instanceof ChildFragmentListener) {

            childListener = (ChildFragmentListener) getParentFragment();

        } else if (context instanceof ChildFragmentListener) {

            childListener = (ChildFragmentListener) context;
        } else {
            throw new IllegalStateException(
                context.getClass().getSimpleName() + " must implement LandingScreenAdapterListener");
        }
    }

    protected <T extends Fragment> void navigateToChild(@NonNull final T fragment, @Nullable final String tag,
        final boolean shouldPostpone) {

        if (childListener != null) {
            // The presenter decides when this runs; navigationPending ignores further opens for
            // 1500 ms after each one.
            getPresenter().runWhenReady(shouldPostpone, () -> {
                if (!navigationPending) {

                    navigationPending = true;
                    childListener.openChildFragment(fragment, tag);

                    // Reset through a main-looper handler, so it runs even if the fragment is gone
                    // by then.
                    new Handler(Looper.getMainLooper())
                        .postDelayed(() -> navigationPending = false, 1500L);
                }
            });
        }
    }

    public boolean handleLink(@NonNull final String uri, final Map<String, String> params) {
        // Valid only while attached; onDetach clears childListener.
        return childListener.shouldHandleLink(uri);
    }

    protected void setContainerTheme(final int newContainerTheme) {
        containerTheme = newContainerTheme;
    }

    public void setUseAppResources(final boolean useAppResources) {

        this.useAppResources = useAppResources;
    }

    /**
     * Slides the title view out.
     */
    private void slideOutTitle() {

        ViewAnimations.slideUpOut(binding.titleText);
    }

    protected <T extends BaseFragment> void navigateToFragment(final T mainChild, final String tag) {

        if (childListener != null) {
            // The target fragment's own shouldBlockNavigation decides whether navigation is
            // postponed.
            getPresenter().runWhenReady(mainChild.shouldBlockNavigation(), () -> {
                if (!navigationPending) {

                    navigationPending = true;
                    childListener.openChildFragment(mainChild, tag);

                    new Handler(Looper.getMainLooper())
                        .postDelayed(() -> navigationPending = false, 1500L);
                }
            });
        }
    }

    protected void notifyChildBack() {

        // Valid only while attached; onDetach clears childListener.
        childListener.onChildBack();
    }

    /**
     * Inflates the base layout with the appropriate theme and inflates the content layout into its stub.
     *
     * @param savedInstanceState : Saved bundle instance state.
     *
     * @return View
     */
    @CallSuper
    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
        @Nullable final Bundle savedInstanceState) {

        // Inflating current view parent with appropriate theme
        int mContainerTheme = containerTheme == 0 ? R.style.AppTheme : containerTheme;
        // setContainerTheme and setUseAppResources must be called before onCreateView; a theme of
        // 0 means AppTheme.
        LayoutInflater themedInflater = inflater
            .cloneInContext(new ResourceContextWrapper(getActivity(), mContainerTheme, useAppResources));

        binding = DataBindingUtil
            .inflate(themedInflater, R.layout.fragment_base_main, container, false);

        Locale lang = TextFormatter.getLocaleForCountry();
        // The locale is set again on every view creation.
        c.a.a.f_2.g(lang);

        // Set the stub's containing binding
        binding.stub.setContainingBinding(binding);

        // Let the stub know who's listening for inflate events
        binding.stub.setOnInflateListener((ViewStub stub, View inflated) -> {

            // The listener must be set before inflate below, which triggers it synchronously.
            if (binding.stub.getBinding() == null) {
                throw new IllegalStateException("View didn't inflate properly");
            }

            // After the view is inflated, let the subclass modify the child binding view
            onBindingInflated((B) binding.stub.getBinding());

            // Get the flipper ready
            initFlipper();

            // Setup click and touch listeners for toolbar buttons and messages
            bindClickListeners();

            // Order matters: child binding, flipper, click listeners, then content ready and load,
            // so onLoad can use all of them.
            onContentReady();

            onLoad();
        });

        // Set the layout file to inflate
        if (binding.stub.getViewStub() != null) {

            binding.stub.getViewStub().setLayoutResource(getContentLayoutRes());
            binding.stub.getViewStub().inflate();
        }

        // Set after inflation, so the onLoad run during inflation still sees the previous value.
        viewJustCreated = true;

        c.a.b.a_2.b(binding.getRoot());
        return binding.getRoot();
    }

    /**
     * This method will set the visibility of info message.
     * @param TAG Tag for info message
     * @param hideImmediately Whether the message should be hidden now or after delay?
     */

    public void hideInfoMessage(@NonNull final String TAG, final boolean hideImmediately) {

        binding.infoMessage.hideMessage(TAG, hideImmediately);
    }

    /**
     * This method initiate the flipper.
     */
    @CallSuper
    protected void initFlipper() {

        binding.setSelectedFilter(LabelStyle.newBuilder("").build());

        if (isToolbarEnabled()) {
            binding.toolbar.setVisibility(View.VISIBLE);
        }

        binding.flipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in));
        binding.flipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_out));

        // showViewState uses the state ordinal as the flipper child index, so the ViewState order
        // must match the flipper children.
        binding.flipper.setDisplayedChild(1);
    }

    /**
     * This method is called after the fragment has been detached.
     */
    @Override
    public void onDetach() {

        super.onDetach();
        Timber.d("Lifecycle %s", getClass().getSimpleName() + ".onDetach");
        childListener = null;
    }

    /**
     * This method will hide the overlay
     */

    @Override
    public void hideOverlay() {
        ViewAnimations.hideLoader(binding.divider, binding.secondaryLoader);
    }

    /**
     * This method will show the overlay.
     */

    @Override
    public void showOverlay() {
        ViewAnimations.showLoader(binding.divider, binding.secondaryLoader);
    }

    /**
     * This method will call when fragment become hidden.
     */
    @Override
    public void onHiddenChanged(final boolean hidden) {

        Timber.d("Lifecycle %s", getClass().getSimpleName() + ".onHiddenChanged: " + (hidden ? "hidden" : "visible"));
        if (hidden) {
            dispatchHidden();
        } else {
            dispatchShown();
        }
    }

    /**
     * This method will call when the fragment is paused.
     */
    @Override
    public void onPause() {

        super.onPause();
        Timber.d("Lifecycle %s", getClass().getSimpleName() + ".onPause");
        if (!isHidden()) {
            dispatchHidden();
        }
    }

    /**
     * This method will called when the fragment is resumed.
     */
    @Override
    public void onResume() {

        super.onResume();
        Timber.d("Lifecycle %s", getClass().getSimpleName() + ".onResume");
        if (!isHidden()) {
            dispatchShown();
        }
    }

    @Override
    public void onViewReady() {

        // Get the review plugin ready
        reviewManager = ReviewManagerProvider.getReviewManager(getActivity());
        // Requested on every onViewReady; the flow launches only when the request succeeds.
        Task<ReviewInfo> flow = reviewManager.requestReviewFlow();
        flow.addOnCompleteListener(result -> {

            if (result.isSuccessful()) {

                launchReviewFlow(result);
            }
        });
    }

    /**
     * This method is called when the fragment is visible to the user and actively running.
     */

    @Override
    public void onStart() {

        super.onStart();
        Timber.d("Lifecycle %s", getClass().getSimpleName() + ".onStart");
        // Paired with stopLoading in onStop.
        getPresenter().refreshData();
    }

    /**
     * This method is called when the fragment is no longer started.
     */

    @Override
    public void onStop() {

        super.onStop();
        Timber.d("Lifecycle %s", getClass().getSimpleName() + ".onStop");
        getPresenter().stopLoading();
    }

    /**
     * This method will destroy the info message instance.
     */
    @Override
    public void onDestroy() {

        // Pending messages are cancelled before destruction so none fire afterwards.
        binding.infoMessage.cancelPending();
        super.onDestroy();
    }

    /**
     * This method will show info message.
     * @param TAG Tag message
     * @param style Message style
     * @param title Message title
     * @param description Message description
     * @param dismissTimeMillis Message dismiss time
     */

    public void showInfoMessage(@NonNull final String TAG, @NonNull final InfoMessageContainer.MessageStyle style,
        @NonNull final String title, @Nullable final String description, final int dismissTimeMillis) {

        binding.infoMessage.showMessage(TAG, style, title, description, dismissTimeMillis);
    }

    /**
     * This method will show offline banner
     */

    @Override
    public void showOfflineBanner() {

        // Repeated calls do nothing while the banner is up.
        if (offlineShown) {
            return;
        }

        // Blocked screens never show the banner and leave offlineShown false, so a later call can
        // still show it.
        if (shouldBlockNavigation()) {
            return;
        }

        offlineShown = true;
        onOfflineStateChanged(true);

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        LabelStyle.LabelStyleBuilder builder = LabelStyle.newBuilder(getString(R.string.offline_banner_label));
        builder.setBackgroundColor(R.color.midGrey);

        binding.setSelectedFilter(builder.build());
        ViewAnimations.slideDownIn(binding.titleText);
    }

    protected void onOfflineStateChanged(final boolean offline) {
    }

    /**
     * This method hid the offline banner
     */
    @Override
    public void hideOfflineBanner() {
        // Only a banner that is showing is slid out.
        if (!offlineShown) {
            return;
        }
        offlineShown = false;
        onOfflineStateChanged(false);
        slideOutTitle();
    }

    @Override
    public void onEmptyCart() {

        DialogFactory
            .createMessageFragmentDialog(getActivity(), getString(R.string.servererror_title_label),
                getString(R.string.servererror_stocklevel_label), getString(R.string.alert_dismiss_button),
                null);
    }

    /**
     * This method will run the deferred load.
     */

    public void runDeferredLoad() {

        // onLoad runs at most once per deferLoad.
        if (deferredLoad) {

            onLoad();
            deferredLoad = false;
        }
    }

    public void deferLoad() {

        deferredLoad = true;
    }

    /*
      Show a generic error dialog whenever there's a backend failure.
     */

    @Override
    public void showErrorDialog() {
        DialogFactory
            .createMessageFragmentDialog(getActivity(), getString(R.string.servererror_title_label),
                getString(R.string.servererror_description_label), getString(R.string.alert_dismiss_button),
                null);
    }

    /**
     * This method will start the new activity.
     */

    @Override
    public void onTokenInvalid() {

        startActivity(new Intent(getActivity(), SessionExpiredActivity.class));
        afterSessionExpired();
    }

    public void afterSessionExpired() {

    }

    @Override
    public void showViewState(final BasePresenter.ViewState state) {

        // Showing the displayed state again is a no-op and leaves viewState unchanged.
        if (binding.flipper.getDisplayedChild() == state.ordinal()) {

            return;
        }

        viewState = state;
        binding.flipper.setDisplayedChild(state.ordinal());
    }

    /*
        Return the user back to the app's entry point.
     */

    @Override
    public void onRetry() {

        if (getActivity() != null) {
            startActivity(EntryActivity.createIntentWithButtons(getActivity(), false, true));
        }
    }

    protected void showToolbar(@NonNull final ButtonViewModel model) {

        binding.toolbar.setVisibility(View.VISIBLE);
        binding.toolbar.setViewModel(model);
    }

    // The presenter; some screens give it as createPresenter.
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void showQuantityLimit(final int itemId, final int groupIndex, final int index, final int maximumLimit,
        final boolean shouldIncrement) {

        // Every call is counted, including repeats of the same item id; only the last call's limit
        // and direction are used.
        pendingItemIds.add(itemId);

        if (quantityHandler != null) {

            // Cancels the previous pending run, so calls closer than 500 ms apart are merged into
            // one update.
            quantityHandler.removeCallbacksAndMessages(null);
        }

        quantityHandler = new Handler(Looper.getMainLooper());

        // Now set a new quantityHandler to go off after half a second
        quantityHandler.postDelayed(() -> {

            // Requests that stacked up within the delay are handled together

            if (pendingItemIds.size() > 1) {

                // With limit 10 and three stacked calls, incrementing gives 10 + 3 - 1 = 12 and
                // decrementing gives 10 - 2 = 8; a single call gives 10.
                if (shouldIncrement) {
                    adjustedQuantity = maximumLimit + pendingItemIds.size() - 1;
                } else {
                    adjustedQuantity = maximumLimit - (pendingItemIds.size() - 1);
                }
                pendingItemIds.clear();
            } else {

                pendingItemIds.clear();
                adjustedQuantity = maximumLimit;
            }

            // Finally, update the item through the presenter
            getPresenter().updateItem(groupIndex, index, adjustedQuantity, shouldIncrement);
        }, 500);
    }

    @Override
    public void showViewState(final BasePresenter.ViewState state, final boolean clearState) {

        if (binding.flipper.getDisplayedChild() == state.ordinal()) {

            return;
        }

        // Without clearState the flipper changes but viewState keeps the old state, which
        // checkLoadState still reads.
        if (clearState) {
            viewState = state;
        }

        binding.flipper.setDisplayedChild(state.ordinal());

        // Every time the content is shown, the included content view is made visible again
        if (state == BasePresenter.ViewState.CONTENT) {

            // This undoes the compact banner's hiding of the included content.
            binding.includedContent.getRoot().setVisibility(View.VISIBLE);
        }
    }

    // Hooks of the recipe screens: the error banner, a reload asked for while away and pull to
    // refresh; the screens override them.
    protected boolean reloadPending = false;

    protected void showErrorState() {}

    protected void showNetworkError() {}

    public void onReloadRequested() {}

    public void onPullRefresh() {}
}
