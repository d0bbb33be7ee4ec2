/*
 * Groups three nested ViewRowTitleNextBinding rows, storeItem, permissionsItem and languageItem,
 * under one parent binding with no variable of its own. Each row is registered as a contained
 * binding of this one.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainedTripleBinding extends ViewDataBinding {
  /**
   * All three rows share one binding type, so code can treat them alike, unlike the mixed rows of
   * ContainedGroupBinding.
   */
  @NonNull
  public final ViewRowTitleNextBinding storeItem;

  @NonNull
  public final ViewRowTitleNextBinding permissionsItem;

  @NonNull
  public final ViewRowTitleNextBinding languageItem;

  protected ContainedTripleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewRowTitleNextBinding storeItem, ViewRowTitleNextBinding permissionsItem, ViewRowTitleNextBinding languageItem) {
    // The super call must come storeItem; the contained bindings are registered only after their
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.storeItem = storeItem;
    setContainedBinding(this.storeItem);
    this.permissionsItem = permissionsItem;
    setContainedBinding(this.permissionsItem);
    this.languageItem = languageItem;
    setContainedBinding(this.languageItem);
  }
}
