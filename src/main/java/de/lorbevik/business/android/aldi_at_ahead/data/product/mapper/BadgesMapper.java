/*
 * Converts a product's badge set into FilterOptions, which holds nine lists of badge asset names.
 * Seven of the lists come from the left, right, top, middle and bottom groups: each group is first
 * narrowed to one badge area code, then sorted by priority and capped at four. The
 * product-description list is capped at twelve and the top-left list at one, and neither of those
 * two is filtered by area.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.product.mapper;

import static de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils.firstNonNull;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.Badge;
import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.BadgeSet;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.FilterOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import com.annimon.stream.Stream;

public class BadgesMapper extends DataMapper<BadgeSet, FilterOptions> {

    /**
     * Badge area codes are compared with Badge.getBadgeArea(); a badge reaches a slot only when
     * its area equals that slot's constant.
     */
    private static final int BADGES_TYPE_TOP_LEFT = 1;
    private static final int BADGES_TYPE_TOP_RIGHT = 2;
    private static final int BADGES_TYPE_BOTTOM_LEFT = 3;
    private static final int BADGES_TYPE_BOTTOM_RIGHT = 4;
    private static final int BADGES_TYPE_TOP_BELOW = 5;
    private static final int BADGES_TYPE_MIDDLE_BELOW = 6;
    private static final int BADGES_TYPE_BOTTOM_BELOW = 7;

    // PLP and carousel badge settings
    private static final int PLP_AND_CAROUSEL_BADGES_AMOUNT = 1;

    // PDP Badge Settings
    private static final int PRODUCT_DESCRIPTION_BADGES_AMOUNT = 12;
    /**
     * Cap applied to each of the seven area-filtered lists.
     */
    private static final int PDP_BADGES_AMOUNT = 4;

    @Inject
    public BadgesMapper() {}

    /**
     * Sorts by descending priority, with a null priority counted as 0, then drops badges whose
     * asset name is null or empty and keeps at most badgesAmount names. A null source gives an
     * empty list. Example: priorities 3, null and 5 sort as 5, 3, 0, and a limit of 1 keeps only
     * the name of the priority-5 badge.
     */
    private List<String> sortAndLimitBadges(@Nullable List<Badge> source, int badgesAmount) {
        return Stream.of(
                source == null ? Collections.emptyList() : source)
                .sorted((s1, s2) -> firstNonNull(s2.getPriority(), 0) -
                        firstNonNull(s1.getPriority(), 0))
                .filter(badge -> badge.getAssetName() != null && !badge.getAssetName().isEmpty())
                .map(Badge::getAssetName)
                .limit(badgesAmount)
                .toList();
    }

    /**
     * Returns a new list holding the badges whose area equals type, in source order; a null or
     * empty input yields an empty list.
     */
    public List<Badge> filterBadgesByType(@Nullable List<Badge> badgeList, int type) {
        List<Badge> badgesByType = new ArrayList<>();

        if (badgeList != null && badgeList.size() > 0) {
            for (int i = 0; i < badgeList.size(); i++) {
                if (type == badgeList.get(i).getBadgeArea()) {
                    badgesByType.add(badgeList.get(i));
                }
            }
        }
        return badgesByType;
    }

    @NonNull
    @Override
    public FilterOptions map(@NonNull BadgeSet badgeSet) {

        // Argument order must match the FilterOptions constructor. The left and right groups are
        // each read twice, split by area into top and bottom slots, so a left-side badge with area
        // 2 ends up in no list at all.
        return new FilterOptions(
                sortAndLimitBadges(
                        filterBadgesByType(badgeSet.getBadgesOnLeftSide(), BADGES_TYPE_TOP_LEFT),
                        PDP_BADGES_AMOUNT),
                sortAndLimitBadges(
                        filterBadgesByType(badgeSet.getBadgesOnRightSide(), BADGES_TYPE_TOP_RIGHT),
                        PDP_BADGES_AMOUNT),
                sortAndLimitBadges(
                        filterBadgesByType(badgeSet.getBadgesOnLeftSide(), BADGES_TYPE_BOTTOM_LEFT),
                        PDP_BADGES_AMOUNT),
                sortAndLimitBadges(
                        filterBadgesByType(badgeSet.getBadgesOnRightSide(), BADGES_TYPE_BOTTOM_RIGHT),
                        PDP_BADGES_AMOUNT),
                sortAndLimitBadges(
                        filterBadgesByType(badgeSet.getBadgesOnTop(), BADGES_TYPE_TOP_BELOW),
                        PDP_BADGES_AMOUNT),
                sortAndLimitBadges(
                        filterBadgesByType(badgeSet.getBadgesOnMiddle(), BADGES_TYPE_MIDDLE_BELOW),
                        PDP_BADGES_AMOUNT),
                sortAndLimitBadges(
                        filterBadgesByType(badgeSet.getBadgesOnBottom(), BADGES_TYPE_BOTTOM_BELOW),
                        PDP_BADGES_AMOUNT),
                sortAndLimitBadges(
                        badgeSet.getBadgesWithinProductDescriptionScreen(),
                        PRODUCT_DESCRIPTION_BADGES_AMOUNT),
                sortAndLimitBadges(badgeSet.getBadgesOnTopLeft(), PLP_AND_CAROUSEL_BADGES_AMOUNT));
    }
}
