package de.lorbevik.business.android.aldi_at_ahead;

/**
 * Named view ids that AccessibleViewGroup resolves by reflection before it asks the resources.
 * The layouts' ids all come from the resource table, so none is declared here and the lookup
 * falls through to the resources.
 */
public final class ResourceIds {

    private ResourceIds() {
    }
}
