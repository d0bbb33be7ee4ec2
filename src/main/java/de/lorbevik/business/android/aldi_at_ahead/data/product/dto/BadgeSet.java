/*
 * Groups a product's badges into lists by position, each filled by Gson from the key in its
 * SerializedName. Any list whose key is missing stays null rather than empty, so each getter's
 * result needs a null check.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.product.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BadgeSet {

    /**
     * Several Java names drop the "Side" suffix that the JSON keys carry. The annotation, not the
     * field name, decides which key is read, so renaming a field is harmless but editing the
     * string breaks the mapping.
     */
    @SerializedName("badgesOnBottomSide")
    private List<Badge> badgesOnBottom;

    @SerializedName("badgesOnLeftSide")
    private List<Badge> badgesOnLeftSide;

    @SerializedName("badgesOnMiddleSide")
    private List<Badge> badgesOnMiddle;

    @SerializedName("badgesOnRightSide")
    private List<Badge> badgesOnRightSide;

    @SerializedName("badgesOnTopSide")
    private List<Badge> badgesOnTop;

    @SerializedName("badgesOnTopLeft")
    private List<Badge> badgesOnTopLeft;

    @SerializedName("badgesWithinProductDescriptionScreen")
    private List<Badge> badgesWithinProductDescriptionScreen;

    public List<Badge> getBadgesOnBottom() {
        return badgesOnBottom;
    }

    public List<Badge> getBadgesOnLeftSide() {
        return badgesOnLeftSide;
    }

    public List<Badge> getBadgesOnMiddle() {
        return badgesOnMiddle;
    }

    public List<Badge> getBadgesOnRightSide() {
        return badgesOnRightSide;
    }

    public List<Badge> getBadgesOnTop() {
        return badgesOnTop;
    }

    public List<Badge> getBadgesOnTopLeft() {
        return badgesOnTopLeft;
    }

    public List<Badge> getBadgesWithinProductDescriptionScreen() {
        return badgesWithinProductDescriptionScreen;
    }
}
