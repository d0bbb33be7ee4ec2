/*
 * Orders store details by the number before the first space in their zip code, parsed as a float.
 * CategoryMapper and SectionMapper use it to sort store lists.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapping.product;

import de.lorbevik.business.android.aldi_at_ahead.model.store.StoreDetails;

import java.util.Comparator;

import timber.log.Timber;

class PriceComparator implements Comparator<StoreDetails> {

    @Override
    public int compare(StoreDetails store1, StoreDetails store2) {
        int returnValue = 0;
        try {
            float zipcodeOne = parseZipCode(store1);
            float zipcodeTwo = parseZipCode(store2);
            // When either side is NaN, Float.compare decides. It ranks NaN above every number and
            // equal to another NaN, so "1010" against "ABC" gives -1.
            if (Float.isNaN(zipcodeOne) || Float.isNaN(zipcodeTwo))
                return Float.compare(zipcodeOne, zipcodeTwo);
            // Numeric zip codes are compared directly: 1010 against 4020 gives -1, and equal
            // numbers give 0.
            if (zipcodeOne < zipcodeTwo)
                returnValue = -1;
            else if (zipcodeOne > zipcodeTwo)
                returnValue = 1;

            return returnValue;
        } catch (NumberFormatException ex) {
            Timber.d(ex);
        }

        return returnValue;
    }

    // Zip codes that are not numeric give NaN and sort after all numeric ones.
    private static float parseZipCode(StoreDetails store) {
        try {
            // Only the text before the first space is parsed, so "4020 Linz" gives 4020.0. A zip
            // code without a space is parsed whole.
            return Float.parseFloat(store.getZipCode().split(" ")[0]);
        } catch (NumberFormatException ex) {
            Timber.d(ex);
            return Float.NaN;
        }
    }
}
