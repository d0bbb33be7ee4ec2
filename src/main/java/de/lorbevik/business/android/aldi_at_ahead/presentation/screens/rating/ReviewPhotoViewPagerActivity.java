/*
 * Photo viewer that pages through a list of image paths, starting at a chosen index. createIntent
 * packs the list and the start index as extras. onCreate reads them back, gives the list to
 * ReviewPhotoPagerAdapter, jumps to the start page and keeps a "current of total" title in step as
 * pages change. The close button finishes the activity, and the window gets a white status bar
 * with dark icons.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import b.g.a.b.a_2;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.presentation.listeners.PageChangeListener;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ActivityImageListViewerBinding;

import java.util.ArrayList;
import java.util.List;

public class ReviewPhotoViewPagerActivity extends AppCompatActivity {

    ActivityImageListViewerBinding binding;

    private void setupWindow() {
        getWindow().setStatusBarColor(ContextCompat.getColor(ReviewPhotoViewPagerActivity.this, R.color.white));
        // The light status bar flag draws dark icons, so they stay visible on the white bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private void updateTitle(int position, String mTotal) {
        // Pages are zero-based but shown one-based. For example, position 2 of 5 photos gives "3",
        // then the label, then "5".
        String mCurrent = String.valueOf(position + 1);
        binding.photoTitleText.setText(mCurrent
                + getString(R.string.review_photo_view_pager_title_label) + mTotal);
    }

    private static final String EXTRA_IMAGE_LIST = "EXTRA_IMAGE_LIST";

    private static final String EXTRA_IMAGE_POSITION = "EXTRA_IMAGE_POSITION";

    public static Intent createIntent(@NonNull Context context,@NonNull ArrayList<String> imageList,@NonNull int position) {
        Intent intent = new Intent(context, ReviewPhotoViewPagerActivity.class);
        intent.putStringArrayListExtra(EXTRA_IMAGE_LIST, imageList);
        intent.putExtra(EXTRA_IMAGE_POSITION, position);
        return intent;
    }

    private void onCloseClicked(View view) {
        finish();
    }

    private void setupListeners() {
        binding.closeButton.setOnClickListener(view -> {
            a_2.g(view);
            try {
                onCloseClicked(view);
            } finally {
                a_2.h();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_list_viewer);
        List<String> imageList = new ArrayList<>();
        // -1 marks a missing start index. With no extras at all the list stays empty and the title
        // becomes updateTitle(-1, "0"), which reads "0", the label, "0".
        int position = -1;
        if (getIntent() != null && getIntent().getExtras() != null) {
            imageList = getIntent().getStringArrayListExtra(EXTRA_IMAGE_LIST);
            position = getIntent().getIntExtra(EXTRA_IMAGE_POSITION, -1);
        }
        ReviewPhotoPagerAdapter reviewPhotoPagerAdapter = new ReviewPhotoPagerAdapter(imageList);
        binding.reviewPhotoViewPager.setAdapter(reviewPhotoPagerAdapter);
        binding.reviewPhotoViewPager.setCurrentItem(position);
        // The total is computed once and captured by the listener below, so it is not recounted on
        // each page change.
        String mTotal = String.valueOf(imageList.size());
        updateTitle(position, mTotal);
        // Only selection events renumber the title; the super call keeps the base listener's
        // behaviour.
        binding.reviewPhotoViewPager.addOnPageChangeListener(new PageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                a_2.r(position);
                try {
                    super.onPageSelected(position);
                    updateTitle(position, mTotal);
                } finally {
                    a_2.s();
                }
            }
        });
        setupListeners();
        setupWindow();
    }

}
