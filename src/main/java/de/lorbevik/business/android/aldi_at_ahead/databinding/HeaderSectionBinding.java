/*
 * Binds the header-section layout: the root container, two guidelines, two text views and a link
 * view are found in the inflated tree and handed to LinkTextBinding. No variables or observed
 * fields exist, so a rebind only clears the dirty state. The public constructor collects the views
 * into a six-slot array, the private one casts them into the superclass fields, and invalidateAll
 * then queues the first pass.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HeaderSectionBinding extends LinkTextBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		// Each view id gets a slot in the bindings array; slot 0 is left for the root container.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.start_guideline, 1);
		sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.end_guideline, 2);
		sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.header, 3);
		sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.subHeader, 4);
		sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.loadMoreTextView, 5);
	}
	// dirty flag
	private long mDirtyFlags = -1L;

	public HeaderSectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6,
				sIncludes, sViewsWithIds));
	}

	private HeaderSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass constructor's parameter order, not slot order: slot 2
		// (end guideline) comes before slot 1 (start guideline). The 0 means no observed fields.
		super(bindingComponent, root, 0,
				(androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
				(androidx.constraintlayout.widget.Guideline) bindings[2],
				(android.widget.TextView) bindings[3],
				(de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink) bindings[5],
				(androidx.constraintlayout.widget.Guideline) bindings[1],
				(android.widget.TextView) bindings[4]
		);
		this.container.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns true for every id and stores nothing.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			default:
				return false;
		}
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Nothing is written to views; clearing the flags is what makes hasPendingBindings
			// return false.
			mDirtyFlags = 0;
		}
	}
	/* flag mapping
        flag 0 (0x1L): null
		flag mapping end*/
}
