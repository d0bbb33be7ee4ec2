/*
 * Bundles three lists of search Product entries that come with a product detail; each list is null
 * when its key is missing.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.product.dto;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import de.lorbevik.business.android.aldi_at_ahead.data.search.dto.Product;

public class ProductCarousels {

    @SerializedName("ingredientProducts")
    private List<Product> ingredientProducts;

    @SerializedName("relatedProducts")
    private List<Product> relatedProducts;

    /**
     * Recipes are typed as Product too, so Gson parses each entry with the same Product fields as
     * the other two lists.
     */
    @SerializedName("relatedRecipes")
    private List<Product> relatedRecipes;

    @Nullable
    public List<Product> getIngredientProducts() {
        return ingredientProducts;
    }

    @Nullable
    public List<Product> getRelatedProducts() {
        return relatedProducts;
    }

    @Nullable
    public List<Product> getRelatedRecipes() {
        return relatedRecipes;
    }
}
