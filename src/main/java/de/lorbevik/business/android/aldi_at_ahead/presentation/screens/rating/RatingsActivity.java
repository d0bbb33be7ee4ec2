/*
 * Hosts the rating screens in a single fragment container. On a fresh start, onCreate reads the
 * product id, source page, average rating and review count from the launching intent. It hands
 * them to the injected presenter, which asks this view through runOnView to show a
 * ReviewsFragment. Every fragment is swapped in with slide animations and pushed onto the back
 * stack. Back on the last remaining entry finishes the activity instead of leaving an empty
 * container, and child fragments reach that same logic through onChildBack.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseActivity;
import de.lorbevik.business.android.aldi_at_ahead.dialog.PageType;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;

import javax.inject.Inject;

public class RatingsActivity extends BaseActivity<RatingsPresenter> implements RatingsView, BaseFragment.ChildFragmentListener {

    @Inject RatingsPresenter presenter;

    /**
     * The four extra keys must match the ones onCreate reads back.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull String productId, @NonNull PageType sourceTag, double averageRating, int numberOfReviews) {
        Intent starter = new Intent(context, RatingsActivity.class);
        starter.putExtra("arg_product_id", productId);
        starter.putExtra("arg_source_tag", sourceTag);
        starter.putExtra("arg_average_rating", averageRating);
        starter.putExtra("arg_number_of_reviews", numberOfReviews);
        return starter;
    }

    @NonNull
    @Override
    protected RatingsPresenter getPresenter() {
        return presenter;
    }

    /**
     * The fragment added here becomes the first back-stack entry, and onBackPressed relies on that
     * entry.
     */
    @Override
    public void showRatingDetails(@Nullable String productId, PageType sourceTag, double averageRating, int numberOfReviews) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in,
                        R.anim.slide_right_out)
                .replace(R.id.fragment_container, ReviewsFragment.newInstance(productId, sourceTag, averageRating, numberOfReviews))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onChildBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // With exactly one entry, popping it would show an empty container, so the activity closes
        // and plays the reverse slide. With two entries, the default behaviour pops back to the
        // first.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ratings);
        String productId = getIntent().getStringExtra("arg_product_id");
        PageType sourceTag = (PageType) getIntent().getSerializableExtra("arg_source_tag");
        // Missing extras fall back to 0.0 and 0, and productId may come back null, which is why
        // showRatingDetails takes it as nullable.
        double averageStarCount = getIntent().getDoubleExtra("arg_average_rating", 0.0);
        int numberOfReviews = getIntent().getIntExtra("arg_number_of_reviews", 0);
        // After recreation the fragment manager restores the existing back stack, so loading again
        // would push a second copy of the reviews fragment.
        if (savedInstanceState == null) {
            presenter.loadRatings(productId, sourceTag, averageStarCount, numberOfReviews);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setStatusBarColor(R.color.midBlue);
    }

    /**
     * Uses the same animations and back-stack push as showRatingDetails, so back handling treats
     * every shown fragment alike.
     */
    @Override
    public void showFragment(@NonNull Fragment fragment, @Nullable String tag) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in,
                        R.anim.slide_right_out)
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }
}
