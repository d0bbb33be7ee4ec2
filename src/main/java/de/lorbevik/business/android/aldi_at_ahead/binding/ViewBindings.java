/*
 * Basic View and TextView binding adapters for background and text colors, text styles,
 * strikethrough, visibility, content description and an error bar. They also provide two-way
 * binding of a collapsed flag on the two see-more text views. For each two-way pair, an inverse
 * adapter reads isCollapsed, an AttrChanged adapter registers the InverseBindingListener as the
 * view's toggle listener, and the setter returns early when the value is unchanged. This keeps a
 * change from the model and the resulting toggle callback from feeding each other endlessly.
 */
package de.lorbevik.business.android.aldi_at_ahead.binding;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.SeeMoreRightTextView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.SeeMoreTextView;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;

/**
 * This class contains binding adapters related to basic {@link View}-related bindings.
 */
public class ViewBindings {

    private ViewBindings() {
        //private constructor
    }

    /**
     * Data Binding calls this after the toggle listener fires, to read the new value back into the
     * bound model field.
     */
    @InverseBindingAdapter(attribute = "collapsed")
    public static boolean getCollapsed(SeeMoreTextView seeMoreTextView) {
        return seeMoreTextView.isCollapsed();
    }

    @InverseBindingAdapter(attribute = "collapsedValue")
    public static boolean getCollapsedValue(SeeMoreRightTextView seeMoreTextView) {
        return seeMoreTextView.isCollapsed();
    }

    @BindingAdapter("backgroundColorRes")
    public static void bindBackgroundColorRes(TextView view, @ColorRes int colorRes) {
        // A color resource id is passed as a background resource, so the view's background is
        // replaced rather than tinted.
        view.setBackgroundResource(colorRes);
    }

    @BindingAdapter("basketMaxAmountMessage")
    public static void bindBasketMaxAmountMessage(TextView textView, boolean value) {
        // Only true triggers the bar, and false does nothing, since the bar hides itself through
        // the auto-hide.
        if(value) {
            ViewAnimations.showErrorBarAutoHide(textView);
        }
    }

    @BindingAdapter("boldStyle")
    public static void bindBoldStyle(TextView textView, Boolean boldStyle) {
        // The boxed Boolean can be null when the expression has no value, and the current style is
        // then kept.
        if (boldStyle == null) {
            return;
        }
        int style = boldStyle ? R.style.BoldFont : R.style.NormalFont;
        TextViewCompat.setTextAppearance(textView, style);
    }

    @BindingAdapter("collapsed")
    public static void bindCollapsed(SeeMoreTextView seeMoreTextView, boolean collapsed) {
        // Skipping an unchanged value prevents setTextCollapsed from firing the toggle listener
        // and starting a binding loop.
        if (seeMoreTextView.isCollapsed() == collapsed) {
            return;
        }
        seeMoreTextView.setTextCollapsed(collapsed);
    }

    @BindingAdapter("collapsedValue")
    public static void bindCollapsedValue(SeeMoreRightTextView seeMoreTextView, boolean collapsed) {
        if (seeMoreTextView.isCollapsed() == collapsed) {
            return;
        }
        seeMoreTextView.setTextCollapsed(collapsed);
    }

    @BindingAdapter("collapsedValueAttrChanged")
    public static void bindCollapsedValueAttrChanged(SeeMoreRightTextView seeMoreTextView,
        InverseBindingListener inverseBindingListener) {
        // The listener's onChange is registered as the toggle callback, so each user toggle tells
        // Data Binding to read collapsedValue again.
        seeMoreTextView.setToggleListener(inverseBindingListener::onChange);
    }

    @BindingAdapter("collapsedAttrChanged")
    public static void bindCollapsedAttrChanged(SeeMoreTextView seeMoreTextView,
                                                InverseBindingListener inverseBindingListener) {
        seeMoreTextView.setToggleListener(inverseBindingListener::onChange);
    }

    @BindingAdapter("strikethrough")
    public static void bindStrikethrough(TextView textView, boolean strikethrough) {
        int currentFlags = textView.getPaintFlags();
        if (strikethrough) {
            textView.setPaintFlags(currentFlags | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // -(FLAG + 1) equals ~FLAG in two's complement; with STRIKE_THRU_TEXT_FLAG = 16 the
            // mask is -17, which clears only that bit and keeps every other paint flag.
            textView.setPaintFlags(currentFlags & -(Paint.STRIKE_THRU_TEXT_FLAG + 1));
        }
    }

    @BindingAdapter("style")
    public static void bindTextStyle(TextView textView, @StyleRes int style) {
        // The style id is applied without a zero check, unlike textColorRes below.
        TextViewCompat.setTextAppearance(textView, style);
    }

    /**
     * This overload is chosen when the bound visibility value is a String: null or "" gives GONE,
     * and any other text gives VISIBLE.
     */
    @BindingAdapter("android:visibility")
    public static void bindVisibility(View view, String imageTitle) {
        int visibility;
        visibility = TextUtils.isEmpty(imageTitle) ? View.GONE : View.VISIBLE;
        view.setVisibility(visibility);
    }

    /**
     * The same for a flag: true shows the view, false hides it with GONE.
     */
    @BindingAdapter("android:visibility")
    public static void bindVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("android:contentDescription")
    public static void bindContentDescription(View view, String description) {
        view.setContentDescription(description);
    }

    @BindingAdapter("textColorRes")
    public static void bindTextColorRes(TextView view, @ColorRes int colorRes) {
        // 0 means no color was given, so the current text color is kept.
        if (colorRes == 0 ) {
            return;
        }
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }
}
