/*
 * Keeps a list of foreground listeners and, when the observed lifecycle reaches ON_START, calls
 * each non-null one in registration order. ON_STOP triggers nothing. The annotated methods run
 * only once this observer is added to a Lifecycle.
 */
package de.lorbevik.business.android.aldi_at_ahead.utils.lifecycleobserver;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.List;

public class ApplicationLifecycleObserver implements LifecycleObserver {

    /**
     * Duplicates are allowed: a listener added twice is called twice, and remove drops only its
     * first occurrence.
     */
    List<ForegroundListener> listeners = new ArrayList<>();

    public void addListener(ForegroundListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ForegroundListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onEnterBackground() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {
        if (listeners != null) {
            for (int i = 0; i < listeners.size(); i++) {
                if (listeners.get(i) != null) {
                    listeners.get(i).onForeground();
                }
            }
        }
    }
}
