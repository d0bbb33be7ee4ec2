/*
 * Builds a CategoryEntry for carousel tiles from the tile's heading and items, sending each item
 * to the product or the recipe mapper according to its content type. TileDataMapper calls
 * mapProductsAndRecipes for E14-carousel-container tiles and returns the result as a BaseEntry.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.preiskick.mapper;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.CategoryEntry;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.RecipeDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.product.ProductDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.content.tile.TileContent;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ProductRecipeListMapper {

  @NonNull
  private ProductDataMapper productDataMapper;

  @NonNull
  private RecipeDataMapper recipeDataMapper;

  @Inject
  public ProductRecipeListMapper(@NonNull ProductDataMapper productDataMapper,
      @NonNull RecipeDataMapper recipeDataMapper) {
    this.productDataMapper = productDataMapper;
    this.recipeDataMapper = recipeDataMapper;
  }

  @NonNull
  public CategoryEntry mapProductsAndRecipes(@NonNull TileContent tileContent) {
    // A null item list reaches firstNonNull with Collections.emptyList() as the alternative.
    // Content types are compared ignoring case, so "Recipe" and "RECIPE" both select the recipe
    // mapper.
    List category = Stream.of(ObjectUtils.firstNonNull(tileContent.getItemPar(), Collections.emptyList()))
        .map(productTileDto -> {
          if ("product".equalsIgnoreCase(productTileDto.getContentType())) {
            return productDataMapper.map(productTileDto);
          } else if ("recipe".equalsIgnoreCase(productTileDto.getContentType())) {
            return recipeDataMapper.map(productTileDto);
          }
          // Any other content type, including null, yields a null element, so the list keeps the
          // size and order of the items.
          return null;
        }).toList();

    // The heading goes through firstNonNull with "" and is paired with the mixed product and
    // recipe list.
    return new CategoryEntry(
        ObjectUtils.firstNonNull(tileContent.getHeading(), ""),
        category);
  }
}
