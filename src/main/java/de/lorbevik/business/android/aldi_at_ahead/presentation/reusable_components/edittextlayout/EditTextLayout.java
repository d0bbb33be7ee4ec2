/*
 * Wraps an inflated input field in a custom view that takes its setup from XML attributes and adds
 * an optional clear icon, password show/hide toggle, length counter and red error state.
 * Construction runs readAttributes, which inflates the layout, stores clearable and passwordMode
 * and wires listeners in configureInput. It then runs applyAttributes and applyInputOptions, and
 * the last of these creates the error watcher. The error state is shared through inError and
 * textWatcher: applyErrorStyle sets the red style and attaches the watcher, and the next edit runs
 * clearError, which restores the normal look and detaches it. Callers observe focus, text and
 * clear events through an optional EditTextListener.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import b.g.a.b.a_2;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.Styleables;
import de.lorbevik.business.android.aldi_at_ahead.presentation.listeners.SimpleTextWatcher;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;
import de.lorbevik.business.android.aldi_at_ahead.databinding.SearchFieldBinding;

import java.util.Locale;

public class EditTextLayout extends ConstraintLayout {

    /**
     * Read from XML during construction; when true, the icon view is shown only while the field
     * holds text.
     */
    private boolean clearable = false;
    /**
     * Current toggle state; it starts hidden and flips on each tap of the toggle icon.
     */
    private boolean passwordVisible = false;
    private boolean passwordMode = false;
    /**
     * Reset to false by toggling the password, by editing while the error watcher is attached, and
     * by resetValidationPending.
     */
    private boolean validationPending = false;
    /**
     * True between applyErrorStyle and clearError; togglePasswordVisibility uses it to keep the
     * red colour and the watcher across the input type swap.
     */
    private boolean inError = false;

    /**
     * Created at the end of construction in applyInputOptions and attached to the field only while
     * the error style is shown.
     */
    private SimpleTextWatcher textWatcher;

    private SearchFieldBinding binding;

    @Nullable
    private EditTextListener listener;

    public EditTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    private void applyInputOptions(int height, boolean emailInput, boolean numberInput) {
        // -1 is the attribute default and keeps the layout height. The given height is for the
        // text area, so the paddings are added: a 40px height with 8px top and bottom padding
        // gives a 56px field.
        if (height != -1) {
            binding.inputField.getLayoutParams().height = binding.inputField.getPaddingBottom() + height + binding.inputField.getPaddingTop();
            binding.inputField.requestLayout();
        }

        // These checks run in order and each later setInputType overwrites the earlier one, so
        // number input beats email and password mode beats both.
        if (emailInput)
            binding.inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        if (numberInput)
            binding.inputField.setInputType(InputType.TYPE_CLASS_NUMBER);

        if (passwordMode) {
            binding.inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            binding.inputField.setTextAppearance(getContext(), R.style.BoldFont);
            binding.inputField.setHintTextColor(ResourcesCompat.getColor(getResources(), R.color.midLightGrey, null));
            // In password mode the toggle icon is shown at once, in the hidden state that matches
            // passwordVisible starting false.
            binding.inputField.setTransformationMethod(new PasswordTransformationMethod());
            binding.searchIcon.setVisibility(View.VISIBLE);
        }

        // Any edit made while this watcher is attached removes the error state, and that also
        // detaches the watcher until applyErrorStyle runs again.
        textWatcher = new SimpleTextWatcher() {

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                clearError();
                validationPending = false;
            }
        };

        binding.inputField.setHintTextColor(ResourcesCompat.getColor(getResources(), R.color.midLightGrey, null));
    }

    private void configureInput(boolean detectEmails) {
        // clearClickListener is already set here, because field initializers run after the
        // superclass constructor and before readAttributes.
        binding.iconView.setOnClickListener(clearClickListener);
        binding.inputField.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                // With e-mail input, every UnderlineSpan is stripped from the text on each change,
                // so typed addresses are not left underlined.
                if (detectEmails) {
                    for (UnderlineSpan urlSPan : text.getSpans(0, text.length(), UnderlineSpan.class))
                        text.removeSpan(urlSPan);
                }
                super.afterTextChanged(text);
                // Reports every change as the full current string, including changes from setText
                // and clearText.
                if (listener != null)
                    listener.onTextChanged(text.toString());

                if (clearable) {
                    binding.iconView.setVisibility(text.length() == 0 ? GONE : VISIBLE);
                }
            }
        });

        if (passwordMode) {
            // passwordMode was read into its field before this call, which is why readAttributes
            // stores it ahead of configureInput.
            setupPasswordToggle();
        }

        binding.inputField.setOnFocusChangeListener((v, hasFocus) -> {
            if (listener != null)
                listener.onFocusChanged(hasFocus);
        });
    }

    private void setupPasswordToggle() {
        binding.searchIcon.setOnClickListener(view -> tracePasswordToggleClick(this, view));
    }

    private void readAttributes(AttributeSet attrs) {
        final Context wrapper = new ContextThemeWrapper(getContext(), R.style.AppTheme);
        // The inflater is cloned with an AppTheme wrapper so the inflated children resolve theme
        // attributes from that theme whatever theme the host context has; the layout is attached
        // to this view.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()).cloneInContext(wrapper),
                R.layout.view_edit_text_layout, this, true);
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, Styleables.EditTextLayout, 0, 0);

        //Get typed attrs
        String editTextHint = a.getString(R.styleable.EditTextLayout_editTextHint);
        String editText = a.getString(R.styleable.EditTextLayout_editTextText);
        String actionLabelText = a.getString(R.styleable.EditTextLayout_editTextActionLabel);
        boolean showLengthLabels = a.getBoolean(R.styleable.EditTextLayout_editTextShowLengthLabels, false);
        int maxLength = a.getInt(R.styleable.EditTextLayout_editTextMaxLength, -1);
        boolean singleLine = a.getBoolean(R.styleable.EditTextLayout_editTextSingleLine, false);
        // clearable and passwordMode go into fields because configureInput and the watchers read
        // them later; the other values are passed on as arguments.
        clearable = a.getBoolean(R.styleable.EditTextLayout_editTextClearable, false);
        int inputHeight = a.getDimensionPixelSize(R.styleable.EditTextLayout_editTextInputHeight, -1);
        boolean emailInput = a.getBoolean(R.styleable.EditTextLayout_editTextEmailInput, false);
        boolean numberInput = a.getBoolean(R.styleable.EditTextLayout_editTextNumberInput, false);
        passwordMode = a.getBoolean(R.styleable.EditTextLayout_editTextPasswordMode, false);

        configureInput(emailInput);
        // Recycled only after every value has been copied out, since the array must not be read
        // after recycle.
        a.recycle();
        applyAttributes(editTextHint, editText, actionLabelText, showLengthLabels, maxLength, singleLine, inputHeight, emailInput, numberInput);
    }

    private void togglePasswordVisibility(View v) {
        validationPending = false;
        passwordVisible = !passwordVisible;
        // While in error, the watcher is detached during the swap so that any text events from
        // setInputType or the transformation change cannot clear the error; it is re-attached at
        // the end.
        if (inError)
            binding.inputField.removeTextChangedListener(textWatcher);

        binding.inputField.setInputType(passwordVisible
                ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        binding.searchIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), passwordVisible ? R.drawable.ic_show : R.drawable.ic_hide));
        ViewAnimations.refreshIcon(binding.searchIcon);
        binding.inputField.setTransformationMethod(passwordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // The cursor is put back at the end of the text after the swap; if there is no text,
        // position 0 is used.
        binding.inputField.setSelection(binding.inputField.getText() != null ? binding.inputField.getText().length() : 0);
        // setTextAppearance applies the style's text colour, which is why the red error colour is
        // set again below when inError is true.
        binding.inputField.setTextAppearance(getContext(), R.style.BoldFont);
        binding.inputField.setHintTextColor(ResourcesCompat.getColor(getResources(), R.color.midLightGrey, null));
        if (inError) {
            binding.inputField.setTextColor(ResourcesCompat.getColor(getResources(), R.color.red, null));
            binding.inputField.addTextChangedListener(textWatcher);
        }
    }

    /**
     * Kept as one instance so setClearEnabled can detach and re-attach the same listener.
     */
    private View.OnClickListener clearClickListener = view -> traceClearClick(this, view);

    private void clearText(View v) {
        // The listener gets onClear before the text is emptied. Clearing then triggers
        // afterTextChanged, so the listener also receives onTextChanged with an empty string.
        if (listener != null)
            listener.onClear();
        if (binding.inputField.getText() != null)
            binding.inputField.getText().clear();
    }

    /**
     * @param editTextHint        ; Set the hint of the input field
     * @param editTextTitle       ; Set the title/tag of the input field
     * @param actionLabelText     ; Set the advice/action text of the input field
     * @param showLengthLabels    ; Use this element if the length of the text count matters
     * @param maxLength           ; This attribute sets the max bearable length of the editText
     * @param isSingleLine        ; Use this element if the text field has to contain one single text row only
     * @param inputHeight         ; Adjust the height of the input field
     * @param detectEmails        ; Use this element to set the e-mail address input type
     * @param allowNumericKeyboard; Use this element to set the number input type
     */
    private void applyAttributes(String editTextHint, String editTextTitle, String actionLabelText, boolean showLengthLabels,
                                 int maxLength, boolean isSingleLine, int inputHeight, boolean detectEmails, boolean allowNumericKeyboard) {

        if (editTextHint != null)
            binding.inputField.setHint(editTextHint);

        // The editTextText attribute arrives here and is shown as the title in the counter view,
        // the same view setTitle writes.
        if (editTextTitle != null)
            binding.counterView.setText(editTextTitle);

        if (actionLabelText != null) {
            binding.actionView.setText(actionLabelText);
            binding.actionView.setVisibility(VISIBLE);
        }

        if (isSingleLine) {
            binding.inputField.setImeOptions(EditorInfo.IME_ACTION_DONE);
            binding.inputField.setSingleLine(true);
            binding.inputField.setMaxLines(1);
        }

        // setFilters replaces any existing filters with this single length filter, so input past
        // maxLength is cut off as it is entered.
        if (maxLength != -1)
            binding.inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        // The hint view shows the live count and the error view shows the limit, for example "12"
        // next to " / 50"; with no max, only the count appears.
        if (showLengthLabels) {
            if (maxLength != -1) {
                binding.errorView.setText(String.format(Locale.getDefault(), " / %d", maxLength));
                binding.errorView.setVisibility(VISIBLE);
            }
            binding.hintView.setText(String.valueOf(0));
            binding.hintView.setVisibility(VISIBLE);
            binding.inputField.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    binding.hintView.setText(String.valueOf(s.length()));
                }
            });
        }
        // Runs last, so its input types override any set earlier, and the error watcher exists
        // once construction finishes.
        applyInputOptions(inputHeight, detectEmails, allowNumericKeyboard);
    }

    /**
     * Can be called when no error is shown, because removing a watcher that is not attached has no
     * effect.
     */
    public void clearError() {
        inError = false;
        binding.inputField.setBackgroundResource(R.drawable.bg_rounded_outline);
        binding.inputField.setTextColor(ResourcesCompat.getColor(getResources(), R.color.darkGrey, null));
        binding.labelView.setText(null);
        binding.labelView.setVisibility(GONE);
        binding.inputField.removeTextChangedListener(textWatcher);
    }

    public String getText() {
        // Returns an empty string rather than null when the field has no Editable.
        return binding.inputField.getText() != null ? binding.inputField.getText().toString() : "";
    }

    public boolean isValidationPending() {
        return validationPending;
    }

    public void setAdvice(String advice) {
        binding.actionView.setText(advice);
        // Empty advice hides the view instead of leaving a blank line.
        binding.actionView.setVisibility(TextFormatter.isEmpty(advice) ? GONE : VISIBLE);
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        binding.inputField.setEnabled(isEnabled);
        binding.inputField.setFocusable(isEnabled);
        if (isEnabled)
            binding.inputField.setFocusableInTouchMode(true);
    }

    public void setHint(String hint) {
        binding.inputField.setHint(hint);
    }

    public void setImeOptions(int imeOptions) {
        binding.inputField.setImeOptions(imeOptions);
    }

    public void setListener(@NonNull EditTextListener listener) {
        this.listener = listener;
    }

    public void setOnEditorActionListener(@NonNull TextView.OnEditorActionListener listener) {
        binding.inputField.setOnEditorActionListener(listener);
    }

    public void setText(@NonNull String text) {
        binding.inputField.setText(text);
    }

    public void setTitle(String title) {
        binding.counterView.setText(title);
    }

    public void requestInputFocus() {
        binding.inputField.requestFocus();
    }

    public void resetValidationPending() {
        validationPending = false;
    }

    public void showError(@Nullable String errorMessage) {
        // The message is rendered as HTML and shown only when non-empty, but the error style is
        // applied either way, so a null message still turns the field red.
        if (TextFormatter.isNotEmpty(errorMessage)) {
            TextFormatter.setHtmlText(binding.labelView, errorMessage);
            binding.labelView.setVisibility(VISIBLE);
        }
        applyErrorStyle();
    }

    public void applyErrorStyle() {
        inError = true;
        binding.inputField.setBackgroundResource(R.drawable.bg_rounded_outline_error);
        binding.inputField.setTextColor(ResourcesCompat.getColor(getResources(), R.color.red, null));
        // Removing before adding keeps the watcher attached at most once, however often this is
        // called.
        binding.inputField.removeTextChangedListener(textWatcher);
        binding.inputField.addTextChangedListener(textWatcher);
    }

    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, and then the call does nothing.
        if (imm != null)
            imm.showSoftInput(binding.inputField, 0);
    }

    public void setClearEnabled(boolean clearEnabled) {
        // Passing false detaches the clear action, and the clear icon is shown or hidden to match.
        binding.iconView.setOnClickListener(clearEnabled ? clearClickListener : null);
        binding.clearIcon.setVisibility(clearEnabled ? VISIBLE : GONE);
    }

    // Reports the click to the interaction tracer around the handler.
    private static void tracePasswordToggleClick(EditTextLayout layout, View view) {
        a_2.g(view);
        try {
            layout.togglePasswordVisibility(view);
        } finally {
            a_2.h();
        }
    }

    private static void traceClearClick(EditTextLayout layout, View view) {
        a_2.g(view);
        try {
            layout.clearText(view);
        } finally {
            a_2.h();
        }
    }

    /**
     * onTextChanged fires after every edit with the whole text, and onClear fires before clearText
     * empties the field.
     */
    public interface EditTextListener {
        void onFocusChanged(boolean hasFocus);

        void onTextChanged(String text);

        void onClear();
    }

}
