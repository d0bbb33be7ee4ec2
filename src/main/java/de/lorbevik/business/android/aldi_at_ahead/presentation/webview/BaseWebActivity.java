/*
 * Base screen that shows one web page in a WebView under a toolbar and answers the page's file
 * upload requests. A subclass calls setUrl, which stores the address and asks webPresenter for the
 * tracking status, with this activity as the listener. onPrivacyChanged then either hands the
 * address to UrlOpener or loads it with deny parameters appended. Uploads share three fields:
 * onShowFileChooser stores the page's callback, launchFileChooser requests permissions or starts
 * the chooser, and the permission or activity result later answers and clears that callback.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.webview;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.adobe.marketing.mobile.MobilePrivacyStatus;


import io.reactivex.functions.Action;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.analytics.AdobeTracker;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseDaggerActivity;
import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentDialogHandler;
import de.lorbevik.business.android.aldi_at_ahead.consent.PrivacyStatusListener;
import de.lorbevik.business.android.aldi_at_ahead.databinding.WebViewBinding;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.utils.UrlOpener;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import timber.log.Timber;

public abstract class BaseWebActivity<P extends BasePresenter> extends BaseDaggerActivity<P> implements PrivacyStatusListener, ConsentDialogHandler {

    /**
     * Set in onCreate by setContentView. Every setup method and loader below dereferences it, so
     * none of them may run earlier.
     */
    protected WebViewBinding binding;
    /**
     * The address given to setUrl, without consent parameters. onReset reloads this value and
     * onPrivacyChanged appends to it.
     */
    private String url;

    /**
     * Package-private so BaseWebActivityMembersInjector.injectPresenter can assign it. It must be
     * set before setUrl runs, because setUrl calls it.
     */
    @Inject
    AdobeTracker webPresenter;
    /**
     * The page's pending upload callback. It is answered once, with null or the chosen Uris, and
     * then cleared so that it is not answered twice.
     */
    private ValueCallback<Uri[]> fileCallback;
    private WebChromeClient.FileChooserParams fileChooserParams;
    /**
     * MediaStore entry created before the chooser opens. It becomes the upload result when a
     * camera app returns no data Uri.
     */
    private Uri cameraImageUri;

    private void setupWebView() {
        // This setting is static and applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(false);

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {

                // A request that is still pending is answered with null before the new callback
                // replaces it. Returning true tells the WebView that the app will answer the new
                // one.
                if (BaseWebActivity.this.fileCallback != null) {
                    BaseWebActivity.this.fileCallback.onReceiveValue(null);
                }

                BaseWebActivity.this.fileCallback = filePathCallback;
                launchFileChooser(fileChooserParams);

                return true;
            }
        });
        binding.webView.setWebViewClient(new ActivityWebViewClient(createRequestInterceptor(), this::onPageLoaded));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.toolbar.setViewModel(createViewModel());
    }

    protected abstract @NonNull ButtonViewModel createViewModel();

    /**
     * With the default null, ActivityWebViewClient lets every URL load in the WebView and passes
     * requests on unchanged.
     */
    protected @Nullable ActivityWebViewClient.ActivityRequestInterceptor createRequestInterceptor() {
        return null;
    }

    protected void onPageLoaded() {
    }

    private void onLeftIconClicked(final View view) {
        onLeftIconAction();
    }

    /**
     * opens a file chooser dialog
     */
    private final void launchFileChooser(WebChromeClient.FileChooserParams fileChooserParams) {
        this.fileChooserParams = fileChooserParams;
        // Both the storage-write and the camera permission must already be granted. Otherwise both
        // are requested, and this method is re-entered from onRequestPermissionsResult.
        if (
                (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                        (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
        ) {
            // The image title is the prefix plus the current time formatted as yyyyMMdd_HHmmss in
            // the default locale.
            String file_name = "Warranty_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, file_name);
            // The image row is inserted before any capture so its Uri can be handed to camera apps
            // as EXTRA_OUTPUT and returned later if no data Uri comes back.
            this.cameraImageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            List<Intent> intentList = new ArrayList<>();
            Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // One intent is built for each activity that handles ACTION_IMAGE_CAPTURE. It starts
            // from the page's own chooser intent, is pinned to that activity and is switched to
            // the capture action. With no camera app, the list holds only the any-file intent.
            for (ResolveInfo resolveInfo : getPackageManager().queryIntentActivities(takePhotoIntent, 0)) {
                String packageName = resolveInfo.activityInfo.packageName;
                Intent intent = fileChooserParams.createIntent();
                intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
                intent.setPackage(packageName);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, this.cameraImageUri);
                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                intentList.add(intent);
            }

            // The gallery pick is the chooser's main target, and the camera and any-file intents
            // are offered beside it through EXTRA_INITIAL_INTENTS.
            Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

            Intent fileIntent = new Intent();
            fileIntent.setType("*/*");
            fileIntent.setAction(Intent.ACTION_GET_CONTENT);
            intentList.add(fileIntent);

            Intent chooserIntent = Intent.createChooser(galleryIntent, "");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[intentList.size()]));

            startActivityForResult(chooserIntent, 20008);
        } else {
            String[] permissions = new String[2];
            permissions[0] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            permissions[1] = Manifest.permission.CAMERA;
            ActivityCompat.requestPermissions(this, permissions, 30);
        }
    }

    private void setupLeftIconListener() {

        binding.toolbar.setOnClickListenerLeftIcon(view -> {
            handleLeftIconClick(this, view);
        });
    }

    protected void onLeftIconAction() {
    }

    @Override
    public void onReset() {
        // Reloads the stored base address, without any parameters that onPrivacyChanged appended.
        runOnUiThread(() -> binding.webView.loadUrl(this.url));
    }

    @Override
    public void showDialog(Context context, String url, boolean third_party) {
        // The context and third_party flag are not used, and url is loaded without being stored.
        runOnUiThread(() -> binding.webView.loadUrl(url));
    }

    @Override
    public void onPrivacyChanged(MobilePrivacyStatus mobilePrivacyStatus) {
        // Both suffixes start with '&', so they only extend an existing query. For example, an
        // opted-out "...?id=7" becomes "...?id=7&adobe_mc=deny&third-party=deny".
        switch (mobilePrivacyStatus) {

            case OPT_IN:
                // On opt-in the address is not loaded here. It goes to UrlOpener with the flag
                // true and this activity as its ConsentDialogHandler.
                String newUrl = String.format("%s%s", url, "&third-party=deny");
                UrlOpener.openUrl(null,
                        newUrl,
                        true, BaseWebActivity.this);
                break;
            case OPT_OUT:
            case UNKNOWN:
                String optedOutUrl = String.format("%s%s%s", url, "&adobe_mc=deny", "&third-party=deny");
                // A WebView must be driven from the UI thread, so the load is posted there.
                runOnUiThread(() -> binding.webView.loadUrl(optedOutUrl));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only chooser results with code 20008 are handled here. The result is the data string Uri
        // when present, cameraImageUri when there is none, and null on cancel.
        if (requestCode == 20008 && this.fileCallback != null) {
            Uri[] result = null;

            if (resultCode == Activity.RESULT_OK) {

                if (data != null && data.getDataString() != null) {
                    result = new Uri[]{Uri.parse(data.getDataString())};
                } else {
                    result = new Uri[]{cameraImageUri};
                }
            }

            // Clearing the field after the answer lets the next onShowFileChooser start fresh, and
            // the return keeps these results from reaching super.
            fileCallback.onReceiveValue(result);
            this.fileCallback = null;
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBackPressed() {
        // Back steps through the page's history first and leaves the activity only when there is
        // no history.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must exist before the three setup calls below, which all use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        setupWebView();
        clearWebData();
        setupLeftIconListener();
        setStatusBarStyle(R.color.midBlue);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // CookieManager is a process-wide singleton, so this removes cookies for every WebView in
        // the app, not only for this screen's.
        clearWebData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 30) {
            // The chooser is relaunched only when both grants are present; otherwise the pending
            // callback is answered with null.
            if (grantResults.length > 1 && (grantResults[0] == PackageManager.PERMISSION_GRANTED) && (grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                // The stored params are reused, and the permission check inside runs again before
                // the chooser opens.
                launchFileChooser(fileChooserParams);
            } else if (this.fileCallback != null) {
                this.fileCallback.onReceiveValue(null);
                this.fileCallback = null;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    protected void setUrl(String url) {
        // The address is stored before the status request because onPrivacyChanged builds its URLs
        // from it.
        this.url = url;
        this.webPresenter.isTrackingOptedIn(this);
    }

    protected void clearWebData() {
        binding.webView.clearHistory();
        binding.webView.clearFormData();
        binding.webView.clearCache(true);
        // With null callbacks the removals do not report back. flush then writes the cookie store
        // to storage.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().removeSessionCookies(null);
        CookieManager.getInstance().flush();
    }

    // Wraps the left icon click in the tracer's enter/exit calls.
    private static void handleLeftIconClick(BaseWebActivity<?> activity, View view) {
        b.g.a.b.a_2.g(view);
        // The second call runs on both the normal and the throwing path, and the original
        // throwable is rethrown.
        try {
            activity.onLeftIconClicked(view);
            b.g.a.b.a_2.h();
        } catch (Throwable e) {
            b.g.a.b.a_2.h();
            throw e;
        }
    }

    public static class ActivityWebViewClient extends WebViewClient {

        @Nullable
        private final ActivityRequestInterceptor requestInterceptor;
        /**
         * Action.run declares Exception, so each call below catches and logs it instead of letting
         * it reach the WebView.
         */
        Action pageLoadedCallback;

        public ActivityWebViewClient(@Nullable ActivityRequestInterceptor requestInterceptor,
                Action pageLoadedCallback) {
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
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            try {
                // The page-loaded hook also runs when the renderer process is gone, and the result
                // of super is returned unchanged.
                pageLoadedCallback.run();
            } catch (Exception e) {
                Timber.e(e);
            }
            return super.onRenderProcessGone(view, detail);
        }

        @Override
        public @Nullable WebResourceResponse shouldInterceptRequest(WebView webView,
                WebResourceRequest request) {
            if (requestInterceptor != null) {
                // super receives the request that the interceptor returns, not the original.
                request = requestInterceptor.interceptRequest(request);
                return super.shouldInterceptRequest(webView, request);
            } else {
                return super.shouldInterceptRequest(webView, request);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            // Returning true stops the WebView from loading the URL. Without an interceptor, every
            // URL loads in place.
            return requestInterceptor != null && requestInterceptor.shouldOverrideUrl(request.getUrl().toString());
        }

        public interface ActivityRequestInterceptor {
            boolean shouldOverrideUrl(String url);

            WebResourceRequest interceptRequest(WebResourceRequest request);
        }
    }
}
