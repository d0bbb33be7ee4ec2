/*
 * Holds a person's first name, last name, email and phone as strings. All four are given to the
 * constructor and read back through getters.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter;

import androidx.annotation.NonNull;

public class Contact {

    @NonNull
    private String firstName;

    @NonNull
    private String lastName;

    @NonNull
    private String email;

    /**
     * Only phone is declared final. The other three fields are still never reassigned, because the
     * class has no setters.
     */
    @NonNull
    private final String phone;

    public Contact(@NonNull String firstName, @NonNull String lastName, @NonNull String email, @NonNull String phone) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
    }

    @NonNull
    public String getFirstName() {
        return firstName;
    }

    @NonNull
    public String getLastName() {
        return lastName;
    }

    @NonNull
    public String getEmail() {
        return email;
    }

    @NonNull
    public String getPhone() {
        return phone;
    }

}
