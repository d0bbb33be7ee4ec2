/*
 * Checks the product page's media viewers: each one shows its content and finishes when its close
 * button is tapped. Three tests open product 2101's page with airFryer(), tap a media control
 * there, take the started intent from AppStandIn.nextStarted() and build that activity from it.
 * The 360 swipe test and the YouTube test build their activity directly after
 * ProductDetailsPageTest.appStarted(). bindingOf() returns the data binding of the content view's
 * first child, typed as the caller expects.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ProductDetailsBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ThreeSixtyImageBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.VideoPlayerBinding;
import de.lorbevik.business.android.aldi_at_ahead.productdetail.ProductDetailsPageTest;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.InTab;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.image_viewer.ImageViewerActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.productvideo.ProductVideoActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.productvideo.YoutubeVideoActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.threesixtyimage.ThreeSixtyImageActivity;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The product page's media viewers, opened from the air fryer's page (its images, video and 360 set). */
@RunWith(RobolectricTestRunner.class)
public class MediaViewersTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();

    /**
     * The binding type is inferred from the assignment, so a caller asking for the wrong type gets
     * a ClassCastException at that assignment.
     */
    static <T extends ViewDataBinding> T bindingOf(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    static ProductDetailsBinding airFryer() throws Exception {
        // This opens the page for product code 2101 and checks it under its expected name before
        // returning its binding.
        return ProductDetailsPageTest.binding(ProductDetailsPageTest.opened("2101", "Heißluftfritteuse 4 l"));
    }

    @Test
    public void imageViewerShowsTheProductImageAndCloses() throws Exception {
        ProductDetailsBinding page = airFryer();
        // The pager's adapter count is the number of the product's images.
        assertEquals(3, page.pager.getAdapter().getCount()); // the product's three images
        // clickable finds the first view with a click listener inside the first pager page.
        InTab.clickable(page.pager.getChildAt(0)).performClick(); // the first image
        Intent opened = AppStandIn.nextStarted();
        // The URL is passed as the assertion message so that a failure shows it; its path must end
        // in the product code's image.
        assertTrue(opened.getStringExtra("EXTRA_IMAGE_URL"), opened.getStringExtra("EXTRA_IMAGE_URL").endsWith("/media/2101.png"));
        ActivityController<ImageViewerActivity> viewer = Robolectric.buildActivity(ImageViewerActivity.class, opened).setup();
        ImageView image = viewer.get().findViewById(R.id.product_image_viewer);
        AppStandIn.await(() -> image.getDrawable() != null);
        // A width above zero means the button was laid out, not only present in the hierarchy.
        assertTrue(viewer.get().findViewById(R.id.close_button).getWidth() > 0); // a button a user can see and tap
        viewer.get().findViewById(R.id.close_button).performClick();
        // The close tap finishes the activity at once, with no waiting needed.
        assertTrue(viewer.get().isFinishing());
    }

    @Test
    public void threeSixtyViewShowsTheFirstImageAndCloses() throws Exception {
        ProductDetailsBinding page = airFryer();
        assertEquals(View.VISIBLE, page.expandButton.getVisibility());
        page.expandButton.performClick();
        Intent opened = AppStandIn.nextStarted();
        // The intent carries the eight image URLs of the product's 360 set.
        assertEquals(8, opened.getStringArrayListExtra("EXTRA_THREE_SIXTY_MODEL").size());
        ActivityController<ThreeSixtyImageActivity> viewer = Robolectric.buildActivity(ThreeSixtyImageActivity.class, opened).setup();
        ThreeSixtyImageBinding binding = bindingOf(viewer.get());
        AppStandIn.await(() -> binding.imageView.getDrawable() != null);
        assertTrue(binding.closeButton.getWidth() > 0);
        binding.closeButton.performClick();
        assertTrue(viewer.get().isFinishing());
    }

    @Test
    public void threeSixtyViewWithoutImagesTakesASwipe() throws Exception {
        ProductDetailsPageTest.appStarted();
        ActivityController<ThreeSixtyImageActivity> viewer = Robolectric.buildActivity(ThreeSixtyImageActivity.class,
                ThreeSixtyImageActivity.createIntent(RuntimeEnvironment.getApplication(), new ArrayList<>())).setup();
        ThreeSixtyImageBinding binding = bindingOf(viewer.get());
        // a finger drawn to the left (next image), then back to the right (previous image)
        long t = SystemClock.uptimeMillis();
        // These are x positions one event apart: DOWN at 200, MOVE to 150 and 100 (left), MOVE
        // back to 150, UP at 200. The events are 100 ms apart at y = 100.
        float[] path = {200, 150, 100, 150, 200};
        for (int i = 0; i < path.length; i++) {
            // The first event is ACTION_DOWN, the last is ACTION_UP and those between are
            // ACTION_MOVE.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == path.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            binding.imageView.dispatchTouchEvent(MotionEvent.obtain(t, t + 100L * i, action, path[i], 100, 0));
        }
        // With an empty image list the swipe must not fail, and no drawable is ever set.
        assertNull(binding.imageView.getDrawable());
        binding.closeButton.performClick();
        assertTrue(viewer.get().isFinishing());
    }

    @Test
    public void productVideoStartsItsPlayerAndCloses() throws Exception {
        ProductDetailsBinding page = airFryer();
        assertEquals(View.VISIBLE, page.detailsButton.getVisibility());
        page.detailsButton.performClick();
        Intent opened = AppStandIn.nextStarted();
        assertTrue(opened.getStringExtra("EXTRA_PRODUCT_VIDEO_URL"), opened.getStringExtra("EXTRA_PRODUCT_VIDEO_URL").endsWith("/files/heissluftfritteuse.mp4"));
        ActivityController<ProductVideoActivity> video = Robolectric.buildActivity(ProductVideoActivity.class, opened).setup();
        // the screen's player view holds a player that plays the product's video as soon as it is ready, from its start
        View playerView = video.get().findViewById(R.id.player_view);
        // The player is read from the view's private "player" field by reflection.
        b.i.b.b.f0 player = ReflectionHelpers.getField(playerView, "player");
        assertTrue(player.g());
        assertEquals(0, player.I());
        // The source's uri must equal the intent's video URL parsed the same way.
        assertEquals(Uri.parse(opened.getStringExtra("EXTRA_PRODUCT_VIDEO_URL")), ReflectionHelpers.getField(ReflectionHelpers.getField(player, "source"), "uri"));
        // leaving the screen lets the player go; coming back hands the view a new one for the same video
        video.pause();
        // After pause the old player's "source" field is null.
        assertNull(ReflectionHelpers.getField(player, "source"));
        video.resume();
        b.i.b.b.f0 resumed = ReflectionHelpers.getField(playerView, "player");
        // After resume the view holds a different player object than before the pause.
        assertTrue(resumed != player && resumed.g());
        assertTrue(video.get().findViewById(R.id.close_button).getWidth() > 0);
        video.get().findViewById(R.id.close_button).performClick();
        assertTrue(video.get().isFinishing());
    }

    @Test
    public void youtubeVideoOpensItsPlayerAndCloses() throws Exception {
        ProductDetailsPageTest.appStarted();
        ActivityController<YoutubeVideoActivity> video = Robolectric.buildActivity(YoutubeVideoActivity.class,
                YoutubeVideoActivity.newIntent(RuntimeEnvironment.getApplication(), "https://www.youtube.com/watch?v=Abc123xyz_0")).setup();
        // No product page is involved here; the activity is built straight from a YouTube watch
        // URL.
        VideoPlayerBinding binding = bindingOf(video.get());
        // the configuration marks videos as not embeddable (its flag, read from "stockCheckRadius", is false):
        // the native YouTube player shows, not the web view
        AppStandIn.await(() -> binding.playerView.getVisibility() == View.VISIBLE);
        // The web view stays GONE while the native player view is shown.
        assertEquals(View.GONE, binding.webView.getVisibility());
        assertTrue(binding.closeButton.getWidth() > 0);
        binding.closeButton.performClick();
        assertTrue(video.get().isFinishing());
    }
}
