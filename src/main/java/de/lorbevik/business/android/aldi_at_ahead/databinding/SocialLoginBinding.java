/*
 * Abstract binding for a sign-in screen. It holds fifteen view references, among them login,
 * register and guest buttons, two links, a loader and three social sign-in buttons. It also holds
 * seven observable properties, six strings and one FlagsModel, each paired with an abstract
 * setter. A subclass supplies the views through the constructor and implements the setters.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.model.summary.FlagsModel;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLoader;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.social_login.AppleButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.social_login.FacebookButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.social_login.TwitterButton;

public abstract class SocialLoginBinding extends ViewDataBinding {

    @Bindable
    protected String mHeadline;
    @Bindable
    protected String mBody;
    @Bindable
    protected String mErrorMessage;
    @Bindable
    protected String mLoginLabel;
    @Bindable
    protected String mRegisterLabel;
    /**
     * Unlike the other six properties, this one is a FlagsModel object rather than a string.
     */
    @Bindable
    protected FlagsModel mSocialStyle;
    @Bindable
    protected String mFootnote;
    @NonNull
    public final AppCompatImageView logoImage;
    /**
     * The three social sign-in buttons each have their own type, so the compiler rejects any of
     * them passed in the wrong slot.
     */
    @NonNull
    public final AppleButton appleButton;
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final AldiLink forgotLink;
    @NonNull
    public final PrimaryButton loginButton;
    @NonNull
    public final FacebookButton facebookButton;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final AldiLoader loader;
    @NonNull
    public final PrimaryButton registerButton;
    @NonNull
    public final AldiLink helpLink;
    @NonNull
    public final SecondaryButton guestButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final TwitterButton twitterButton;

    /**
     * Several parameters come in same-typed pairs: logoImage and arrowImage, forgotLink and
     * helpLink, loginButton and registerButton, topDivider and bottomDivider, titleText and
     * messageText. A swap within a pair compiles yet binds the wrong view.
     */
    protected SocialLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView logoImage, AppleButton appleButton, AppCompatImageView arrowImage, AldiLink forgotLink
            , PrimaryButton loginButton, FacebookButton facebookButton, View topDivider, View bottomDivider
            , AldiLoader loader, PrimaryButton registerButton, AldiLink helpLink, SecondaryButton guestButton
            , AppCompatTextView titleText, AppCompatTextView messageText, TwitterButton twitterButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.appleButton = appleButton;
        this.arrowImage = arrowImage;
        this.forgotLink = forgotLink;
        this.loginButton = loginButton;
        this.facebookButton = facebookButton;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.loader = loader;
        this.registerButton = registerButton;
        this.helpLink = helpLink;
        this.guestButton = guestButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.twitterButton = twitterButton;
    }

    public abstract void setHeadline(@Nullable String Headline);

    public abstract void setBody(@Nullable String Body);

    public abstract void setErrorMessage(@Nullable String ErrorMessage);

    public abstract void setLoginLabel(@Nullable String LoginLabel);

    public abstract void setRegisterLabel(@Nullable String RegisterLabel);

    /**
     * Like the string setters, this accepts null; what a null style means is left to the
     * implementing subclass.
     */
    public abstract void setSocialStyle(@Nullable FlagsModel SocialStyle);

    public abstract void setFootnote(@Nullable String Footnote);
}
