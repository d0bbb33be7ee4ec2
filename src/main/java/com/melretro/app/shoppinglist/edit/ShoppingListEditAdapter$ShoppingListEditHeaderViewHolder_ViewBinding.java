/*
 * Connects a section header view holder to the views in its layout and later lets them go. The
 * constructor looks up four required views by id and stores them in the holder's fields. unbind
 * clears those fields and may run only once per binding.
 */
package com.melretro.app.shoppinglist.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.lorbevik.business.android.aldi_at.R;

public class ShoppingListEditAdapter$ShoppingListEditHeaderViewHolder_ViewBinding implements Unbinder {
  private ShoppingListEditAdapter.ShoppingListEditHeaderViewHolder target;

  public ShoppingListEditAdapter$ShoppingListEditHeaderViewHolder_ViewBinding(ShoppingListEditAdapter.ShoppingListEditHeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the header layout must contain all four views.
    target.arrowCollapsed = Utils.findRequiredViewAsType(source, R.id.section_arrow_collapsed, "field 'arrowCollapsed'", ImageView.class);
    target.arrowExpanded = Utils.findRequiredViewAsType(source, R.id.section_arrow_expanded, "field 'arrowExpanded'", ImageView.class);
    target.groupCheckBox = Utils.findRequiredViewAsType(source, R.id.img_group_checked, "field 'groupCheckBox'", AppCompatCheckBox.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_section_header, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingListEditAdapter.ShoppingListEditHeaderViewHolder target = this.target;
    // A second call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrowCollapsed = null;
    target.arrowExpanded = null;
    target.groupCheckBox = null;
    target.title = null;
  }
}
