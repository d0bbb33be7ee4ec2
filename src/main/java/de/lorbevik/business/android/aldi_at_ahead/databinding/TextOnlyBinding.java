/*
 * Binds a ConstraintLayout holding one text view to a single String variable, message. setMessage,
 * or setVariable with id 55, stores the text, marks bit 0x1 and requests a rebind. executeBindings
 * copies and clears the flags under the lock. It writes the message into the text view when that
 * bit or the full-invalidate bit 0x2 is set.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TextOnlyBinding extends MessageTextBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		// No view is listed by id: the root (slot 0) and the text view (slot 1) are both located
		// by mapBindings from a two-slot array.
		sViewsWithIds = null;
	}
	/**
	 * The root is held here because the superclass receives only the text view.
	 */
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	// dirty flag
	private long mDirtyFlags = -1L;

	public TextOnlyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2,
				sIncludes, sViewsWithIds));
	}

	private TextOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,

				(androidx.appcompat.widget.AppCompatTextView) bindings[1]
		);
		this.textView.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 2 is bit 0x2, "rebind everything", kept apart from the message bit 0x1.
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
		if (55 == variableId) {
			// A non-String value throws ClassCastException. Any id other than 55 returns false and
			// leaves the message unchanged.
			setMessage((String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setMessage(@Nullable String Message) {
		this.mMessage = Message;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(55);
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
			// Copying and clearing together under the lock means a setMessage during this pass
			// re-marks 0x1 and causes another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String message = mMessage;
		// 0x3 covers message and full invalidate. After construction the flags are 0x2, so the
		// view gets the current message, or null if none was set. After setMessage("Hi") the flags
		// are 0x1 and the view shows Hi.
		if ((dirtyFlags & 0x3L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, message);
		}
	}
	/* flag mapping
        flag 0 (0x1L): message
		flag 1 (0x2L): null
		flag mapping end*/
}
