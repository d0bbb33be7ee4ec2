/*
 * Assigns and clears the three view fields of StoreLoadingViewManager. The constructor finds the
 * text, the overlay and the progress bar by id in the source view, and checks the types of the
 * text and the bar.
 */
package com.melretro.app.storefinder.clean.presentation;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.lorbevik.business.android.aldi_at.R;

public class StoreLoadingViewManager_ViewBinding implements Unbinder {
  private StoreLoadingViewManager target;

  public StoreLoadingViewManager_ViewBinding(StoreLoadingViewManager target, View source) {
    this.target = target;

    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loadingText'", TextView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_spinner_progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StoreLoadingViewManager target = this.target;
    // Target is set to null before the fields, so a repeated unbind throws here rather than
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingText = null;
    target.loadingView = null;
    target.progressBar = null;
  }
}
