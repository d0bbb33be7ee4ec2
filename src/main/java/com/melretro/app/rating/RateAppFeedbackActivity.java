/*
 * Shows the rate-app feedback page through the in-app browser base class with its own layout. On
 * the first page-ready callback it focuses the WebView, runs a script string resource wrapped in
 * an immediately invoked function, and opens the soft keyboard if the script's result reads as
 * true; the home item closes the screen.
 */
package com.melretro.app.rating;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import com.melretro.app.browser.InAppBrowserActivity;
import com.melretro.app.utils.KeyboardUtils;

import de.lorbevik.business.android.aldi_at.R;

public class RateAppFeedbackActivity extends InAppBrowserActivity {

    private boolean focusRequested;

    @Override
    protected int getLayoutResId() {
        return R.layout.feedback_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolsStub();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }

    @Override
    protected void onPageReady() {
        super.onPageReady();
        configureWebView();
        // Set after configureWebView, so later page-ready callbacks on this instance skip the
        // focus request and the script run.
        focusRequested = true;
    }

    private void setupToolsStub() {
        androidx.appcompat.app.a_2 actionBar = a();
        if (actionBar != null) {
            actionBar.a(0);
        }
    }

    private void configureWebView() {
        WebView webView = findViewById(R.id.webview);

        if (!focusRequested) {
            webView.requestFocus();

            webView.evaluateJavascript(String.format("(function() \n {\n %s }\n)()", getString(R.string.rate_app_feedback_js)),
                    result -> handleFocusResult(webView, result));
        }

    }

    private void handleFocusResult(WebView webView, String result) {
        f.a.a_2.a("Did Javascript injection trigger focus of first text input=%s", result);

        // Boolean.valueOf is true only for the text true in any letter case, so a null, a quoted
        // string or any other result leaves the keyboard closed.
        final Boolean focused = Boolean.valueOf(result);
        if (focused) {
            KeyboardUtils.showKeyboard(this, webView, 0);
        }
    }
}
