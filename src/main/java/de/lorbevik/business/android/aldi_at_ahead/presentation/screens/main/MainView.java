/*
 * Lets the presenter drive the main screen without referencing it directly. MainPresenter calls
 * these methods through runOnView or after checking that the view is attached.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.pagetype.PageInfo;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.item.NavigationTabItem;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ResultType;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

import java.util.List;
import java.util.Map;

/**
 * Tab indices passed here come from the presenter's tab list. openTabSearch, showCategoryProducts
 * and selectTabAt may receive -1 when no matching tab exists.
 */
public interface MainView extends BaseView {
    /**
     * This and openPendingMessage return whether the view took the message, but the presenter
     * discards the result.
     */
    boolean openMessageTab(int tabIndex, String pageType, Map<String, String> params);

    void showDeepLink(PageInfo pageInfo);

    void openTabSearch(int tabIndex);

    boolean openPendingMessage(int tabIndex, String pageType, Map<String, String> params);

    void showSettings();

    /**
     * Used by reloadTabs, whereas applyTabs uses setTabs followed by showContent.
     */
    void showTabs(@NonNull List<NavigationTabItem> category);

    void setTabs(@NonNull List<NavigationTabItem> tabs);

    void setBasketCount(int basketIndex, int count);

    void showProgress();

    void showContent();

    void refreshBasket();

    void showCartPage();

    void showCategoryProducts(String link, ResultType type, int moreIndex);

    void showSearchQuery(String pendingQuery);

    /**
     * event is true only when routeMessage found a matching tab.
     */
    void selectTabAt(int targetTabIndex, boolean event);
}
