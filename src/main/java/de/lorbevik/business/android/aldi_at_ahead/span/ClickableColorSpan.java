/*
 * Makes a span of text clickable, running a given action on tap and optionally recoloring it.
 */
package de.lorbevik.business.android.aldi_at_ahead.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public class ClickableColorSpan extends ClickableSpan {

    @ColorInt
    private int color;

    private Runnable clickAction;

    public ClickableColorSpan(int color, Runnable clickAction) {
        this.color = color;
        this.clickAction = clickAction;
    }

    @Override
    public void onClick(@NonNull View view) {
        // A null action makes taps do nothing.
        if (clickAction != null) {
            clickAction.run();
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // Zero keeps the link color set by the superclass; any other value overrides it.
        if (color != 0) {
            ds.setColor(color);
        }
    }
}
