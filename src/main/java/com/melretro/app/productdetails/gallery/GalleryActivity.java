/*
 * A full-screen image gallery. It takes a list of image URLs and a start page from the launching
 * Intent and fills a swipeable pager with them. It records the direction of each page change with
 * the injected Tracker. The page indicator is hidden when there are fewer than two images. A
 * screen view is tracked on resume, but not on the first resume after the activity is recreated
 * from saved state.
 */
package com.melretro.app.productdetails.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.AppInjector;
import com.melretro.app.tracking.Tracker;
import com.melretro.app.tracking.TrackingEvent;
import com.melretro.app.utils.view.CirclePageIndicator;
import com.melretro.app.utils.view.TouchImageViewPager;

import de.lorbevik.business.android.aldi_at.R;

import java.util.ArrayList;

import javax.inject.Inject;

public class GalleryActivity extends Activity {

    @BindView(R.id.A6_close)
    View closeButton;

    @BindView(R.id.indicator_gallery)
    CirclePageIndicator imageIndicator;

    @BindView(R.id.view_pager_gallery)
    TouchImageViewPager viewPager;

    @Inject
    Tracker tracker;

    private ArrayList<String> imageUrls;
    /**
     * Starts as the Intent's "position" extra, defaulting to 0, and then follows the current page,
     * so the page-change callback can tell forward moves from backward ones.
     */
    private int currentPosition;
    /**
     * True only between onCreate with a saved state and the next onResume, which clears it so that
     * later resumes track the screen again.
     */
    private boolean fromSavedState;

    /**
     * The clicked view is ignored, and the gallery just finishes.
     */
    private void closeGallery(View view) {
        finish();
    }

    private void setupViewPager() {
        viewPager.setAdapter(new ImagePagerAdapter(this, imageUrls));
        // currentPosition already equals the start page here, so the first comparison in the
        // callback below is made against the page the gallery opened on.
        viewPager.setCurrentItem(currentPosition);
        viewPager.a(new androidx.m.a.b_2.j() {
            @Override
            public void a(int position) {

                // Track the swipe direction; reselecting the same page is not tracked
                boolean toTrack = false;
                String action = "";
                // For example, with currentPosition 1, a new position of 3 records the next-image
                // action, a new position of 0 records the previous-image action, and a new
                // position of 1 records nothing.
                if (currentPosition < position) {
                    toTrack = true;
                    action = getString(R.string.tracking_action_next_image);
                } else if (currentPosition > position) {
                    toTrack = true;
                    action = getString(R.string.tracking_action_previous_image);
                }

                if (toTrack) {
                    TrackingEvent trackingEvent = new TrackingEvent()
                            .setCategory(getString(R.string.tracking_category_imageviewer))
                            .setAction(action);
                    tracker.trackEvent(trackingEvent);

                }

                // This is updated after tracking, so the next change is compared with the page
                // just shown.
                currentPosition = position;
            }
        });
        imageIndicator.setViewPager(viewPager);
        // A null list or a single URL leaves nothing to page through, so the indicator is removed
        // from layout; with 2 or more URLs it stays visible.
        if (imageUrls == null || imageUrls.size() < 2) {
            imageIndicator.setVisibility(View.GONE);
        }

        closeButton.setOnClickListener(view -> closeGallery(view));
    }

    public void trackScreen() {
        tracker.trackView(getIntent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_activity);

        // Binding and injection must both finish before setupViewPager, which uses the bound views
        // and registers a callback that reads tracker.
        ButterKnife.bind(this);
        AppInjector.getComponent().inject(this);

        Intent intent = getIntent();
        imageUrls = intent.getStringArrayListExtra("image_urls");
        currentPosition = intent.getIntExtra("position", 0);
        setupViewPager();
        // This is set after setup, and onResume reads it: a fresh start (null bundle) tracks the
        // screen at once, while a recreation skips that one time.
        fromSavedState = savedInstanceState != null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!fromSavedState) {
            trackScreen();
        }
        if (fromSavedState) {
            fromSavedState = false;
        }
    }

}
