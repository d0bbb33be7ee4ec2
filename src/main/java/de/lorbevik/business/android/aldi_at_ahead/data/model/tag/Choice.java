/*
 * Holds one selectable value with its position and an optional hint; the constructor sets all
 * three, the getters read them, and getHint may return null.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.tag;

import androidx.annotation.NonNull;

public class Choice {
    private int position;
    @NonNull
    private String value;
    private String hint;

    public Choice(int position, @NonNull String value, String hint) {
        this.position = position;
        this.value = value;
        this.hint = hint;
    }

    @NonNull
    public String getValue() {
        return value;
    }

    public String getHint() {
        return hint;
    }

    public int getPosition() {
        return position;
    }
}
