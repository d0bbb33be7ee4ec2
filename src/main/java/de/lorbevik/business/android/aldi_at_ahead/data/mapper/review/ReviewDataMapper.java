/*
 * Converts a review from the review SDK into the app's Product model, combining the review's own
 * fields with six flags read from the AccountApi preferences. Loosely typed SDK data (client
 * responses, photos, context data) becomes typed classes by serialising it to JSON with Gson and
 * parsing it back as the target type. map calls each helper once before building the result, and
 * the helpers share no state.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper.review;

import androidx.annotation.NonNull;

import com.bazaarvoice.bvandroidsdk.Review;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.review.PhotoEntry;
import de.lorbevik.business.android.aldi_at_ahead.data.model.review.ReviewComment;
import de.lorbevik.business.android.aldi_at_ahead.data.model.review.ReviewUser;
import de.lorbevik.business.android.aldi_at_ahead.data.model.review.ReviewUserAge;
import de.lorbevik.business.android.aldi_at_ahead.data.model.review.ReviewUserGender;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.model.search.Product;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;
import com.annimon.stream.Stream;

public class ReviewDataMapper extends DataMapper<Review, Product> {

    /**
     * Source of the AppConfig preferences; each map call subscribes to it six times.
     */
    @NonNull
    private final AccountApi appConfigurationRepository;

    @Inject
    public ReviewDataMapper(@NonNull AccountApi appConfigurationRepository) {
        this.appConfigurationRepository = appConfigurationRepository;
    }

    /**
     * Takes the first client response, or null when the list is empty; a null list also yields
     * null, since Gson writes null as "null" and parses that back as null.
     */
    private ReviewComment firstClientResponse(List<Object> ComentList) {
        final Gson gson = new Gson();
        List<ReviewComment> comment = gson.fromJson(gson.toJson(ComentList), new TypeToken<List<ReviewComment>>() {
        }.getType());
        return comment != null && comment.size() > 0 ? comment.get(0) : null;
    }

    /**
     * Same JSON round trip as firstClientResponse, returning the whole typed list; a null photo
     * list comes back as null.
     */
    private List<PhotoEntry> mapPhotos(List<?> photoList) {
        final Gson gson = new Gson();
        return gson.fromJson(gson.toJson(photoList), new TypeToken<List<PhotoEntry>>() {
        }.getType());

    }

    private ReviewUser mapContextData(Map<?, ?> contextDataValues) {
        // AtomicReference is a mutable holder the lambdas below can write to, since captured
        // locals must be effectively final; each starts with an empty object so a missing key
        // still yields a usable value.
        final AtomicReference<ReviewUserAge> reviewUserAge = new AtomicReference<>(new ReviewUserAge());
        final AtomicReference<ReviewUserGender> reviewUserGender = new AtomicReference<>(new ReviewUserGender());

        // Map keys are unique, so each filter passes at most one entry and each set runs at most
        // once.
        Stream.of(contextDataValues)
                .filter(externalProfileDataMap -> externalProfileDataMap.getKey().equals("Age"))
                .forEach(externalProfileDataMap -> {
                    final Gson gson = new Gson();
                    reviewUserAge.set(gson.fromJson(gson.toJson(externalProfileDataMap.getValue()), ReviewUserAge.class));
                });

        Stream.of(contextDataValues)
                .filter(externalProfileDataMap -> externalProfileDataMap.getKey().equals("Gender"))
                .forEach(externalProfileDataMap -> {
                    final Gson gson = new Gson();
                    reviewUserGender.set(gson.fromJson(gson.toJson(externalProfileDataMap.getValue()), ReviewUserGender.class));
                });
        ReviewUser reviewUser = new ReviewUser();
        reviewUser.setAge(reviewUserAge.get());
        reviewUser.setGender(reviewUserGender.get());
        return reviewUser;
    }

    // returns the part before the first "/" only when the location has more than one part
    private String parseLocation(String location) {
        // For example, "Berlin/DE" gives "Berlin", "Berlin" gives null, "/DE" gives "" and
        // "Berlin/" gives null, because split drops trailing empty strings.
        String name = null;
        if (location != null) {
            final String[] strings = location.split("/");
            if (strings.length > 1) {
                name = strings[0];
            }
        }
        return name;
    }

    @NonNull
    @Override
    public Product map(@NonNull Review review) {

        // Each flag is a separate getPreferences() subscription resolved with blockingGet, so map
        // waits on the calling thread until the preferences emit, six times per review.
        final boolean urgent = appConfigurationRepository.getPreferences().map(AppConfig::isUrgent).blockingGet();
        final boolean pending = appConfigurationRepository.getPreferences().map(AppConfig::isPending).blockingGet();
        final boolean stale = appConfigurationRepository.getPreferences().map(AppConfig::isStale).blockingGet();
        final boolean archived = appConfigurationRepository.getPreferences().map(AppConfig::isArchived).blockingGet();
        final boolean discounted = appConfigurationRepository.getPreferences().map(AppConfig::isDiscounted).blockingGet();
        final boolean gifted = appConfigurationRepository.getPreferences().map(AppConfig::isGifted).blockingGet();

        // The client response fields below become null when there is no response, and the nickname
        // falls back to an empty string.
        final ReviewComment retailerClientResponse = firstClientResponse(review.getClientResponses());
        final String locationName = parseLocation(review.getUserLocation());
        final ReviewUser reviewUser = mapContextData(review.getContextDataValues());

        // The value derived from discounted is true only when that flag is on and getRecommended()
        // is non-null, even if it is false; the recommended value itself defaults to false when
        // missing. Age label and gender come from mapContextData's empty objects when those keys
        // are absent.
        return new Product(
                review.getId(),
                review.getReviewText(),
                review.getTitle(),
                review.getSubmissionDate(),
                review.getRating(),
                retailerClientResponse != null ? retailerClientResponse.getDepartment() : null,
                review.getSubmissionId(),
                review.getTotalPositiveFeedbackCount(),
                review.getTotalNegativeFeedbackCount(),
                review.getUserNickname() != null ? review.getUserNickname() : "",
                retailerClientResponse != null ? retailerClientResponse.getDate() : null,
                retailerClientResponse != null ? retailerClientResponse.getResponse() : null,
                urgent,
                discounted && review.getRecommended() != null,
                locationName,
                review.getRecommended() != null ? review.getRecommended() : false,
                reviewUser.getAge().getAgeLabel(),
                reviewUser.getGender().getGenderValue(),
                mapPhotos(review.getPhotos()),
                pending,
                stale,
                archived,
                gifted
        );
    }
}
