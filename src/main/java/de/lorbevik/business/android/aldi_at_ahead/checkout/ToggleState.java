/*
 * Holds two flags fixed by the constructor, which takes expanded first and visible second. Passing
 * them in reverse still compiles and swaps their meaning.
 */
package de.lorbevik.business.android.aldi_at_ahead.checkout;

public class ToggleState {
    private boolean expanded;
    private boolean visible;

    public ToggleState(boolean expanded, boolean visible) {
        this.expanded = expanded;
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isExpanded() {
        return expanded;
    }
}
