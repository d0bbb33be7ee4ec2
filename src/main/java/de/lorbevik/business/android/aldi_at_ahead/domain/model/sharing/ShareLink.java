package de.lorbevik.business.android.aldi_at_ahead.domain.model.sharing;

/**
 * A product's short link for sharing: its title, the short url and the product code.
 */
public class ShareLink {
    private final String title;
    private final String url;
    private final String subtitle;

    public ShareLink(String title, String url, String subtitle) {
        this.title = title;
        this.url = url;
        this.subtitle = subtitle;
    }
}
