/*
 * A themed custom toolbar view that inflates its layout into itself through data binding. It
 * exposes click hooks for its action button and three icons, and takes its content from a
 * ButtonViewModel: setViewModel fills the toolbar and reset clears it.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.IconLabelButtonBinding;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;

public class AldiToolbar extends ConstraintLayout {

    /**
     * Holds the inflated layout. It is created once in the constructor, and every other method
     * relies on it being non-null.
     */
    private IconLabelButtonBinding binding;

    public AldiToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public AldiToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating through a clone of the inflater, wrapped in AppTheme, makes the layout use
        // that theme even when the host context has another one. Attaching to this makes the
        // toolbar the layout's parent.
        ContextThemeWrapper ctw = new ContextThemeWrapper(getContext(), R.style.AppTheme);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()).cloneInContext(ctw), R.layout.toolbar_aldi, this, true);
    }

    // Named apart from View's own (hidden) requestAccessibilityFocus(), which returns boolean.
    public void requestIconAccessibilityFocus(){
            // The focus event is posted on the icon's message queue, so it reaches accessibility
            // services one second after the call. Each call posts its own separate event.
            binding.icon.postDelayed(() -> {
                binding.icon.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }, 1000);
    }

    public void setOnClickListenerButton(@NonNull View.OnClickListener onClickListener) {
        binding.actionButton.setOnClickListener(onClickListener);
    }

    public void setOnClickListenerLeftIcon(@NonNull View.OnClickListener onClickListener) {
        binding.icon.setOnClickListener(onClickListener);
    }

    /**
     * The right icon is wired to iconStart, and the second right icon, below, to iconEnd.
     */
    public void setOnClickListenerRightIcon(@NonNull View.OnClickListener onClickListener) {
        binding.iconStart.setOnClickListener(onClickListener);
    }

    public void setOnClickListenerSecondRightIcon(@NonNull View.OnClickListener onClickListener) {
        binding.iconEnd.setOnClickListener(onClickListener);
    }

    /**
     * Clears what the last view model put on the toolbar.
     */
    public void reset() {
        binding.setModel(null);
    }

    public void setViewModel(ButtonViewModel buttonViewModel) {
        binding.setModel(buttonViewModel);
    }
}
