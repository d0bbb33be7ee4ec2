/*
 * Binds a navigation bar of five NavigationBarTab views inside a ConstraintLayout to the fields of
 * NavigationBarBinding. The public constructor locates the views once, through mapBindings with
 * six slots: the root plus the five tab ids. The private constructor casts them into place, clears
 * the container's tag and queues a first pass. There are no variables or observed fields, so
 * executeBindings only resets the dirty state, and hasPendingBindings only tests whether that
 * reset has happened.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NavigationBarTabsBinding extends NavigationBarBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new android.util.SparseIntArray();
		// The tabs take slots 1 to 5 in order. Changing a slot number here means changing the
		// matching bindings[] index in the private constructor.
		sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.first_button, 1);
		sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.second_button, 2);
		sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.third_button, 3);
		sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.fourth_button, 4);
		sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.fifth_button, 5);
	}
	// dirty flag
	private long mDirtyFlags = -1L;

	public NavigationBarTabsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6,
				sIncludes, sViewsWithIds));
	}

	private NavigationBarTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Order follows NavigationBarBinding's constructor parameters: the fifth tab (slot 5)
		// comes first and the container (slot 0) fourth. All tabs share one type, so a wrong index
		// here is not caught by the cast and would silently swap tabs.
		super(bindingComponent, root, 0,
				(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.custom_views.NavigationBarTab) bindings[5],
				(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.custom_views.NavigationBarTab) bindings[1],
				(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.custom_views.NavigationBarTab) bindings[4],
				(androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
				(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.custom_views.NavigationBarTab) bindings[2],
				(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.custom_views.NavigationBarTab) bindings[3]
		);
		this.tabContainer.setTag(null);
		// Stores this binding as the root's tag so it can be looked up from the view later.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 1 is flag 0, the "rebind everything" bit. requestRebind schedules executeBindings
			// rather than running it at once.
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
			mDirtyFlags = 0;
		}
	}
	/* flag mapping
        flag 0 (0x1L): null
		flag mapping end*/
}
