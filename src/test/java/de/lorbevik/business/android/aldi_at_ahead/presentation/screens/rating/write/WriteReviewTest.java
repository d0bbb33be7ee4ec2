/*
 * Drives the write-review form that the reviews screen opens, checking its validation, its posting
 * and its prefill. form builds RatingsActivity, waits for ReviewsFragment, clicks the header's
 * action button and waits for WriteReviewFragment. shown polls for a fragment with a view, and
 * texts flattens a view tree's text. get reads a URL's whole body so a test can see what the
 * service stored.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating.write;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.databinding.CollapsingHeaderBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FormFieldsBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.PageType;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating.RatingsActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating.ReviewsFragment;
import de.lorbevik.business.android.aldi_at_ahead.productdetail.ProductDetailsPageTest;
import de.lorbevik.business.android.aldi_at_ahead.rating.ReviewViewModel;
import de.lorbevik.business.android.aldi_at_ahead.rating.StarRating;

import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Writing a review from the reviews screen, against the review stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WriteReviewTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();

    /** The form the reviews screen's write button opens, once its view is there. */
    static FormFieldsBinding form(String product) throws Exception {
        // The app is started before the activity is built, as in ReviewsTest.ratingsOf.
        ProductDetailsPageTest.appStarted();
        RatingsActivity ratings = Robolectric.buildActivity(RatingsActivity.class,
            RatingsActivity.createIntent(RuntimeEnvironment.getApplication(), product, PageType.PRODUCT, 4.0, 3)).setup().get();
        ReviewsFragment list = shown(ratings, ReviewsFragment.class);
        ((CollapsingHeaderBinding) list.getBinding().stub.getBinding()).header.actionButton.performClick();
        // The form lives in the binding of the write fragment's view stub, cast to
        // FormFieldsBinding.
        return (FormFieldsBinding) shown(ratings, WriteReviewFragment.class).getBinding().stub.getBinding();
    }

    static <T extends Fragment> T shown(RatingsActivity host, Class<T> type) {
        Fragment[] found = new Fragment[1];
        // It takes the first fragment of the type and then waits for its view, so a second
        // fragment of the same type is never looked at.
        AppStandIn.await(() -> (found[0] = host.getSupportFragmentManager().getFragments().stream()
            .filter(type::isInstance).findFirst().orElse(null)) != null && found[0].getView() != null);
        return type.cast(found[0]);
    }

    static String texts(View v) {
        // A TextView, including subclasses such as EditText and Button, ends the recursion; its
        // text is followed by a newline so neighbouring views' texts don't run together.
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder all = new StringBuilder();
        // Views that are neither a TextView nor a ViewGroup give an empty string.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all.append(texts(((ViewGroup) v).getChildAt(i)));
        return all.toString();
    }

    @Test
    public void aFilledFormPostsTheReviewAndAMissingTitleShowsItsError() throws Exception {
        FormFieldsBinding form = form("2101");
        // Every field but confirmField is filled before the first submit, so the error checked
        // below comes from confirmField being empty.
        form.consentBinding.fourthIcon.performClick();
        // "Sehr gut. " is 10 characters, so 11 repeats give a text of 110.
        form.passwordField.setText("Sehr gut. ".repeat(11));
        form.phoneField.setText("Testerin42");
        form.emailField.setText("testerin42@example.com");
        form.checkBox.setChecked(true);
        form.submitButton.performClick();
        String title = RuntimeEnvironment.getApplication().getString(R.string.writerate_reviewtitleemptyerror_label);
        // The error text is looked for anywhere in confirmField's view tree, which texts walks.
        assertTrue(texts(form.confirmField).contains(title));

        form.confirmField.setText("Knusprig");
        form.submitButton.performClick();
        // The base URL comes from AppStandIn.start(); the query asks for the reviews of product
        // 2101.
        String url = AppStandIn.start().baseUrl() + "reviews?productId=2101";
        // Posting does not finish synchronously, so the reviews are fetched again on each poll
        // until the body contains the value entered in phoneField.
        AppStandIn.await(() -> get(url).contains("Testerin42"));
        // After the successful submit the empty-title error must be gone from confirmField.
        assertFalse(texts(form.confirmField).contains(title));
    }

    @Test
    public void aFormKeepsItsOwnPrefillWhenAnotherFormIsCreatedBeforeItsViewIs() throws Exception {
        ProductDetailsPageTest.appStarted();
        RatingsActivity ratings = Robolectric.buildActivity(RatingsActivity.class,
            RatingsActivity.createIntent(RuntimeEnvironment.getApplication(), "2101", PageType.PRODUCT, 4.0, 3)).setup().get();
        // The view model carries "Knusprig", which the form shown below must put into
        // confirmField.
        ReviewViewModel review = new ReviewViewModel("r1", "Knusprig", "Sehr gut.", "Testerin42", new StarRating(new StarRating.StarState[0], 4.0),
            0, 0, 0, false, false, null, null, null, null, null, false, null, false, null, null, new ArrayList<>(), false, false, false, false, false);
        WriteReviewFragment prefilled = WriteReviewFragment.newInstance("2101", PageType.PRODUCT, review);
        // A second instance is created for another product with no review after prefilled but
        // before prefilled's view exists. The check below fails unless each instance keeps its own
        // prefill.
        WriteReviewFragment.newInstance("2102", PageType.PRODUCT, null);
        // prefilled gets its view only now, after the other instance was created.
        ratings.showFragment(prefilled, null);
        FormFieldsBinding form = (FormFieldsBinding) shown(ratings, WriteReviewFragment.class).getBinding().stub.getBinding();
        assertTrue(texts(form.confirmField).contains("Knusprig"));
    }

    static String get(String url) {
        // The "\A" delimiter matches only at the start of input, so next() returns the whole body
        // as one token. On an empty body it throws NoSuchElementException, which the catch below
        // turns into an AssertionError.
        try (Scanner s = new Scanner(new URL(url).openStream(), "UTF-8")) {
            return s.useDelimiter("\\A").next();
        } catch (Exception e) {
            // Any failure, whether a bad URL, a connection error or an empty body, surfaces as an
            // AssertionError carrying the cause.
            throw new AssertionError(e);
        }
    }
}
