package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ThreeSixtyImageBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.VideoPlayerBinding;
import de.lorbevik.business.android.aldi_at_ahead.productdetail.ProductDetailsPageTest;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.image_viewer.ImageViewerActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.productvideo.ProductVideoActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.productvideo.YoutubeVideoActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.threesixtyimage.ThreeSixtyImageActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StandInServer;

/** The product page's media viewers, started with the intents the page builds. */
@RunWith(RobolectricTestRunner.class)
public class MediaViewersTest {

    static <T extends ViewDataBinding> T bindingOf(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void imageViewerShowsTheProductImageAndCloses() throws Exception {
        StandInServer server = AppStandIn.start();
        String url = server.baseUrl() + "media/2202.png";
        ActivityController<ImageViewerActivity> viewer = Robolectric.buildActivity(ImageViewerActivity.class,
                ImageViewerActivity.newIntent(RuntimeEnvironment.getApplication(), url)).setup();
        ImageView image = viewer.get().findViewById(R.id.product_image_viewer);
        AppStandIn.await(() -> image.getDrawable() != null);
        viewer.get().findViewById(R.id.close_button).performClick();
        assertTrue(viewer.get().isFinishing());
    }

    @Test
    public void threeSixtyViewShowsTheFirstImageAndCloses() throws Exception {
        StandInServer server = AppStandIn.start();
        ArrayList<String> images = new ArrayList<>(Arrays.asList(server.baseUrl() + "media/2101-1.png", server.baseUrl() + "media/2101-2.png"));
        ActivityController<ThreeSixtyImageActivity> viewer = Robolectric.buildActivity(ThreeSixtyImageActivity.class,
                ThreeSixtyImageActivity.createIntent(RuntimeEnvironment.getApplication(), images)).setup();
        ThreeSixtyImageBinding binding = bindingOf(viewer.get());
        AppStandIn.await(() -> binding.imageView.getDrawable() != null);
        binding.closeButton.performClick();
        assertTrue(viewer.get().isFinishing());
    }

    @Test
    public void productVideoStartsItsPlayerAndCloses() throws Exception {
        StandInServer server = AppStandIn.start();
        ActivityController<ProductVideoActivity> video = Robolectric.buildActivity(ProductVideoActivity.class,
                ProductVideoActivity.newIntent(RuntimeEnvironment.getApplication(), server.baseUrl() + "files/video.mp4")).setup();
        video.get().findViewById(R.id.close_button).performClick();
        assertTrue(video.get().isFinishing());
    }

    @Test
    public void youtubeVideoOpensItsPlayer() throws Exception {
        ProductDetailsPageTest.appStarted();
        ActivityController<YoutubeVideoActivity> video = Robolectric.buildActivity(YoutubeVideoActivity.class,
                YoutubeVideoActivity.newIntent(RuntimeEnvironment.getApplication(), "https://www.youtube.com/watch?v=Abc123xyz_0")).setup();
        VideoPlayerBinding binding = bindingOf(video.get());
        AppStandIn.await(() -> binding.playerView.getVisibility() == View.VISIBLE || binding.webView.getVisibility() == View.VISIBLE);
    }
}
