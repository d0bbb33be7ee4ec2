package de.lorbevik.business.android.aldi_at_ahead.data.model.tag;

/**
 * A pair of texts: a code or title first, a link or text second.
 */
public class Header {
    private final String first;
    private final String second;

    public Header(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    public String getTitle() {
        return first;
    }

    public String getText() {
        return second;
    }
}
