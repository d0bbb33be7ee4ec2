package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.Styleables;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ConstraintTextIconBinding;

/**
 * A Layout tha combines text and an icon.
 * The icon is shown by default but you can hide it by setting its visibility attribute to false.
 * <p>
 * External classes should use the {@link #setText(CharSequence)} method.
 * <p>
 */

public class ErrorMessageView extends RelativeLayout {

    @NonNull
    private ConstraintTextIconBinding binding;
    /**
     * Defaults to true, so the icon shows unless the attribute turns it off.
     */
    private boolean visible = true;

    public ErrorMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the attributes.
     *
     * @param attrs the attributes.
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray attributes = getContext().getTheme().obtainStyledAttributes(attrs, Styleables.ErrorMessageView, 0, 0);
        String text;
        try {
            // The default is overwritten only when the attribute is present, so an absent value
            // keeps the icon visible.
            if (attributes.hasValue(R.styleable.ErrorMessageView_errorMessageVisible)) {
                visible = attributes.getBoolean(R.styleable.ErrorMessageView_errorMessageVisible, true);
            }
            // A missing text becomes an empty string, so setText never receives null.
            text = attributes.getString(R.styleable.ErrorMessageView_errorMessageText);
            if (text == null) {
                text = "";
            }
        } finally {
            attributes.recycle();
        }
        // Uses only local values, so it is safe after the array has been recycled.
        setText(text);
        if (visible) {
            binding.icon.setVisibility(VISIBLE);
        } else {
            binding.icon.setVisibility(GONE);
        }
    }

    /**
     * The public way to set set the text to the underneath text view.
     *
     * @param text the text.
     */
    public void setText(@NonNull CharSequence text) {
        binding.label.setText(text);
    }

    public ErrorMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, R.style.AppTheme);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context).cloneInContext(wrapper), R.layout.view_error_message, this, true);
        // Must follow inflation, because readAttributes writes into the binding.
        readAttributes(attrs);
    }
}
