/*
 * Home page data read by Gson: a greeting, an optional highlighted block, a list of TileContent
 * tiles and a maintenance flag.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.preiskick.dto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import de.lorbevik.business.android.aldi_at_ahead.content.tile.TileContent;

import java.util.List;

public class HomePage {

    @SerializedName("greeting")
    private Greeting greeting;

    @SerializedName("highlighted")
    private Highlighted highlighted;

    @NonNull
    private List<TileContent> mobilePar;

    /**
     * Primitive boolean, so an absent key leaves the default false.
     */
    @SerializedName("isMaintenance")
    private boolean isMaintenanceMode;

    @NonNull
    public Greeting getGreeting() {
        return greeting;
    }

    @Nullable
    public Highlighted getHighlighted() {
        return highlighted;
    }

    @NonNull
    public List<TileContent> getMobilePar() {
        return mobilePar;
    }

    public boolean isMaintenanceMode() {
        return isMaintenanceMode;
    }
}
