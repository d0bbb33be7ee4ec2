/*
 * A BaseEntry for an article: id, headline, author, summary, publication time, URL and a
 * WebViewConfig. All seven values arrive through the constructor and are only read afterwards.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.config.WebViewConfig;

public class ArticleEntry extends BaseEntry {

    @NonNull
    private String articleId;
    @NonNull
    private String headline;
    @NonNull
    private String author;
    @NonNull
    private String summary;
    /**
     * Kept as a raw string with no date parsing, so its format is whatever the code building the
     * entry supplies.
     */
    @NonNull
    private String publishedAt;
    @NonNull
    private String url;

    private WebViewConfig price;

    /**
     * Seven parameters, six of them strings, stored in the same order they are declared. A swapped
     * pair of strings still compiles, so positional callers must keep this order.
     */
    public ArticleEntry(@NonNull String articleId, @NonNull String headline, @NonNull String author, @NonNull String summary, @NonNull String publishedAt, @NonNull String url, @NonNull WebViewConfig price) {
        this.articleId = articleId;
        this.headline = headline;
        this.author = author;
        this.summary = summary;
        this.publishedAt = publishedAt;
        this.url = url;
        this.price = price;
    }

    @NonNull
    public String getHeadline() {
        return headline;
    }

    @NonNull
    public String getSummary() {
        return summary;
    }

    @NonNull
    public String getAuthor() {
        return author;
    }

    @NonNull
    public String getPublishedAt() {
        return publishedAt;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    @NonNull
    public String getArticleId() {
        return articleId;
    }

    public WebViewConfig getPrice() {
        return price;
    }
}
