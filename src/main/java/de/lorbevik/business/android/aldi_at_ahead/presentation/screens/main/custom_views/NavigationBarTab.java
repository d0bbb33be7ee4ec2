/*
 * Inflates one navigation tab's layout into itself under the app theme. It takes two inputs: a
 * model bound through data binding, and a number shown as a badge.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ItemWithIconsBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.item.NavigationTabItem;

public class NavigationBarTab extends ConstraintLayout {

    private ItemWithIconsBinding binding;

    public NavigationBarTab(final Context context, final AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public NavigationBarTab(final Context context, final AttributeSet attrs, final int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        // The wrapper makes the inflated layout use the app theme, whatever theme the surrounding
        // context has.
        Context overrideContext = new ContextThemeWrapper(getContext(), R.style.AppTheme);
        binding = DataBindingUtil
            .inflate(LayoutInflater.from(getContext()).cloneInContext(overrideContext), R.layout.view_navigation_bar_tab,
                this, true);
    }

    private void hideBadge() {

        binding.titleText.setVisibility(GONE);
    }

    private void showBadge() {

        // Each positive count reruns the scale-in animation, even when the badge is already
        // showing.
        ViewAnimations.animateScaleIn(binding.titleText);
        binding.titleText.setVisibility(VISIBLE);
    }

    public void setCounter(final int count) {

        // Only positive counts show the badge: setCounter(3) shows "3", while 0 or a negative
        // count hides it and leaves the old text in place, unseen.
        if (count > 0) {

            binding.titleText.setText(String.valueOf(count));
            showBadge();
        } else {
            hideBadge();
        }
    }

    public void setModel(@NonNull final NavigationTabItem model) {

        binding.setItem(model);
    }
}
