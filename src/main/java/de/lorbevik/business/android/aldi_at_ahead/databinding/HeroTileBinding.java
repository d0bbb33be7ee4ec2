/*
 * Binds the hero tile card layout: mapBindings finds eleven views, nine of them through the id
 * map, and the private constructor hands them to the CardItemBinding superclass. A long of dirty
 * bits records pending work. invalidateAll sets bit 2, and executeBindings applies its one view
 * change, a strikethrough on subtitleText, only when that bit is present. When the observed
 * DetailedCardItem at local field 0 reports field id 0, bit 1 is set. That keeps
 * hasPendingBindings true until the next pass clears the flags.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;
import de.lorbevik.business.android.aldi_at_ahead.binding.ViewBindings;
import de.lorbevik.business.android.aldi_at_ahead.content.card.DetailedCardItem;

public class HeroTileBinding extends CardItemBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewIdMap;
	
	/**
	 * Starts with every bit set; the constructor's invalidateAll then replaces it with 2, so the
	 * first pass is a full rebind.
	 */
	private long dirtyFlags = -1L;
	
	static {
		includedLayouts = null;
		// Maps layout view ids to their slots in the bindings array; slots 0 and 1 are absent
		// because those views are found by the tags that the constructor later clears.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.hero_tile_root, 2);
		viewIdMap.put(R.id.hero_tile_image, 3);
		viewIdMap.put(R.id.badge_name, 4);
		viewIdMap.put(R.id.badge_discount_current_price, 5);
		viewIdMap.put(R.id.with_discount_group, 6);
		viewIdMap.put(R.id.badge_price, 7);
		viewIdMap.put(R.id.bottom_area, 8);
		viewIdMap.put(androidx.media.R.id.title, 9);
		viewIdMap.put(R.id.hero_tile_button, 10);
	}
	
	public HeroTileBinding(@Nullable DataBindingComponent component, @NonNull View root) {
		// Allocates 11 slots, indices 0 to 10, which the private constructor casts one by one.
		this(component, root, mapBindings(component, root, 11, includedLayouts, viewIdMap));
	}
	
	/**
	 * Called for local field 0 only; field id 0 sets dirty bit 1 and returns true, and any other
	 * id leaves the flags alone and returns false.
	 */
	private boolean onTileModelChanged(DetailedCardItem item, int fieldId) {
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
	
	// The value is not used by this layout.
	@Override
	public void setCardData(@Nullable DetailedCardItem cardData) {
	}
	
	@Override
	protected void executeBindings() {
		long flags;
		// Copying and clearing the flags under the same lock the writers use means a bit set
		// during this pass survives for the next one instead of being wiped.
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		
		// Only applied on a full rebind.
		if ((flags & 2L) != 0L) {
			// With flags 1 alone, from a model change, 1 & 2 is 0 and this call is skipped; with
			// flags 2 from invalidateAll it runs.
			ViewBindings.bindStrikethrough(this.subtitleText, true);
		}
		
	}
	
	@Override
	public boolean hasPendingBindings() {
		// Any remaining bit counts as pending, including bit 1 from a model change.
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
			// Replaces rather than ORs, since bit 2 alone already selects everything
			// executeBindings applies.
			this.dirtyFlags = 2L;
		}
		
		super.requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed;
		// Only local field 0, the DetailedCardItem, is observed, matching the count of 1 given to
		// the superclass.
		if (localFieldId != 0) {
			changed = false;
		} else {
			changed = this.onTileModelChanged((DetailedCardItem) object, fieldId);
		}
		
		return changed;
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean handled;
		// Variable id 130 is routed to setCardData and reported as handled; any other id returns
		// false so the caller knows this layout lacks it.
		if (130 == variableId) {
			this.setCardData((DetailedCardItem) variable);
			handled = true;
		} else {
			handled = false;
		}
		
		return handled;
	}
	
	private HeroTileBinding(DataBindingComponent component,
	                        View root,
	                        Object[] bindings) {
		// The casts follow the slot numbers: 0 is the CardView root, 1 is subtitleText, and 2 to
		// 10 are the id-mapped views; the leading 1 is the number of observable local fields.
		super(component, root, 1, (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[7], (View) bindings[8], (PrimaryButton) bindings[10], (CardView) bindings[0], (ImageView) bindings[3], (ConstraintLayout) bindings[2], (TextView) bindings[9], (Group) bindings[6]);
		this.subtitleText.setTag(null);
		this.cardView.setTag(null);
		this.setRootTag(root);
		// Runs last, so the first pass sees every view already assigned.
		this.invalidateAll();
	}
}
