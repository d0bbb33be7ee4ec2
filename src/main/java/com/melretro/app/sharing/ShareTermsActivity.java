/*
 * Shows the sharing terms in a WebView and lets the user accept or decline before the content is
 * shared. onCreate reads the ShareContent from the EXTRA_TEXT extra, loads the terms URL and wires
 * the two buttons. The inner WebViewClient moves loadingController between its loading, content
 * and error states. Accepting starts the share intent from intentFactory and finishes the
 * activity; declining, or any menu item, only finishes it. Any link other than the terms URL is
 * opened outside the WebView.
 */
package com.melretro.app.sharing;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.AppInjector;
import com.melretro.app.BaseActivity;
import com.melretro.app.utils.IntentFactory;
import com.melretro.app.utils.LoadingStateController;

import de.lorbevik.business.android.aldi_at.R;

public class ShareTermsActivity extends BaseActivity {

    @BindView(R.id.loading_view)
    View loadingView;

    @BindView(R.id.error_view)
    View errorView;

    @BindView(R.id.webview)
    WebView webView;

    @BindView(R.id.terms_information)
    TextView termsInformation;

    @BindView(R.id.terms_accept)
    TextView termsAccept;

    @BindView(R.id.terms_decline)
    TextView termsDecline;

    @BindView(R.id.space_bottom)
    View spaceBottom;

    /**
     * Not bound or assigned in this class; onAcceptClicked needs it set before a click.
     */
    ShareHelper intentFactory;

    /**
     * Null when the activity starts without an intent or without the extra; it is passed as is to
     * createShareIntent.
     */
    private ShareContent shareContent;

    private String termsUrl;

    private LoadingStateController loadingController;

    @Override
    protected int getLayoutId() {
        return R.layout.share_terms_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        AppInjector.get().inject(this);

        // Created after ButterKnife.bind because it needs the bound loading, web and error views.
        loadingController = new LoadingStateController(loadingView, webView, errorView);
        termsUrl = getString(R.string.SHARE_TERMS_URL);

        Intent intent = getIntent();
        if (intent != null) {
            shareContent = intent.getParcelableExtra(Intent.EXTRA_TEXT);
        }

        String terms = getString(R.string.SHARE_TERMS_INFORMATION);
        // The terms resource is read as HTML markup, so its tags become text formatting.
        termsInformation.setText(Html.fromHtml(terms));

        bindTermsButtons();

        webView.setWebViewClient(new TermsWebViewClient());

        // The loading view is made visible before loadUrl, so it shows from the start of the load.
        loadingView.setVisibility(View.VISIBLE);
        webView.loadUrl(termsUrl);

        getBottomSpacer().applyTo(spaceBottom);

        setupToolbar();
    }

    private void bindTermsButtons() {
        termsAccept.setOnClickListener(this::onAcceptClicked);
        termsDecline.setOnClickListener(this::onDeclineClicked);
    }

    private void onAcceptClicked(View view) {
        trackAction(getString(R.string.tracking_action_accept));
        startActivity(intentFactory.createShareIntent(getApplicationContext(), shareContent));
        finish();
    }

    private void onDeclineClicked(View view) {
        trackAction(getString(R.string.tracking_action_decline));
        finish();
    }

    @Override
    public String getTrackingCategory() {
        return getString(R.string.tracking_category_sharing_confirmation);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
    }

    @Override
    public boolean handleMenuItem(MenuItem item) {
        // Any menu item finishes the activity and is reported as handled.
        finish();
        return true;
    }

    private class TermsWebViewClient extends WebViewClient {
        /**
         * Once onReceivedError sets it, it is never reset, so later onPageFinished calls keep the
         * error view instead of switching to content.
         */
        private boolean pageFailed = false;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            loadingController.showLoading();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (!pageFailed) {
                loadingController.showContent();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            pageFailed = true;
            loadingController.showError();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only the exact terms URL loads inside the WebView. Every other URL is sent to an
            // external app, and returning true stops the WebView from loading it. Because the
            // match is exact, a URL that differs in any character also goes outside.
            if (TextUtils.equals(termsUrl, url)) {
                return false;
            }

            Intent intent = IntentFactory.createViewIntent(url);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                f.a.a_2.d("No activity found to open intent { act=%1$s dat=%2$s }",
                        intent.getAction(), intent.getDataString());
                startActivity(IntentFactory.createBrowserIntent(ShareTermsActivity.this, url,
                        true, ShareTermsActivity.this.getTitle()));
            }

            return true;
        }

    }


}
