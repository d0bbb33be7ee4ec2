/*
 * Binds a scrollable store-details screen to a ReviewDetail item and a label string, and drives an
 * included ViewProductStockBinding as a child binding. setItem registers the item as observed
 * field 0, so a whole-object change notification marks it dirty; the included binding is handled
 * as field 1. executeBindings reads every item property once and derives visibilities and the
 * closing-time text through decision bits kept in the same long as the dirty bits. It then writes
 * all item-driven views in one block. invalidateAll, hasPendingBindings, setLifecycleOwner and the
 * end of executeBindings all forward to the included binding, keeping the two in step.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StoreDetailsBinding extends ProductDetailBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		// There are 41 slots in all. The stock layout included inside the view at slot 1 is stored
		// at slot 20 and becomes toolbarBinding.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
		sIncludes.setIncludes(1,
				new String[]{"view_product_stock"}, new int[]{20}, new int[]{
						de.lorbevik.business.android.aldi_at.R.layout.view_product_stock});
		sViewsWithIds = new android.util.SparseIntArray();
		// Ids take slots 21 to 40; slots 0 to 19 and the include at 20 are located without an id
		// entry.
		sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.store_name, 21);
		sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.shop_distance, 22);
		sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.favourite_info, 23);
		sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.commentsTextView, 24);
		sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.services_header, 25);
		sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.swipeable_icon, 26);
		sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.divider_1, 27);
		sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.divider_2, 28);
		sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.divider_3, 29);
		sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.divider_comments, 30);
		sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.divider_5, 31);
		sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.times_view, 32);
		sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.ic_time, 33);
		sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.arrow, 34);
		sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.opening_times, 35);
		sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.start_guideline, 36);
		sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.end_guideline, 37);
		sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.ic_address, 38);
		sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.services_list, 39);
		sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.accessibility_header, 40);
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;

	public StoreDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 41,
				sIncludes, sViewsWithIds));
	}

	private StoreDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 2 is the count of observed local fields: the item and the included binding. Arguments
		// follow the superclass parameter order, so the slot numbers jump around. A wrong index
		// among same-typed views such as the dividers would not be caught by any cast.
		super(bindingComponent, root, 2,
				(de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.accessibility.AccessibleViewGroup) bindings[40],
				(androidx.appcompat.widget.AppCompatImageView) bindings[34],
				(android.widget.TextView) bindings[3],
				(androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
				(android.widget.TextView) bindings[24],
				(de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton) bindings[18],
				(android.view.View) bindings[27],
				(android.view.View) bindings[4],
				(android.view.View) bindings[28],
				(android.view.View) bindings[5],
				(android.view.View) bindings[29],
				(android.view.View) bindings[12],
				(android.view.View) bindings[31],
				(android.view.View) bindings[30],
				(androidx.constraintlayout.widget.Guideline) bindings[37],
				(de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton) bindings[19],
				(android.widget.TextView) bindings[23],
				(androidx.appcompat.widget.AppCompatImageView) bindings[38],
				(androidx.appcompat.widget.AppCompatImageView) bindings[7],
				(androidx.appcompat.widget.AppCompatImageView) bindings[15],
				(androidx.appcompat.widget.AppCompatImageView) bindings[33],
				(de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.BindableItemContainer) bindings[35],
				(de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.accessibility.AccessibleViewGroup) bindings[17],
				(de.lorbevik.business.android.aldi_at_ahead.databinding.ViewProductStockBinding) bindings[20],
				(androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
				(android.widget.TextView) bindings[25],
				(de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.BindableItemContainer) bindings[39],
				(android.widget.TextView) bindings[8],
				(androidx.appcompat.widget.AppCompatTextView) bindings[22],
				(android.widget.TextView) bindings[14],
				(android.widget.TextView) bindings[10],
				(android.widget.TextView) bindings[13],
				(android.widget.TextView) bindings[9],
				(androidx.constraintlayout.widget.Guideline) bindings[36],
				(android.widget.TextView) bindings[11],
				(androidx.core.widget.NestedScrollView) bindings[0],
				(android.widget.TextView) bindings[2],
				(android.widget.TextView) bindings[21],
				(androidx.appcompat.widget.AppCompatTextView) bindings[16],
				(android.view.View) bindings[26],
				(androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
		);
		// The tags used to locate these twenty views are cleared once lookup is done.
		this.titleText.setTag(null);
		this.rootLayout.setTag(null);
		this.primaryButton.setTag(null);
		this.secondDivider.setTag(null);
		this.fourthDivider.setTag(null);
		this.sixthDivider.setTag(null);
		this.secondaryButton.setTag(null);
		this.arrowIcon.setTag(null);
		this.closeIcon.setTag(null);
		this.accessibleGroup.setTag(null);
		this.contentLayout.setTag(null);
		this.headerText.setTag(null);
		this.priceText.setTag(null);
		this.oldPriceText.setTag(null);
		this.unitText.setTag(null);
		this.discountText.setTag(null);
		this.footerText.setTag(null);
		this.scrollView.setTag(null);
		this.bodyText.setTag(null);
		this.linkText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only the "everything" bit is set here. The included binding keeps separate flags and
			// needs its own full invalidate.
			mDirtyFlags = 0x8L;
		}
		toolbarBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// A pass is reported as pending while the included stock layout still has unbound changes,
		// even when this binding's own flags are clear.
		if (toolbarBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (28 == variableId) {
			// The casts are unchecked: a value of the wrong type for id 28 or 112 throws
			// ClassCastException. Other ids return false.
			setLabel((String) variable);
		} else if (112 == variableId) {
			setItem((de.lorbevik.business.android.aldi_at_ahead.review.ReviewDetail) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setLabel(@Nullable String Label) {
		this.mLabel = Label;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(28);
		super.requestRebind();
	}

	@Override
	public void setItem(@Nullable de.lorbevik.business.android.aldi_at_ahead.review.ReviewDetail Item) {
		// The new item becomes observed field 0, replacing any earlier registration, so its change
		// notifications reach onFieldChange.
		updateRegistration(0, Item);
		this.mItem = Item;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(112);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onStoreInfoChanged((de.lorbevik.business.android.aldi_at_ahead.review.ReviewDetail) object, fieldId);
			case 1:
				return onStockChanged((de.lorbevik.business.android.aldi_at_ahead.databinding.ViewProductStockBinding) object, fieldId);
		}
		return false;
	}

	private boolean onStoreInfoChanged(de.lorbevik.business.android.aldi_at_ahead.review.ReviewDetail StoreInfo, int fieldId) {
		// Only fieldId 0, a notification for the whole object, marks the item dirty. A
		// notification naming one property id returns false and binds nothing.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onStockChanged(de.lorbevik.business.android.aldi_at_ahead.databinding.ViewProductStockBinding Stock, int fieldId) {
		// Sets 0x2 on a whole-object change in the included binding. No mask in executeBindings
		// tests 0x2, but the pass this requests still ends with executeBindingsOn for that
		// binding.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copying and clearing under the lock means a setter that runs meanwhile re-marks its
			// bit and causes a new pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String label = mLabel;
		de.lorbevik.business.android.aldi_at_ahead.review.ReviewDetail item = mItem;
		// item changed or everything invalidated
		long itemDirty = dirtyFlags & 0x9L;
		boolean closed;
		java.lang.String closingTime;
		int stockVisibility;
		boolean closingTimeNull;
		boolean noteNull;
		java.lang.String address;
		java.lang.String header;
		boolean notice;
		java.lang.String secondaryAddress;
		boolean favourite;
		de.lorbevik.business.android.aldi_at_ahead.dialog.StockStatus stockStatus;
		java.lang.String note;
		java.lang.String info;
		boolean infoEnabled;
		if (itemDirty != 0) {
			boolean stockShown;
			// A null item binds as empty: null texts, false flags and a null stock status. The
			// stock layout, the note views and the closed-info views all end up GONE.
			if (item != null) {
				address = item.getFooter();
				header = item.getName();
				notice = item.isPinned();
				info = item.getTitle();
				closed = item.isActive();
				secondaryAddress = item.getCode();
				favourite = item.isSelected();
				stockShown = item.isReady();
				stockStatus = item.getStatus();
				closingTime = item.getReference();
				note = item.getPhoto();
				infoEnabled = item.isAvailable();
			} else {
				address = null;
				header = null;
				notice = false;
				info = null;
				closed = false;
				secondaryAddress = null;
				favourite = false;
				stockShown = false;
				stockStatus = null;
				closingTime = null;
				note = null;
				infoEnabled = false;
			}
			if (itemDirty != 0) {
				// 0x20 or 0x10 records whether isActive() was true; this bit picks which of the
				// two closing strings is formatted below.
				if (closed) {
					dirtyFlags |= 0x20L;
				} else {
					dirtyFlags |= 0x10L;
				}
			}
			if ((dirtyFlags & 0x9L) != 0) {
				// 0x20000 or 0x10000 records isReady(); stockVisibility is VISIBLE only when it is
				// true, otherwise GONE.
				dirtyFlags |= stockShown ? 0x20000L : 0x10000L;
			}
			stockVisibility = stockShown ? android.view.View.VISIBLE : android.view.View.GONE;
			closingTimeNull = closingTime == null;
			noteNull = note == null;
			if ((dirtyFlags & 0x9L) != 0) {
				// The null state of closingTime and note goes into 0x8000/0x4000 and
				// 0x80000/0x40000. Only the non-null bits let the isEmpty checks below run, so
				// isEmpty is never called on null.
				if (closingTimeNull) {
					dirtyFlags |= 0x8000L;
				} else {
					dirtyFlags |= 0x4000L;
				}
			}
			if ((dirtyFlags & 0x9L) != 0) {
				if (noteNull) {
					dirtyFlags |= 0x80000L;
				} else {
					dirtyFlags |= 0x40000L;
				}
			}
		} else {
			stockVisibility = 0;
			note = null;
			closed = false;
			closingTimeNull = false;
			closingTime = null;
			noteNull = false;
			address = null;
			header = null;
			notice = false;
			info = null;
			secondaryAddress = null;
			favourite = false;
			stockStatus = null;
			infoEnabled = false;
		}
		boolean noteEmpty;
		// Null counts as empty here, because noteEmpty is forced true below when noteNull. Both
		// null and "" therefore hide the note views.
		if ((dirtyFlags & 0x40000L) != 0 && note != null) {
			noteEmpty = note.isEmpty();
		} else {
			noteEmpty = false;
		}
		boolean closingTimeEmpty;
		if ((dirtyFlags & 0x4000L) != 0 && closingTime != null) {
			closingTimeEmpty = closingTime.isEmpty();
		} else {
			closingTimeEmpty = false;
		}
		long emptyCheckDirty = dirtyFlags & 0x9L;
		int noteVisibility;
		if (emptyCheckDirty != 0) {
			// For example, a null closingTime gives closingTimeEmpty true and bit 0x2000. "18:00"
			// gives false and bit 0x1000, which unlocks the closing-soon check.
			if (closingTimeNull) {
				closingTimeEmpty = true;
			}
			if (noteNull) {
				noteEmpty = true;
			}
			if (emptyCheckDirty != 0) {
				if (closingTimeEmpty) {
					dirtyFlags |= 0x2000L;
				} else {
					dirtyFlags |= 0x1000L;
				}
			}
			if ((dirtyFlags & 0x9L) != 0) {
				dirtyFlags |= noteEmpty ? 0x80L : 0x40L;
			}
			if (noteEmpty) {
				noteVisibility = android.view.View.GONE;
			} else {
				noteVisibility = android.view.View.VISIBLE;
			}
		} else {
			closingTimeEmpty = false;
			noteVisibility = 0;
		}
		// the closing-soon state is only read when a closing time is present
		long closingSoonDirty = dirtyFlags & 0x1000L;
		boolean closingSoon;
		if (closingSoonDirty != 0) {
			// isPrimary() is read only when a non-empty closing time exists (bit 0x1000);
			// otherwise closingSoon stays false.
			if (item != null) {
				closingSoon = item.isPrimary();
			} else {
				closingSoon = false;
			}
			if (closingSoonDirty != 0) {
				if (closingSoon) {
					dirtyFlags |= 0x800L;
				} else {
					dirtyFlags |= 0x400L;
				}
			}
		} else {
			closingSoon = false;
		}
		// When closingSoon is false, closed is read again from isActive(). With a non-null item
		// this repeats the earlier read, so the 0x20/0x10 bits set here match those set before.
		if ((dirtyFlags & 0x400L) != 0) {
			if (item != null) {
				closed = item.isActive();
			}
			if ((dirtyFlags & 0x9L) != 0) {
				if (closed) {
					dirtyFlags |= 0x20L;
				} else {
					dirtyFlags |= 0x10L;
				}
			}
		}
		long closedInfoDirty = dirtyFlags & 0x1000L;
		int closedInfoShownVisibility;
		if (closedInfoDirty != 0) {
			boolean closedInfoShown;
			// The closed-info views show when closingSoon or closed is true. For example,
			// closingTime "18:00" with isPrimary false and isActive true gives closedInfoShown
			// true, bit 0x200, and VISIBLE.
			if (closingSoon) {
				closedInfoShown = true;
			} else {
				closedInfoShown = closed;
			}
			if (closedInfoDirty != 0) {
				dirtyFlags |= closedInfoShown ? 0x200L : 0x100L;
			}
			if (!closedInfoShown) {
				closedInfoShownVisibility = android.view.View.GONE;
			} else {
				closedInfoShownVisibility = android.view.View.VISIBLE;
			}
		} else {
			closedInfoShownVisibility = 0;
		}
		long bindDirty = 0x9L & dirtyFlags;
		int closedInfoVisibility;
		if (bindDirty != 0) {
			// Without a non-empty closing time the closed-info views are GONE whatever the other
			// flags say. closedInfoShownVisibility's default of 0 is therefore never used in that
			// case.
			closedInfoVisibility = !closingTimeEmpty ? closedInfoShownVisibility : android.view.View.GONE;
		} else {
			closedInfoVisibility = 0;
		}
		// Both strings take closingTime as their format argument. Each is built only when its own
		// bit, 0x10 or 0x20, is set.
		java.lang.String closedLabelText = (dirtyFlags & 0x10L) != 0
				? this.headerText.getResources().getString(
				de.lorbevik.business.android.aldi_at.R.string.storelocator_closedstore_willclose_label, closingTime)
				: null;
		java.lang.String closedStoreText = (0x20L & dirtyFlags) != 0
				? this.headerText.getResources().getString(
				de.lorbevik.business.android.aldi_at.R.string.storelocator_closedstore_closed_label, closingTime)
				: null;
		// When isActive() is true the closed text replaces the will-close text. When no item bit
		// is set the text is dropped, since the view block below is skipped too.
		if (bindDirty != 0) {
			if (closed) {
				closedLabelText = closedStoreText;
			}
		} else {
			closedLabelText = null;
		}
		if (bindDirty != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, address);
			// closedInfoVisibility drives rootLayout, the second and fourth dividers, arrowIcon
			// and headerText together.
			this.rootLayout.setVisibility(closedInfoVisibility);
			this.secondDivider.setVisibility(closedInfoVisibility);
			this.fourthDivider.setVisibility(closedInfoVisibility);
			// noteVisibility drives sixthDivider, closeIcon, accessibleGroup and linkText
			// together.
			this.sixthDivider.setVisibility(noteVisibility);
			de.lorbevik.business.android.aldi_at_ahead.binding.StoreBindings.bindFavouriteButton(this.secondaryButton, favourite);
			this.arrowIcon.setVisibility(closedInfoVisibility);
			this.closeIcon.setVisibility(noteVisibility);
			this.accessibleGroup.setVisibility(noteVisibility);
			// The stock layout's visibility and item are set through the included binding; its own
			// bindings run at the end of this method.
			this.toolbarBinding.getRoot().setVisibility(stockVisibility);
			this.toolbarBinding.setItem(stockStatus);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, closedLabelText);
			this.headerText.setVisibility(closedInfoVisibility);
			// priceText and oldPriceText get the same open-text inputs. discountText always
			// receives false as its status, while unitText receives isPinned().
			de.lorbevik.business.android.aldi_at_ahead.binding.StoreBindings.bindStoreOpenText(this.priceText, infoEnabled, info);
			de.lorbevik.business.android.aldi_at_ahead.binding.StoreBindings.bindStoreOpenText(this.oldPriceText, infoEnabled, info);
			de.lorbevik.business.android.aldi_at_ahead.binding.StoreBindings.bindOpenStatus(this.unitText, infoEnabled, notice);
			de.lorbevik.business.android.aldi_at_ahead.binding.StoreBindings.bindOpenStatus(this.discountText, infoEnabled, false);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, secondaryAddress);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, header);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkText, note);
			this.linkText.setVisibility(noteVisibility);
		}
		// 0xc covers the label bit and the full-invalidate bit, so the button label is rebound
		// only on setLabel or invalidateAll, not on item changes.
		if ((dirtyFlags & 0xcL) != 0) {
			de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindPrimaryButtonLabel(this.primaryButton, label);
		}
		// This runs on every pass, so the included layout's pending changes, including the
		// stockStatus just set, are applied in this same pass.
		androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbarBinding);
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarding the owner lets the included layout observe with the same lifecycle as this
		// one.
		toolbarBinding.setLifecycleOwner(lifecycleOwner);
	}
}
