/*
 * Callback that ApplicationLifecycleObserver invokes each time ON_START fires.
 */
package de.lorbevik.business.android.aldi_at_ahead.utils.lifecycleobserver;

public interface ForegroundListener {
    void onForeground();
}
