/*
 * Compound label view whose text colour follows its enabled state. setEnabled resolves a colour
 * resource from the two package-private getters and applies it to the label. The layout is
 * inflated once in the constructor under AppTheme, and setText writes straight to the label.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.see_option_button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ContainerLabelBinding;

public class SeeOptionButton extends ConstraintLayout {

    private ContainerLabelBinding binding;

    public SeeOptionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeeOptionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ContextThemeWrapper contextWrapper = new ContextThemeWrapper(getContext(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(getContext()).cloneInContext(contextWrapper);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_see_option_button, this, true);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Until setEnabled is first called, the label keeps the colour the inflated layout gives
        // it, because the constructor applies neither resource.
        int labelColorStateListIndex = enabled ? getEnabledTextColorStates() : getDisabledTextColorStates();
        ColorStateList labelColorStateList = ContextCompat.getColorStateList(getContext(), labelColorStateListIndex);
        binding.label.setTextColor(labelColorStateList);
    }

    @ColorRes
    int getDisabledTextColorStates() {
        return R.color.midLightGrey;
    }

    @ColorRes
    int getEnabledTextColorStates() {
        return R.color.midBlue;
    }

    public void setText(@Nullable String text) {
        binding.label.setText(text);
    }

}
