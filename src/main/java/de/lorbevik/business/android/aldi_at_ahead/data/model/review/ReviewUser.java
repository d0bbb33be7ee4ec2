/*
 * Holds a reviewer's age and gender, parsed from the "Age" and "Gender" keys. Unlike the other
 * models shown, it has setters, so callers can replace either value after parsing or build one by
 * hand.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.review;

import com.google.gson.annotations.SerializedName;

public class ReviewUser {

    @SerializedName("Age")
    private ReviewUserAge reviewUserAge;

    @SerializedName("Gender")
    private ReviewUserGender reviewUserGender;


    public ReviewUserAge getAge() {
        return reviewUserAge;
    }

    public ReviewUserGender getGender() {
        return reviewUserGender;
    }

    public void setAge(ReviewUserAge reviewUserAge) {
        this.reviewUserAge = reviewUserAge;
    }

    public void setGender(ReviewUserGender reviewUserGender) {
        this.reviewUserGender = reviewUserGender;
    }
}
