package de.lorbevik.business.android.aldi_at_ahead.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.adobe.marketing.mobile.MobilePrivacyStatus;
import com.microsoft.appcenter.crashes.Crashes;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.BooleanConstants;
import de.lorbevik.business.android.aldi_at_ahead.databinding.MoreHeaderListBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.dropshipvoucher.main.RedeemVoucherActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry.EntryActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.MainActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.ScreenFragmentBuilder;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.TabContainerFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.SettingsActivity;
import de.lorbevik.business.android.aldi_at_ahead.analytics.AdobeTracker;
import de.lorbevik.business.android.aldi_at_ahead.analytics.LoginAnalytics;
import de.lorbevik.business.android.aldi_at_ahead.analytics.SocialShareTracker;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DialogFactory;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ShareUtils;
import de.lorbevik.business.android.aldi_at_ahead.consent.PrivacyStatusListener;
import de.lorbevik.business.android.aldi_at_ahead.basket.ValueHolder;
import de.lorbevik.business.android.aldi_at_ahead.content.link.LinkInfo;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.item.ProductViewData;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.more.adapter.MoreAdapter;
import de.lorbevik.business.android.aldi_at_ahead.webview.ui.WebViewFragment;
import de.lorbevik.business.android.aldi_at_ahead.webview.ui.WebViewType;
import de.lorbevik.business.android.aldi_at_ahead.utils.AppleAccountUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.UrlOpener;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;


/**
 * A fragment representing the More Menu screen.
 */
public class MoreMenuFragment extends BaseFragment<MoreHeaderListBinding>
		implements MoreMenuView, MoreMenuActions, PrivacyStatusListener {

	/**
	 * Assigned by MoreMenuFragment_MembersInjector. Lifecycle callbacks check it for null before
	 * use, so those callbacks tolerate it being unset.
	 */
	@Inject
	MoreMenuPresenter presenter;
	/**
	 * isTrackingOptedIn(this) reports back through onPrivacyChanged, which opens pendingUrl.
	 */
	@Inject
	AdobeTracker      loginStarter;

	/**
	 * Assigned only in setBinding. Every method that touches views relies on it having been set
	 * first.
	 */
	private MoreHeaderListBinding binding;
	/**
	 * When true, onPrivacyChanged opens pendingUrl in a tab without the web page alert dialog. It
	 * is always written together with pendingUrl before a consent check.
	 */
	private boolean               skipPrompt;
	private MoreAdapter           adapter;
	/**
	 * Holds the URL between the consent request and onPrivacyChanged. Each new request overwrites
	 * it.
	 */
	private String                pendingUrl;
	/**
	 * Stays null when the hosting activity does not implement MoreMenuHost.
	 */
	private MoreMenuHost          host;
	// A deep link kept until the presenter can handle it.
	private boolean               hasPendingLink;
	private String                pendingLink;
	private Map<String, String>   pendingParams;

	/**
	 * Runs when the amendment alert dialog is confirmed. It does nothing here.
	 */
	public void onDialogConfirmed() {
	}

	/**
	 * Returns the parent tab container to its root before a deep link is handled. Does nothing
	 * when the parent is not a TabContainerFragment.
	 */
	// Lets the next navigation through the base's guard against quick repeated opens.
	private void clearNavigationState() {
		navigationPending = false;
	}

	private void refreshParentToolbar() {
		Fragment parent = getParentFragment();
		if (parent instanceof TabContainerFragment) {
			((TabContainerFragment) parent).popToRoot();
		}
	}

	/**
	 * Reached only from the title text click, which setupListeners wires only when
	 * finalAnalyticsBypass is Boolean.FALSE.
	 */
	private void triggerTestCrash() {
		// Microsoft App Center approach
		Crashes.generateTestCrash();
	}

	/**
	 * Returns the presenter instance for this screen.
	 *
	 * @return the associated presenter.
	 */
	@Override
	protected BasePresenter getPresenter() {
		return presenter;
	}

	/**
	 * Launches an external menu link based on its type (standard or WebView).
	 *
	 * @param menuLink        target URL.
	 * @param isSystemBrowser whether to force system browser.
	 * @param linkInfo        trackable metadata.
	 * @param type            type of web view to open.
	 */
	@Override
	public void openMenuLink(@NonNull String menuLink, boolean isSystemBrowser, @NonNull LinkInfo linkInfo, WebViewType type) {
		// STANDARD always opens a custom tab. The two in-app types embed a WebViewFragment,
		// falling back to a custom tab when no WebView is available. Any other type goes through
		// the tracking consent check and ends in onPrivacyChanged.
		switch (type) {
			case STANDARD:
				UrlOpener.openInCustomTab(getActivity(), menuLink);
				break;
			case WITH_NAVIGATION:
			case WITHOUT_NAVIGATION:
				// The host overlay is closed before either in-app branch opens the link.
				host.closeOverlay();
				if (UrlOpener.isWebViewAvailable(getContext())) {
					navigateToChild(WebViewFragment.createWithRefresh(menuLink, linkInfo, false), "EmbeddedWebViewFragment",
							false);
				} else {
					UrlOpener.openInCustomTab(getActivity(), menuLink);
				}
				break;
			default:
				// skipPrompt false means onPrivacyChanged always shows the web page alert dialog
				// first.
				pendingUrl = menuLink;
				skipPrompt = false;
				loginStarter.isTrackingOptedIn(this);
				break;
		}
	}

	/**
	 * Displays a menu item or shows a toast fallback if no fragment can be created.
	 *
	 * @param item the product view data to render.
	 */
	@Override
	public void showMenuItem(ProductViewData item) {
		// A null fragment means the builder has no screen for this item. In that case only the
		// subtitle is shown, as a toast.
		BaseFragment fragment =
				(BaseFragment) ScreenFragmentBuilder.ofMoreMenuItem(item)
						.buildFragment();
		if (fragment == null) {
			Toast.makeText(getContext(), item.getSubtitle(), Toast.LENGTH_SHORT).show();
		} else {
			openFragment(fragment, item.getSubtitle());
		}
	}

	/**
	 * Tracks that the app is being shared.
	 */
	@Override
	public void onSignInRequested() {
		SocialShareTracker.trackSocialShare();
	}

	/**
	 * Opens the entry screen for a given menu item.
	 *
	 * @param menuItem the selected menu item.
	 */
	@Override
	public void openEntryScreen(String menuItem) {
		// The menuItem argument is not used. Request code 10002 must stay among the codes
		// onActivityResult accepts, or returning from login will not reload the menu.
		startActivityForResult(EntryActivity.createIntent(getActivity()), 10002);
	}

	/**
	 * Handles the result from login activity and triggers redirect flow.
	 *
	 * @param requestCode code identifying the request.
	 * @param resultCode code indicating the result.
	 * @param data resulting intent with data.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a successful return from the two entry screen requests triggers the redirect: 10001
		// from openEntryScreen(boolean, boolean) and 10002 from openEntryScreen(String). Cancelled
		// results and other codes are ignored.
		if (resultCode == Activity.RESULT_OK &&
				(requestCode == 10001 ||
						requestCode == 10002)) {
			presenter.onRedirectReturned();
		}
	}

	/**
	 * Called when the fragment is created.
	 * Binds the host interface for controlling overlay and back navigation.
	 *
	 * @param savedInstanceState restored state, if any
	 */
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The host is optional. Without it, host stays null.
		if (getActivity() instanceof MoreMenuHost) {
			host = (MoreMenuHost) getActivity();
		}
	}

	/**
	 * Called when the fragment is detached.
	 * Clears any pending deep link navigation state.
	 */
	@Override
	public void onDetach() {
		super.onDetach();
		// Drops any stored deep link and its parameters so they are not handled after detaching.
		clearPendingLink();
	}

	/**
	 * Called when the fragment resumes.
	 * Triggers a presenter sync and resets view if language was changed.
	 */
	@Override
	public void onResume() {
		super.onResume();
		// The sync is skipped when injection has not yet supplied a presenter.
		if (presenter != null) {
			presenter.onResumeSync();
		}
		((MainActivity) getActivity()).showFixedBottomBar();
		// The language flag is cleared right after resetView, so texts are reloaded once per
		// language change.
		if (((MainActivity) getActivity()).getMultiLanguage()) {
			resetView();
			((MainActivity) getActivity()).setMultiLanguage(false);
		}
	}

	/**
	 * Launches a system share intent to share the app.
	 */
	@Override
	public void shareApp() {
		Intent intent = ShareUtils.createShareIntent(getString(R.string.sharing_appsubject_label),
				getString(R.string.sharing_app_label));
		// The chooser lets the user pick the target app on every share.
		requireContext().startActivity(Intent.createChooser(intent, getString(R.string.sharing_appchooser_label)));
	}

	/**
	 * Tracks the "More Menu" screen.
	 */
	@Override
	public void onFragmentPaused() {
		super.onFragmentPaused();
		if (presenter != null) {
			presenter.trackMoreMenu();
		}
	}

	/**
	 * Sets visibility of the sign-out button.
	 *
	 * @param visible true to show, false to hide.
	 */
	@Override
	public void setSignOutVisible(boolean visible) {
		// emptyText serves as the sign-out button, in both its text and its click listener.
		binding.emptyText.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * Restores toolbar color and syncs presenter data.
	 */
	@Override
	public void onFragmentResumed() {
		super.onFragmentResumed();
		setToolbarColor(R.color.midBlue, false);
		if (presenter != null) {
			presenter.onResumeSync();
		}
		((MainActivity) getActivity()).showFixedBottomBar();
	}

	/**
	 * Restores toolbar color and syncs presenter data.
	 */
	@Override
	public void onFragmentStopped() {
		super.onFragmentStopped();
		setToolbarColor(R.color.midBlue, false);
		if (presenter != null) {
			presenter.onResumeSync();
		}
		((MainActivity) getActivity()).showFixedBottomBar();
	}

	/**
	 * Opens the dropship voucher redemption screen.
	 */
	@Override
	public void openVoucher() {
		startActivity(RedeemVoucherActivity.createIntent(getActivity(),false));
		requireActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
	}

	/**
	 * Displays the amendment alert dialog.
	 */
	@Override
	public void showSignOutConfirm() {
		DialogFactory.createAmendmentAlertDialog(getActivity(), () -> onDialogConfirmed()).show();
	}

	/**
	 * Sets up click listeners for the sign-out button, the header and the test crash trigger.
	 */
	@Override
	protected void setupListeners() {
		super.setupListeners();
		// Clicks go through the dispatch helpers so ClickTracer records both entry and exit.
		binding.emptyText.setOnClickListener(view -> dispatchSignOutClick(this, view));
		binding.moreHeader.setListener(() -> presenter.openLoginScreen());
		// This is a reference comparison. It holds when the value is the cached Boolean.FALSE,
		// which an autoboxed false also yields. A null value leaves the title hidden and without a
		// listener.
		if (Boolean.FALSE == BooleanConstants.finalAnalyticsBypass) {
			binding.titleText.setVisibility(View.VISIBLE);
			binding.titleText.setOnClickListener(view -> dispatchCrashButtonClick(this, view));
		}
	}

	/**
	 * Scrolls the main container back to the top of the screen.
	 */
	@Override
	public void scrollToTop() {
		binding.scrollView.smoothScrollTo(0, 0);
	}

	/**
	 * Initializes UI components such as footer text, RecyclerView, adapter, and logout label.
	 */
	@Override
	protected void setupViews() {
		super.setupViews();
		setToolbarColor(R.color.midBlue, false);
		// The version text is fixed to "4.2". resetView sets the same text, so both must change
		// together.
		binding.footerText.setText(getResources().getString(R.string.moremenu_version_label, "4.2"));
		// The list scrolls with the outer scrollView rather than on its own. With a fixed size,
		// RecyclerView does not re-measure itself when adapter content changes.
		binding.recyclerView.setNestedScrollingEnabled(false);
		binding.recyclerView.setHasFixedSize(true);
		// The adapter reports clicks by position, and the presenter resolves that position against
		// its own menuItems list. Both lists must hold the same items in the same order.
		adapter = new MoreAdapter(presenter::onMenuItemClicked);
		binding.recyclerView.setAdapter(adapter);
		binding.emptyText.setText(getResources().getString(R.string.moremenu_signout_label));
	}

	/**
	 * Clears the pending deep link and its parameters.
	 */
	@Override
	public void clearPendingLink() {
		// Clears the link and its parameters, and resets hasPendingLink.
		pendingParams = null;
		pendingLink = null;
		hasPendingLink = false;
	}

	@Override
	public void onReset() {
		// No-op for this fragment
	}

	/**
	 * Logs a logout event.
	 *
	 * @param message the reason or source of the logout.
	 */
	@Override
	public void logEvent(@NonNull String message) {
		LoginAnalytics.trackLogout(message);
	}

	/**
	 * Handles the Sign Out click event and invokes the presenter's sign-out logic.
	 * Also clears the current Apple sign-in user.
	 *
	 * @param v the clicked view.
	 */
	private void onSignOutClicked(View v) {
		// The Apple user is removed before the presenter starts the sign-out.
		AppleAccountUtils.deleteCurrentUser();
		presenter.signOut();
	}

	/**
	 * Handles test crash button click and triggers a simulated crash.
	 *
	 * @param v the clicked view.
	 */
	private void onCrashButtonClicked(View v) {
		triggerTestCrash();
	}

	/**
	 * Stores the URL and checks the tracking consent before opening it.
	 *
	 * @param menuId target menu link
	 * @param isSystemBrowser whether to use system browser
	 */
	@Override
	public void requestLoginThenOpen(@NonNull String menuId, boolean isSystemBrowser) {
		pendingUrl = menuId;
		skipPrompt = isSystemBrowser;
		loginStarter.isTrackingOptedIn(this);
	}

	/**
	 * Populates the main element adapter with product items.
	 *
	 * @param items list of product view data to display.
	 */
	@Override
	public void showMenuItems(@NonNull List<ProductViewData> items) {
		adapter.setItems(items);
	}

	/**
	 * Displays logged-in header with user information.
	 *
	 * @param customerInfo value holder containing customer data.
	 */
	@Override
	public void showLoggedInHeader(@NonNull ValueHolder customerInfo) {
		binding.moreHeader.setLoggedInHeader(customerInfo);
	}

	/**
	 * Launches the settings activity.
	 */
	@Override
	public void openSettings() {
		startActivity(SettingsActivity.createIntent(getActivity()));
		getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
	}

	@Override
	public String getPendingLink() {
		// The presenter reads this after the entry screen returns, to replay a link stored before
		// login.
		return pendingLink;
	}

	/**
	 * Called when the menu is ready for navigation.
	 * Processes a pending deep link and returns the parent container to its root.
	 */
	@Override
	public void onReadyToNavigate() {
		// Acts only on a link stored while the presenter was missing. Order: navigation state and
		// overlay cleared, parent returned to root, link handled, flag reset. A second ready call
		// then does nothing.
		if (hasPendingLink) {
			clearNavigationState();
			hideOverlay();
			refreshParentToolbar();
			presenter.handleDeepLink(pendingLink, pendingParams);
			hasPendingLink = false;
		}
	}

	/**
	 * Shows a dialog offering to share the app.
	 */
	@Override
	public void showSignOutDialog() {
		DialogFactory.createSharingDialog(getActivity(), () -> presenter.openShare())
				.show();
	}

	/**
	 * Tracks this screen.
	 */
	@Override
	public void trackMoreMenuOpened() {
		trackScreen("More Menu", "", null);
	}

	/**
	 * Loads the menu content when the screen is first set up.
	 */
	@Override
	protected void onLoad() {
		presenter.reloadMenu();
	}

	/**
	 * Triggers a presenter refresh to reload the menu content.
	 */
	@Override
	protected void reloadContent() {
		presenter.reloadMenu();
	}

	/**
	 * Stores the URL and checks the tracking consent before opening it.
	 *
	 * @param menuId target link
	 * @param isSystemBrowser whether to use system browser
	 */
	@Override
	public void requestLoginThenOpenLink(@NonNull String menuId, boolean isSystemBrowser) {
		pendingUrl = menuId;
		skipPrompt = isSystemBrowser;
		loginStarter.isTrackingOptedIn(this);
	}

	/**
	 * Sets the binding reference for the fragment.
	 *
	 * @param root root binding view.
	 */
	@Override
	protected void setBinding(@NonNull MoreHeaderListBinding root) {
		binding = root;
	}

	/**
	 * Opens the entry screen with the given options.
	 */
	@Override
	public void openEntryScreen(boolean selectedItem, boolean newItem) {
		startActivityForResult(EntryActivity.createIntentWithButtons(getActivity(), selectedItem, newItem),
				10001);
	}

	/**
	 * Resets the view to reflect the current language and latest data.
	 */
	public void resetView() {
		reloadContent();
		binding.footerText.setText(getResources().getString(R.string.moremenu_version_label, "4.2"));
		binding.emptyText.setText(getResources().getString(R.string.moremenu_signout_label));
	}

	/**
	 * Stops animation on the MoreHeader view.
	 */
	@Override
	public void stopHeaderAnimation() {
		binding.moreHeader.showSignedOut();
	}

	/**
	 * Opens the pending URL according to the user's tracking consent.
	 *
	 * @param privacyStatus Current MobilePrivacyStatus
	 */
	@Override
	public void onPrivacyChanged(MobilePrivacyStatus privacyStatus) {
		// Both consent branches build the same dialog. They differ only in the flag passed to
		// openUrlInTab: false for OPT_OUT and UNKNOWN, true for OPT_IN. Dialog creation is posted
		// to the UI thread; the direct tab open is not.
		switch (privacyStatus) {
			case OPT_OUT:
			case UNKNOWN:
				if (skipPrompt) {
					UrlOpener.openUrlInTab(requireContext(), pendingUrl, false);
				} else {
					getActivity().runOnUiThread(
							() -> DialogFactory.createWebPageAlertDialog(requireContext(),
											() -> UrlOpener.openUrlWithDialog(requireContext(), pendingUrl, true))
									.show());
				}
				break;
			case OPT_IN:
				if (skipPrompt) {
					UrlOpener.openUrlInTab(requireContext(), pendingUrl, true);
				} else {
					getActivity().runOnUiThread(
							() -> DialogFactory.createWebPageAlertDialog(requireContext(),
											() -> UrlOpener.openUrlWithDialog(requireContext(), pendingUrl, true))
									.show());
				}
				break;
			// Any other status opens nothing, and pendingUrl stays stored.
			default:
				break;
		}
	}

	/**
	 * Stores a deep link and hands it to the presenter when it is available.
	 *
	 * @param link   target link
	 * @param params extra link parameters
	 * @return whether the link was handled
	 */
	@Override
	public boolean handleLink(@NonNull String link, Map<String, String> params) {
		// The link is stored first so onReadyToNavigate can replay it if no presenter exists yet.
		// With a presenter it is handled at once and the flag is reset. The method returns true
		// even when the link is only stored.
		hasPendingLink = true;
		pendingLink = link;
		pendingParams = params;
		if (presenter != null) {
			hasPendingLink = false;
			refreshParentToolbar();
			return presenter.handleDeepLink(link, params);
		}
		return true;
	}

	public void onTabReselected() {
		scrollToTop();
	}

	// Click listener wrapped with click tracing
	private static void dispatchSignOutClick(MoreMenuFragment fragment, View view) {
		b.g.a.b.a_2.g(view);
		try {
			fragment.onSignOutClicked(view);
			b.g.a.b.a_2.h();
		} catch (Throwable e) {
			b.g.a.b.a_2.h();
			throw e;
		}
	}

	// Click listener wrapped with click tracing
	private static void dispatchCrashButtonClick(MoreMenuFragment fragment, View view) {
		// Same tracing wrapper as dispatchSignOutClick, around the crash trigger.
		b.g.a.b.a_2.g(view);
		try {
			fragment.onCrashButtonClicked(view);
			b.g.a.b.a_2.h();
		} catch (Throwable e) {
			b.g.a.b.a_2.h();
			throw e;
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_more;
	}

	/**
	 * Port to access Host Activity methods.
	 */
	public interface MoreMenuHost {
		void closeOverlay();

		void onWebViewStopped();
	}
}
