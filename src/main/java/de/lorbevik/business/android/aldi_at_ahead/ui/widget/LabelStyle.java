/*
 * Immutable text label style: the text plus background colour, text colour and text style resource
 * ids, all final. It is made through LabelStyleBuilder, which takes the text up front and defaults
 * to a mid grey background, white text and the bold font style. Only the background colour can be
 * overridden before build copies the values into a new instance, so text colour and style always
 * keep their defaults.
 */
package de.lorbevik.business.android.aldi_at_ahead.ui.widget;

import androidx.annotation.ColorRes;
import androidx.annotation.StyleRes;

import de.lorbevik.business.android.aldi_at.R;

public class LabelStyle {

    private final String text;
    @ColorRes
    private final int backgroundColor;
    @ColorRes
    private final int textColor;
    @StyleRes
    private final int textStyle;

    public static LabelStyleBuilder newBuilder(String text) {
        return new LabelStyleBuilder(text);
    }

    @ColorRes
    public int getBackgroundColor() {
        return backgroundColor;
    }

    @StyleRes
    public int getTextStyle() {
        return textStyle;
    }

    public String getText() {
        return text;
    }

    @ColorRes
    public int getTextColor() {
        return textColor;
    }

    private LabelStyle(String text, @ColorRes int backgroundColor, @ColorRes int textColor, @StyleRes int textStyle) {
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.textStyle = textStyle;
    }

    public static class LabelStyleBuilder {
        @ColorRes
        private int backgroundColor = R.color.midGrey;
        @ColorRes
        private int textColor = R.color.white;
        @StyleRes
        private int textStyle = R.style.BoldFont;
        private String text;

        /**
         * Can be called more than once; each call creates a separate LabelStyle from the builder's
         * current values.
         */
        public LabelStyle build() {
            return new LabelStyle(text, backgroundColor, textColor, textStyle);
        }

        public LabelStyleBuilder setBackgroundColor(@ColorRes int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        /**
         * Private, so newBuilder is the only entry point and the text is supplied before any
         * styling.
         */
        private LabelStyleBuilder(String text) {
            this.text = text;
        }
    }
}
