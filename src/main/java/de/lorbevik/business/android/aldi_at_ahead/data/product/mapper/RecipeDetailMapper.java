/*
 * Builds a ShelfProduct for a recipe detail. It covers related carousels, sorted steps, a nutrient
 * table with a serving-size header row, ingredients, images, badges and social channel links, and
 * turns most missing values into empty strings, zeros or empty lists. map first clears three list
 * fields, loadRelatedItems fills them from the carousels via mapRelatedItems, and the final
 * constructor call reads them back. Because those lists live on the instance, map is synchronized,
 * so one call's lists are not replaced by another's before its ShelfProduct is built.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.product.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.RecipeDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.SocialChannelDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.product.ProductDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.Attribute;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.Choice;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.ShelfProduct;
import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.ProductDetail;
import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.ResourceLink;
import de.lorbevik.business.android.aldi_at_ahead.data.search.dto.Product;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import com.annimon.stream.Stream;

public class RecipeDetailMapper extends DataMapper<ProductDetail, ShelfProduct> {

    /**
     * Used both for carousel items whose content type is product and for the recommended wine.
     */
    @NonNull
    private ProductDataMapper productDataMapper;
    @NonNull
    private IngredientMapper ingredientDataMapper;
    @NonNull
    private RecipeDataMapper recipeDataMapper;
    @NonNull
    private StepMapper stepDataMapper;
    @NonNull
    private RecipeNutrientMapper recipeNutrientDataMapper;
    @NonNull
    private ImageDataMapper imageDataDataMapper;
    @NonNull
    private BadgesMapper badgesDataMapper;
    @NonNull
    private SocialChannelDataMapper socialChannelDataMapper;

    /**
     * Label of the header row inserted above the nutrient rows; the row's value is the formatted
     * serving size.
     */
    private String nutrientHeaderName = "Serving Size";

    /**
     * The eight collaborators are stored once and reused by every map call.
     */
    @Inject
    public RecipeDetailMapper(@NonNull ImageDataMapper imageDataDataMapper,
                              @NonNull ProductDataMapper productDataMapper,
                              @NonNull IngredientMapper ingredientDataMapper,
                              @NonNull RecipeDataMapper recipeDataMapper,
                              @NonNull BadgesMapper badgesDataMapper,
                              @NonNull StepMapper stepDataMapper,
                              @NonNull RecipeNutrientMapper recipeNutrientDataMapper,
                              @NonNull SocialChannelDataMapper socialChannelDataMapper) {

        this.imageDataDataMapper = imageDataDataMapper;
        this.productDataMapper = productDataMapper;
        this.ingredientDataMapper = ingredientDataMapper;
        this.recipeDataMapper = recipeDataMapper;
        this.badgesDataMapper = badgesDataMapper;
        this.stepDataMapper = stepDataMapper;
        this.recipeNutrientDataMapper = recipeNutrientDataMapper;
        this.socialChannelDataMapper = socialChannelDataMapper;
    }

    /**
     * Reset at the start of every map call and then filled from the carousels; they carry results
     * from loadRelatedItems to the ShelfProduct constructor.
     */
    List<de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductDetail> relatedProducts = new ArrayList<>();
    List<de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductDetail> relatedRecipes = new ArrayList<>();
    List<de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductDetail> ingredientProducts = new ArrayList<>();

    /**
     * Expects getCarousels() to be non-null, which map checks first. A carousel list that is
     * missing keeps the empty list map just set.
     */
    private void loadRelatedItems(@NonNull ProductDetail source) {
        if (source.getCarousels().getRelatedProducts() != null) {
            relatedProducts = mapRelatedItems(source.getCarousels().getRelatedProducts());
        }

        if (source.getCarousels().getRelatedRecipes() != null) {
            relatedRecipes = mapRelatedItems(source.getCarousels().getRelatedRecipes());
        }

        if (source.getCarousels().getIngredientProducts() != null) {
            ingredientProducts = mapRelatedItems(source.getCarousels().getIngredientProducts());
        }
    }

    /**
     * Expects the nutritional information and its header to be non-null, as map checks. Example:
     * description 'per portion', size 250 and unit 'g' give 'per portion (250 g)'. A null part
     * appears as the text null.
     */
    private String formatServingSize(@NonNull ProductDetail source) {
        return new StringBuilder()
                .append(source.getNutritionalInformation().getNutrientHeaderEntity().getServingSizeDescription())
                .append(" (")
                .append(source.getNutritionalInformation().getNutrientHeaderEntity().getServingSize())
                .append(" ")
                .append(source.getNutritionalInformation().getNutrientHeaderEntity().getServingSizeUOM())
                .append(")")
                .toString();
    }

    /**
     * Picks a mapper for each carousel item by its content type, compared ignoring case; the
     * output list keeps the input's length and order.
     */
    private List<de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductDetail> mapRelatedItems(@NonNull List<Product> source) {
        return Stream.of(source)
                .map(item -> {
                    if ("product".equalsIgnoreCase(item.getContentType())) {
                        return productDataMapper.map(item);
                    }

                    if ("recipe".equalsIgnoreCase(item.getContentType())) {
                        return recipeDataMapper.map(item);
                    }

                    // Any other content type leaves a null element at this position instead of
                    // dropping the item.
                    return null;
                })
                .toList();
    }

    @NonNull
    @Override
    public synchronized ShelfProduct map(@NonNull ProductDetail source) {

        // Cleared first, so a source without carousels, or with only some carousel lists, does not
        // carry over lists from the previous call.
        relatedProducts = new ArrayList<>();
        relatedRecipes = new ArrayList<>();
        ingredientProducts = new ArrayList<>();

        // Carousels are optional; without them loadRelatedItems is not called and the three
        // related lists stay empty.
        if (source.getCarousels() != null) {
            loadRelatedItems(source);
        }

        // Mapped and then sorted by position, so steps come out in position order whatever order
        // the source lists them in.
        List<Choice> steps = Stream.of(stepDataMapper.mapList(source.getRecipeSteps()))
                .sortBy(Choice::getPosition)
                .toList();

        // Defaults for a recipe without nutritional information: no serving size text and no
        // nutrient rows.
        String servingSize = "";
        List<de.lorbevik.business.android.aldi_at_ahead.data.product.dto.Nutrient> nutrientUI = Collections.emptyList();

        if (source.getNutritionalInformation() != null) {

            nutrientUI = source.getNutritionalInformation().getNutrients();

            if (source.getNutritionalInformation().getNutrientHeaderEntity() != null) {
                servingSize = formatServingSize(source);
            }
        }
        // Nutrient rows are sorted by quantity before the header row is added.
        List<Attribute> nutrients = Stream.of(recipeNutrientDataMapper.mapList(nutrientUI))
                .sortBy(Attribute::getQuantity)
                .toList();

        // Header row with the serving size above the nutrient rows
        if (nutrients != null &&
                nutrients.size() > 0) {
            // Inserted after sorting at index 0, so the header stays first. With no nutrient rows
            // no header is added, even when a serving size exists.
            nutrients.add(0, new Attribute(0, nutrientHeaderName, servingSize));
        }

        // Text fields default to empty strings, ratings to zero and lists to empty lists. The
        // three times are parsed with 0 as the fallback. The recommended wine and badges go
        // through mapOrNull, and a missing social channel block is replaced by an empty
        // ResourceLink before mapping.
        return new ShelfProduct(ObjectUtils.firstNonNull(source.getCode(), ""),
                ObjectUtils.firstNonNull(source.getContentType(), ""),
                ObjectUtils.firstNonNull(source.getShortUrl(), ""),
                ObjectUtils.firstNonNull(source.getDescription(), ""),
                ObjectUtils.firstNonNull(source.getAverageStarRating(), 0.0),
                ObjectUtils.firstNonNull(source.getTotalStarRating(), 0),
                ObjectUtils.firstNonNull(source.getName(), ""),
                ObjectUtils.firstNonNull(source.getProductClass(), ""),
                ObjectUtils.firstNonNull(source.getProductType(), ""),
                ObjectUtils.mapListOrDefault(imageDataDataMapper, source.getImages(), Collections.emptyList()),
                ObjectUtils.firstNonNull(source.getVideo(), ""),
                ObjectUtils.firstNonNull(source.getMarketingName(), ""),
                relatedProducts,
                ingredientProducts,
                relatedRecipes,
                ObjectUtils.mapOrNull(productDataMapper, source.getRecommendedWine()),
                ObjectUtils.firstNonNull(source.getBasicKitchenEquipment(), Collections.emptyList()),
                ObjectUtils.mapListOrDefault(ingredientDataMapper, source.getRecipeIngredients(), Collections.emptyList()),
                steps,
                ObjectUtils.firstNonNull(source.getRecipeTips(), Collections.emptyList()),
                ObjectUtils.parseIntOrDefault(source.getCookTime(), 0),
                ObjectUtils.parseIntOrDefault(source.getPreparationTime(), 0),
                ObjectUtils.parseIntOrDefault(source.getTotalTime(), 0),
                ObjectUtils.firstNonNull(source.getDifficultyLevel(), ""),
                ObjectUtils.firstNonNull(source.getServing(), ""),
                ObjectUtils.mapOrNull(badgesDataMapper, source.getBadges()),
                nutrients,
                ObjectUtils.mapOrNull(socialChannelDataMapper, ObjectUtils.firstNonNull(source.getSocialMediaChannelEntity(), new ResourceLink()))
        );
    }
}
