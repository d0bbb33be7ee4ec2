package de.lorbevik.business.android.aldi_at_ahead.dialog;

/**
 * Type of a result item.
 */
public enum ResultType {
	/**
	 * Plain constants without fields; name() gives the exact upper-case spelling.
	 */
	PRODUCT,
	RECIPE,
	STORE
}
