/*
 * A store choice with its name, code, badges and an optional location, serializable together with
 * its Badge list. The active flag is not a constructor argument: it starts false and changes only
 * through setActive.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.store2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.basket.CodeQuantityPair;

import java.io.Serializable;
import java.util.List;

public class StoreOption implements Serializable {

    /**
     * Defaults to false for every new option; setActive is its only setter.
     */
    private boolean active;
    @NonNull
    private String name;
    @NonNull
    private String code;
    @NonNull
    private List<Badge> badges;
    /**
     * May be null; getLocation returns it as stored, so callers check it before use.
     */
    @Nullable
    private CodeQuantityPair location;

    public StoreOption(@NonNull String marketCode, @NonNull String name, @NonNull String code,
                       @NonNull String address, @NonNull List<Badge> badges,
                       @Nullable CodeQuantityPair location) {
        this.name = name;
        this.code = code;
        this.badges = badges;
        this.location = location;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public String getCode() {
        return code;
    }

    @Nullable
    public CodeQuantityPair getLocation() {
        return location;
    }

    @NonNull
    public List<Badge> getBadges() {
        return badges;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
