/*
 * Shows a full-screen web page whose URL comes from the launch intent, with the toolbar hidden and
 * a loader covering the content until the web view client calls back into onPageFailed.
 * createIntent writes the URL extra that onCreate reads back. Leaving the screen, by back press or
 * by the activity stopping, closes every activity in the task and ends the process.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.webviews.maintenance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.WebViewBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.webview.BaseWebActivity;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;

public class MaintenanceWebViewActivity extends AppCompatActivity {

  /**
   * createIntent and onCreate must both use this one key for the URL to arrive.
   */
  private static final String MAINTENANCE_URL_EXTRA = "maintenanceUrl";
  private WebViewBinding binding;

  public static Intent createIntent(@NonNull Context context, @Nullable String maintenanceUrl) {
    Intent intent = new Intent(context, MaintenanceWebViewActivity.class);
    intent.putExtra(MAINTENANCE_URL_EXTRA, maintenanceUrl);
    return intent;
  }

  private void onPageFailed() {
    ViewAnimations.hideLoader(binding.webContainer, binding.loader);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    finishAffinity();
    System.exit(0);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);

    // Only the second callback is supplied, and it hides the loader through onPageFailed.
    binding.webView.setWebViewClient(
        new BaseWebActivity.ActivityWebViewClient(null, this::onPageFailed));
    binding.webView.getSettings().setJavaScriptEnabled(true);
    binding.webView.getSettings().setDomStorageEnabled(true);
    binding.toolbar.setVisibility(View.GONE);

    // The loader stays up until the web view client's page-loaded callback, onPageFailed here,
    // runs after the page finishes or its renderer is gone.
    ViewAnimations.showLoader(binding.webContainer, binding.loader);

    // onCreate already runs on the UI thread, so runOnUiThread executes the load at once instead
    // of posting it.
    runOnUiThread(() -> binding.webView.loadUrl(getIntent().getStringExtra(MAINTENANCE_URL_EXTRA)));
  }

  @Override
  protected void onStop() {
    super.onStop();
    // onStop also fires when the app merely goes to the background, so this screen never survives
    // being left in any way.
    finishAffinity();
    System.exit(0);
  }
}
