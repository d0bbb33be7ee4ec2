package de.lorbevik.business.android.aldi_at_ahead.productdetail;

import b.d.a.b_2;
import b.d.a.k;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry of {@link Refreshable}s. At most one {@link ProductDetailsPageFragment} is kept;
 * registering another one replaces it.
 */
public class RefreshListenerRegistry {

    /**
     * Created on the first getInstance() call and kept for the process lifetime, together with
     * every listener it holds.
     */
    static RefreshListenerRegistry instance;
    List<Refreshable> listeners = new ArrayList<>();

    private RefreshListenerRegistry() {
    }

    public static RefreshListenerRegistry getInstance() {
        if (instance == null)
            instance = new RefreshListenerRegistry();
        return instance;
    }

    /**
     * The list is package-visible and not final, so it is null-checked here.
     */
    public void clearListeners() {
        if (this.listeners != null) {
            this.listeners.clear();
        }
    }

    public void refreshAll() {
        k.t0(listeners).O(liste -> {
            liste.refresh();
        });
    }

    /**
     * The match test is true only when both the new and the old listener are
     * ProductDetailsPageFragment. Any other Refreshable is always appended, even if it is already
     * registered.
     */
    public void registerListener(Refreshable newListener) {
        List<Refreshable> olds = k.t0(this.listeners).w(old -> {
            if (newListener instanceof ProductDetailsPageFragment) {
                return old instanceof ProductDetailsPageFragment;
            }
            return false;
        }).d(b_2.m());
        // A replaced fragment keeps the list slot of the first match. indexOf compares with
        // equals.
        if (olds.size() > 0)
            listeners.set(listeners.indexOf(olds.get(0)), newListener);
        else
            listeners.add(newListener);
    }
}
