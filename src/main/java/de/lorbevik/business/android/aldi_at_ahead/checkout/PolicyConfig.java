/*
 * Couples an enabled flag with a list of TextBundle entries. Both are set by the constructor, and
 * the list comes back as the same reference.
 */
package de.lorbevik.business.android.aldi_at_ahead.checkout;

import java.util.List;

public class PolicyConfig {
    private boolean enabled;
    private List<TextBundle> entries;

    public PolicyConfig(boolean enabled, List<TextBundle> entries) {
        this.enabled = enabled;
        this.entries = entries;
    }

    public List<TextBundle> getEntries() {
        return entries;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
