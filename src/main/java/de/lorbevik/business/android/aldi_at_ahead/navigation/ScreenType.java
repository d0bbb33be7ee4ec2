/*
 * Enum pairing each screen or action constant with a fixed string key; keys mix case and
 * separators, such as "Liefert", "E14-carousel-container" and "openPDPInAPP", and are returned
 * verbatim.
 */
package de.lorbevik.business.android.aldi_at_ahead.navigation;

public enum ScreenType {

    REGISTRATION("registration"),
    EMAIL_SCREEN("email_screen"),
    EMAIL("email"),
    SEARCH_SCREEN("search"),
    PRODUCT_SEARCH("productsearch"),
    LIEFERT("Liefert"),
    PASSWORD("password"),
    SUBSCRIPTION("subscription"),
    USERNAME("username"),
    NEWS_LETTER_TERMS("newsletter-terms"),
    REGISTRATION_TERMS("registration-terms"),
    RATING_TERMS("rating-terms"),
    CREATE_ACCOUNT("create-account"),
    HOME_SCREEN("home"),
    CAROUSEL("E14-carousel-container"),
    WISHLIST("Wishlist"),
    MY_WISHLIST("MyWishlist"),
    SHOW_CONFIRMATION_DIALOG("showDialog"),
    NO_SHOW_CONFIRMATION_DIALOG("noDialog"),
    OPEN_PDP_PAGE("openPDPInAPP");

    /**
     * Set once by the constructor and returned unchanged by getScreenKey.
     */
    private String screenKey;

    ScreenType(String screenKey) {
        this.screenKey = screenKey;
    }


    public String getScreenKey() {
        return screenKey;
    }

}
