/*
 * Opens PdfViewerActivity on a URL served by the test server and waits for its "pdf_renderer"
 * fragment. It then waits until the saved file reaches the length of the same PDF read from the
 * test resources and compares the two byte for byte. Finally it pages forward and back with the
 * fragment's buttons, checking that each button is enabled only when there is a page in its
 * direction.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.pdf_viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;

import androidx.databinding.DataBindingUtil;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentPdfViewerBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StandInServer;

/**
 * The PDF viewer downloads the document from the server into the files folder, named after the URL, and pages
 * through it with android.graphics.pdf.PdfRenderer (its native engine stood in for by ShadowPdfProcessor).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPdfProcessor.class)
public class PdfViewerTest {
    @Test
    public void downloadsThePdfAndPagesThroughIt() throws Exception {
        StandInServer server = AppStandIn.start();
        String host = server.baseUrl().substring(0, server.baseUrl().indexOf("/mabe/"));
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, PdfViewerActivity.createIntent(
                RuntimeEnvironment.getApplication(), host + "/files/manual.pdf", "Bedienungsanleitung")).setup().get();
        AppStandIn.await(() -> viewer.getSupportFragmentManager().findFragmentByTag("pdf_renderer") != null);
        byte[] expected;
        // This is the same document read from the test classpath, as the byte sequence the saved
        // file must match.
        try (InputStream in = getClass().getResourceAsStream("/server/files/manual.pdf")) { expected = in.readAllBytes(); }
        File file = new File(viewer.getFilesDir(), "manual.pdf");
        // It waits on the length as well as on existence, because the file can exist while it is
        // still being written.
        AppStandIn.await(() -> file.exists() && file.length() == expected.length);
        assertTrue(Arrays.equals(expected, Files.readAllBytes(file.toPath())));
        // two pages: the first shown, then the second; the buttons follow
        FragmentPdfViewerBinding pages = DataBindingUtil.getBinding(viewer.getSupportFragmentManager().findFragmentByTag("pdf_renderer").requireView());
        AppStandIn.await(() -> pages.nextButton.isEnabled());
        // On the first of two pages only "next" may be enabled.
        assertFalse(pages.previousButton.isEnabled());
        // The expected bitmap width is 300 PDF points (1/72 inch each) scaled to the screen
        // density; at 160 dpi that is 300 * 160 / 72 = 48000 / 72 = 666 after integer division.
        assertEquals(300 * viewer.getResources().getDisplayMetrics().densityDpi / 72, ((BitmapDrawable) pages.pdfImage.getDrawable()).getBitmap().getWidth());
        pages.nextButton.performClick();
        AppStandIn.await(() -> pages.previousButton.isEnabled());
        // On the last page "next" turns off and "previous" on.
        assertFalse(pages.nextButton.isEnabled());
        pages.previousButton.performClick();
        // Going back to page one restores the starting button states.
        AppStandIn.await(() -> pages.nextButton.isEnabled() && !pages.previousButton.isEnabled());
    }
}
