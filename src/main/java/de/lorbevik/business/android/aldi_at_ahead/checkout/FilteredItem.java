package de.lorbevik.business.android.aldi_at_ahead.checkout;

/**
 * One walkthrough page from the configuration's section items: image, title and summary text.
 */
public class FilteredItem {
    private final String imageUrl;
    private final String title;
    private final String subtitle;

    public FilteredItem(String imageUrl, String title, String subtitle) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
