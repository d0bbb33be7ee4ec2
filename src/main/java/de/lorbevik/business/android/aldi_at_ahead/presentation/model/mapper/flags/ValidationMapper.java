/*
 * Turns an availability record into a product summary by copying its id, title, status text,
 * message and availability flag and by deriving three requirement flags from its description code.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.flags;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.availability.Availability;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.summary.ProductSummary;

import javax.inject.Inject;

/**
 * Mapper for validation.
 */
public class ValidationMapper extends Mapper<Availability, ProductSummary> {
    @Inject
    public ValidationMapper() {
    }

    @NonNull
    @Override
    public ProductSummary map(@NonNull Availability input) {
        // Comparisons ignore case. A null or unknown description leaves all three flags false, and
        // two different codes both require sign-in.
        boolean isCustomerEmailRequired = "CUSTOMER_EMAIL_REQUIRED".equalsIgnoreCase(input.getDescription());
        boolean isStandardPasswordRequired = "STANDARD_PWD_REQUIRED".equalsIgnoreCase(input.getDescription());
        // The description matches at most one code, so at most one flag is true. For example,
        // "registration_required" sets only isSignInRequired.
        boolean isSignInRequired = "COMMUNITY_ACCOUNT_REQUIRED".equalsIgnoreCase(input.getDescription())
                || "REGISTRATION_REQUIRED".equalsIgnoreCase(input.getDescription());

        // Arguments follow the ProductSummary constructor order. The three derived flags come
        // after isAvailable, and since all three are booleans, swapping any two would still
        // compile but set the wrong requirement.
        return new ProductSummary(
                input.getId(),
                input.getTitle(),
                input.getStatusText(),
                input.getMessage(),
                input.isAvailable(),
                isCustomerEmailRequired,
                isStandardPasswordRequired,
                isSignInRequired);
    }
}
