/*
 * Holds a label's code, name, unit, description, image url and an available flag. The constructor
 * stores uri as the image url, details as the description and active as the available flag.
 * getDisplayName puts the unit before the name, and getUserId returns the same code as getCode.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.model.summary;

import androidx.annotation.NonNull;

public class LabelInfo {

    @NonNull
    private String code;
    @NonNull
    private String name;
    @NonNull
    private String unit;
    @NonNull
    private String description;
    private boolean available;
    @NonNull
    private String imageUrl;

    public LabelInfo(@NonNull String code, @NonNull String name, @NonNull String unit, @NonNull String type, @NonNull String uri, @NonNull String details, boolean active) {
        this.code = code;
        this.name = name;
        this.unit = unit;
        this.description = details;
        this.available = active;
        this.imageUrl = uri;
    }

    @NonNull
    public String getName() {
        return name;
    }

    /**
     * Joins the unit, one space and the name: unit "500 g" and name "Butter" give "500 g Butter".
     * An empty unit leaves a leading space, as in " Butter".
     */
    @NonNull
    public String getDisplayName() {
        return unit + " " + getName();
    }

    @NonNull
    public String getImageUrl() {
        return imageUrl;
    }

    @NonNull
    public String getDescription() {
        return description;
    }

    @NonNull
    public String getCode() {
        return code;
    }

    @NonNull
    public String getUserId() {
        return code;
    }

    public boolean isAvailable() {
        return available;
    }
}
