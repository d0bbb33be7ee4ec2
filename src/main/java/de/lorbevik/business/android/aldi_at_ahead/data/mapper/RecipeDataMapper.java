/*
 * Builds a PromotionProduct from a search Product record using recipe-style fields, and converts
 * badges with the injected BadgesMapper. Code, ratings, total time, difficulty and marketing name
 * get fallback values. Content type, name, image, description, cook time and preparation time pass
 * through unchanged.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import static de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils.firstNonNull;
import static de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils.mapOrNull;
import static de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils.parseIntOrDefault;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.product.mapper.BadgesMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.search.dto.Product;
import de.lorbevik.business.android.aldi_at_ahead.model.promotion.PromotionProduct;

import javax.inject.Inject;

/**
 * This class performs data transformations between models of a specific data source and the domain.
 * The mapper is taking a {@link Product Product} as input parameter
 * and converting the values to the {@link PromotionProduct}
 * model.
 */

public class RecipeDataMapper extends DataMapper<Product, PromotionProduct> {
    public static final String RECIPE_TYPE = "recipe";
    @NonNull
    private BadgesMapper badgesDataMapper;

    @Inject
    public RecipeDataMapper(@NonNull BadgesMapper badgesDataMapper) {
        this.badgesDataMapper = badgesDataMapper;
    }

    @NonNull
    @Override
    public PromotionProduct map(@NonNull Product product) {
        // Total time arrives as text and is converted by parseIntOrDefault with 0 as its default.
        // Difficulty falls back to "Missing Difficulty". The twelfth value is fixed at false
        // whatever the source holds. Badges use mapOrNull, so they get no default object.
        return new PromotionProduct(
                firstNonNull(product.getCode(), ""),
                product.getContentType(),
                product.getName(),
                product.getMainImage(),
                firstNonNull(product.getAverageStarRating(), 0D),
                firstNonNull(product.getTotalStarRating(), 0),
                product.getDescription(),
                product.getCookTime(),
                product.getPreparationTime(),
                parseIntOrDefault(product.getTotalTime(), 0),
                firstNonNull(product.getDifficultyLevel(), "Missing Difficulty"),
                false,
                firstNonNull(product.getMarketingName(), ""),
                mapOrNull(badgesDataMapper, product.getBadges())
        );
    }

}
