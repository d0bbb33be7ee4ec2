/*
 * Fragment form of the web screen. setupView configures the WebView and toolbar, setUrl asks
 * webPresenter for the tracking status, and onPrivacyChanged loads the address with or without
 * deny parameters. Unlike the activity, the fragment keeps the opted-out address in url, so
 * onReset and onResumeView reload the page with those parameters. It adds zoom gestures and a
 * right toolbar icon but has no file upload handling, and its binding arrives from BaseFragment
 * through setBinding.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adobe.marketing.mobile.MobilePrivacyStatus;


import io.reactivex.functions.Action;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.analytics.AdobeTracker;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentDialogHandler;
import de.lorbevik.business.android.aldi_at_ahead.consent.PrivacyStatusListener;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentBaseWebViewBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.utils.UrlOpener;


import javax.inject.Inject;
import timber.log.Timber;

public abstract class BaseWebFragment extends BaseFragment<FragmentBaseWebViewBinding> implements PrivacyStatusListener, ConsentDialogHandler {

    /**
     * Null until setUrl or showDialog runs. onResumeView checks for null before it loads anything.
     */
    private String url;
    /**
     * Assigned in setBinding. setupView and every loader dereference it.
     */
    protected FragmentBaseWebViewBinding binding;

    /**
     * Assigned by WebFragmentMembersInjector.injectPresenter, and it must be set before setUrl
     * runs.
     */
    @Inject
    AdobeTracker webPresenter;

    protected abstract @NonNull ButtonViewModel createWebViewModel();

    protected @Nullable BaseWebViewClient.FragmentRequestInterceptor createRequestInterceptor() {
        return null;
    }

    protected void onPageLoaded() {
    }

    private void onLeftIconClicked(final View view) {
        onLeftIconAction();
    }

    private void onRightIconClicked(final View view) {
        onRightIconAction();
    }

    protected void onLeftIconAction() {
    }

    protected void onRightIconAction() {
    }

    /**
     * The fragment has no presenter of its own and hands null to BaseFragment.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void setupView() {
        // super.setupView and initFlipper run before the WebView is configured.
        super.setupView();
        initFlipper();
        WebView.setWebContentsDebuggingEnabled(false);

        // A plain WebChromeClient, so file chooser requests from the page are not handled here.
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.setWebViewClient(new BaseWebViewClient(createRequestInterceptor(), this::onPageLoaded));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);
        binding.toolbar.setViewModel(createWebViewModel());
        // Both icons go through static wrappers that pass this fragment to the private click
        // methods.
        binding.toolbar.setOnClickListenerLeftIcon(view -> handleLeftIconClick(this, view));
        binding.toolbar.setOnClickListenerRightIcon(view -> handleRightIconClick(this, view));
        // Web data is wiped after configuration, each time setupView runs.
        clearWebData();
    }

    protected void clearWebData() {
        binding.webView.clearHistory();
        binding.webView.clearFormData();
        binding.webView.clearCache(true);
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().removeSessionCookies(null);
        CookieManager.getInstance().flush();
    }

    @Override
    public void onReset() {
        // getActivity() must not be null here, so this method and the other loaders only work
        // while the fragment is attached.
        getActivity().runOnUiThread(() -> binding.webView.loadUrl(this.url));
    }

    /**
     * Unlike the activity version, the url is stored, so onReset and onResumeView later reload
     * it.
     */
    @Override
    public void showDialog(Context context, String url, boolean third_party) {
        this.url = url;
        getActivity().runOnUiThread(() -> binding.webView.loadUrl(this.url));
    }

    @Override
    protected void setBinding(@NonNull FragmentBaseWebViewBinding binding) {
        this.binding = binding;
    }

    protected void setUrl(String url){

        // url is stored before the status request because onPrivacyChanged builds its addresses
        // from it.
        this.url = url;
        this.webPresenter.isTrackingOptedIn(this);
    }

    @Override
    public void onPrivacyChanged(MobilePrivacyStatus mobilePrivacyStatus) {
        switch (mobilePrivacyStatus) {

            case OPT_IN:
                // On opt-in the address goes to UrlOpener with this fragment as its
                // ConsentDialogHandler, and url itself is left unchanged.
                String newUrl = String.format("%s%s", url, "&third-party=deny");

                UrlOpener.openUrl(null,
                        newUrl,
                        true, BaseWebFragment.this);
                break;
            case OPT_OUT:
            case UNKNOWN:
                String optedOutUrl = String.format("%s%s%s", url, "&adobe_mc=deny", "&third-party=deny");
                // Storing the opted-out address means later onReset and onResumeView calls keep
                // the deny parameters. For example, "?id=7" is reloaded as
                // "?id=7&adobe_mc=deny&third-party=deny".
                this.url = optedOutUrl;
                getActivity().runOnUiThread(() -> binding.webView.loadUrl(optedOutUrl));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        // Once an address is known, the page is reloaded on every resume, so returning to the
        // fragment resets the page.
        if (this.url != null) {
            getActivity().runOnUiThread(() -> binding.webView.loadUrl(this.url));
        }
    }

    // Wraps the left icon click in the tracer's enter/exit calls.
    private static void handleLeftIconClick(BaseWebFragment fragment, View view) {
        b.g.a.b.a_2.g(view);
        // The second call runs on both paths, and the throwable is rethrown unchanged.
        try {
            fragment.onLeftIconClicked(view);
            b.g.a.b.a_2.h();
        } catch (Throwable e) {
            b.g.a.b.a_2.h();
            throw e;
        }
    }

    // Wraps the right icon click in the tracer's enter/exit calls.
    private static void handleRightIconClick(BaseWebFragment fragment, View view) {
        b.g.a.b.a_2.g(view);
        // The second call runs on both paths, and the throwable is rethrown unchanged.
        try {
            fragment.onRightIconClicked(view);
            b.g.a.b.a_2.h();
        } catch (Throwable e) {
            b.g.a.b.a_2.h();
            throw e;
        }
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.fragment_base_web_view;
    }

    public static class BaseWebViewClient extends WebViewClient {

        @Nullable
        private final FragmentRequestInterceptor requestInterceptor;
        Action pageLoadedCallback;

        /**
         * Private, so only code inside BaseWebFragment can create this client.
         */
        private BaseWebViewClient(@Nullable FragmentRequestInterceptor requestInterceptor, Action pageLoadedCallback) {
            this.requestInterceptor = requestInterceptor;
            this.pageLoadedCallback = pageLoadedCallback;
            final Handler handler = new Handler();
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Action.run declares Exception, so failures are logged instead of being thrown into
            // the WebView.
            try {

                pageLoadedCallback.run();
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            // The page-loaded hook also runs when the renderer process is gone.
            try {
                pageLoadedCallback.run();
            } catch (Exception e) {
                Timber.e(e);
            }
            return super.onRenderProcessGone(view, detail);
        }

        @Override
        public @Nullable
        WebResourceResponse shouldInterceptRequest(
                WebView webView, WebResourceRequest request) {
            if (requestInterceptor != null) {
                // The interceptor is called for each request, and super receives the original
                // request object.
                this.requestInterceptor.interceptRequest(request);
                return super.shouldInterceptRequest(webView, request);
            } else {
                return super.shouldInterceptRequest(webView, request);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {

            // Every navigation URL is logged at debug level before the interceptor decides.
            Timber.d("Debug -- shouldOverrideUrlLoading -- url -- " + request.getUrl().toString());
            // Without an interceptor this returns false, and the WebView loads the URL itself.
            return (requestInterceptor != null) && this.requestInterceptor.shouldOverrideUrl(request.getUrl().toString());
        }

        public interface FragmentRequestInterceptor {
            boolean shouldOverrideUrl(String url);

            WebResourceRequest interceptRequest(WebResourceRequest request);
        }
    }
}
