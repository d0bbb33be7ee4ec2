/*
 * Lazily creates one Play Core ReviewManager on the first request and returns that same instance
 * afterwards. The activity passed on later calls is ignored, and the private constructor prevents
 * instances of the class.
 */
package de.lorbevik.business.android.aldi_at_ahead.utils.rating;

import android.app.Activity;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import javax.inject.Singleton;

@Singleton
public class ReviewManagerProvider {

    static ReviewManager reviewManager;

    private ReviewManagerProvider() {
    }

    public static ReviewManager getReviewManager(Activity activity) {
        if (reviewManager == null) {
            reviewManager = ReviewManagerFactory.create(activity);
        }
        return reviewManager;
    }
}
