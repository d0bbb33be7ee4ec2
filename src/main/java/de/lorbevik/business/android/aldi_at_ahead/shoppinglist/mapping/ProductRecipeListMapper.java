/*
 * Converts search Products into ProductDetail objects, sending every item of one list through the
 * same mapper chosen by a type string. ProductDataMapper handles the "PRODUCT" type and
 * RecipeDataMapper handles every other type.
 */
package de.lorbevik.business.android.aldi_at_ahead.shoppinglist.mapping;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.data.mapper.RecipeDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.product.ProductDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.search.dto.Product;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductDetail;

import java.util.List;

import javax.inject.Inject;

public class ProductRecipeListMapper {

    @NonNull
    private ProductDataMapper productDataMapper;
    @NonNull
    private RecipeDataMapper recipeDataMapper;

    @Inject
    public ProductRecipeListMapper(@NonNull ProductDataMapper productDataMapper, @NonNull RecipeDataMapper recipeDataMapper) {
        this.productDataMapper = productDataMapper;
        this.recipeDataMapper = recipeDataMapper;
    }

    private ProductDetail mapItem(@NonNull String type, @NonNull Product product) {
        // The match ignores case, so "product" also selects the product mapper. Any other value,
        // including an empty string, falls through to the recipe mapper.
        if ("PRODUCT".equalsIgnoreCase(type)) {
            return productDataMapper.map(product);
        } else {
            return recipeDataMapper.map(product);
        }
    }

    @NonNull
    public List<ProductDetail> mapItems(@NonNull String type, @NonNull List<Product> products) {
        // Gives one result per product in input order. An empty input gives an empty list.
        return Stream.of(products)
                .map(product -> mapItem(type, product))
                .toList();
    }

}
