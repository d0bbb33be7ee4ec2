package com.bazaarvoice.bvandroidsdk;

/**
 * Stands in for the Bazaarvoice SDK's authentication of a review's author: either a user authentication string
 * the app already has, or an e-mail address to confirm the review through, with the page to return to.
 */
public class BVHostedAuthenticationProvider {
    private final String uas;
    private final String email;
    private final String callbackUrl;

    public BVHostedAuthenticationProvider(String uas) {
        this.uas = uas;
        this.email = null;
        this.callbackUrl = null;
    }

    public BVHostedAuthenticationProvider(String email, String callbackUrl) {
        this.uas = null;
        this.email = email;
        this.callbackUrl = callbackUrl;
    }

    public String getUas() {
        return uas;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    String getEmail() {
        return email;
    }
}
