package de.lorbevik.business.android.aldi_at_ahead.domain.model.selection;

/**
 * A label with an enabled flag (the domain side of {@code SelectableItem}).
 */
public class SelectableOption {

    private final String label;

    private final boolean enabled;

    public SelectableOption(String label, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
    }

    public String getLabel() {
        return label;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
