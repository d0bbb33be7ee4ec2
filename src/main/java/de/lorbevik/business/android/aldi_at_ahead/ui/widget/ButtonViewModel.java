/*
 * Observable view state for a configurable button: colour and drawable resource ids, title,
 * subtitle and label texts, icon descriptions, and show and enabled flags. Instances come only
 * from ButtonBuilder, which holds defaults (white background, dark grey text, no icons, empty
 * subtitle, label and descriptions, all flags false) and lets callers chain setters. build refuses
 * to combine the bottom-icon flag with either the left or the right icon flag. After creation, the
 * button, left icon and right icon flags, the subtitle and the enabled state change through
 * setters that raise generated binding ids, while the rest stays fixed.
 */
package de.lorbevik.business.android.aldi_at_ahead.ui.widget;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import de.lorbevik.business.android.aldi_at.R;

public class ButtonViewModel extends BaseObservable {

    @ColorRes
    private int backgroundColor;
    @ColorRes
    private int textColor;

    @DrawableRes
    private int leftIconRes;
    @DrawableRes
    private int rightIconRes;

    @DrawableRes
    private int bottomIconRes;

    private String title;

    private String subtitle;
    private String label;

    private String leftIconDesc;
    private String rightIconDesc;
    private String bottomIconDesc;

    private boolean showButton;
    private boolean showLeftIcon;
    private boolean showRightIcon;
    private boolean showBottomIcon;
    private boolean enabled;

    public static ButtonBuilder newBuilder() {
        return new ButtonBuilder();
    }

    @ColorRes
    public int getBackgroundColor() {
        return backgroundColor;
    }

    public String getTitle() {
        return title;
    }

    @DrawableRes
    public int getLeftIconRes() {
        return leftIconRes;
    }

    public String getLeftIconDesc() {
        return leftIconDesc;
    }

    @DrawableRes
    public int getRightIconRes() {
        return rightIconRes;
    }

    public String getRightIconDesc() {
        return rightIconDesc;
    }

    @DrawableRes
    public int getBottomIconRes() {
        return bottomIconRes;
    }

    public String getBottomIconDesc() {
        return bottomIconDesc;
    }

    @Bindable
    public String getSubtitle() {
        return subtitle;
    }

    @ColorRes
    public int getTextColor() {
        return textColor;
    }

    public String getLabel() {
        return label;
    }

    @Bindable
    public boolean isShowBottomIcon() {
        return showBottomIcon;
    }

    @Bindable
    public boolean isShowButton() {
        return showButton;
    }

    @Bindable
    public boolean isShowLeftIcon() {
        return showLeftIcon;
    }

    @Bindable
    public boolean isShowRightIcon() {
        return showRightIcon;
    }

    @Bindable
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Stores the flag and raises a change notification with a generated binding id so bound views
     * re-read it. The setters below follow the same pattern.
     */
    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
        notifyPropertyChanged(61);
    }

    public void setShowLeftIcon(boolean showLeftIcon) {
        this.showLeftIcon = showLeftIcon;
        notifyPropertyChanged(84);
    }

    public void setShowRightIcon(boolean showRightIcon) {
        this.showRightIcon = showRightIcon;
        notifyPropertyChanged(88);
    }

    /**
     * Unlike the builder's setSubtitle, this leaves enabled unchanged.
     */
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(120);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(121);
    }

    /**
     * Private, so every instance passes through ButtonBuilder.build and its icon-flag check.
     */
    private ButtonViewModel(@ColorRes int backgroundColor, @ColorRes int textColor, @DrawableRes int leftIconRes,
                    @DrawableRes int rightIconRes, @DrawableRes int bottomIcon,
                    String title, String subtitle, String label, String leftIconDesc, String rightIconDesc,
                    String bottomButtonDesc, boolean showButton, boolean showLeftIcon, boolean showRightIcon,
                    boolean showBottomIcon, boolean enabled) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.leftIconRes = leftIconRes;
        this.rightIconRes = rightIconRes;
        this.bottomIconRes = bottomIcon;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.leftIconDesc = leftIconDesc;
        this.rightIconDesc = rightIconDesc;
        this.bottomIconDesc = bottomButtonDesc;
        this.showButton = showButton;
        this.showLeftIcon = showLeftIcon;
        this.showRightIcon = showRightIcon;
        this.showBottomIcon = showBottomIcon;
        this.enabled = enabled;
    }

    public static class ButtonBuilder {

        private String title;

        /**
         * Defaults used when the matching setter is never called. There is no setter for the text
         * colour default here, but setTextColor replaces it.
         */
        @ColorRes
        private int backgroundColor = R.color.white;
        @ColorRes
        private int textColor = R.color.darkGrey;

        private String subtitle = "";

        /**
         * 0 stands for no drawable, since Android never assigns 0 as a resource id.
         */
        @DrawableRes
        private int leftIconRes = 0;
        @DrawableRes
        private int rightIconRes = 0;
        @DrawableRes
        private int bottomIconRes = 0;

        private String label = "";

        private String leftIconDesc = "";
        private String rightIconDesc = "";
        private String bottomIconDesc = "";

        private boolean showButton = false;
        private boolean showLeftIcon = false;
        private boolean showRightIcon = false;
        private boolean showBottomIcon = false;
        private boolean enabled = false;

        public ButtonViewModel build() {
            // Throws IllegalStateException when showBottomIcon is true together with showLeftIcon
            // or showRightIcon. For example, bottom true and right true fails, while bottom true
            // with both side flags false builds.
            if (showBottomIcon && (showLeftIcon || showRightIcon)) {
                throw new IllegalStateException("Button and right icons can't be used at the same time");
            }
            return new ButtonViewModel(backgroundColor, textColor, leftIconRes, rightIconRes, bottomIconRes, title,
                    subtitle, label, leftIconDesc, rightIconDesc, bottomIconDesc, showButton, showLeftIcon, showRightIcon, showBottomIcon,
                    enabled);
        }

        public ButtonBuilder setBackgroundColor(@ColorRes int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        /**
         * Shorthand for setLeftIconDetails with the flag true.
         */
        public ButtonBuilder setLeftIcon(@DrawableRes int iconRes, @NonNull String desc) {
            setLeftIconDetails(iconRes, desc, true);
            return this;
        }

        /**
         * The flag argument is written to showButton. The icon id and description are stored
         * whatever the flag is.
         */
        public ButtonBuilder setLeftIconDetails(@DrawableRes int iconRes, @NonNull String desc, boolean showButton) {
            this.leftIconRes = iconRes;
            this.leftIconDesc = desc;
            this.showButton = showButton;
            return this;
        }

        /**
         * Shorthand for setRightIconDetails with the flag true, so it turns on showLeftIcon.
         */
        public ButtonBuilder setRightIcon(@DrawableRes int iconRes, @NonNull String desc) {
            setRightIconDetails(iconRes, desc, true);
            return this;
        }

        /**
         * The flag argument is written to showLeftIcon, which build checks against showBottomIcon.
         */
        public ButtonBuilder setRightIconDetails(@DrawableRes int iconRes, @NonNull String desc, boolean showLeftIcon) {
            this.rightIconRes = iconRes;
            this.rightIconDesc = desc;
            this.showLeftIcon = showLeftIcon;
            return this;
        }

        /**
         * The flag argument is written to showRightIcon, which build also checks against
         * showBottomIcon.
         */
        public ButtonBuilder setBottomIconDetails(@DrawableRes int iconRes, @NonNull String desc, boolean showRightIcon) {
            this.bottomIconRes = iconRes;
            this.bottomIconDesc = desc;
            this.showRightIcon = showRightIcon;
            return this;
        }

        public ButtonBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            // Also sets enabled to true, so a button built after this call starts enabled. Without
            // it, enabled keeps its default false.
            this.enabled = true;
            return this;
        }

        public ButtonBuilder setTextColor(@ColorRes int textColor) {
            this.textColor = textColor;
            return this;
        }

        /**
         * Private, so builders come only from newBuilder, and each one starts from the defaults
         * above.
         */
        private ButtonBuilder(){}
    }
}
