/*
 * Binds the store locator screen, whose layout places five included child layouts inside a
 * coordinator and passes them to the SortFilterBinding superclass. This class keeps two strings:
 * setCaption (bit 64) labels the sort-filter bar, and setSubtitle (bit 128) becomes the label of
 * containedSort. Bit 256 means a full rebind. Six observable local fields, ids 0 to 5, each set
 * one of bits 1 to 32 when they report field id 0. Those bits bind nothing here but make
 * hasPendingBindings true, so a pass runs. Each pass, pending check, invalidation and lifecycle
 * owner change also reaches the five contained bindings.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.StoreRefreshButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.sort_filter_bar.SortFilterBar;
import de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel;

public class StoreLocatorBinding extends SortFilterBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewIdMap;
	
	/**
	 * Starts with all bits set; the constructor's invalidateAll replaces it with 256.
	 */
	private long dirtyFlags = -1L;
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	
	static {
		// Twelve slots in total; the five includes at slots 3 to 7 become binding objects rather
		// than plain views.
		includedLayouts = new ViewDataBinding.IncludedLayouts(12);
		IncludedLayouts layouts = includedLayouts;
		// The included layouts 3-7 are placed inside the coordinator (index 1).
		layouts.setIncludes(1, new String[]{"view_stores_map", "view_stores_list", "view_no_stores_found", "view_store_details", "view_closed_store_details"}, new int[]{3, 4, 5, 6, 7}, new int[]{R.layout.view_stores_map, R.layout.view_stores_list, R.layout.view_no_stores_found, R.layout.view_store_details, R.layout.view_closed_store_details});
		// Slots 8 to 11 are found by id; slots 0 to 2 are found by tag, and slots 3 to 7 are the
		// includes.
		SparseIntArray ids = new SparseIntArray();
		viewIdMap = ids;
		ids.put(R.id.refresh_location, 8);
		viewIdMap.put(R.id.stock_check_info_container, 9);
		viewIdMap.put(R.id.stock_check_info, 10);
		viewIdMap.put(R.id.message_container, 11);
	}
	
	public StoreLocatorBinding(@Nullable DataBindingComponent component, @NonNull View root) {
		// Allocates slots 0 to 11, matching the casts in the private constructor.
		this(component, root, mapBindings(component, root, 12, includedLayouts, viewIdMap));
	}
	
	/**
	 * Handles local field 5; field id 0 sets bit 32 and returns true, any other id returns false.
	 */
	private boolean onClosedDetailsChanged(SecondaryLayoutBinding binding, int fieldId) {
		boolean changed;
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 32L;
			}
			
			changed = true;
		} else {
			changed = false;
		}
		
		return changed;
	}
	
	/**
	 * Handles local field 1; field id 0 sets bit 2.
	 */
	private boolean onStoreListChanged(BannerViewModel model, int fieldId) {
		boolean changed;
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 2L;
			}
			
			changed = true;
		} else {
			changed = false;
		}
		
		return changed;
	}
	
	/**
	 * Handles local field 2; field id 0 sets bit 4.
	 */
	private boolean onNoStoresChanged(ConstraintTwoTextBinding binding, int fieldId) {
		boolean changed;
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 4L;
			}
			
			changed = true;
		} else {
			changed = false;
		}
		
		return changed;
	}
	
	/**
	 * Handles local field 0; field id 0 sets bit 1.
	 */
	private boolean onStoreDetailsChanged(ProductDetailBinding binding, int fieldId) {
		boolean changed;
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 1L;
			}
			
			changed = true;
		} else {
			changed = false;
		}
		
		return changed;
	}
	
	/**
	 * Handles local field 3; field id 0 sets bit 8.
	 */
	private boolean onStoresListChanged(ListContentBinding binding, int fieldId) {
		boolean changed;
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 8L;
			}
			
			changed = true;
		} else {
			changed = false;
		}
		
		return changed;
	}
	
	/**
	 * Handles local field 4; field id 0 sets bit 16.
	 */
	private boolean onStoresMapChanged(MapFragmentBinding binding, int fieldId) {
		boolean changed;
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 16L;
			}
			
			changed = true;
		} else {
			changed = false;
		}
		
		return changed;
	}
	
	@Override
	public void setSubtitle(@Nullable String subtitle) {
		// Only stored here; executeBindings pushes it into containedSort on the next pass.
		this.mSubtitle = subtitle;
		synchronized (this) {
			this.dirtyFlags |= 128L;
		}
		
		this.notifyPropertyChanged(27);
		super.requestRebind();
	}
	
	@Override
	public void setCaption(@Nullable String caption) {
		// Bit 64 selects the sort-filter bar text.
		this.mCaption = caption;
		synchronized (this) {
			this.dirtyFlags |= 64L;
		}
		
		this.notifyPropertyChanged(37);
		super.requestRebind();
	}
	
	@Override
	protected void executeBindings() {
		long flags;
		synchronized (this) {
			// Snapshot and clear under the lock, so bits set during this pass stay for the next
			// one.
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		
		String caption = this.mCaption;
		String subtitle = this.mSubtitle;
		// Subtitle bit (128) or the full-rebind bit (256).
		boolean subtitleChanged;
		if ((384L & flags) != 0L) {
			subtitleChanged = true;
		} else {
			subtitleChanged = false;
		}
		
		// Caption bit (64) or the full-rebind bit (256).
		boolean captionChanged;
		if ((320L & flags) != 0L) {
			captionChanged = true;
		} else {
			captionChanged = false;
		}
		
		// For example, flags 64 from setCaption gives 320 & 64 = 64 and 384 & 64 = 0, so only the
		// bar text updates; flags 16 from the map binding updates neither.
		if (captionChanged) {
			ButtonBindings.bindSortFilterBarText(this.sortFilterBar, caption);
		}
		
		if (subtitleChanged) {
			// Runs before the child bindings are executed below, so whatever setLabel changes on
			// containedSort can be applied in this same pass.
			this.containedSort.setLabel(subtitle);
		}
		
		// Child bindings run on every pass whatever the flags, including passes caused only by
		// bits 1 to 32.
		ViewDataBinding.executeBindingsOn(this.containedNav);
		ViewDataBinding.executeBindingsOn(this.containedInfo);
		ViewDataBinding.executeBindingsOn(this.containedStore);
		ViewDataBinding.executeBindingsOn(this.containedSort);
		ViewDataBinding.executeBindingsOn(this.header);
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		
		boolean pending;
		// Stops at the first child with pending work; the order of the checks does not change the
		// result.
		if (!this.containedNav.hasPendingBindings()) {
			if (!this.containedInfo.hasPendingBindings()) {
				if (!this.containedStore.hasPendingBindings()) {
					if (!this.containedSort.hasPendingBindings()) {
						if (!this.header.hasPendingBindings()) {
							pending = false;
						} else {
							pending = true;
						}
					} else {
						pending = true;
					}
				} else {
					pending = true;
				}
			} else {
				pending = true;
			}
		} else {
			pending = true;
		}
		
		return pending;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only the full bit 256 is set; bits 1 to 32 are dropped because no binding here reads
			// them.
			this.dirtyFlags = 256L;
		}
		
		// Each child is invalidated too, so a full rebind reaches every included layout before
		// this binding requests its own pass.
		this.containedNav.invalidateAll();
		this.containedInfo.invalidateAll();
		this.containedStore.invalidateAll();
		this.containedSort.invalidateAll();
		this.header.invalidateAll();
		super.requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed;
		// Dispatches local field ids 0 to 5 to the handler that casts the object to the matching
		// type; any other id reports no change.
		if (localFieldId != 0) {
			if (localFieldId != 1) {
				if (localFieldId != 2) {
					if (localFieldId != 3) {
						if (localFieldId != 4) {
							if (localFieldId != 5) {
								changed = false;
							} else {
								changed = this.onClosedDetailsChanged((SecondaryLayoutBinding) object, fieldId);
							}
						} else {
							changed = this.onStoresMapChanged((MapFragmentBinding) object, fieldId);
						}
					} else {
						changed = this.onStoresListChanged((ListContentBinding) object, fieldId);
					}
				} else {
					changed = this.onNoStoresChanged((ConstraintTwoTextBinding) object, fieldId);
				}
			} else {
				changed = this.onStoreListChanged((BannerViewModel) object, fieldId);
			}
		} else {
			changed = this.onStoreDetailsChanged((ProductDetailBinding) object, fieldId);
		}
		
		return changed;
	}
	
	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
		// Forwarded to every contained binding, so they all use the same owner as this one.
		super.setLifecycleOwner(owner);
		this.containedNav.setLifecycleOwner(owner);
		this.containedInfo.setLifecycleOwner(owner);
		this.containedStore.setLifecycleOwner(owner);
		this.containedSort.setLifecycleOwner(owner);
		this.header.setLifecycleOwner(owner);
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean handled;
		// Ids 32, 37 and 27 are handled and report true, with 32 going to setStoreList; any other
		// id returns false.
		if (32 == variableId) {
			this.setStoreList((BannerViewModel) variable);
		} else if (37 == variableId) {
			this.setCaption((String) variable);
		} else if (27 == variableId) {
			this.setSubtitle((String) variable);
		} else {
			handled = false;
			return handled;
		}
		
		handled = true;
		return handled;
	}
	
	private StoreLocatorBinding(DataBindingComponent component, View root, Object[] bindings) {
		// The 6 is the count of observable local fields, ids 0 to 5, that onFieldChange
		// dispatches.
		super(component, root, 6, (SecondaryLayoutBinding) bindings[7], (CoordinatorLayout) bindings[1], (SortFilterBar) bindings[2], (InfoMessageContainer) bindings[11], (ConstraintTwoTextBinding) bindings[5], (StoreRefreshButton) bindings[8], (AppCompatTextView) bindings[10], (ConstraintLayout) bindings[9], (ProductDetailBinding) bindings[6], (ListContentBinding) bindings[4], (MapFragmentBinding) bindings[3]);
		this.coordinator.setTag(null);
		this.sortFilterBar.setTag(null);
		// Slot 0, the root ConstraintLayout, is held only by this class.
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.setRootTag(root);
		// Called last, after every field is set, because it reaches into each child binding.
		this.invalidateAll();
	}
	
	// The value is not used by this layout.
	public void setStoreList(@Nullable BannerViewModel storeList) {
	}
}
