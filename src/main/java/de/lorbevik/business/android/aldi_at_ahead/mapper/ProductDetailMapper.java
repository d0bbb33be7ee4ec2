package de.lorbevik.business.android.aldi_at_ahead.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductStatus;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductPage;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.Product;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.ProductEntry;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.StockInfo;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.ItemHolder;
import de.lorbevik.business.android.aldi_at_ahead.dialog.StockStatus;
import de.lorbevik.business.android.aldi_at_ahead.ui.product.ProductId;
import de.lorbevik.business.android.aldi_at_ahead.ui.product.ProductItem;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;
import com.annimon.stream.Stream;

/**
 * This mapper converts ProductPage into ProductItem while also determining the
 * appropriate item status based on the ProductPage item attributes:
 * A) =>  no longer available, because item has a status of "DISCONTINUED"
 * B) =>  sold out, because the stock status is "OUT_OF_STOCK"
 * C) =>  reduced availability, because the item quantity is greater than the stock quantity
 * D) =>  available, because the stock status is "ON_SALE"
 * E) =>  low stock, because the stock status is "LOW_IN_STOCK"
 */

public class ProductDetailMapper extends Mapper<ItemHolder, ProductItem> {

    @Inject
    ProductDetailMapper() {

    }

    /**
     * Returns a product id: the variant product's when the page has variants, otherwise the base
     * product's; "" when that product is null.
     */
    private String primaryProductId(ProductPage productPage) {
        Product product = CollectionUtils.isNotEmpty(productPage.getVariants()) ? productPage.getAlternativeProduct() : productPage.getProduct();
        return product != null ? product.getId() : "";
    }

    /**
     * Order decides the result: DISCONTINUED wins, then OUT_OF_STOCK, then the quantity check. An
     * ON_SALE page with quantity 5 and stock 3 becomes REDUCED_AVAILABILITY. Statuses matching no
     * branch return the given default.
     */
    private StockStatus resolveStockStatus(ProductPage productPage, StockStatus stockStatus) {
        if (ProductStatus.DISCONTINUED.equals(productPage.getStatus())) {
            stockStatus = StockStatus.NO_LONGER_AVAILABLE;
        } else if (StockInfo.StockStatus.OUT_OF_STOCK.equals(productPage.getStockInfo().getStatus())) {
            stockStatus = StockStatus.SOLD_OUT;
        } else if (productPage.getQuantity() > productPage.getStockInfo().getQuantity()) {
            stockStatus = StockStatus.REDUCED_AVAILABILITY;
        } else if (StockInfo.StockStatus.ON_SALE.equals(productPage.getStockInfo().getStatus())) {
            stockStatus = StockStatus.AVAILABLE;
        } else if (StockInfo.StockStatus.LOW_IN_STOCK.equals(productPage.getStockInfo().getStatus())) {
            stockStatus = StockStatus.LOW_STOCK;
        }
        return stockStatus;
    }

    /**
     * True only when a variant code exists and differs from the page code. Variant prices then
     * replace the page prices.
     */
    private boolean isPriceChanged(@NonNull ProductPage productPage) {
        return productPage.getVariantCode() != null && !productPage.getVariantCode().equals(productPage.getCode());
    }

    /**
     * The entry's product must be non-null.
     */
    private ProductId toVariant(ProductEntry productEntry) {
        return new ProductId(productEntry.getProductId(), productEntry.getLabel(), productEntry.getProduct().getId(), productEntry.getProduct().getPrice());
    }


    @NonNull
    @Override
    public ProductItem map(@NonNull ItemHolder selectableProduct) {
        ProductPage page = selectableProduct.getItem();
        StockStatus stockStatus = resolveStockStatus(page, StockStatus.SOLD_OUT);

        // Forces SOLD_OUT when stock is at or below the minimum quantity, or the stock status is
        // OUT_OF_STOCK, unless the page is a pre-order. Stock 2 with minimum 2 turns LOW_STOCK
        // into SOLD_OUT. This also overrides NO_LONGER_AVAILABLE and REDUCED_AVAILABILITY.
        if (stockStatus != StockStatus.SOLD_OUT
                && (page.getStockInfo().getQuantity() <= page.getMinQuantity() || page.getStockInfo().getStatus().equals(StockInfo.StockStatus.OUT_OF_STOCK))
                && !page.isPreorder()) {
            stockStatus = StockStatus.SOLD_OUT;
        }

        // Uses the promotion text of the page's product, or "" when there is none.
        String promoText = page.getProduct() == null
                || page.getProduct().getPromoText() == null
                ? ""
                : page.getProduct().getPromoText();

        // The strike price is set only when isPriceChanged holds; otherwise it is null. The page
        // carries no energy data. The cart's page holds the product's name in its size slot (its
        // code in the name slot) and its base price as the page's product, whose id is the
        // formatted price and unit label the price's unit, as the product list reads them.
        return new ProductItem(page.getCode(),
                page.getThumbnail(),
                page.getBrand(),
                page.getSize(),
                ObjectUtils.firstNonNull(page.getProduct() != null ? page.getProduct().getUnitLabel() : null, ""),
                isPriceChanged(page)
                        ? page.getAlternativeProduct().getPrice()
                        : page.getPrice(),
                isPriceChanged(page) && page.getPriceInfo() != null
                        ? page.getPriceInfo().getDisplay()
                        : null,
                promoText,
                page.getUnitPriceText(),
                page.getProduct() != null ? page.getProduct().getId() : "",
                page.getQuantity(),
                page.getTitle(),
                page.getDetails(),
                Stream.of(page.getVariants()).map(this::toVariant).toList(),
                primaryProductId(page),
                page.getMinQuantity(),
                page.getMaxQuantity(),
                stockStatus,
                null,
                page.getStockInfo().getQuantity(),
                page.isPreorder(),
                page.isFlagged(),
                "",
                "",
                false,
                "",
                page.getTermsText()
        );
    }
}
