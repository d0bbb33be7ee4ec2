/*
 * Wraps a list of Choice options, kept and returned as the caller's own reference.
 */
package de.lorbevik.business.android.aldi_at_ahead.checkout;

import androidx.annotation.NonNull;

import java.util.List;

public class OptionGroup {
    @NonNull
    private List<Choice> options;

    public OptionGroup(@NonNull List<Choice> options) {
        this.options = options;
    }

    @NonNull
    public List<Choice> getOptions() {
        return options;
    }
}
