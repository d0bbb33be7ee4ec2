/*
 * Pairs a search term's text with an id and defines equality by the text alone. The same word
 * under different ids therefore counts once in hash-based collections.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.search;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class SearchTerm {

    @SerializedName("id")
    private String id;

    @SerializedName("term")
    private String term;

    public SearchTerm(final String id, final String term) {
        this.id = id;
        this.term = term;
    }

    public String getId() {
        return id;
    }

    public String getTerm() {
        return term;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        // Exact class comparison, so a subclass instance never equals a SearchTerm, even with the
        // same term.
        if (other == null || SearchTerm.class != other.getClass()) return false;
        final SearchTerm that = (SearchTerm) other;
        // id is ignored: SearchTerm("1","milk") equals SearchTerm("2","milk"), and two null terms
        // are equal too.
        return Objects.equals(term, that.term);
    }

    @Override
    public int hashCode() {
        // Hashes only term, matching equals; a null term hashes to 31.
        return Objects.hash(term);
    }
}
