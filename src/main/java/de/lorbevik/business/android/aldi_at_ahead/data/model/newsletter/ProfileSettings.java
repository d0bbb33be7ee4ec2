/*
 * Holds a user's profile: title, birth date, postal address, phone, user id and three opt-in flags
 * for SMS, push and email. Every value is passed to the single constructor and read back through
 * getters. There are no setters, so a changed profile means building a new instance. Birth date
 * and zip code are kept as plain strings, with no parsing or checking here.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter;

import androidx.annotation.NonNull;

public class ProfileSettings {

    @NonNull
    private String title;
    @NonNull
    private String birthDate;
    @NonNull
    private String street;
    @NonNull
    private String zipCode;
    @NonNull
    private String city;
    @NonNull
    private String state;
    @NonNull
    private String country;
    @NonNull
    private String phone;
    @NonNull
    private String userId;
    private boolean smsOptIn;
    private boolean pushOptIn;
    private boolean emailOptIn;

    /**
     * Parameter order differs from field order. userId, birthDate and title come first, then the
     * flags as email, sms, push, then street, zipCode, country, city, state, phone. Positional
     * callers must follow this exact order, because swapping two adjacent strings or booleans
     * still compiles.
     */
    public ProfileSettings(@NonNull String userId, @NonNull String birthDate, @NonNull String title, boolean emailOptIn, boolean smsOptIn, boolean pushOptIn, @NonNull String street, @NonNull String zipCode, @NonNull String country, @NonNull String city, @NonNull String state, @NonNull String phone) {
        this.userId = userId;
        this.birthDate = birthDate;
        this.title = title;
        this.emailOptIn = emailOptIn;
        this.smsOptIn = smsOptIn;
        this.pushOptIn = pushOptIn;
        this.street = street;
        this.zipCode = zipCode;
        this.city = city;
        this.country = country;
        this.state = state;
        this.phone = phone;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public String getCountry() {
        return country;
    }

    @NonNull
    public String getStreet() {
        return street;
    }

    @NonNull
    public String getPhone() {
        return phone;
    }

    @NonNull
    public String getZipCode() {
        return zipCode;
    }

    @NonNull
    public String getState() {
        return state;
    }

    @NonNull
    public String getBirthDate() {
        return birthDate;
    }

    @NonNull
    public String getCity() {
        return city;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    public boolean isSmsOptIn() {
        return smsOptIn;
    }

    public boolean isPushOptIn() {
        return pushOptIn;
    }

    public boolean isEmailOptIn() {
        return emailOptIn;
    }

}
