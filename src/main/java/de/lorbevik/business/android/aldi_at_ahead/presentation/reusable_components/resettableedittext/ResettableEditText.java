/*
 * Wraps a text input with a clear icon that appears while the input holds text and empties the
 * input when clicked. The constructor inflates the layout, applies an optional search icon and
 * hint from XML attributes, and then attaches a text watcher that passes each new text length to a
 * ClearButtonController. The controller calls back into this view through ClearButtonHost to show
 * or hide the icon and to clear the text. This forms a loop: clearing the text fires the watcher,
 * which reports a length of 0 back to the controller.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.resettableedittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import b.g.a.b.a_2;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.Styleables;
import de.lorbevik.business.android.aldi_at_ahead.databinding.EditTextSearchBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.listeners.SimpleTextWatcher;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.HideKeyboardOnDoneListener;

public class ResettableEditText extends ConstraintLayout implements ClearButtonHost {

    private EditTextSearchBinding binding;
    private ClearButtonController clearButtonController;

    public ResettableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ResettableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The binding has to exist before the attributes are read, because both the icon and the
        // hint are set on binding.input.
        initView();
        if (attrs != null) {
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, Styleables.ResettableEditText, 0, 0);
            // -1 is the fallback when the attribute is absent, and in that case no drawable is set
            // on the input.
            int searchButtonDrawableRes = typedArray.getResourceId(R.styleable.ResettableEditText_resettableSearchIcon, -1);
            if (searchButtonDrawableRes != -1) {
                Drawable searchButtonDrawable = AppCompatResources.getDrawable(getContext(), searchButtonDrawableRes);
                binding.input.setCompoundDrawablesWithIntrinsicBounds(searchButtonDrawable, null, null, null);
            }
            // getString gives null when the attribute is not set, so the input then shows no hint.
            String hintString = typedArray.getString(R.styleable.ResettableEditText_resettableHint);
            binding.input.setHint(hintString);
            typedArray.recycle();
        }
        setListeners();
    }

    private void initView() {
        // The inflater is cloned with an AppTheme wrapper, so the layout resolves theme attributes
        // from AppTheme whatever theme the host context has.
        ContextThemeWrapper contextWrapper = new ContextThemeWrapper(getContext(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(getContext()).cloneInContext(contextWrapper);
        // Passing true attaches the inflated views as children of this layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_resettable_edittext, this, true);
        clearButtonController = new ClearButtonController(this);
    }

    private void setListeners() {
        binding.input.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                clearButtonController.onTextLengthChanged(s.toString().length());
            }
        });
    }

    @Override
    public void clearText() {
        binding.input.setText(null);
    }

    @Override
    public void setClearButton(boolean visible) {
        // INVISIBLE rather than GONE keeps the icon's space, so the input does not shift when the
        // icon toggles.
        binding.icon.setVisibility(visible ? VISIBLE : INVISIBLE);
        if (visible) {
            // The click listener is attached only while the icon is visible and removed when it is
            // hidden, so a hidden icon cannot trigger a reset.
            binding.icon.setOnClickListener(v -> traceClearClick(this, v));
        } else {
            binding.icon.setOnClickListener(null);
        }
    }

    private void onClearClicked(View v) {
        clearButtonController.reset();
    }

    // Runs the clear click between the click tracing enter and exit calls.
    private static void traceClearClick(ResettableEditText text, View v) {
        a_2.g(v);
        try {
            text.onClearClicked(v);
        } finally {
            a_2.h();
        }
    }

    public void setHint(String hintRes) {
        if (binding.input != null) {
            binding.input.setHint(hintRes);
        }
    }

    public Editable getText() {
        // Returns the input's live Editable, so edits made through it change the field and fire
        // the watcher.
        return binding.input.getText();
    }

    public void setOnEditorActionListener(HideKeyboardOnDoneListener listener) {
        this.binding.input.setOnEditorActionListener(listener);
    }
}
