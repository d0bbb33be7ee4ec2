/*
 * Declares what the link content presenter needs from its screen: view state and list display,
 * result display, and the navigation targets that a clicked card or banner can lead to.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.linkcontent;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.webview.ui.WebViewType;
import de.lorbevik.business.android.aldi_at_ahead.content.link.LinkInfo;
import de.lorbevik.business.android.aldi_at_ahead.content.card.BaseCardItem;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.StoreOption;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseView;

import java.util.List;

/**
 * Interface describing the view for the link content screen.
 * <p>
 * This interface also handles the flow navigation.
 */
public interface LinkContentView extends BaseView {
    void openProductDetail(@NonNull String urlName);

    void openRecipeDetail(@NonNull String urlName);

    void openRecipeListing(@NonNull String urlName, @NonNull String countryLanguage);

    void openDropshipVoucher();

    /**
     * The presenter passes the banner's enabled flag as visible, or true for clicked cards, along
     * with a type from WebViewTypeResolver for the same LinkInfo.
     */
    void openLinkToWeb(@NonNull String id, boolean visible, @NonNull LinkInfo linkInfo, WebViewType webViewType);

    void showNoLink();

    void openSpecialBuys();

    void openPage(@NonNull String label);

    void onContentLoaded();

    void showItems(@NonNull final List<BaseCardItem> result);

    /**
     * Receives badge results and also the error wrappers from showError. link and category are the
     * presenter's values from the last click.
     */
    void showResult(@NonNull final String link, @NonNull final String category, final StoreOption result);

    void openScreen(@NonNull final String id, @NonNull final String title, @NonNull final String throughPath, @NonNull final boolean hasNext);
}
