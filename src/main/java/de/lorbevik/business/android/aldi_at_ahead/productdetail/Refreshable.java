/*
 * Single callback that RefreshListenerRegistry.refreshAll invokes on every registered entry.
 */
package de.lorbevik.business.android.aldi_at_ahead.productdetail;

public interface Refreshable {
    void refresh();
}
