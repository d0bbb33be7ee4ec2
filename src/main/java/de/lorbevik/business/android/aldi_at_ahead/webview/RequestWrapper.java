/*
 * Lets a WebView request be handed on under a replaced address. getUrl answers with the Uri given
 * at construction, while the frame, redirect, gesture, method and header queries are delegated to
 * the wrapped request each time they are asked.
 */
package de.lorbevik.business.android.aldi_at_ahead.webview;

import android.net.Uri;
import android.webkit.WebResourceRequest;

import java.util.Map;

/**
 * A web request reissued under another Uri: everything else is read from the original request.
 */
public class RequestWrapper implements WebResourceRequest {
    /**
     * The replacement address; getUrl returns it instead of the wrapped request's.
     */
    private final Uri uri;
    /**
     * Read on every delegated call rather than copied, so a null here fails on the first such
     * call.
     */
    private final WebResourceRequest request;

    public RequestWrapper(Uri uri, WebResourceRequest request) {
        this.uri = uri;
        this.request = request;
    }

    @Override
    public Uri getUrl() {
        return uri;
    }

    @Override
    public boolean isForMainFrame() {
        return request.isForMainFrame();
    }

    @Override
    public boolean isRedirect() {
        return request.isRedirect();
    }

    @Override
    public boolean hasGesture() {
        return request.hasGesture();
    }

    @Override
    public String getMethod() {
        return request.getMethod();
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        // Hands on whatever map the wrapped request returns, so the headers still describe the
        // original request, not the new Uri.
        return request.getRequestHeaders();
    }
}
