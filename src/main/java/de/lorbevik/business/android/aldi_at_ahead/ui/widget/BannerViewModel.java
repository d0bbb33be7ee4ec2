/*
 * Immutable banner view state created through a fluent builder. The builder starts from a purple
 * alert icon and empty header, body and footer texts, and each setter returns the builder for
 * chaining. build copies the current values into a new BannerViewModel through its private
 * constructor, so every banner comes from a builder. The model has getters only, so a banner is
 * rebuilt rather than changed in place.
 */
package de.lorbevik.business.android.aldi_at_ahead.ui.widget;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import de.lorbevik.business.android.aldi_at.R;

public class BannerViewModel extends BaseObservable {

    private boolean highlighted = false;
    private boolean compact = false;
    @DrawableRes
    private int iconRes;
    private String headerText;
    private String bodyText;
    private boolean dismissible;
    private String footerText;

    /**
     * Each call returns a fresh builder, so settings never carry over from one banner to the next.
     */
    public static BannerBuilder newBuilder() {
        return new BannerBuilder();
    }

    public String getFooterText() {
        return footerText;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getBodyText() {
        return bodyText;
    }

    public boolean isCompact() {
        return compact;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public String getHeaderText() {
        return headerText;
    }

    private BannerViewModel(@DrawableRes int iconRes, String headerText, String bodyText, String footerText,
                            boolean dismissible, boolean highlighted, boolean compact) {
        this.iconRes = iconRes;
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.dismissible = dismissible;
        this.footerText = footerText;
        this.highlighted = highlighted;
        this.compact = compact;
    }

    public static class BannerBuilder {

        @DrawableRes
        private int iconRes = R.drawable.ic_purple_alert;
        private String headerText = "";
        private String bodyText = "";
        private String footerText = "";
        private boolean withFooter = false;
        private boolean withLink = false;
        private boolean modified = false;

        /**
         * Arguments are positional: withFooter is passed as dismissible, withLink as highlighted
         * and modified as compact. Every setter writes false to modified.
         */
        public BannerViewModel build() {
            return new BannerViewModel(iconRes, headerText, bodyText, footerText,
                    withFooter, withLink, modified);
        }

        /**
         * Sets withFooter, which stays true even if setFooterLink later replaces the text.
         */
        public BannerBuilder setFooterText(@NonNull String footerText) {
            this.footerText = footerText;
            modified = false;
            withFooter = true;
            return this;
        }

        /**
         * Writes the same footerText field as setFooterText, so whichever of the two runs last
         * decides the text. Each call sets only its own flag.
         */
        public BannerBuilder setFooterLink(@NonNull String link) {
            this.footerText = link;
            modified = false;
            withLink = true;
            return this;
        }

        public BannerBuilder setHeaderText(@NonNull String text) {
            this.headerText = text;
            modified = false;
            return this;
        }

        public BannerBuilder setIconRes(@DrawableRes int iconRes) {
            this.iconRes = iconRes;
            modified = false;
            return this;
        }

        public BannerBuilder setBodyText(@NonNull String text) {
            this.bodyText = text;
            modified = false;
            return this;
        }

        /**
         * Private, so builders are obtained only through newBuilder.
         */
        private BannerBuilder(){}
    }
}
