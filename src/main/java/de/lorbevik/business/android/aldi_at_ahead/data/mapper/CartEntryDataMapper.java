/*
 * Turns cart entries into ItemHolder items, keeping only entries whose content type is PRODUCT at
 * the top level and attaching their related SERVICE entries as nested ProductEntry lists. mapList
 * copies the input into an indexable list and maps each product entry through map. It then sets
 * each item's pin-code flag and resolves its related-entry indexes against that same list. map
 * builds a ProductPage from the entry's product, prices, stock and order limits, and wraps it with
 * the entry number; the injected price, stock and product-price mappers convert the nested values.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.cart.CartEntry;
import de.lorbevik.business.android.aldi_at_ahead.cart.CartProduct;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductStatus;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductPage;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.Product;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.ProductEntry;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.ItemHolder;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CartEntryDataMapper extends DataMapper<CartEntry, ItemHolder> {

    @NonNull
    private PriceDataMapper priceDataMapper;

    @NonNull
    private StockDataMapper stockDataMapper;

    private ProductPriceDataMapper productPriceDataMapper;

    @Inject
    CartEntryDataMapper(@NonNull PriceDataMapper priceDataMapper, @NonNull StockDataMapper stockDataMapper, ProductPriceDataMapper productPriceDataMapper) {
        this.priceDataMapper = priceDataMapper;
        this.stockDataMapper = stockDataMapper;
        this.productPriceDataMapper = productPriceDataMapper;
    }

    /**
     * Builds the nested service row from the product's code, name and long description, the base
     * price mapped or Product.EMPTY when absent, and a false flag.
     */
    private ProductEntry createCartEntry(CartEntry cartEntry) {
        return new ProductEntry(
          cartEntry.getProduct().getCode(),
          cartEntry.getProduct().getName(),
          ObjectUtils.mapOrDefault(priceDataMapper, cartEntry.getBasePrice(), Product.EMPTY),
          cartEntry.getProduct().getLongDescription(),
          false
        );
    }

    /**
     * Matches the content type ignoring case, so "product" and "PRODUCT" both pass; a null content
     * type throws NullPointerException here and in isService.
     */
    private boolean isProduct(CartEntry cartEntry) {
        return cartEntry.getProduct().getContentType().equalsIgnoreCase("PRODUCT");
    }

    private boolean isService(CartEntry cartEntry) {
        return cartEntry.getProduct().getContentType().equalsIgnoreCase("SERVICE");
    }

    @NonNull
    @Override
    public List<ItemHolder> mapList(@Nullable Collection<CartEntry> input) {
        if (input == null) {
            return Collections.emptyList();
        }
        // The copy gives positional access for the related-entry lookups below and for the
        // pin-code scan, which walks the whole cart again for each product entry.
        List<CartEntry> cartEntries = new ArrayList<>(input);
        return Stream.of(cartEntries).filter(this::isProduct)
          .map(cartEntry -> {
              ItemHolder itemHolder = map(cartEntry);
              // The flag is true when any product entry's product code equals this item's name and
              // that entry has a pin code.
              itemHolder.getItem().setCartEntry(Stream.of(cartEntries)
                .filter(this::isProduct)
                .filter(entry -> itemHolder.getItem().getName().equals(entry.getProduct().getCode()) && entry.hasPinCode())
                .findFirst()
                .isPresent());

              // Related entries hold indexes into the cart entry list.
              List<ProductEntry> relatedServices = cartEntry.getRelatedEntries() != null ? Stream.of(cartEntry.getRelatedEntries())
                .map(cartEntries::get).filter(this::isService)
                .map(this::createCartEntry).toList() : null;

              // Example: entries [0: PRODUCT A related to [1], 1: SERVICE S] give one ItemHolder
              // for A whose entries hold a ProductEntry for S, and S gets no holder of its own.
              // Null related entries yield an empty list, and an index outside the cart makes
              // List.get throw IndexOutOfBoundsException.
              itemHolder.getItem().setEntries(ObjectUtils.firstNonNull(relatedServices, Collections.emptyList()));
              return itemHolder;
          }).toList();
    }

    @NonNull
    @Override
    public ItemHolder map(@NonNull CartEntry cartEntry) {
        CartProduct cartProduct = cartEntry.getProduct();
        // Base price goes through priceDataMapper.map directly, while total and
        // total-with-services prices use mapOrNull. Quantity is passed twice. A missing minimum
        // order quantity becomes 1, and a missing maximum becomes Integer.MAX_VALUE, which is no
        // upper limit.
        ProductPage productPage = new ProductPage(
          cartProduct.getCode(),
          cartProduct.getContentType(),
          cartProduct.getName(),
          ObjectUtils.firstNonNull(cartProduct.getMainImage(), ""),
          0.0,
          cartEntry.getQuantity(),
          cartProduct.getAncestorProduct(),
          cartProduct.getAncestorProductName(),
          priceDataMapper.map(cartEntry.getBasePrice()),
          ObjectUtils.mapOrNull(priceDataMapper, cartEntry.getTotalPrice()),
          ObjectUtils.mapOrNull(priceDataMapper, cartEntry.getTotalWithServices()),
          "",
          cartProduct.getProductType(),
          null,
          stockDataMapper.map(cartEntry.getProduct().getStock()),
          true,
          ObjectUtils.firstNonNull(cartEntry.getProduct().getMinOrderQuantity(), 1),
          ObjectUtils.firstNonNull(cartEntry.getProduct().getMaxOrderQuantity(), Integer.MAX_VALUE),
          cartProduct.hasVariantsOrAdditionalServices(),
          cartEntry.getQuantity(),
          false,
          ProductStatus.fromStatus(cartEntry.getProduct().getApprovalStatus()),
          cartEntry.getPinCode(),
          null,
          null,
          null,
          true,
          true,
          ObjectUtils.firstNonNull(cartProduct.getMarketingName(), ""),
          productPriceDataMapper.map(cartEntry.getProduct().getProductPriceEntity()),
          null,
          cartProduct.getAncestorProductMarketingName(),
          cartProduct.getVariantLongDescription(),
          ObjectUtils.firstNonNull(cartProduct.getEnergyRating(), ""),
          ObjectUtils.firstNonNull(cartProduct.getSpectrum(), ""),
          false,
          false,
          ObjectUtils.firstNonNull(cartProduct.isEnergyClassLegacy(), false),
          ObjectUtils.firstNonNull(cartProduct.getEnergyLabelImage(), ""),
          ObjectUtils.firstNonNull(cartProduct.getEnergyRatingSheetLink(), ""),
          "","",
          "",
          false,
          "");
        // The holder carries the cart's own entry number rather than the entry's position in the
        // input list.
        return new ItemHolder(cartEntry.getEntryNumber(), productPage);
    }
}
