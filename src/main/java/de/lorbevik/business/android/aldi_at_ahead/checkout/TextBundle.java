/*
 * Groups four strings set by the constructor in the order title, subtitle, caption, footnote. No
 * argument is checked for null, so any getter may return null.
 */
package de.lorbevik.business.android.aldi_at_ahead.checkout;

public class TextBundle {
    private String title;
    private String subtitle;
    private String caption;
    private String footnote;

    public TextBundle(String title, String subtitle, String caption, String footnote) {
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.footnote = footnote;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getFootnote() {
        return footnote;
    }
    public String getCaption() { return caption; }
}
