/*
 * Finds the divider row's image and title views in the source view and stores them on the holder,
 * throwing if either is missing or has the wrong type; unbind nulls both references.
 */
package com.melretro.app.product.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.lorbevik.business.android.aldi_at.R;

public class DividerProductBuilder$ViewHolderDivider_ViewBinding implements Unbinder {
  private DividerProductBuilder.ViewHolderDivider target;

  public DividerProductBuilder$ViewHolderDivider_ViewBinding(DividerProductBuilder.ViewHolderDivider target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_divider_product, "field 'imageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_divider_product, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    DividerProductBuilder.ViewHolderDivider target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw IllegalStateException instead
    // of running again.
    this.target = null;

    target.imageView = null;
    target.title = null;
  }
}
