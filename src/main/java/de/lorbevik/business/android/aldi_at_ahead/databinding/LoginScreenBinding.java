/*
 * Binds the login screen's text labels and social-login visibility flags onto views held by the
 * SocialLoginBinding superclass. Each setter stores its value in one inherited m field, ORs in its
 * own dirty bit (1 through 64), notifies a property id and requests a rebind. executeBindings
 * tests each field's bit together with the full-rebind bit 128 and pushes the text or visibility
 * to its views. The bit a setter writes, not its name, decides which view it reaches, e.g.
 * setHeadline writes mErrorMessage and bit 32, which lands on the Apple button. The FlagsModel
 * from setSocialStyle drives ten visibility toggles.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLoader;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.social_login.AppleButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.social_login.FacebookButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.social_login.TwitterButton;
import de.lorbevik.business.android.aldi_at_ahead.ui.util.binding.BindingAdapters;
import de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.summary.FlagsModel;

public class LoginScreenBinding extends SocialLoginBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewIdMap;
	
	/**
	 * Starts with all bits set; the constructor's invalidateAll replaces it with 128, the
	 * full-rebind bit.
	 */
	private long dirtyFlags = -1L;
	@NonNull
	private final ScrollView scrollView;
	@NonNull
	private final ConstraintLayout rootLayout;
	
	static {
		includedLayouts = null;
		// Slots 12 to 16 are found by view id; slots 0 to 11 are found by tag, and the constructor
		// clears those tags.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.offline_banner, 12);
		viewIdMap.put(R.id.aldi_logo, 13);
		viewIdMap.put(androidx.media.R.id.title, 14);
		viewIdMap.put(R.id.overlay_background, 15);
		viewIdMap.put(R.id.overlay_logo, 16);
	}
	
	public LoginScreenBinding(@Nullable DataBindingComponent component, @NonNull View root) {
		// Allocates 17 slots, indices 0 to 16, matching the casts in the private constructor.
		this(component, root, mapBindings(component, root, 17, includedLayouts, viewIdMap));
	}
	
	@Override
	public void setHeadline(@Nullable String value) {
		// Stores into mErrorMessage with bit 32; executeBindings reads that pair for the Apple
		// button text.
		this.mErrorMessage = value;
		synchronized (this) {
			this.dirtyFlags |= 32L;
		}
		
		this.notifyPropertyChanged(9);
		super.requestRebind();
	}
	
	@Override
	public void setBody(@Nullable String value) {
		// Stores into mLoginLabel with bit 4; executeBindings reads that pair for the login button
		// text.
		this.mLoginLabel = value;
		synchronized (this) {
			this.dirtyFlags |= 4L;
		}
		
		this.notifyPropertyChanged(23);
		super.requestRebind();
	}
	
	@Override
	public void setErrorMessage(@Nullable String value) {
		// Stores into mHeadline with bit 1, which executeBindings reads for the Facebook button
		// text.
		this.mHeadline = value;
		synchronized (this) {
			this.dirtyFlags |= 1L;
		}
		
		this.notifyPropertyChanged(35);
		super.requestRebind();
	}
	
	@Override
	public void setLoginLabel(@Nullable String value) {
		// Stores into mRegisterLabel with bit 16, which executeBindings reads for the forgot link
		// text.
		this.mRegisterLabel = value;
		synchronized (this) {
			this.dirtyFlags |= 16L;
		}
		
		this.notifyPropertyChanged(45);
		super.requestRebind();
	}
	
	@Override
	public void setRegisterLabel(@Nullable String value) {
		// Stores into mFootnote with bit 8; that one value feeds the register button, the help
		// link and the guest button.
		this.mFootnote = value;
		synchronized (this) {
			this.dirtyFlags |= 8L;
		}
		
		this.notifyPropertyChanged(103);
		super.requestRebind();
	}
	
	@Override
	protected void executeBindings() {
		long flags;
		synchronized (this) {
			// Snapshot and clear under the lock, so a setter that runs during this pass leaves its
			// bit for the next pass.
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		
		// Values are read without the lock; a value written after the snapshot may be bound now,
		// and its fresh bit binds it again next pass.
		String headline = this.mHeadline;
		String body = this.mBody;
		String loginLabel = this.mLoginLabel;
		String footnote = this.mFootnote;
		String registerLabel = this.mRegisterLabel;
		String errorMessage = this.mErrorMessage;
		FlagsModel socialStyle = this.mSocialStyle;
		boolean errorMessageChanged = false;
		boolean titleTextVisible = false;
		boolean loginButtonVisible = false;
		boolean appleButtonVisible = false;
		boolean guestButtonVisible = false;
		boolean arrowImageVisible = false;
		boolean forgotLinkVisible = false;
		boolean registerButtonVisible = false;
		boolean twitterButtonVisible = false;
		boolean facebookButtonVisible = false;
		boolean bodyChanged = false;
		boolean loginLabelChanged = false;
		boolean footnoteChanged = false;
		// Each mask combines one value's bit with the full-rebind bit (128).
		boolean headlineChanged;
		// For example, flags 1 from setErrorMessage gives 1 & 129 = 1, so the Facebook text is
		// rebound, while flags 64 alone gives 0 and leaves it.
		if ((flags & 129L) != 0L) {
			headlineChanged = true;
		} else {
			headlineChanged = false;
		}
		
		if ((flags & 130L) != 0L) {
			bodyChanged = true;
		}
		
		if ((flags & 132L) != 0L) {
			loginLabelChanged = true;
		}
		
		if ((flags & 136L) != 0L) {
			footnoteChanged = true;
		}
		
		boolean registerLabelChanged;
		if ((flags & 144L) != 0L) {
			registerLabelChanged = true;
		} else {
			registerLabelChanged = false;
		}
		
		if ((flags & 160L) != 0L) {
			errorMessageChanged = true;
		}
		
		boolean helpLinkVisible;
		// The ten visibility flags are read only when the style bit 64 or the full bit 128 is set;
		// a null style leaves every flag false.
		if ((flags & 192L) != 0L) {
			if (socialStyle != null) {
				registerButtonVisible = socialStyle.isRegisterButtonVisible();
				arrowImageVisible = socialStyle.isArrowImageVisible();
				forgotLinkVisible = socialStyle.isForgotLinkVisible();
				twitterButtonVisible = socialStyle.isTwitterButtonVisible();
				facebookButtonVisible = socialStyle.isFacebookButtonVisible();
				appleButtonVisible = socialStyle.isAppleButtonVisible();
				loginButtonVisible = socialStyle.isLoginButtonVisible();
				guestButtonVisible = socialStyle.isGuestButtonVisible();
				titleTextVisible = socialStyle.isTitleTextVisible();
				helpLinkVisible = socialStyle.isHelpLinkVisible();
			} else {
				helpLinkVisible = false;
			}
		} else {
			helpLinkVisible = false;
		}
		
		// Uses the same mask as the reads above, so the ten calls run only with fresh values; e.g.
		// flags 64 from setSocialStyle(null) gives 64 & 192 = 64 and hides all ten views.
		if ((flags & 192L) != 0L) {
			BindingAdapters.setVisible(this.appleButton, appleButtonVisible);
			BindingAdapters.setVisible(this.arrowImage, arrowImageVisible);
			BindingAdapters.setVisible(this.forgotLink, forgotLinkVisible);
			BindingAdapters.setVisible(this.loginButton, loginButtonVisible);
			BindingAdapters.setVisible(this.facebookButton, facebookButtonVisible);
			BindingAdapters.setVisible(this.registerButton, registerButtonVisible);
			BindingAdapters.setVisible(this.helpLink, helpLinkVisible);
			BindingAdapters.setVisible(this.guestButton, guestButtonVisible);
			BindingAdapters.setVisible(this.titleText, titleTextVisible);
			BindingAdapters.setVisible(this.twitterButton, twitterButtonVisible);
		}
		
		// Each text update depends only on its own changed flag, so one setter touches only its
		// own views.
		if (errorMessageChanged) {
			ButtonBindings.bindAppleButtonText(this.appleButton, errorMessage);
		}
		
		if (registerLabelChanged) {
			ButtonBindings.bindAldiLinkText(this.forgotLink, registerLabel);
		}
		
		if (loginLabelChanged) {
			ButtonBindings.bindPrimaryButtonText(this.loginButton, loginLabel);
		}
		
		if (headlineChanged) {
			ButtonBindings.bindFacebookButtonText(this.facebookButton, headline);
		}
		
		// One footnote value labels three controls of different types through three different
		// adapters.
		if (footnoteChanged) {
			ButtonBindings.bindPrimaryButtonText(this.registerButton, footnote);
			ButtonBindings.bindAldiLinkText(this.helpLink, footnote);
			ButtonBindings.bindSecondaryButtonText(this.guestButton, footnote);
		}
		
		if (bodyChanged) {
			ButtonBindings.bindTwitterButtonText(this.twitterButton, body);
		}
		
	}
	
	@Override
	public void setFootnote(@Nullable String value) {
		// Stores into mBody with bit 2, which executeBindings reads for the Twitter button text.
		this.mBody = value;
		synchronized (this) {
			this.dirtyFlags |= 2L;
		}
		
		this.notifyPropertyChanged(124);
		super.requestRebind();
	}
	
	@Override
	public void setSocialStyle(@Nullable FlagsModel socialStyle) {
		// Bit 64 selects the visibility block only; no text update depends on it.
		this.mSocialStyle = socialStyle;
		synchronized (this) {
			this.dirtyFlags |= 64L;
		}
		
		this.notifyPropertyChanged(130);
		super.requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any dirty bit counts; there are no child bindings to ask.
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces the bits with 128, which every mask in executeBindings includes, so one
			// pass rebinds all text and visibility.
			this.dirtyFlags = 128L;
		}
		
		super.requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The superclass was given zero observable fields, so no field change arrives here.
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean handled;
		// Each recognised id goes to the setter that notifies that same id: 35, 124, 23, 103, 45
		// and 9 take strings and 130 takes a FlagsModel; any other id returns false.
		if (35 == variableId) {
			this.setErrorMessage((String) variable);
		} else if (124 == variableId) {
			this.setFootnote((String) variable);
		} else if (23 == variableId) {
			this.setBody((String) variable);
		} else if (103 == variableId) {
			this.setRegisterLabel((String) variable);
		} else if (45 == variableId) {
			this.setLoginLabel((String) variable);
		} else if (9 == variableId) {
			this.setHeadline((String) variable);
		} else if (130 == variableId) {
			this.setSocialStyle((FlagsModel) variable);
		} else {
			handled = false;
			return handled;
		}
		
		handled = true;
		return handled;
	}
	
	private LoginScreenBinding(DataBindingComponent component, View root, Object[] bindings) {
		// Passes zero observable fields and the mapped views in the superclass's parameter order,
		// which differs from slot order, e.g. slot 13 comes first.
		super(component, root, 0, (AppCompatImageView) bindings[13], (AppleButton) bindings[7], (AppCompatImageView) bindings[2], (AldiLink) bindings[11], (PrimaryButton) bindings[10], (FacebookButton) bindings[5], (View) bindings[12], (View) bindings[15], (AldiLoader) bindings[16], (PrimaryButton) bindings[9], (AldiLink) bindings[4], (SecondaryButton) bindings[8], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[14], (TwitterButton) bindings[6]);
		this.appleButton.setTag(null);
		this.arrowImage.setTag(null);
		this.forgotLink.setTag(null);
		this.loginButton.setTag(null);
		this.facebookButton.setTag(null);
		// The ScrollView and the inner ConstraintLayout sit at slots 0 and 1 and are held only by
		// this class.
		this.scrollView = (ScrollView) bindings[0];
		this.scrollView.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[1];
		this.rootLayout.setTag(null);
		this.registerButton.setTag(null);
		this.helpLink.setTag(null);
		this.guestButton.setTag(null);
		this.titleText.setTag(null);
		this.twitterButton.setTag(null);
		this.setRootTag(root);
		// Called last, after every view is assigned, so the first pass binds every field.
		this.invalidateAll();
	}
}
