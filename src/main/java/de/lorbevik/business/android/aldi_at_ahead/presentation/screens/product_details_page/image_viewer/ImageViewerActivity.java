/*
 * Shows one image full screen. The image URL travels in an intent extra built by newIntent, and
 * onCreate reads it after inflating the layout and hands it to the injected presenter, which calls
 * back showImage to load it with Glide into the bound image view. The close button goes through
 * the presenter, which calls back close() to finish the activity. onStart asks the presenter to
 * refresh its data, and the two offline banner methods slide the banner in or out, guarded by
 * progressShown.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.image_viewer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import b.g.a.b.a_2;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseActivity;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;
import de.lorbevik.business.android.aldi_at_ahead.databinding.PhotoViewerBinding;

import javax.inject.Inject;
import com.bumptech.glide.Glide;

/**
 * This class represents an activity for full screen viewing of an image
 */
public class ImageViewerActivity extends BaseActivity<ImageViewerPresenter> implements ImageViewerView {

    /**
     * Key shared by newIntent and onCreate, so the two must use the same constant for the URL to
     * arrive.
     */
    private static final String EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL";

    @Inject
    ImageViewerPresenter presenter;

    private PhotoViewerBinding binding;

    /**
     * True while the offline banner is shown, so a repeated show or hide call returns early and
     * each animation runs only on a real change of state.
     */
    private boolean progressShown = false;

    public static Intent newIntent(@NonNull Context context, @NonNull String imageUrl) {
        Intent intent = new Intent(context, ImageViewerActivity.class);
        intent.putExtra(EXTRA_IMAGE_URL, imageUrl);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_viewer);
        // When the intent or its extras are missing, url stays null and presenter.loadImage throws
        // IllegalArgumentException, so this screen has to be started with an intent from
        // newIntent.
        String url = null;
        if (getIntent() != null && getIntent().getExtras() != null) {
            url = getIntent().getStringExtra(EXTRA_IMAGE_URL);
        }
        setStatusBarColor(R.color.white);
        // Runs after setContentView because showImage writes into binding.productImageViewer.
        presenter.loadImage(url);
        setUpListeners();
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.refreshData();
    }

    @NonNull
    @Override
    protected ImageViewerPresenter getPresenter() {
        return presenter;
    }

    private void setUpListeners() {
        binding.closeButton.setOnClickListener(view -> handleClick(this, view));
    }

    private void onCloseClick(View view) {
        presenter.onCloseClick();
    }

    /**
     * The try/finally makes a_2.h() run even when onCloseClick throws.
     */
    private static void handleClick(ImageViewerActivity activity, View view) {
        a_2.g(view);
        try {
            activity.onCloseClick(view);
        } finally {
            a_2.h();
        }
    }

    @Override
    public void showImage(@NonNull String url) {
        Glide.with(this).load(url).into(binding.productImageViewer);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void hideOfflineBanner() {
        if (!progressShown) {
            return;
        }

        progressShown = false;
        ViewAnimations.slideUpOut(binding.offlineBanner);
    }

    @Override
    public void showOfflineBanner() {
        if (progressShown) {
            return;
        }

        progressShown = true;
        ViewAnimations.slideDownIn(binding.offlineBanner);
    }
}
