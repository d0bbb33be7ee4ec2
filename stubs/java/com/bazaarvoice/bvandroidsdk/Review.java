/*
 * Holds one review as Gson fills it from the service's JSON; missing lists and maps come back
 * empty, never null.
 */
package com.bazaarvoice.bvandroidsdk;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Stands in for the Bazaarvoice SDK's review, read from the review service's JSON (see BVConversationsClient). */
public class Review {
    private String id;
    private String submissionId;
    private int rating;
    private String title;
    private String reviewText;
    private String userNickname;
    private String userLocation;
    private String submissionTime;
    private Boolean isRecommended;
    private int positiveFeedback;
    private int negativeFeedback;
    private List<Object> photos;
    private List<Object> clientResponses;
    private Map<String, Object> contextDataValues;

    public String getId() {
        return id;
    }

    public String getSubmissionId() {
        return submissionId;
    }

    public int getRating() {
        return rating;
    }

    public String getTitle() {
        return title;
    }

    public String getReviewText() {
        return reviewText;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getUserLocation() {
        return userLocation;
    }

    /** The submission time, given as ISO 8601 (e.g. 2026-11-02T10:15:00Z); null when missing or unreadable. */
    public Date getSubmissionDate() {
        if (submissionTime == null) {
            return null;
        }
        try {
            // XXX accepts Z or +01:00; fractional seconds fail to parse, giving null.
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ROOT).parse(submissionTime);
        } catch (ParseException e) {
            return null;
        }
    }

    public Boolean getRecommended() {
        return isRecommended;
    }

    public int getTotalPositiveFeedbackCount() {
        return positiveFeedback;
    }

    public int getTotalNegativeFeedbackCount() {
        return negativeFeedback;
    }

    public List<Object> getPhotos() {
        return photos != null ? photos : new java.util.ArrayList<>();
    }

    public List<Object> getClientResponses() {
        return clientResponses != null ? clientResponses : new java.util.ArrayList<>();
    }

    public Map<String, Object> getContextDataValues() {
        return contextDataValues != null ? contextDataValues : Collections.emptyMap();
    }
}
