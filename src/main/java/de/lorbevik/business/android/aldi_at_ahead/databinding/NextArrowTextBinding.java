/*
 * Binds a row holding a label TextView and a next-arrow image to one String variable, hint, which
 * is shown as the label's text. setHint, or setVariable with id 122, stores the value, marks bit
 * 0x1 dirty and requests a rebind. executeBindings later copies and clears the flags under the
 * lock. It writes the hint into the label when the hint bit or the full-invalidate bit is set.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NextArrowTextBinding extends ViewRowTitleNextBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new android.util.SparseIntArray();
		// Only the arrow is listed by id (slot 2); the container (slot 0) and the label (slot 1)
		// are located by mapBindings without an id entry.
		sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.next_arrow, 2);
	}
	// dirty flag
	private long mDirtyFlags = -1L;

	public NextArrowTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3,
				sIncludes, sViewsWithIds));
	}

	private NextArrowTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,

				(androidx.appcompat.widget.AppCompatImageView) bindings[2],
				(androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
				(android.widget.TextView) bindings[1]
		);
		this.linkContainer.setTag(null);
		this.label.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 2 is bit 0x2, "rebind everything". It is kept apart from the hint bit 0x1, and a
			// full invalidate still rewrites the label.
			mDirtyFlags = 2;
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
		boolean variableSet = true;
		if (122 == variableId) {
			// A value that is not a String throws ClassCastException here. Any id other than 122
			// returns false, so the caller knows the variable was not taken.
			setHint((String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setHint(@Nullable String Hint) {
		this.mHint = Hint;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(122);
		super.requestRebind();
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
		long dirtyFlags = 0;
		synchronized (this) {
			// Reading and clearing happen in one synchronized block. A setHint that runs during
			// this pass therefore re-marks 0x1 and causes another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String hint = mHint;
		// 0x3 covers both bits. After construction the flags are 0x2, so the label is set to null
		// if no hint exists yet. After setHint("Go") the flags are 0x1 and the label shows Go.
		if ((dirtyFlags & 0x3L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, hint);
		}
	}

	/* flag mapping
        flag 0 (0x1L): hint
		flag 1 (0x2L): null
		flag mapping end*/
}
