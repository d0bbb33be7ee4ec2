package de.lorbevik.business.android.aldi_at_ahead.productdetail;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.product.variant.adapters.ProductImagePagerAdapter;
import de.lorbevik.business.android.aldi_at_ahead.basket2.ProductInBasketViewModel;
import de.lorbevik.business.android.aldi_at_ahead.l.h.product.ProductDetailViewModel;
import de.lorbevik.business.android.aldi_at_ahead.l.h.product.ProductOption;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Market;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Link;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Document;
import de.lorbevik.business.android.aldi_at_ahead.l.h.model.ProductGroup;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseView;

import java.util.List;

/**
 * Extends ImageClickListener so the view itself can be passed to ProductImagePagerAdapter as its
 * click listener.
 */
public interface BasketView extends BaseView, ProductImagePagerAdapter.ImageClickListener {

    void showSummary(@NonNull String brand, @NonNull String subTitle, @NonNull List<Link> links, @NonNull List<String> media, @NonNull List<String> content, @NonNull boolean needUrlEncode);

    void showImages(@NonNull List<String> imagesList);

    void setFlags(boolean show, boolean active);

    void setActionsEnabled(boolean primary, boolean secondary);

    void showBrand(@NonNull String brand);

    void showTitle(@NonNull String text);

    void showSubtitle(String text);

    void showLinks(List<Link> linksList, String style);

    void showCaption(String text);

    /**
     * Paired with hideSpinner(). Callers are expected to issue one for each showSpinner.
     */
    void showSpinner();

    void hideSpinner();

    void setExpanded(boolean isExpanded);

    void setAvailable(boolean available);

    void setHighlighted(boolean highlighted);

    void showRating();

    void showExpandable(boolean shouldShow, boolean showTitle, String text);

    void showDetails(@NonNull String title, @NonNull String images, boolean show, @NonNull String text);

    void setSelection(boolean val1, String val2);

    void setLinks(boolean val1, boolean val2, List<Link> list);

    void showNotice(@NonNull String text);

    void setEditable(boolean editable);

    void setDropdownEnabled(boolean isEnabled);

    void showPair(@NonNull String val1, @NonNull String val2);

    void showSizes(@NonNull List<String> values);

    void showPosition(int position);

    /**
     * Takes the same model type that VariantProductAdapter binds into its rows.
     */
    void showVariants(@NonNull List<ProductInBasketViewModel> viewModels);

    void clearSelection();

    void showDocument(@NonNull Document doc);

    void setRange(@NonNull int mranges, @NonNull int pagergA);

    void setPosition(int position);

    void selectIndex(int indexes);

    void showVariantDropDown();

    void setMinimum(int width);

    void setIndex(int selectedIndex);

    void setVariantsVisible(boolean visible);

    void setState(boolean value1, boolean value2, int value3);

    void setCount(boolean val1, int val2);

    void setFavourite(boolean val1);

    void updateFavourite(boolean val1, @NonNull String val2, @NonNull String val3, boolean val4);

    void close();

    void showInstruction();

    void showDialog(String val1, String val2, String subtext);

    void showSuccess();

    void showRetry();

    void showError();

    void showGroup(@NonNull ProductGroup group);

    void showGroups(@NonNull List<String> img, @NonNull List<String> arrow, @NonNull List<String> names);

    /**
     * Paired with hideWarning(), just as showUnavailable() is paired with hideUnavailable().
     */
    void showWarning(@NonNull String text);

    void hideWarning();

    /**
     * Receives the whole detail model, whereas the other show* methods each receive a single
     * field.
     */
    void showProductDetails(@NonNull ProductDetailViewModel viewModel);

    void setVisible(boolean shouldShow);

    void refreshBadges();

    void hideImages();

    void showOption(@NonNull ProductOption option, @NonNull String type);

    void showFlags(int flgsCount);

    void showDescription(@NonNull String description);

    void setStockVisible(boolean isVisible);

    void setCheckoutEnabled(boolean isEnabled);

    void setQuantity(int quant);

    void showOffline();

    /**
     * isSale and otherPrice are passed alongside the numeric price. otherPrice must not be null,
     * but it may be empty.
     */
    void showPrice(boolean isSale, @NonNull String otherPrice, double price, int count);

    void showEmptyState();

    void showLabel(@NonNull String mssg, String imageUrl);

    void showMore();

    void showAddButton();

    void showRange(int val1, int val2);

    void showIds(@NonNull List<String> list);

    void showNames(@NonNull List<String> nameList);

    void showItems(@NonNull List<String> items);

    void showValues(@NonNull List<String> elements);

    void showCodes(@NonNull List<String> codes);

    void showTags(@NonNull List<String> tags);

    void showMarkets(@NonNull List<Market> markets);

    void showUnavailable();

    void hideUnavailable();

    void showCount(int count);

    void showEmpty();

    void showMessage(@NonNull String message);
}
