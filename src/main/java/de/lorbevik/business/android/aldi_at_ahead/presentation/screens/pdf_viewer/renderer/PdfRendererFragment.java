/*
 * Downloads a PDF through its presenter and shows it one page at a time as a bitmap using
 * Android's PdfRenderer, with previous and next buttons. The url travels in the arguments set by
 * newInstance. onCreateView starts the download, and the presenter later calls showPdf with the
 * local file, which opens a read-only descriptor and renderer and draws the page at
 * currentPageIndex. Button clicks go to the presenter, which calls back showPreviousPage or
 * showNextPage. The descriptor, renderer and open page live in fields until onDestroy closes them.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.pdf_viewer.renderer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentPdfViewerBinding;

import timber.log.Timber;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

public class PdfRendererFragment extends Fragment implements PdfRendererView {

    private static final String ARGUMENT_PDF_URL = "argument_pdp_url";
    private static final String CURRENT_PAGE_INDEX = "current_page_index";
    private static final String TAG = "PdfRendererFragment";

    @Inject
    PdfRendererPresenter presenter;

    /**
     * Kept from onAttach and used in showPage to read the screen density.
     */
    private Context context;
    private PdfRenderer renderer;
    /**
     * PdfRenderer allows only one open page at a time, so showPage closes this page before opening
     * the next one.
     */
    private PdfRenderer.Page currentPage;
    private ParcelFileDescriptor fileDescriptor;
    private FragmentPdfViewerBinding binding;

    /**
     * The page to draw once the file arrives. onViewCreated sets it from saved state, or to 0 when
     * there is none.
     */
    private int currentPageIndex;

    public static PdfRendererFragment newInstance(String pdfUrl) {
        PdfRendererFragment fragment = new PdfRendererFragment();
        Bundle argument = new Bundle();
        argument.putString(ARGUMENT_PDF_URL, pdfUrl);
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Fills the presenter field before onCreateView uses it.
        AndroidSupportInjection.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through a copy of the inflater whose context is the activity wrapped in
        // R.style.AppTheme, so the layout resolves its attributes from that theme.
        binding = DataBindingUtil.inflate(inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.AppTheme)),
                R.layout.fragment_pdf_viewer,
                container,
                false);
        super.onCreateView(inflater, container, savedInstanceState);
        setupButtons();

        // A missing arguments bundle yields a null url, which is passed to the presenter
        // unchanged.
        final String pdfUrl = getArguments() != null ?  getArguments().getString(ARGUMENT_PDF_URL) : null;


        // The download starts before onViewCreated sets currentPageIndex. showPdf reads that field
        // only when the presenter delivers the file.
        presenter.loadPdf(pdfUrl);
        binding.nextButton.setText(binding.getRoot().getResources().getString(R.string.pdfreader_next_button));
        binding.previousButton.setText(binding.getRoot().getResources().getString(R.string.pdfreader_previous_button));

        return binding.getRoot();
    }

    private void setupButtons() {
        binding.previousButton.setOnClickListener(view -> dispatchPreviousClick(this, view));
        binding.nextButton.setOnClickListener(view -> dispatchNextClick(this, view));
    }

    private void onPreviousClicked(View view) {
        presenter.previousPage();
    }

    private void onNextClicked(View view) {
        presenter.nextPage();
    }

    // Wraps the previous click with the click tracing callbacks.
    private static void dispatchPreviousClick(PdfRendererFragment fragment, View view) {
        b.g.a.b.a_2.g(view);
        try {
            fragment.onPreviousClicked(view);
        } finally {
            b.g.a.b.a_2.h();
        }
    }

    // Wraps the next click with the click tracing callbacks.
    private static void dispatchNextClick(PdfRendererFragment fragment, View view) {
        b.g.a.b.a_2.g(view);
        try {
            fragment.onNextClicked(view);
        } finally {
            b.g.a.b.a_2.h();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the page, renderer and descriptor. Failures while closing are only logged.
        closeRendererQuietly();
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // currentPage stays null until a page has been drawn, for example while downloading or
        // after a failed load. Nothing is saved in that case, and the restore falls back to page
        // 0.
        if (null != currentPage) {
            outState.putInt(CURRENT_PAGE_INDEX, currentPage.getIndex());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If there is a savedInstanceState (screen orientations, etc.), we restore the page index.
        if (null != savedInstanceState) {
            currentPageIndex = savedInstanceState.getInt(CURRENT_PAGE_INDEX, 0);
        } else {
            currentPageIndex = 0;
        }
    }

    @Override
    public void disableNavigation() {
        // Called before the download starts. The buttons stay disabled until showPage runs
        // updateNavigationButtons, so after a failed load they remain off.
        binding.previousButton.setEnabled(false);
        binding.nextButton.setEnabled(false);
    }

    @Override
    public void showPreviousPage() {
        // showPage guards only the upper bound. This relies on updateNavigationButtons disabling
        // the previous button on the first page, so index -1 is never requested.
        showPage(currentPage.getIndex() - 1);
    }

    @Override
    public void showNextPage() {
        // An index past the last page is dropped by showPage's bound check.
        showPage(currentPage.getIndex() + 1);
    }

    @Override
    public void showProgress() {
        binding.loader.setVisibility(View.VISIBLE);
        binding.loader.startLoading();
    }

    @Override
    public void hideProgress() {
        binding.loader.setVisibility(View.GONE);
        binding.loader.stopLoading();
    }

    @Override
    public void showPdf(@NonNull File pdfFile) {
        try {
            // An IOException while opening is logged and shown as a short toast with its message.
            // No page is drawn and navigation stays disabled.
            openPdf(pdfFile);
            showPage(currentPageIndex);
        } catch (IOException e) {
            Timber.e(e);
            Toast.makeText(getActivity(), "Error! " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showError(@NonNull Throwable throwable) {
        // Load failures are only logged at debug level under TAG. The user sees the loader hidden
        // and the buttons still disabled.
        Timber.tag(TAG).d(throwable.getMessage());
    }

    private void openPdf(@NonNull File pdfFile) throws IOException {
        // The descriptor is kept in a field because the renderer reads from it until closeRenderer
        // closes both.
        fileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
        renderer = new PdfRenderer(fileDescriptor);
    }

    private void showPage(int index) {
        // An index at or past the page count is ignored, and the current page stays open and
        // displayed.
        if (renderer.getPageCount() <= index) {
            return;
        }

        if (null != currentPage) {
            // Closing first is required, because PdfRenderer refuses to open a page while another
            // is open.
            currentPage.close();
        }

        currentPage = renderer.openPage(index);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int dpi = metrics.densityDpi;
        // Page sizes are in points, 72 per inch, so scaling by densityDpi/72 gives pixels at the
        // screen density. For example, a 612 x 792 point page at 480 dpi becomes 4080 x 5280.
        // Multiplying before dividing keeps integer precision.
        int height = ((currentPage.getHeight() * dpi) / 72);
        int width  = ((currentPage.getWidth() * dpi) / 72);

        try {
            renderPageBitmap(height, width);
        } catch (RuntimeException ex) {
            // If rendering at full density throws, the page is drawn again at one pixel per point.
            // For the page above that is 612 x 792, which needs about 1.9 MB.
            Bitmap bitmap = Bitmap.createBitmap(currentPage.getWidth(),
                    currentPage.getHeight(),
                    Bitmap.Config.ARGB_8888);
            currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            binding.pdfImage.setImageBitmap(bitmap);
        }


        // Update navigation buttons
        updateNavigationButtons();
    }

    private void renderPageBitmap(int height, int width) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // ARGB_8888 takes 4 bytes per pixel. At 480 dpi the example page needs 4080 x 5280 x 4 =
        // 86,169,600 bytes, under the 104,857,600-byte limit, so the bitmap is kept. At 640 dpi it
        // needs 5440 x 7040 x 4 = 153,190,400 bytes, so a 2720 x 3520 bitmap is made instead.
        if (bitmap.getByteCount() > 100 * 1024 * 1024) {
            bitmap = Bitmap.createBitmap(width / 2, height / 2, Bitmap.Config.ARGB_8888);
        }
        // With a null clip and a null transform, the page is scaled to fill the whole bitmap, so a
        // halved bitmap still shows the full page at lower resolution.
        currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        binding.pdfImage.setImageBitmap(bitmap);
    }


    private void updateNavigationButtons() {
        int index = currentPage.getIndex();
        int pageCount = renderer.getPageCount();
        // Previous is enabled everywhere except the first page, and next only while a later page
        // exists. For example, at index 2 of 3 pages next is disabled, because 3 < 3 is false.
        binding.previousButton.setEnabled(index != 0);
        binding.nextButton.setEnabled(index + 1 < pageCount);
    }

    private void closeRenderer() throws IOException {
        // The page is closed before its renderer, and the renderer before the descriptor it reads.
        // The null checks cover a fragment destroyed before any PDF was opened.
        if (null != currentPage) {
            currentPage.close();
        }
        if (null != renderer) {
            renderer.close();
        }
        if (null != fileDescriptor) {
            fileDescriptor.close();
        }
    }

    private void closeRendererQuietly() {
        try {
            closeRenderer();
        } catch (IOException e) {
            Timber.e(e);
        }
    }
}
