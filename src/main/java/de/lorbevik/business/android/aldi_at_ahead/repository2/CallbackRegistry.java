/*
 * Holds one wishlist listener in a shared instance and passes change notifications to it;
 * notifyListener does nothing until setListener has supplied a listener, and each setListener call
 * replaces the previous one.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository2;

public class CallbackRegistry {
    public static CallbackRegistry INSTANCE = new CallbackRegistry();

    WishlistCallback listener;

    CallbackRegistry() {
    }

    public static CallbackRegistry getInstance() {
        if (INSTANCE == null) INSTANCE = new CallbackRegistry();
        return INSTANCE;
    }

    public void notifyListener() {
        if (listener != null) listener.onWishlistChanged();
    }

    public void setListener(WishlistCallback listener) {
        this.listener = listener;
    }
}
