/*
 * Product option made of a name, a display label, a control type and its list of OptionValue
 * choices; OptionType turns a type string into an enum constant.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class ProductOption {
    @NonNull
    private String name;

    @NonNull
    private String label;

    @NonNull
    private OptionType type;

    @NonNull
    private List<OptionValue> values;

    public ProductOption(@NonNull String name, @NonNull String label, @NonNull OptionType type, @NonNull List<OptionValue> values) {
        this.name = name;
        this.label = label;
        this.type = type;
        this.values = values;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public OptionType getType() {
        return type;
    }

    @NonNull
    public String getLabel() {
        return label;
    }

    @NonNull
    public List<OptionValue> getValues() {
        return values;
    }

    public enum OptionType {
        CHECKBOX("CHECKBOX"),
        RADIO("RADIO"),
        RATINGREVIEW("RATING_REVIEW"),
        SLIDER("SLIDER");

        /**
         * Wire string that fromType matches against; it can differ from the constant name, as
         * RATINGREVIEW uses "RATING_REVIEW".
         */
        private String type;

        OptionType(String type) {
            this.type = type;
        }

        /**
         * Checks the constants in declaration order against the wire string, ignoring case; null
         * or unmatched input falls back to CHECKBOX. For example "rating_review" gives
         * RATINGREVIEW, while "RatingReview" gives CHECKBOX because it lacks the underscore.
         */
        @NonNull
        public static OptionType fromType(@Nullable String type) {
            OptionType[] values = OptionType.values();
            for (OptionType value : values) {
                if (value.type.equalsIgnoreCase(type)) return value;
            }
            return CHECKBOX;
        }
    }
}
