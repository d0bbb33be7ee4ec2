/*
 * Binds a layout holding a single plain View at slot 0, with no variables, observable fields or
 * bound values. Its only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewOnlyBinding extends PlainBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewIdMap;
	
	/**
	 * Starts with all bits set; the constructor's invalidateAll sets it to 1.
	 */
	private long dirtyFlags = -1L;
	@NonNull
	private final View view;
	
	static {
		includedLayouts = null;
		viewIdMap = null;
	}
	
	public ViewOnlyBinding(@Nullable DataBindingComponent component, @NonNull View root) {
		this(component, root, mapBindings(component, root, 1, includedLayouts, viewIdMap));
	}
	
	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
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
			this.dirtyFlags = 1L;
		}
		
		super.requestRebind();
	}
	
	private ViewOnlyBinding(DataBindingComponent component, View root, Object[] bindings) {
		super(component, root, 0);
		// The lone slot is the root itself, found without an id map; its tag is cleared once the
		// view is held.
		this.view = (View) bindings[0];
		this.view.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Reports any variable id as handled, although nothing is stored.
		return true;
	}
}
