/*
 * Assigns the separator row's title and subtitle TextViews from the source view to the holder,
 * throwing if either is missing or has another type. unbind sets target to null before clearing
 * both fields, so a second call throws IllegalStateException.
 */
package com.melretro.app.product.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.lorbevik.business.android.aldi_at.R;

public class SectionBuilder$ViewHolderSection_ViewBinding implements Unbinder {
  private SectionBuilder.ViewHolderSection target;

  public SectionBuilder$ViewHolderSection_ViewBinding(SectionBuilder.ViewHolderSection target, View source) {
    this.target = target;

    target.subtitle = Utils.findRequiredViewAsType(source, R.id.txt_product_list_separator_subtitle, "field 'subtitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_product_list_separator_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SectionBuilder.ViewHolderSection target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subtitle = null;
    target.title = null;
  }
}
