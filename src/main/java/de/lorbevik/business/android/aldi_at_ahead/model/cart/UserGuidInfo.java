/*
 * Carries a user id, an anonymity flag and two separate guid strings, serialized as guestGuid and
 * loggedGuid. All are set once in the constructor and have no getters.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.cart;

import com.google.gson.annotations.SerializedName;

public class UserGuidInfo {
    @SerializedName("userId")
    private String userId;

    @SerializedName("isAnonymous")
    private boolean isAnonymous;

    @SerializedName("guestGuid")
    private String guestGuid;

    @SerializedName("loggedGuid")
    private String loggedGuid;

    public UserGuidInfo(String userId, boolean isAnonymous, String guestGuid, String loggedGuid) {
        this.userId = userId;
        this.isAnonymous = isAnonymous;
        this.guestGuid = guestGuid;
        this.loggedGuid = loggedGuid;
    }
}
