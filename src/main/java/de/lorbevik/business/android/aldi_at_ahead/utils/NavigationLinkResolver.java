/*
 * Resolves configured screen links from one shared list of PageDefinition sections, created on the
 * first getInstance call and filled through setSections by callers, who also set and read the
 * loaded flag. Lookups narrow section, then group (ScreenConfig), then component (ScreenComponent)
 * by key; every find ends in findFirst().get(), so a missing match throws instead of returning
 * null. The three delivery-link methods chain these lookups with fixed ScreenType keys, and
 * resolvePdpAction picks the ScreenType to open for a component and product.
 */
package de.lorbevik.business.android.aldi_at_ahead.utils;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.navigation.ScreenType;
import de.lorbevik.business.android.aldi_at_ahead.config.PageDefinition;
import de.lorbevik.business.android.aldi_at_ahead.config.ScreenComponent;
import de.lorbevik.business.android.aldi_at_ahead.config.ScreenConfig;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;

import java.util.ArrayList;
import java.util.List;

public class NavigationLinkResolver {

    /**
     * Starts empty; setSections replaces the reference and getSections hands out this same list,
     * so callers share it.
     */
    private @NonNull
    List<PageDefinition> sections = new ArrayList<>();
    private static NavigationLinkResolver instance;
    /**
     * Changed only by setLoaded; nothing in this class sets or checks it.
     */
    private boolean loaded;

    private NavigationLinkResolver() {

    }

    public static NavigationLinkResolver getInstance() {
        if (instance == null) {
            instance = new NavigationLinkResolver();
        }
        return instance;
    }

    /**
     * Section lookup first, then group lookup inside it; either step throws when nothing matches.
     */
    private ScreenConfig findGroupLink(String sectionKey, String groupKey) {
        PageDefinition section = findSectionByScreenKey(sectionKey);
        return findGroup(section, groupKey);
    }

    /*
     * Looks up the ScreenType whose screen key matches the given key
     * and returns the section registered for that screen type.
     * */

    private PageDefinition findSectionByScreenKey(String screenKey) {
        // Throws when no ScreenType has this key; the key taken from the match equals screenKey,
        // so this only checks that the key belongs to a ScreenType.
        ScreenType screenType = Stream.of(ScreenType.values()).filter((s) -> s.getScreenKey().equals(screenKey)).
                findFirst().get();
        String sectionTypeKey = screenType.getScreenKey();
        return findSection(sectionTypeKey);
    }

    private boolean requiresConfirmation(ScreenComponent component) {
        return component.isAdditionalValidationRule();
    }

    /**
     * Both comparisons are exact and case-sensitive; a null action or link on the component throws
     * NullPointerException.
     */
    private boolean isWebUrlLink(ScreenComponent component) {
        return component.getCtaAction().equals("link_to_web")
                && component.getExternalPdpLink().equals("url");
    }

    /**
     * Needs non-null validation and ui objects; true only when a dialog is shown and the launch
     * target is "browser".
     */
    private boolean isBrowserLink(ScreenComponent component) {
        return component.getValidation().getUi().isDisplayDialog() &&
                (component.getValidation().getUi().getLaunch().equals("browser"));

    }

    /**
     * Only one path leaves OPEN_PDP_PAGE: a web url component, a product with a non-empty external
     * link, and a confirmation rule. Then a browser-launch dialog gives SHOW_CONFIRMATION_DIALOG,
     * anything else NO_SHOW_CONFIRMATION_DIALOG; an empty link gives OPEN_PDP_PAGE.
     */
    public ScreenType resolvePdpAction(ScreenComponent component, ProductItem product) {
        if (isWebUrlLink(component)) {
            if (product.getExternalPDPLink() != null &&
                    !product.getExternalPDPLink().isEmpty()) {
                if (requiresConfirmation(component)) {
                    if (isBrowserLink(component)) {
                        return ScreenType.SHOW_CONFIRMATION_DIALOG;
                    } else {
                        return ScreenType.NO_SHOW_CONFIRMATION_DIALOG;
                    }
                } else {
                    return ScreenType.OPEN_PDP_PAGE;
                }
            } else {
                return ScreenType.OPEN_PDP_PAGE;
            }
        } else {
            return ScreenType.OPEN_PDP_PAGE;
        }
    }

    /**
     * Same decision as the ProductItem overload, read from a ProductListItem.
     */
    public ScreenType resolvePdpAction(ScreenComponent component, ProductListItem product) {
        if (isWebUrlLink(component)) {
            if (product.getExternalPDPLink() != null &&
                    !product.getExternalPDPLink().isEmpty()) {
                if (requiresConfirmation(component)) {
                    if (isBrowserLink(component)) {
                        return ScreenType.SHOW_CONFIRMATION_DIALOG;
                    } else {
                        return ScreenType.NO_SHOW_CONFIRMATION_DIALOG;
                    }
                } else {
                    return ScreenType.OPEN_PDP_PAGE;
                }
            } else {
                return ScreenType.OPEN_PDP_PAGE;
            }
        } else {
            return ScreenType.OPEN_PDP_PAGE;
        }
    }

    /**
     * Names match ignoring case; with duplicates the first in components order wins.
     */
    public ScreenComponent findLinkInGroup(ScreenConfig group, String linkName) {

        return Stream.of(group.components)
                .filter(
                        (s) -> s.getName().equalsIgnoreCase(linkName)
                ).findFirst().get();
    }

    public ScreenComponent findWishlistDeliveryLink() {
        ScreenConfig myWishlistGroup = findGroupLink(ScreenType.WISHLIST.getScreenKey(), ScreenType.MY_WISHLIST.getScreenKey());
        return findLinkInGroup(myWishlistGroup, ScreenType.LIEFERT.getScreenKey());
    }

    /**
     * Compares functionality ignoring case; before setSections runs the list is empty and this
     * throws.
     */
    public PageDefinition findSection(String sectionType) {

        return Stream.of(sections)
                .filter(
                        (s) -> s.getFunctionality().equalsIgnoreCase(sectionType)
                ).findFirst().get();
    }

    public List<PageDefinition> getSections() {
        return sections;
    }

    public ScreenComponent findHomeDeliveryLink() {
        ScreenConfig homeCarouselGroup = findGroupLink(ScreenType.HOME_SCREEN.getScreenKey(), ScreenType.CAROUSEL.getScreenKey());
        return findLinkInGroup(homeCarouselGroup, ScreenType.LIEFERT.getScreenKey());
    }

    /**
     * screenName must equal groupKey exactly.
     */
    public ScreenConfig findGroup(PageDefinition section, String groupKey) {

        return Stream.of(section.getDefinitions().getScreens())
                .filter(
                        (s) -> s.screenName.equals(groupKey)
                ).findFirst().get();

    }

    public ScreenComponent findSearchDeliveryLink() {
        ScreenConfig productSearchGroup = findGroupLink(ScreenType.SEARCH_SCREEN.getScreenKey(), ScreenType.PRODUCT_SEARCH.getScreenKey());
        return findLinkInGroup(productSearchGroup, ScreenType.LIEFERT.getScreenKey());
    }

    public boolean isLoaded() {
        return loaded;
    }


    public void setSections(List<PageDefinition> sections) {
        this.sections = sections;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
