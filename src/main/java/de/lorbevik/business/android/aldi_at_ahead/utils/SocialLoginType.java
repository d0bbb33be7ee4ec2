/*
 * Names the supported login providers, each with the key that get() returns.
 */
package de.lorbevik.business.android.aldi_at_ahead.utils;

public enum SocialLoginType {

    FACEBOOK("Facebook"),
    TWITTER("Twitter"),
    GMAIL("Gmail"),
    /**
     * APPLE's key is AndroidApple, which differs from both its constant name and the Apple value
     * in SOCIAL_TYPE.
     */
    APPLE("AndroidApple"),
    EMAIL("Email");

    public static String SOCIAL_TYPE = "Apple";

    private String loginType;

    SocialLoginType(String key) {
        this.loginType = key;
    }

    public String get() {
        return loginType;
    }
}
