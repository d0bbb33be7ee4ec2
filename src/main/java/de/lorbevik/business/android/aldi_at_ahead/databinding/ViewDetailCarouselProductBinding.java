/*
 * Binds a product card's views and four included sub-layouts to a ProductListItem and four string
 * variables, using the androidx data binding runtime. Setters and change callbacks only set bits
 * in dirtyFlags under the object's lock and ask for a rebind. executeBindings later takes those
 * bits, reads the item once, and works out visibility and enabled states. It then pushes values
 * only to views whose masks overlap the taken bits. Bit 16 (65536) marks a full invalidation and
 * is part of every mask, so invalidateAll makes the next pass refresh everything, the included
 * bindings included.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductStatus;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BasketButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.see_option_button.SeeOptionButton;
import de.lorbevik.business.android.aldi_at_ahead.binding.AdditionalServiceBindings;
import de.lorbevik.business.android.aldi_at_ahead.ui.util.binding.BindingAdapters;
import de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings;
import de.lorbevik.business.android.aldi_at_ahead.binding.ImageBindings;
import de.lorbevik.business.android.aldi_at_ahead.binding.InfoMessageBindings;
import de.lorbevik.business.android.aldi_at_ahead.binding.ViewBindings;
import de.lorbevik.business.android.aldi_at_ahead.basket.StateTransition;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.rating.StarRating;

/**
 * Extends ProductCardBinding, which takes the views located here through its constructor and holds
 * the mItem, mPrice, mUnit, mOldPrice and mDiscount fields that the setters write and
 * executeBindings reads.
 */
public class ViewDetailCarouselProductBinding extends ProductCardBinding {
   @Nullable
   private static final IncludedLayouts includedLayouts;
   @Nullable
   private static final SparseIntArray viewIds;
   /**
    * Bits 0 to 16 are set by setters, change callbacks and invalidateAll; executeBindings copies
    * and clears them, and the higher bits (2^17 to 2^36) are only ever added to that local copy to
    * remember which way a derived condition went.
    */
   private long dirtyFlags;

   static {
      // The size 25 matches the slot count passed to mapBindings, one slot per bound view or
      // included binding.
      includedLayouts = new IncludedLayouts(25);
      // The four included layouts sit inside the view in slot 1 (the ConstraintLayout) and land in
      // slots 16 to 19, in the same order as the layout names.
      includedLayouts.setIncludes(1, new String[]{"view_online_only_product_tag", "view_regional_product_tag", "view_list_product_price", "view_rating_stars_with_counter"}, new int[]{16, 17, 18, 19}, new int[]{R.layout.view_online_only_product_tag, R.layout.view_regional_product_tag, R.layout.view_list_product_price, R.layout.view_rating_stars_with_counter});
      // Views that carry an id but no binding tag are looked up by id and placed in slots 20 to
      // 24.
      viewIds = new SparseIntArray();
      viewIds.put(de.lorbevik.business.android.aldi_at.R.id.start , 20);
      viewIds.put(de.lorbevik.business.android.aldi_at.R.id.end, 21);
      viewIds.put(R.id.image_view, 22);
      viewIds.put(R.id.energy_label, 23);
      viewIds.put(R.id.info_message, 24);
   }

   public ViewDetailCarouselProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the view tree once and fills a 25-slot array, which the private
      // constructor casts into typed views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includedLayouts, viewIds));
   }

   private ViewDetailCarouselProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 5 is the number of observable local fields, matching the localFieldIds 0 to 4 handled
      // in onFieldChange; each bindings[n] cast must match the view type mapped to slot n.
      super(bindingComponent, root, 5, (BasketButton)bindings[14], (AppCompatImageView)bindings[4], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[10], (Guideline)bindings[21], (AppCompatImageView)bindings[23], (AppCompatTextView)bindings[7], (InfoMessageContainer)bindings[5], (AppCompatImageView)bindings[3], (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[22], (InfoMessageContainer)bindings[24], (BasketButton)bindings[15], (ViewOnlineOnlyProductTagBinding)bindings[16], (CardView)bindings[0], (AppCompatTextView)bindings[8], (ConstraintLayout)bindings[1], (ProductDetailsBinding2)bindings[18], (IntegerFlagBinding)bindings[19], (HeaderBinding)bindings[17], (SeeOptionButton)bindings[11], (SeeOptionButton)bindings[12], (Guideline)bindings[20], (BasketButton)bindings[13], (AppCompatTextView)bindings[6]);
      this.dirtyFlags = -1L;
      // Clears the tags mapBindings used to find each bound view; setRootTag afterwards tags the
      // root with this binding.
      this.basketButtonFirst.setTag((Object)null);
      this.imageFirst.setTag((Object)null);
      this.labelFirst.setTag((Object)null);
      this.labelSecond.setTag((Object)null);
      this.labelThird.setTag((Object)null);
      this.infoMessageFirst.setTag((Object)null);
      this.iconFirst.setTag((Object)null);
      this.iconSecond.setTag((Object)null);
      this.basketButtonSecond.setTag((Object)null);
      this.card.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.container.setTag((Object)null);
      this.seeOptionFirst.setTag((Object)null);
      this.seeOptionSecond.setTag((Object)null);
      this.basketButtonThird.setTag((Object)null);
      this.priceText.setTag((Object)null);
      this.setRootTag(root);
      // Schedules the first full bind; invalidateAll replaces the -1 set above with 65536.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigning rather than OR-ing drops other pending bits, which is harmless because every
         // mask in executeBindings contains 65536.
         this.dirtyFlags = 65536L;
      }

      // Each included binding gets its own full invalidation so its next pass also rebinds
      // everything.
      this.includedBinding.invalidateAll();
      this.includedBindingC.invalidateAll();
      this.includedBindingA.invalidateAll();
      this.includedBindingB.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Pending if this binding has any dirty bit or if any included binding still has work.
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return this.includedBinding.hasPendingBindings() || this.includedBindingC.hasPendingBindings() || this.includedBindingA.hasPendingBindings() || this.includedBindingB.hasPendingBindings();
   }

   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
      // Forwards the owner so the included bindings observe with the same lifecycle as this one.
      super.setLifecycleOwner(owner);
      this.includedBinding.setLifecycleOwner(owner);
      this.includedBindingC.setLifecycleOwner(owner);
      this.includedBindingA.setLifecycleOwner(owner);
      this.includedBindingB.setLifecycleOwner(owner);
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Routes a variable id to its typed setter; the casts throw ClassCastException if a value of
      // the wrong type arrives under a known id.
      if (6 == variableId) {
         this.setPrice((String)variable);
      } else if (91 == variableId) {
         this.setUnit((String)variable);
      } else if (62 == variableId) {
         this.setOldPrice((String)variable);
      } else if (92 == variableId) {
         this.setDiscount((String)variable);
      } else {
         // Any other id leaves the state untouched and reports false to the caller.
         if (130 != variableId) {
            variableSet = false;
            return variableSet;
         }

         this.setItem((ProductListItem)variable);
      }

      return variableSet;
   }

   @Override
   public void setPrice(@Nullable String Price) {
      // Each setter stores its value, sets its own bit (here 32), announces the change under the
      // same id that setVariable uses, and requests a rebind rather than touching views directly.
      this.mPrice = Price;
      synchronized(this) {
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(6);
      super.requestRebind();
   }

   @Override
   public void setDiscount(@Nullable String Discount) {
      this.mDiscount = Discount;
      synchronized(this) {
         this.dirtyFlags |= 256L;
      }

      this.notifyPropertyChanged(92);
      super.requestRebind();
   }

   @Override
   public void setItem(@Nullable ProductListItem Item) {
      // Registering under localFieldId 4 replaces any earlier item's registration, so property
      // changes of the new item arrive in onFieldChange as case 4.
      this.updateRegistration(4, Item);
      this.mItem = Item;
      synchronized(this) {
         // Bit 16 is the same bit onProductItemChanged sets for fieldId 0, so a new item and a
         // whole-object change both re-derive every item value.
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(130);
      super.requestRebind();
   }

   @Override
   public void setUnit(@Nullable String Unit) {
      this.mUnit = Unit;
      synchronized(this) {
         this.dirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(91);
      super.requestRebind();
   }

   @Override
   public void setOldPrice(@Nullable String OldPrice) {
      this.mOldPrice = OldPrice;
      synchronized(this) {
         this.dirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(62);
      super.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Dispatches by registration slot: 0 to 3 are the included bindings, 4 is the item;
      // returning true tells the runtime a rebind is needed.
      switch(localFieldId) {
      case 0:
         return this.onRatingChanged((IntegerFlagBinding)object, fieldId);
      case 1:
         return this.onRegionalTagChanged((HeaderBinding)object, fieldId);
      case 2:
         return this.onInfoTagChanged((ViewOnlineOnlyProductTagBinding)object, fieldId);
      case 3:
         return this.onPriceChanged((ProductDetailsBinding2)object, fieldId);
      case 4:
         return this.onProductItemChanged((ProductListItem)object, fieldId);
      default:
         return false;
      }
   }

   private boolean onRatingChanged(IntegerFlagBinding Binding, int fieldId) {
      // Only a fieldId 0 change counts; it sets bit 0, which marks the binding pending, while the
      // included binding itself is refreshed by executeBindingsOn at the end of executeBindings.
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onRegionalTagChanged(HeaderBinding HeaderBinding, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onInfoTagChanged(ViewOnlineOnlyProductTagBinding ViewOnlineOnlyProductTagBinding, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onPriceChanged(ProductDetailsBinding2 ProductDetailsBinding2, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onProductItemChanged(ProductListItem ProductItem, int fieldId) {
      // Each recognised property id sets one bit from 9 to 15; executeBindings combines these with
      // 16 and 65536 into masks, e.g. fieldId 99 sets 1024 and only the 66576 mask (65536+1024+16)
      // reacts to it.
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 16L;
            return true;
         }
      } else if (fieldId == 86) {
         synchronized(this) {
            this.dirtyFlags |= 512L;
            return true;
         }
      } else if (fieldId == 99) {
         synchronized(this) {
            this.dirtyFlags |= 1024L;
            return true;
         }
      } else if (fieldId == 4) {
         synchronized(this) {
            this.dirtyFlags |= 2048L;
            return true;
         }
      } else if (fieldId == 47) {
         synchronized(this) {
            this.dirtyFlags |= 4096L;
            return true;
         }
      } else if (fieldId == 5) {
         synchronized(this) {
            this.dirtyFlags |= 8192L;
            return true;
         }
      } else if (fieldId == 63) {
         synchronized(this) {
            this.dirtyFlags |= 16384L;
            return true;
         }
      } else if (fieldId == 76) {
         synchronized(this) {
            this.dirtyFlags |= 32768L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // Taking and clearing the flags under the lock means a change arriving during this pass sets
      // fresh bits and triggers another pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String Price = this.mPrice;
      String Unit = this.mUnit;
      String OldPrice = this.mOldPrice;
      String Discount = this.mDiscount;
      ProductListItem item = this.mItem;
      // showRating starts true and is switched off below unless every rating condition holds.
      boolean showRating = true;
      ProductStatus noStatus = null;
      boolean noOptions = false;
      boolean shouldShowSpecialBuyAvailability;
      boolean shouldShowDropShipAvailability;
      boolean showDiscontinuedLabel;
      boolean shouldDisplayRating;
      int totalStarRating;
      boolean bundle;
      boolean showComingSoonLabel;
      boolean showOptionsButton;
      boolean enableLiefertButton;
      boolean taxIncluded;
      int energyLabelVisibility;
      boolean hasSpectrum;
      boolean hasStock;
      boolean discontinued;
      boolean addButtonEnabled;
      int maxOrderQuantity;
      int priceVisibility;
      String depositPrice;
      StateTransition addButtonState;
      String previousPrice;
      String spectrum;
      String formattedPrice;
      String salesUnit;
      String pricePerUnit;
      StarRating averageRating;
      String formattedOnSaleDateFrom;
      int regionalVisibility;
      int onlineLabelVisibility;
      String name;
      boolean showMaxAmountReached;
      boolean showOptionsButtonWithQuantity;
      int quantity;
      String badge;
      // 130576 covers bit 16, bit 4 and bits 9 to 15, i.e. every bit that depends on the item;
      // when none is set, the defaults in the last else-branch are never applied because every
      // view block tests a mask inside 130576.
      if ((dirtyFlags & 130576L) != 0L) {
         // 65552 is 65536+16: a full invalidation or a new or wholly changed item.
         long itemFlags = dirtyFlags & 65552L;
         if (itemFlags != 0L) {
            boolean showPrice;
            String energyRatingSheetLink;
            boolean regionalProduct;
            boolean onlineLabelShown;
            // With a null item every flag is false and every string null, so the card shows no
            // price, regional tag or online tag.
            if (item != null) {
               showPrice = item.isShowPrice();
               showOptionsButtonWithQuantity = item.isShowOptionsButtonWithQuantity();
               depositPrice = item.getDepositPrice();
               shouldShowSpecialBuyAvailability = item.shouldShowSpecialBuyAvailability();
               shouldShowDropShipAvailability = item.shouldShowDropShipAvailability();
               showDiscontinuedLabel = item.isShowDiscontinuedLabel();
               energyRatingSheetLink = item.getEnergyRatingSheetLink();
               previousPrice = item.getPreviousPrice();
               shouldDisplayRating = item.isShouldDisplayRating();
               totalStarRating = item.getTotalStarRating();
               spectrum = item.getSpectrum();
               bundle = item.isBundle();
               showComingSoonLabel = item.isShowComingSoonLabel();
               formattedPrice = item.getFormattedPrice();
               showOptionsButton = item.isShowOptionsButton();
               salesUnit = item.getSalesUnit();
               pricePerUnit = item.getPricePerUnit();
               averageRating = item.getAverageRating();
               badge = item.getBadge();
               formattedOnSaleDateFrom = item.getFormattedOnSaleDateFrom();
               regionalProduct = item.isRegionalProduct();
               enableLiefertButton = item.enableLiefertButton();
               onlineLabelShown = item.isOnlineLabelShown();
               taxIncluded = item.isTaxIncluded();
               name = item.getName();
            } else {
               depositPrice = null;
               energyRatingSheetLink = null;
               previousPrice = null;
               spectrum = null;
               formattedPrice = null;
               salesUnit = null;
               pricePerUnit = null;
               averageRating = null;
               badge = null;
               formattedOnSaleDateFrom = null;
               name = null;
               showPrice = false;
               showOptionsButtonWithQuantity = false;
               shouldShowSpecialBuyAvailability = false;
               shouldShowDropShipAvailability = false;
               showDiscontinuedLabel = false;
               shouldDisplayRating = false;
               totalStarRating = 0;
               bundle = false;
               showComingSoonLabel = false;
               showOptionsButton = false;
               regionalProduct = false;
               enableLiefertButton = false;
               onlineLabelShown = false;
               taxIncluded = false;
            }

            // Records the branch taken for each item boolean as a pair of high bits (2^18 or 2^17
            // for showPrice, and so on), which later conditions test instead of re-reading the
            // item.
            if (itemFlags != 0L) {
               if (showPrice) {
                  dirtyFlags |= 262144L;
               } else {
                  dirtyFlags |= 131072L;
               }
            }

            if ((dirtyFlags & 65552L) != 0L) {
               if (shouldDisplayRating) {
                  dirtyFlags |= 16777216L;
               } else {
                  dirtyFlags |= 8388608L;
               }
            }

            if ((dirtyFlags & 65552L) != 0L) {
               if (regionalProduct) {
                  dirtyFlags |= 1048576L;
               } else {
                  dirtyFlags |= 524288L;
               }
            }

            if ((dirtyFlags & 65552L) != 0L) {
               if (onlineLabelShown) {
                  dirtyFlags |= 68719476736L;
               } else {
                  dirtyFlags |= 34359738368L;
               }
            }

            // 8 and 0 are View.GONE and View.VISIBLE; the energy label stays gone unless a sheet
            // link is present.
            energyLabelVisibility = 8;
            if (showPrice) {
               priceVisibility = 0;
            } else {
               priceVisibility = 8;
            }

            if (regionalProduct) {
               regionalVisibility = 0;
            } else {
               regionalVisibility = 8;
            }

            if (onlineLabelShown) {
               onlineLabelVisibility = 0;
            } else {
               onlineLabelVisibility = 8;
            }

            // A null link counts as not empty, so hasEnergySheetLink is true; e.g. a null item
            // yields a null link and therefore a visible energy label. The same holds for a null
            // spectrum.
            boolean energySheetLinkEmpty = energyRatingSheetLink != null ? energyRatingSheetLink.isEmpty() : false;
            boolean spectrumEmpty = spectrum != null ? spectrum.isEmpty() : false;
            boolean hasEnergySheetLink = !energySheetLinkEmpty;
            hasSpectrum = !spectrumEmpty;
            if ((dirtyFlags & 65552L) != 0L) {
               if (hasEnergySheetLink) {
                  dirtyFlags |= 1073741824L;
               } else {
                  dirtyFlags |= 536870912L;
               }
            }

            if ((dirtyFlags & 65552L) != 0L) {
               if (hasSpectrum) {
                  dirtyFlags |= 4294967296L;
               } else {
                  dirtyFlags |= 2147483648L;
               }
            }

            if (hasEnergySheetLink) {
               energyLabelVisibility = 0;
            }
         } else {
            // Reached when only single item properties changed (bits 9 to 15); these defaults are
            // not applied, since the blocks that use them need bit 4 or 16.
            depositPrice = null;
            previousPrice = null;
            spectrum = null;
            formattedPrice = null;
            salesUnit = null;
            pricePerUnit = null;
            averageRating = null;
            badge = null;
            formattedOnSaleDateFrom = null;
            name = null;
            energyLabelVisibility = 0;
            priceVisibility = 0;
            showOptionsButtonWithQuantity = false;
            shouldShowSpecialBuyAvailability = false;
            shouldShowDropShipAvailability = false;
            showDiscontinuedLabel = false;
            shouldDisplayRating = false;
            totalStarRating = 0;
            bundle = false;
            showComingSoonLabel = false;
            showOptionsButton = false;
            regionalVisibility = 0;
            enableLiefertButton = false;
            onlineLabelVisibility = 0;
            taxIncluded = false;
            hasSpectrum = false;
         }

         // Mask 73744 is 65536+8192+16, so the add-button state is re-read for item property id 5
         // as well as for a full item change.
         if ((dirtyFlags & 73744L) != 0L && item != null) {
            addButtonState = item.getAddButtonState();
         } else {
            addButtonState = null;
         }

         if ((dirtyFlags & 66576L) != 0L && item != null) {
            showMaxAmountReached = item.isShowMaxAmountReached();
         } else {
            showMaxAmountReached = false;
         }

         // 69648 adds bit 12 (property id 47) to the item bits.
         hasStock = (dirtyFlags & 69648L) != 0L && item != null ? item.isHasStock() : false;
         // 66064 is 65536+512+16, tying the approval status to property id 86.
         long statusFlags = dirtyFlags & 66064L;
         if (statusFlags != 0L) {
            ProductStatus approvalStatus = item != null ? item.getApprovalStatus() : noStatus;
            // A null item or null status is simply not DISCONTINUED, so discontinued stays false.
            discontinued = ProductStatus.DISCONTINUED == approvalStatus;
            if (statusFlags != 0L) {
               if (discontinued) {
                  // Marks 2^26 and 2^34 when discontinued, otherwise 2^25 and 2^33; the saved
                  // flags below depend on the latter pair.
                  dirtyFlags = dirtyFlags | 67108864L | 17179869184L;
               } else {
                  dirtyFlags = dirtyFlags | 33554432L | 8589934592L;
               }
            }
         } else {
            discontinued = false;
         }

         // 71696 covers property ids 47 and 4 (bits 12 and 11) plus the item bits, so the enabled
         // state reacts to stock and to property 4.
         long enabledFlags = dirtyFlags & 71696L;
         if (enabledFlags != 0L) {
            if (item != null) {
               addButtonEnabled = item.isAddButtonEnabled();
            } else {
               addButtonEnabled = false;
            }

            if (enabledFlags != 0L) {
               if (addButtonEnabled) {
                  dirtyFlags |= 268435456L;
               } else {
                  dirtyFlags |= 134217728L;
               }
            }
         } else {
            addButtonEnabled = false;
         }

         // 81936 adds bit 14 (property id 63) for the maximum order quantity.
         if ((dirtyFlags & 81936L) != 0L && item != null) {
            maxOrderQuantity = item.getMaxOrderQuantity();
         } else {
            maxOrderQuantity = 0;
         }

         // 98320 adds bit 15 (property id 76) for the quantity shown on the basket buttons.
         if ((dirtyFlags & 98320L) != 0L && item != null) {
            quantity = item.getQuantity();
         } else {
            quantity = 0;
         }
      } else {
         averageRating = null;
         addButtonState = null;
         badge = null;
         formattedOnSaleDateFrom = null;
         spectrum = null;
         depositPrice = null;
         formattedPrice = null;
         salesUnit = null;
         pricePerUnit = null;
         previousPrice = null;
         name = null;
         energyLabelVisibility = 0;
         discontinued = false;
         maxOrderQuantity = 0;
         addButtonEnabled = false;
         showOptionsButtonWithQuantity = false;
         shouldShowSpecialBuyAvailability = false;
         shouldShowDropShipAvailability = false;
         showDiscontinuedLabel = false;
         shouldDisplayRating = false;
         totalStarRating = 0;
         bundle = false;
         showComingSoonLabel = false;
         showOptionsButton = false;
         enableLiefertButton = false;
         taxIncluded = false;
         hasSpectrum = false;
         hasStock = false;
         priceVisibility = 0;
         regionalVisibility = 0;
         onlineLabelVisibility = 0;
         showMaxAmountReached = false;
         quantity = 0;
      }

      // The legacy energy class is asked only when bit 2^32 says the spectrum is non-empty.
      boolean showSpectrum = (dirtyFlags & 4294967296L) != 0L && item != null ? item.isEnergyClassLegacy() : false;
      // When the add button is enabled, stock is read fresh from the item; otherwise the hasStock
      // value from above is used.
      boolean stockAvailable = (dirtyFlags & 268435456L) != 0L && item != null ? item.isHasStock() : hasStock;
      boolean notSaved;
      boolean saved;
      // 8623489024 is 2^33+2^25, both set only for a non-discontinued status, so isSaved is
      // queried only for such items.
      if ((dirtyFlags & 8623489024L) != 0L) {
         if (item != null) {
            saved = item.isSaved();
         } else {
            saved = false;
         }

         // notSaved is the inverse of saved only when 2^33 is set; otherwise both stay false.
         notSaved = (8589934592L & dirtyFlags) != 0L ? !saved : false;
      } else {
         notSaved = false;
         saved = false;
      }

      // Rating shows only if the item wants it (2^24) and its average is above zero; e.g. an
      // average of 4.2 keeps showRating true, while a null rating or 0.0 switches it off.
      if ((dirtyFlags & 16777216L) == 0L || !((averageRating != null ? averageRating.getAverage() : 0.0) > 0.0)) {
         showRating = false;
      }

      if ((dirtyFlags & 65552L) != 0L) {
         if (!shouldDisplayRating) {
            showRating = false;
         }

         if (!hasSpectrum) {
            showSpectrum = false;
         }
      } else {
         showSpectrum = false;
         showRating = false;
      }

      // A discontinued item hides both the saved and the not-saved icon.
      if ((dirtyFlags & 66064L) != 0L) {
         if (discontinued) {
            saved = false;
         }

         if (discontinued) {
            notSaved = false;
         }
      } else {
         saved = false;
         notSaved = false;
      }

      long addButtonFlags = dirtyFlags & 71696L;
      boolean addButtonActive;
      // The basket buttons are active only when the add button is enabled and stock is available;
      // e.g. enabled but out of stock gives false.
      if (addButtonFlags != 0L) {
         if (addButtonEnabled) {
            addButtonActive = stockAvailable;
         } else {
            addButtonActive = false;
         }

         if (addButtonFlags != 0L) {
            if (addButtonActive) {
               dirtyFlags |= 4194304L;
            } else {
               dirtyFlags |= 2097152L;
            }
         }
      } else {
         addButtonActive = false;
      }

      // displayOptionsButton is read only when 2^22 records an active add button.
      boolean displayOptionsButton = (dirtyFlags & 4194304L) != 0L && item != null ? item.displayOptionsButton() : false;
      long optionsFlags = dirtyFlags & 71696L;
      // Options buttons are enabled only alongside an active add button; otherwise they get false.
      boolean optionsButtonEnabled = optionsFlags != 0L && addButtonActive ? displayOptionsButton : noOptions;
      if ((dirtyFlags & 73744L) != 0L) {
         // basketButtonFirst and basketButtonThird always receive identical state, amount, stock,
         // limit and enabled values.
         ButtonBindings.bindBasketButtonViewModel(this.basketButtonFirst, addButtonState);
         ButtonBindings.bindBasketButtonViewModel(this.basketButtonThird, addButtonState);
      }

      if ((dirtyFlags & 69648L) != 0L) {
         ButtonBindings.bindBasketButtonStock(this.basketButtonFirst, stockAvailable);
         ButtonBindings.bindBasketButtonStock(this.basketButtonThird, stockAvailable);
      }

      if ((81936L & dirtyFlags) != 0L) {
         ButtonBindings.bindBasketButtonMaxOrder(this.basketButtonFirst, maxOrderQuantity);
         ButtonBindings.bindBasketButtonMaxOrder(this.basketButtonThird, maxOrderQuantity);
      }

      if ((98320L & dirtyFlags) != 0L) {
         ButtonBindings.bindBasketButtonAmount(this.basketButtonFirst, quantity);
         ButtonBindings.bindBasketButtonAmount(this.basketButtonThird, quantity);
      }

      if (optionsFlags != 0L) {
         ButtonBindings.bindBasketButtonEnabled(this.basketButtonFirst, addButtonActive);
         ButtonBindings.bindSeeOptionButtonEnabled(this.seeOptionFirst, optionsButtonEnabled);
         ButtonBindings.bindSeeOptionButtonEnabled(this.seeOptionSecond, optionsButtonEnabled);
         ButtonBindings.bindBasketButtonEnabled(this.basketButtonThird, addButtonActive);
      }

      if ((65568L & dirtyFlags) != 0L) {
         // The price variable becomes the text of basketButtonFirst, and only when bit 32 or a
         // full invalidation is set.
         ButtonBindings.bindBasketButtonText(this.basketButtonFirst, Price);
      }

      if ((dirtyFlags & 65552L) != 0L) {
         // The whole item-derived block runs only on a full invalidation or an item change, so
         // single property changes never reach these views.
         ImageBindings.bindCenterImage(this.imageFirst, badge);
         ViewBindings.bindContentDescription(this.imageFirst, badge);
         BindingAdapters.setVisible(this.labelFirst, showComingSoonLabel);
         AdditionalServiceBindings.bindComingSoonProduct(this.labelFirst, formattedOnSaleDateFrom);
         BindingAdapters.setVisible(this.labelSecond, showDiscontinuedLabel);
         BindingAdapters.setVisible(this.labelThird, showSpectrum);
         this.labelThird.setText(spectrum);
         BindingAdapters.setVisible(this.basketButtonSecond, enableLiefertButton);
         // The included layouts' roots are shown or hidden through the visibility values computed
         // above; only includedBindingA and includedBindingB receive values.
         this.includedBinding.getRoot().setVisibility(onlineLabelVisibility);
         // The energy label visibility is applied to titleText, whose text is set from a string
         // resource further down.
         this.titleText.setVisibility(energyLabelVisibility);
         this.includedBindingA.getRoot().setVisibility(priceVisibility);
         this.includedBindingA.setDepositPrice(depositPrice);
         this.includedBindingA.setBundle(bundle);
         this.includedBindingA.setFormattedPrice(formattedPrice);
         this.includedBindingA.setSalesUnit(salesUnit);
         this.includedBindingA.setTaxIncluded(taxIncluded);
         this.includedBindingA.setPricePerUnit(pricePerUnit);
         this.includedBindingA.setPreviousPrice(previousPrice);
         this.includedBindingA.setShouldShowSpecialBuyAvailability(shouldShowSpecialBuyAvailability);
         this.includedBindingA.setShouldShowDropShipAvailability(shouldShowDropShipAvailability);
         this.includedBindingB.setTotalStarRating(totalStarRating);
         this.includedBindingB.setAverageRating(averageRating);
         this.includedBindingB.setShowRating(showRating);
         this.includedBindingC.getRoot().setVisibility(regionalVisibility);
         BindingAdapters.setVisible(this.seeOptionFirst, showOptionsButton);
         BindingAdapters.setVisible(this.seeOptionSecond, showOptionsButtonWithQuantity);
         // The item's name goes into priceText.
         TextViewBindingAdapter.setText(this.priceText, name);
      }

      if ((dirtyFlags & 66576L) != 0L) {
         // The max-amount message reacts to property id 99 (bit 10) or an item change.
         InfoMessageBindings.bindMaxAmountMessage(this.infoMessageFirst, showMaxAmountReached);
      }

      if ((dirtyFlags & 66064L) != 0L) {
         // iconFirst shows the saved state and iconSecond the not-saved state; both stay hidden
         // for discontinued items.
         ViewBindings.bindVisibility(this.iconFirst, saved);
         ViewBindings.bindVisibility(this.iconSecond, notSaved);
      }

      if ((65664L & dirtyFlags) != 0L) {
         // The old-price variable is the text of basketButtonSecond, whose visibility comes from
         // enableLiefertButton.
         ButtonBindings.bindBasketButtonText(this.basketButtonSecond, OldPrice);
      }

      // The label text does not depend on any data, so it is set only on a full invalidation.
      if ((65536L & dirtyFlags) != 0L) {
         TextView titleText = this.titleText;
         TextViewBindingAdapter.setText(titleText, titleText.getResources().getString(R.string.productdetail_energylabeldatasheet_label));
      }

      if ((65792L & dirtyFlags) != 0L) {
         // Discount labels seeOptionFirst and the unit labels seeOptionSecond, each on its own bit
         // or a full invalidation.
         ButtonBindings.bindSeeOptionButtonLabel(this.seeOptionFirst, Discount);
      }

      if ((dirtyFlags & 65600L) != 0L) {
         ButtonBindings.bindSeeOptionButtonLabel(this.seeOptionSecond, Unit);
      }

      // Runs the included bindings after this binding has pushed their values, so they update in
      // this pass rather than a later one.
      ViewDataBinding.executeBindingsOn(this.includedBinding);
      ViewDataBinding.executeBindingsOn(this.includedBindingC);
      ViewDataBinding.executeBindingsOn(this.includedBindingA);
      ViewDataBinding.executeBindingsOn(this.includedBindingB);
   }
}
