/*
 * Butter Knife binding for SearchBuilder.ViewHolder. The constructor finds the txt_name TextView
 * in the item view and stores it on the holder, and unbind clears that field again.
 */
package com.melretro.app.storefinder.clean.presentation.search.result;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.lorbevik.business.android.aldi_at.R;

public class SearchBuilder$ViewHolder_ViewBinding implements Unbinder {
  private SearchBuilder.ViewHolder target;

  public SearchBuilder$ViewHolder_ViewBinding(SearchBuilder.ViewHolder target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchBuilder.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
