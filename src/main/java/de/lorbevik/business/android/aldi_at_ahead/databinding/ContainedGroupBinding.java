/*
 * Ties a layout built from six nested row bindings to one NameHolder model. The constructor stores
 * each nested binding in its field and registers it as contained with this binding. setModel is
 * abstract, so a concrete subclass decides how the NameHolder kept in mModel reaches the layout.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.content.holder.NameHolder;

/**
 * Groups six nested bindings. second is an ImageTwoTextBinding while the rest are
 * ViewRowTitleNextBinding, so code treating all six alike must handle second separately.
 */
public abstract class ContainedGroupBinding extends ViewDataBinding {
  @NonNull
  public final ViewRowTitleNextBinding first;

  @NonNull
  public final ImageTwoTextBinding second;

  @NonNull
  public final ViewRowTitleNextBinding third;

  @NonNull
  public final ViewRowTitleNextBinding fourth;

  @NonNull
  public final ViewRowTitleNextBinding fifth;

  @NonNull
  public final ViewRowTitleNextBinding sixth;

  @Bindable
  protected NameHolder mModel;

  protected ContainedGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewRowTitleNextBinding first, ImageTwoTextBinding second, ViewRowTitleNextBinding third,
      ViewRowTitleNextBinding fourth, ViewRowTitleNextBinding fifth, ViewRowTitleNextBinding sixth) {
    // Each setContainedBinding call comes right after its field assignment, so it registers the
    // stored nested binding, and a rebind that child requests is routed through this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.first = first;
    setContainedBinding(this.first);
    this.second = second;
    setContainedBinding(this.second);
    this.third = third;
    setContainedBinding(this.third);
    this.fourth = fourth;
    setContainedBinding(this.fourth);
    this.fifth = fifth;
    setContainedBinding(this.fifth);
    this.sixth = sixth;
    setContainedBinding(this.sixth);
  }

  public abstract void setModel(@Nullable NameHolder model);
}
