/*
 * Assigns ShareTermsActivity's seven bound fields from a source view and sets them to null in
 * unbind. Plain views use findRequiredView. The three TextViews and the WebView use
 * findRequiredViewAsType, which also checks the view's class. So a missing id or a widget of the
 * wrong type fails here, not at first use.
 */
package com.melretro.app.sharing;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.lorbevik.business.android.aldi_at.R;

public class ShareTermsActivity_ViewBinding implements Unbinder {
  private ShareTermsActivity target;

  public ShareTermsActivity_ViewBinding(ShareTermsActivity target, View source) {
    this.target = target;

    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.spaceBottom = Utils.findRequiredView(source, R.id.space_bottom, "field 'spaceBottom'");
    target.termsAccept = Utils.findRequiredViewAsType(source, R.id.terms_accept, "field 'termsAccept'", TextView.class);
    target.termsDecline = Utils.findRequiredViewAsType(source, R.id.terms_decline, "field 'termsDecline'", TextView.class);
    target.termsInformation = Utils.findRequiredViewAsType(source, R.id.terms_information, "field 'termsInformation'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ShareTermsActivity target = this.target;
    // Unbinding twice throws. The target reference is dropped before the fields are cleared, so
    // afterwards the binder holds no reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorView = null;
    target.loadingView = null;
    target.spaceBottom = null;
    target.termsAccept = null;
    target.termsDecline = null;
    target.termsInformation = null;
    target.webView = null;
  }
}
