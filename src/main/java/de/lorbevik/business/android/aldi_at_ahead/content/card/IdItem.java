/*
 * Card item that carries only a final id string, set in the constructor and never changed
 * afterwards.
 */
package de.lorbevik.business.android.aldi_at_ahead.content.card;

import androidx.annotation.NonNull;

public class IdItem extends BaseCardItem {

    @NonNull
    private final String id;

    public IdItem(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    public String getId() {
        return id;
    }
}
