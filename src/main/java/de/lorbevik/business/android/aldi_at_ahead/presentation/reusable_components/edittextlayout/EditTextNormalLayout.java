/*
 * A simpler input view that reads the same XML attributes as EditTextLayout but has no clear,
 * password or validation-pending handling. readAttributes inflates the layout, copies the
 * attributes onto the field and its labels, and creates the error watcher. bindListeners then
 * forwards focus and text changes to an optional EditTextNormalListener. The error state lives in
 * the field's style and textWatcher: applyErrorStyle shows red and attaches the watcher, and the
 * next edit calls clearError, which restores the normal look and detaches it.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.Styleables;
import de.lorbevik.business.android.aldi_at_ahead.presentation.listeners.SimpleTextWatcher;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.databinding.InputLabelsBinding;

import java.util.Locale;

public class EditTextNormalLayout extends ConstraintLayout {

    /**
     * Built during construction and attached only while the field shows an error.
     */
    private SimpleTextWatcher textWatcher;

    private InputLabelsBinding binding;

    @Nullable
    private EditTextNormalListener listener;

    public EditTextNormalLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTextNormalLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        // Must follow readAttributes, because the listeners go onto the binding that call creates.
        bindListeners();
    }

    private void bindListeners() {
        binding.input.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                super.afterTextChanged(text);
                // Reports every change as the whole current string, including changes from setText
                // and stripSpaces.
                if (listener != null)
                    listener.onTextChanged(text.toString());
            }
        });
        binding.input.setOnFocusChangeListener((v, hasFocus) -> {
            if (listener != null)
                listener.onFocusChanged(hasFocus);
        });
    }

    private void readAttributes(AttributeSet attrs) {
        final Context wrapper = new ContextThemeWrapper(getContext(), R.style.AppTheme);
        // Inflated through an AppTheme-wrapped inflater so the children resolve that theme's
        // attributes; the layout is attached to this view.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()).cloneInContext(wrapper),
                R.layout.view_edit_text_normal_layout, this, true);

        // Uses EditTextLayout's styleable, so both views accept the same attributes; the clearable
        // and password mode attributes are not read here.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, Styleables.EditTextLayout, 0, 0);

        //Get typed attrs
        String editTextHint = a.getString(R.styleable.EditTextLayout_editTextHint);
        String editText = a.getString(R.styleable.EditTextLayout_editTextText);
        String actionLabelText = a.getString(R.styleable.EditTextLayout_editTextActionLabel);
        boolean showLengthLabels = a.getBoolean(R.styleable.EditTextLayout_editTextShowLengthLabels, false);
        int maxLength = a.getInt(R.styleable.EditTextLayout_editTextMaxLength, -1);
        boolean singleLine = a.getBoolean(R.styleable.EditTextLayout_editTextSingleLine, false);

        int inputHeight = a.getDimensionPixelSize(R.styleable.EditTextLayout_editTextInputHeight, -1);
        boolean emailInput = a.getBoolean(R.styleable.EditTextLayout_editTextEmailInput, false);
        boolean numberInput = a.getBoolean(R.styleable.EditTextLayout_editTextNumberInput, false);

        a.recycle();

        if (editTextHint != null)
            binding.input.setHint(editTextHint);

        // The editTextText attribute is shown as the title in labelFour, the same view setTitle
        // writes.
        if (editText != null)
            binding.labelFour.setText(editText);

        if (actionLabelText != null) {
            binding.labelFive.setText(actionLabelText);
            binding.labelFive.setVisibility(VISIBLE);
        }

        if (singleLine) {
            binding.input.setImeOptions(EditorInfo.IME_ACTION_DONE);
            binding.input.setSingleLine(true);
            binding.input.setMaxLines(1);
        }

        if (maxLength != -1)
            binding.input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        if (showLengthLabels) {
            if (maxLength != -1) {
                // labelTwo shows the live count and labelThree shows the limit, for example "7"
                // next to " / 20".
                binding.labelThree.setText(String.format(Locale.getDefault(), " / %d", maxLength));
                binding.labelThree.setVisibility(VISIBLE);
            }
            binding.labelTwo.setText(String.valueOf(0));
            binding.labelTwo.setVisibility(VISIBLE);
            binding.input.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    binding.labelTwo.setText(String.valueOf(s.length()));
                }
            });
        }

        // Padding is added to the requested text height: 40px with 8px top and bottom padding
        // gives 56px.
        if (inputHeight != -1) {
            binding.input.getLayoutParams().height = binding.input.getPaddingBottom() + inputHeight + binding.input.getPaddingTop();
            binding.input.requestLayout();
        }

        if (emailInput)
            binding.input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        // Checked second, so number input overwrites email input when both are set.
        if (numberInput)
            binding.input.setInputType(InputType.TYPE_CLASS_NUMBER);


        textWatcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Any edit while this watcher is attached drops the error state, and that also
                // detaches the watcher.
                clearError();
            }
        };

        binding.input.setHintTextColor(ResourcesCompat.getColor(getResources(), R.color.midLightGrey, null));

    }

    /**
     * Can run when no error is shown, because removing a watcher that is not attached has no
     * effect.
     */
    public void clearError() {
        binding.input.setBackgroundResource(R.drawable.bg_rounded_outline);
        binding.input.setTextColor(ResourcesCompat.getColor(getResources(), R.color.darkGrey, null));
        binding.labelOne.setText(null);
        binding.labelOne.setVisibility(GONE);
        binding.input.removeTextChangedListener(textWatcher);
    }

    public String getText() {
        return binding.input.getText() != null ? binding.input.getText().toString() : "";
    }

    public void stripSpaces(String text) {
        // Only plain spaces are removed, not tabs or other whitespace. For example, "AT 12 34"
        // becomes "AT1234" and the cursor moves to 6.
        String newText = text.replace(" ", "");
        // Text is set only when something changed. A caller that runs this from onTextChanged
        // therefore stops after one extra pass, because the second call finds no spaces and fires
        // no new text event.
        if (!text.equals(newText)) {
            binding.input.setText(newText);
            binding.input.setSelection(newText.length());
        }
    }

    public void showError(@Nullable String errorMessage) {
        // Rendered as HTML and shown only when non-empty; the red style is applied either way.
        if (TextFormatter.isNotEmpty(errorMessage)) {
            TextFormatter.setHtmlText(binding.labelOne, errorMessage);
            binding.labelOne.setVisibility(VISIBLE);
        }
        applyErrorStyle();
    }

    public void applyErrorStyle() {
        binding.input.setBackgroundResource(R.drawable.bg_rounded_outline_error);
        binding.input.setTextColor(ResourcesCompat.getColor(getResources(), R.color.red, null));
        // Removing before adding keeps the watcher attached at most once.
        binding.input.removeTextChangedListener(textWatcher);
        binding.input.addTextChangedListener(textWatcher);
    }

    /**
     * onTextChanged fires after every edit with the full text; there is no clear callback because
     * this view has no clear action.
     */
    public interface EditTextNormalListener {
        void onFocusChanged(boolean hasFocus);
        void onTextChanged(String text);
    }

    public void setAdvice(String advice) {
        binding.labelFive.setText(advice);
        binding.labelFive.setVisibility(TextFormatter.isEmpty(advice) ? GONE : VISIBLE);
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        binding.input.setEnabled(isEnabled);
        binding.input.setFocusable(isEnabled);
        if (isEnabled)
            binding.input.setFocusableInTouchMode(true);
    }

    public void setHint(String hint) {
        binding.input.setHint(hint);
    }

    public void setImeOptions(int imeOptions) {
        binding.input.setImeOptions(imeOptions);
    }

    public void setListener(@NonNull EditTextNormalListener listener) {
        this.listener = listener;
    }

    public void setOnEditorActionListener(@NonNull TextView.OnEditorActionListener listener) {
        binding.input.setOnEditorActionListener(listener);
    }

    public void setText(@NonNull String text) {
        binding.input.setText(text);
    }

    public void setTitle(String title) {
        binding.labelFour.setText(title);
    }

}
