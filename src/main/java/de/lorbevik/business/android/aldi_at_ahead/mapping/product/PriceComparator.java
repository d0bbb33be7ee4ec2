package de.lorbevik.business.android.aldi_at_ahead.mapping.product;

import de.lorbevik.business.android.aldi_at_ahead.model.store.StoreDetails;

import java.util.Comparator;

import j.a.a_2;

class PriceComparator implements Comparator<StoreDetails> {

    @Override
    public int compare(StoreDetails store1, StoreDetails store2) {
        int returnValue = 0;
        try {
            // Only the text before the first space is compared, as a number, e.g. "1010 Vienna"
            // gives 1010.
            float zipcodeOne = Float.parseFloat(store1.getZipCode().split(" ")[0]);
            float zipcodeTwo = Float.parseFloat(store2.getZipCode().split(" ")[0]);
            if (zipcodeOne < zipcodeTwo)
                returnValue = -1;
            else if (zipcodeOne > zipcodeTwo)
                returnValue = 1;

            return returnValue;
        } catch (NumberFormatException ex) {
            a_2.i(ex);
        }

        return returnValue;
    }
}
