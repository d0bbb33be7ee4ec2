/*
 * Maps sort-option codes to localized labels from string resources. Any code without a case,
 * including one in a different letter case, is returned unchanged as its own label.
 */
package de.lorbevik.business.android.aldi_at_ahead.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at.R;

/**
 * Utility class helping to localize the labels associated with sorting options.
 *
 */
public class SortingLabels {

	private SortingLabels() {
	}

	/**
	 * A String switch compares exactly and case-sensitively, so "Price-asc" gets no label. value
	 * must not be null, because switching on a null String throws a NullPointerException.
	 */
	public static String getSortingLabel(@NonNull Context context, @NonNull String value) {
		switch (value) {
			case "recommended":
				return context.getString(R.string.sortingview_recommended_label);
			case "modifiedtime-asc":
				return context.getString(R.string.sortingview_modifiedtimeasc_label);
			case "modifiedtime-desc":
				return context.getString(R.string.sortingview_modifiedtimedesc_label);
			case "title-asc":
				return context.getString(R.string.sortingview_titleasc_label);
			case "title-desc":
				return context.getString(R.string.sortingview_titledesc_label);
			case "name-asc":
				return context.getString(R.string.sortingview_nameasc_label);
			case "name-desc":
				return context.getString(R.string.sortingview_namedesc_label);
			case "onsaledate-newest":
				return context.getString(R.string.sortingview_onsaledatenewest_label);
			case "onsaledate-oldest":
				return context.getString(R.string.sortingview_onsaledateoldest_label);
			case "price-asc":
				return context.getString(R.string.sortingview_priceasc_label);
			case "price-desc":
				return context.getString(R.string.sortingview_pricedesc_label);
			case "rating-asc":
				return context.getString(R.string.sortingview_ratingasc_label);
			case "rating-desc":
				return context.getString(R.string.sortingview_ratingdesc_label);
			// Only ascending cases exist for difficultyLevel and preparationTime, so
			// "difficultyLevel-desc" falls through to the raw code.
			case "difficultyLevel-asc":
				return context.getString(R.string.sortingview_difficultylevelasc_label);
			case "preparationTime-asc":
				return context.getString(R.string.sortingview_preparationtimeasc_label);
		}
		// Fallback for unknown codes: the code itself is shown as the label.
		return value;
	}
}
