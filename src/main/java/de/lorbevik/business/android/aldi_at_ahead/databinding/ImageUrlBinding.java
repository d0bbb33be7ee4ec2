/*
 * Binds one image URL to the root ImageView of a layout with no other views. setImageUrl stores
 * the value in the inherited mText, sets dirty bit 1, notifies property 12 and requests a rebind.
 * executeBindings then loads the stored URL through ImageBindings.bindCenterImage whenever bit 1
 * or the full-rebind bit 2 is set.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.binding.ImageBindings;

public class ImageUrlBinding extends BindableTextBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewIdMap;
	
	/**
	 * Starts with all bits set; the constructor's invalidateAll resets it to 2.
	 */
	private long dirtyFlags = -1L;
	@NonNull
	private final ImageView imageView;
	
	static {
		includedLayouts = null;
		viewIdMap = null;
	}
	
	public ImageUrlBinding(@Nullable DataBindingComponent component, @NonNull View root) {
		this(component, root, mapBindings(component, root, 1, includedLayouts, viewIdMap));
	}
	
	public void setImageUrl(@Nullable String imageUrl) {
		this.mText = imageUrl;
		synchronized (this) {
			this.dirtyFlags |= 1L;
		}
		
		this.notifyPropertyChanged(12);
		super.requestRebind();
	}
	
	@Override
	protected void executeBindings() {
		long flags;
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		
		String imageUrl = this.mText;
		// Image url bit (1) or the full-rebind bit (2).
		if ((flags & 3L) != 0L) {
			// For example, flags 1 after setImageUrl gives 1 & 3 = 1, and flags 2 after
			// invalidateAll gives 2 & 3 = 2, so either path binds; a null URL is passed on
			// unchanged.
			ImageBindings.bindCenterImage(this.imageView, imageUrl);
		}
		
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 2L;
		}
		
		super.requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The superclass was given zero observable fields, so there is no field change to handle.
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean handled;
		// Id 12 is the same property id setImageUrl notifies; every other id is rejected.
		if (12 == variableId) {
			this.setImageUrl((String) variable);
			handled = true;
		} else {
			handled = false;
		}
		
		return handled;
	}
	
	private ImageUrlBinding(DataBindingComponent component, View root, Object[] bindings) {
		// The bindings array has a single slot, the root, because there is no id map.
		super(component, root, 0);
		this.imageView = (ImageView) bindings[0];
		this.imageView.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}
}
