/*
 * Looks up the annotation row's title TextView in the source view and stores it on the holder,
 * throwing if it is missing or has another type; unbind clears that field and throws on a second
 * call.
 */
package com.melretro.app.product.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.lorbevik.business.android.aldi_at.R;

public class AnnotationBuilder$ViewHolderAnnotation_ViewBinding implements Unbinder {
  private AnnotationBuilder.ViewHolderAnnotation target;

  public AnnotationBuilder$ViewHolderAnnotation_ViewBinding(AnnotationBuilder.ViewHolderAnnotation target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.txt_annotation, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    AnnotationBuilder.ViewHolderAnnotation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
