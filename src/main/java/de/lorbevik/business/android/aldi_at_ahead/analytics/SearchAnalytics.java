/*
 * Sends internal-search filter events through AdobeTracker, with all filter terms joined into a
 * single value.
 */
package de.lorbevik.business.android.aldi_at_ahead.analytics;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;

import java.util.List;
import java.util.Map;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

public class SearchAnalytics {

    private SearchAnalytics() {
    }

    public static void trackInternalSearch(@NonNull List<String> params) {
        // Puts TextFormatter.commaSeparator between terms, so two terms become one string with one
        // separator; an empty list gives an empty string.
        String termFilters = Stream.of(params).collect(Collectors.joining(TextFormatter.commaSeparator));

        Map<String, String> values = AdobeTracker.createParams();
        values.put("e_internal_search_filter", "1");
        values.put("ev_internalsearchtermfilter", termFilters);
        AdobeTracker.trackAction("e_internal_search_filter", values);
    }

}
