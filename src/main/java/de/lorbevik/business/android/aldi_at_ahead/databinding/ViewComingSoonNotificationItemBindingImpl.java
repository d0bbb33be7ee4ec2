/*
 * Binds a layout whose only view, a ComingSoonCard at slot 0, is handed to the superclass. It has
 * no variables and no observable fields, so a binding pass only clears the dirty flag.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.cards.ComingSoonCard;

public class ViewComingSoonNotificationItemBindingImpl extends ViewComingSoonNotificationItemBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewIdMap;
	
	/**
	 * Starts with all bits set; the constructor's invalidateAll sets it to 1, which keeps
	 * hasPendingBindings true until the first pass.
	 */
	private long dirtyFlags = -1L;
	
	static {
		includedLayouts = null;
		viewIdMap = null;
	}
	
	public ViewComingSoonNotificationItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
		this(component, root, mapBindings(component, root, 1, includedLayouts, viewIdMap));
	}
	
	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Nothing is bound, so clearing the flag is the whole pass.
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
	
	private ViewComingSoonNotificationItemBindingImpl(DataBindingComponent component,
	                               View root,
	                               Object[] bindings) {
		// One slot, no id map and zero observable fields.
		super(component, root, 0, (ComingSoonCard) bindings[0]);
		this.comingSoonCard.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Reports every variable id as handled without storing the value.
		return true;
	}
}
