/*
 * Exposes the views of a form and declares one bindable text value. The views are fields for
 * email, password, confirmation and phone, several text views, a link, a check box, a submit
 * button and one nested binding. A subclass passes every view to the protected constructor, which
 * stores each one in a final field. The text value changes from outside only through the abstract
 * setText that the subclass implements.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextNormalLayout;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;

public abstract class FormFieldsBinding extends ViewDataBinding {


    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final EditTextNormalLayout emailField;

    @NonNull
    public final AppCompatTextView descriptionText;

    /**
     * A nested ViewRatingStarsBinding, supplied through the constructor parameter named
     * RatingStars rather than one matching this field's name.
     */
    @NonNull
    public final ViewRatingStarsBinding consentBinding;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final AldiLink aldiLink;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final EditTextNormalLayout passwordField;

    @NonNull
    public final EditTextNormalLayout confirmField;

    @NonNull
    public final EditTextNormalLayout phoneField;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final PrimaryButton submitButton;

    @NonNull
    public final AppCompatCheckBox checkBox;

    /**
     * Stays null until a subclass assigns it, because nothing in this class writes it. The
     * annotation makes it bindable by name.
     */
    @Bindable
    protected String text;

    protected FormFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView headerText, AppCompatTextView subtitleText, AppCompatTextView hintText, EditTextNormalLayout emailField, AppCompatTextView descriptionText, ViewRatingStarsBinding RatingStars, AppCompatTextView captionText, AldiLink aldiLink, AppCompatTextView footerText, EditTextNormalLayout passwordField, EditTextNormalLayout confirmField, EditTextNormalLayout phoneField, AppCompatTextView actionText, PrimaryButton submitButton, AppCompatCheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.emailField = emailField;
        this.descriptionText = descriptionText;
        this.consentBinding = RatingStars;
        // Registers the nested binding with this one as its container. This call must follow the
        // assignment, because the field is the argument passed in.
        setContainedBinding(this.consentBinding);
        this.captionText = captionText;
        this.aldiLink = aldiLink;
        this.footerText = footerText;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
        this.phoneField = phoneField;
        this.actionText = actionText;
        this.submitButton = submitButton;
        this.checkBox = checkBox;
    }

    /**
     * Takes null as well, per its annotation, so whatever reads text must handle a missing value.
     */
    public abstract void setText(@Nullable String text);
}
