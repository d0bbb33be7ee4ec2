/*
 * Replaces the native methods of PdfProcessor so that PdfRenderer can open a PDF under
 * Robolectric. create reads the whole file, finds each page dictionary with its MediaBox through a
 * regular expression and stores the page sizes in order. The page count and size queries are
 * answered from that list, and the remaining native calls do nothing.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.pdf_viewer;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.PdfProcessor;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the platform's native PDF engine behind android.graphics.pdf.PdfRenderer (PdfProcessor over
 * pdfium, which Robolectric lacks): reads the document's page objects and their sizes; drawing leaves the page blank.
 */
@Implements(PdfProcessor.class)
public class ShadowPdfProcessor {
    /**
     * This matches "/Type /Page" but not "/Pages", thanks to the word boundary, followed within
     * the same dictionary (no '>' in between, matched lazily) by "/MediaBox [x0 y0 x1 y1]". Only
     * pages that carry their own MediaBox after their type are counted.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page\\b[^>]*?/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)");
    /**
     * Each entry holds the width and height of one page, indexed by page number in file order; an
     * index outside the list throws IndexOutOfBoundsException.
     */
    private final List<int[]> pages = new ArrayList<>();

    /**
     * The empty body replaces the real constructor, so no native engine is set up.
     */
    @Implementation
    protected void __constructor__() {}

    @Implementation
    protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
        // ISO-8859-1 maps every byte to one char, so binary streams in the file decode without
        // errors and the ASCII keywords stay matchable.
        Matcher page = PAGE.matcher(new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1));
        while (page.find()) {
            // Width is x1 - x0 and height is y1 - y0, truncated to int; for example [0 0 300
            // 400.5] gives a page of 300 by 400.
            pages.add(new int[] {(int) (Double.parseDouble(page.group(3)) - Double.parseDouble(page.group(1))),
                    (int) (Double.parseDouble(page.group(4)) - Double.parseDouble(page.group(2)))});
        }
        // A document with no matching page makes create fail with an IOException instead of
        // opening with zero pages.
        if (pages.isEmpty()) throw new IOException("no pages");
    }

    @Implementation
    protected int getNumPages() { return pages.size(); }

    @Implementation
    protected int getPageWidth(int page) { return pages.get(page)[0]; }

    @Implementation
    protected int getPageHeight(int page) { return pages.get(page)[1]; }

    /**
     * Rendering draws nothing, so the bitmap keeps whatever it held when it was passed in.
     */
    @Implementation
    protected void renderPage(int page, Bitmap bitmap, Rect clip, Matrix transform, RenderParams params, boolean forPrinting) {}

    /**
     * Retaining, releasing and destroying hold no state here, so these calls are no-ops.
     */
    @Implementation
    protected void retainPage(int page) {}

    @Implementation
    protected void releasePage(int page) {}

    @Implementation
    protected void ensurePdfDestroyed() {}
}
