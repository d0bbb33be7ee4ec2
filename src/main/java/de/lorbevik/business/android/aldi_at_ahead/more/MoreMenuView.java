package de.lorbevik.business.android.aldi_at_ahead.more;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.basket.ValueHolder;
import de.lorbevik.business.android.aldi_at_ahead.content.link.LinkInfo;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.item.ProductViewData;
import de.lorbevik.business.android.aldi_at_ahead.webview.ui.WebViewType;

import java.util.List;

/**
 * View interface for the More Menu screen. Defines all UI actions and
 * behaviors that the Presenter can trigger.
 */
public interface MoreMenuView extends BaseView {
    /**
     * Opens an external menu link in the way given by its web view type.
     */
    void openMenuLink(@NonNull String menuLink, boolean isSystemBrowser, @NonNull LinkInfo linkInfo, WebViewType type);

    /**
     * The presenter calls this right after navigating away from a menu item. It clears both the
     * link and its parameters.
     */
    void clearPendingLink();

    void showMenuItems(@NonNull List<ProductViewData> items);

    void showLoggedInHeader(@NonNull ValueHolder info);

    void openSettings();

    /**
     * Opens a local deep link based on type of menu item.
     *
     * @param menuItem local menu content to be opened.
     */
    void showMenuItem(ProductViewData menuItem);

    /**
     * MoreMenuFragment ignores the argument and opens the entry screen with request code 10002.
     */
    void openEntryScreen(String menuLink);

    /**
     * Returns the currently pending link (if any).
     */
    String getPendingLink();

    /**
     * directOpen true makes the fragment open the link without the web page alert dialog.
     */
    void requestLoginThenOpen(@NonNull String menuLink, boolean directOpen);

    /**
     * Receives URLs that already carry the handshake suffix. directOpen has the same meaning as in
     * requestLoginThenOpen.
     */
    void requestLoginThenOpenLink(@NonNull String url, boolean directOpen);

    /**
     * Called once the UI is ready to reflect login/navigation completion.
     */
    void onReadyToNavigate();

    /**
     * Shows the dialog offering to share the app.
     */
    void showSignOutDialog();

    /**
     * Controls visibility of the sign-out button.
     *
     * @param visible whether it should be visible.
     */
    void setSignOutVisible(boolean visible);

    /**
     * Stops any animation playing on the header view.
     */
    void stopHeaderAnimation();

    /**
     * Invokes the system share intent for the app.
     */
    void shareApp();

    /**
     * Shows the amendment alert dialog.
     */
    void showSignOutConfirm();

    /**
     * Launches the entry screen with the given options.
     */
    void openEntryScreen(boolean confirmSignOut, boolean register);

    /**
     * Opens the voucher redemption screen.
     */
    void openVoucher();

    /**
     * Scrolls to the top of the menu.
     */
    void scrollToTop();
}
