/*
 * Immutable value for one availability result: an id, title, status text, message, description and
 * an available flag, all set once by the constructor and read through getters, with no setters.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.availability;

import androidx.annotation.NonNull;

public class Availability {

    @NonNull
    private String id;
    @NonNull
    private String title;
    @NonNull
    private String statusText;
    @NonNull
    private String message;
    /**
     * The flag is stored apart from statusText and message, and nothing here derives one from the
     * other, so callers must keep them consistent.
     */
    private boolean available;
    @NonNull
    private String description;

    public Availability(@NonNull String id, @NonNull String title, @NonNull String statusText,
                        @NonNull String message, boolean available, @NonNull String description) {
        this.id = id;
        this.title = title;
        this.statusText = statusText;
        this.message = message;
        this.available = available;
        this.description = description;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getDescription() {
        return description;
    }

    @NonNull
    public String getStatusText() {
        return statusText;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    public boolean isAvailable() {
        return available;
    }
}
