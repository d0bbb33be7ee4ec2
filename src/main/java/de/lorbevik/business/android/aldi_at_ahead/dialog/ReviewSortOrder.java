package de.lorbevik.business.android.aldi_at_ahead.dialog;

import androidx.annotation.NonNull;

/**
 * This is sort order enum class
 */
public enum ReviewSortOrder {

	MOST_RECENT("sorting_recent"),
	MOST_HELPFUL("sorting_helpful"),
	DESCENDANT_RATING("sorting_descendant_rating"),
	ASCENDANT_RATING("sorting_ascendant_rating");

	/**
	 * The string fromCode compares against.
	 */
	private String code;

	/**
	 * Constructor for this class
	 * @param code the code of the sort order
	 */
	ReviewSortOrder(String code) {
		this.code = code;
	}

	/**
	 * Gets the sort order from code.
	 * @param sortOrderCode the code to look for
	 * @return the matching sort order, or MOST_RECENT if none matches
	 */
	@NonNull
	public static ReviewSortOrder fromCode(@NonNull String sortOrderCode) {
		// The match is exact and case-sensitive. An unknown code yields MOST_RECENT, never null.
		for (ReviewSortOrder sortOrder : values()) {
			if (sortOrder.getCode().equals(sortOrderCode)) {
				return sortOrder;
			}
		}
		return ReviewSortOrder.MOST_RECENT;
	}

	/**
	 * Gets code.
	 * @return the code of the sort order
	 */
	@NonNull
	public String getCode() {
		return code;
	}
}
