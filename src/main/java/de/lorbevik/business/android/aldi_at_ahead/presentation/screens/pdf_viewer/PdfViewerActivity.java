/*
 * Hosts the PDF screen. onCreate reads the url and title extras that createIntent writes and
 * passes them to the injected presenter. The presenter then calls back setToolbarTitle to label
 * the toolbar and showPdfFragment to embed the renderer fragment. The toolbar's left icon goes
 * through the presenter's goBack to closeScreen, which performs an ordinary back press. The
 * presenter field is filled by PdfViewerActivity_MembersInjector, and onCreate and onStart use it
 * without null checks.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.pdf_viewer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import b.g.a.b.a_2;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseActivity;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ToolbarLayoutBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.pdf_viewer.renderer.PdfRendererFragment;

import javax.inject.Inject;

public class PdfViewerActivity extends BaseActivity<PdfViewerPresenter> implements PdfViewerView {

    @Inject
    PdfViewerPresenter presenter;

    private ToolbarLayoutBinding binding;
    /**
     * Tracks whether the banner animated onto binding.divider is showing, so repeated show or hide
     * calls do not replay the animation.
     */
    private boolean isLoading = false;

    @NonNull
    @Override
    protected PdfViewerPresenter getPresenter() {
        return presenter;
    }

    /**
     * The extra keys written here must match the ones read back in onCreate. A missing or empty
     * url later makes the presenter's loadPdf throw.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull String pdfUrl, @NonNull String title) {
        Intent intent = new Intent(context, PdfViewerActivity.class);
        intent.putExtra("extra_pdf_url", pdfUrl);
        intent.putExtra("extra_screen_title", title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_viewer);
        setupToolbar();

        // The empty defaults cover a missing intent or missing extras. With an empty url the
        // presenter throws IllegalArgumentException, so this screen cannot open without a url.
        String pdfUrl = "";
        String screenTitle = "";
        if (getIntent() != null && getIntent().getExtras() != null) {
            screenTitle = getIntent().getExtras().getString("extra_screen_title", "");
            pdfUrl = getIntent().getExtras().getString("extra_pdf_url", "");
        }

        presenter.loadPdf(screenTitle, pdfUrl);
    }


    private void setupToolbar() {
        // Only the left icon gets a listener. The icon itself and its accessibility label come
        // later, from setToolbarTitle.
        binding.toolbar.setOnClickListenerLeftIcon(view -> dispatchBackClick(this, view));
    }

    /**
     * Routes through the presenter instead of finishing directly, and ends in closeScreen.
     */
    private void onBackClicked(View view) {
        presenter.goBack();
    }

    // Wraps the back click with the click tracing callbacks.
    private static void dispatchBackClick(PdfViewerActivity activity, View view) {
        a_2.g(view);
        try {
            activity.onBackClicked(view);
        } finally {
            a_2.h();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from the background, not only after onCreate.
        presenter.refreshData();
    }

    @Override
    public void showPdfFragment(@NonNull String pdfUrl) {
        // onCreate calls loadPdf again after recreation, when the fragment manager has already
        // restored the tagged fragment. Returning here keeps that fragment and the page index it
        // saved instead of replacing it with a new one.
        if (getSupportFragmentManager().findFragmentByTag("pdf_renderer") != null) return;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, PdfRendererFragment.newInstance(pdfUrl), "pdf_renderer")
                .commit();
    }

    @Override
    public void closeScreen() {
        // Uses the normal back handling, so closing behaves like the system back key.
        onBackPressed();
    }

    @Override
    public void showOfflineBanner() {
        // Show and hide must alternate to animate. A second show before a hide is ignored.
        if (isLoading) return;
        isLoading = true;
        ViewAnimations.slideDownIn(binding.divider);
    }

    @Override
    public void hideOfflineBanner() {
        if (!isLoading) return;
        isLoading = false;
        ViewAnimations.slideUpOut(binding.divider);
    }

    @Override
    public void setToolbarTitle(@NonNull String title) {
        // The title becomes the subtitle of a mid-blue toolbar with white text and a left arrow
        // icon, and setupToolbar has already wired that icon to the back flow.
        ButtonViewModel.ButtonBuilder builder = ButtonViewModel.newBuilder();
        builder.setBackgroundColor(R.color.midBlue);
        builder.setSubtitle(title);
        builder.setTextColor(R.color.white);
        builder.setLeftIcon(R.drawable.icon_arrow_left_white, getString(R.string.accessibility_back_button));
        binding.toolbar.setViewModel(builder.build());
    }
}
