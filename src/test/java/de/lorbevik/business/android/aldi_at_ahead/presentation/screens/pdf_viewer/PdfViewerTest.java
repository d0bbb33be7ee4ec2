package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.pdf_viewer;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/**
 * The PDF viewer downloads the document from the server into the files folder, named after the URL, and hands
 * it to its renderer fragment (android.graphics.pdf.PdfRenderer has no native part under Robolectric, so the
 * paging is not reached here).
 */
@RunWith(RobolectricTestRunner.class)
public class PdfViewerTest {
    @Test
    public void downloadsThePdfForItsRenderer() throws Exception {
        StandInServer server = AppStandIn.start();
        String host = server.baseUrl().substring(0, server.baseUrl().indexOf("/mabe/"));
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, PdfViewerActivity.createIntent(
                RuntimeEnvironment.getApplication(), host + "/files/manual.pdf", "Bedienungsanleitung")).setup().get();
        AppStandIn.await(() -> viewer.getSupportFragmentManager().findFragmentByTag("pdf_renderer") != null);
        byte[] expected;
        try (InputStream in = getClass().getResourceAsStream("/server/files/manual.pdf")) { expected = in.readAllBytes(); }
        File file = new File(viewer.getFilesDir(), "manual.pdf");
        AppStandIn.await(() -> file.exists() && file.length() == expected.length);
        assertTrue(Arrays.equals(expected, Files.readAllBytes(file.toPath())));
    }
}
