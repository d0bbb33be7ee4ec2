/*
 * Stock availability states with lowercase string forms.
 */
package de.lorbevik.business.android.aldi_at_ahead.dialog;

import java.util.Locale;

/**
 * Stock Status
 */
public enum StockStatus {
	AVAILABLE,
	SOLD_OUT,
	NO_LONGER_AVAILABLE,
	REDUCED_AVAILABILITY,
	LOW_STOCK;

	@Override
	public String toString() {
		// Locale.ROOT keeps the casing independent of locale, so SOLD_OUT always yields sold_out.
		return super.toString().toLowerCase(Locale.ROOT);
	}


}
