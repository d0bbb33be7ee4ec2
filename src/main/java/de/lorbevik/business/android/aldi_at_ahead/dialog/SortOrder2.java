package de.lorbevik.business.android.aldi_at_ahead.dialog;

import androidx.annotation.NonNull;

/**
 * This is sort order enum class
 */
public enum SortOrder2 {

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
	SortOrder2(String code) {
		this.code = code;
	}

	/**
	 * Gets the sort order from code.
	 * @param sortOrderCode the code to look for
	 * @return the matching sort order, or MOST_RECENT if none matches
	 */
	@NonNull
	public static SortOrder2 fromCode(@NonNull String sortOrderCode) {
		// The match is exact and case-sensitive. An unknown code yields MOST_RECENT, never null.
		for (SortOrder2 sortOrder : values()) {
			if (sortOrder.getCode().equals(sortOrderCode)) {
				return sortOrder;
			}
		}
		return SortOrder2.MOST_RECENT;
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
