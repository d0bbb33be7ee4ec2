/*
 * Gson model for a user profile: names, ids, a community account, a mobile handshake value,
 * preference items and preferred store entries. Several getters expose fields under names that
 * differ from their JSON keys.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import de.lorbevik.business.android.aldi_at_ahead.model.dto.preference.PreferenceItem;
import de.lorbevik.business.android.aldi_at_ahead.model.dto.preference.PreferredStoreContainer;

import java.util.List;

public class UserProfile {

    @SerializedName("communityAccount")
    private String communityAccount;

    @SerializedName("displayUid")
    private String displayUid;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("mobileHandshake")
    private String mobileHandshake;

    @SerializedName("name")
    private String name;

    @SerializedName("preferences")
    private List<PreferenceItem> preferences;

    /**
     * The JSON key "preferredPOSEntries" fills this field; both this list and preferences read
     * null when their keys are absent.
     */
    @SerializedName("preferredPOSEntries")
    private List<PreferredStoreContainer> preferredPosEntries;

    /**
     * The JSON key "crmPK" fills this field, and the getter below returns it.
     */
    @SerializedName("crmPK")
    private String salesforceId;

    @SerializedName("uid")
    private String uid;

    public String getCommunityAccount() {
        return communityAccount;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the value of the JSON key "displayUid".
     */
    public String getEmail() {
        return displayUid;
    }

    public String getMobileHandshake() {
        return mobileHandshake;
    }

    @Nullable
    public List<PreferenceItem> getPreferences() {
        return preferences;
    }

    @Nullable
    public List<PreferredStoreContainer> getPreferredPosEntries() {
        return preferredPosEntries;
    }

    public String getSalesforceId() {
        return salesforceId;
    }

    public String getUid() {
        return uid;
    }
}
