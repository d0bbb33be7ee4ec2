/*
 * Process-wide singleton list of Refreshable objects that refreshAll calls in registration order.
 * The instance is created on the first getInstance call.
 */
package de.lorbevik.business.android.aldi_at_ahead.productdetail;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry of {@link Refreshable}s. At most one {@link ProductDetailsPageFragment} is kept;
 * registering another one replaces it.
 */
public class RefreshListenerRegistry {

    static RefreshListenerRegistry instance;
    List<Refreshable> listeners = new ArrayList<>();

    private RefreshListenerRegistry() {
    }

    public static RefreshListenerRegistry getInstance() {
        if (instance == null)
            instance = new RefreshListenerRegistry();
        return instance;
    }

    public void clearListeners() {
        if (this.listeners != null) {
            this.listeners.clear();
        }
    }

    public void refreshAll() {
        Stream.of(listeners).forEach(liste -> {
            liste.refresh();
        });
    }

    public void registerListener(Refreshable newListener) {
        // Only a new ProductDetailsPageFragment matches existing entries; it replaces the first
        // registered fragment at that index, e.g. [A, F1] plus F2 gives [A, F2]. Any other
        // Refreshable is appended, even if already present, and is then refreshed once per entry.
        List<Refreshable> olds = Stream.of(this.listeners).filter(old -> {
            if (newListener instanceof ProductDetailsPageFragment) {
                return old instanceof ProductDetailsPageFragment;
            }
            return false;
        }).collect(Collectors.toList());
        if (olds.size() > 0)
            listeners.set(listeners.indexOf(olds.get(0)), newListener);
        else
            listeners.add(newListener);
    }
}
