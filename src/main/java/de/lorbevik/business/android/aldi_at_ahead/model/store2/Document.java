/*
 * A document record that Gson fills from the JSON keys code and url, with the description set
 * afterwards through setDescription or setValue. Equality and hash code rest on code alone, so two
 * documents with the same code but a different url or description count as equal in sets and maps.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.store2;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Document extends BaseObservable {
    @SerializedName("code")
    private String code;
    @SerializedName("url")
    private String url;
    private String description;

    @NonNull
    public String getUrl() {
        return url;
    }

    @NonNull
    public String getDescription() {
        return description;
    }

    public void setDescription(@NonNull String description) {
        this.description = description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Document.class != o.getClass()) return false;
        Document document = (Document) o;
        return Objects.equals(code, document.code);
    }

    public String getCode() {
        return code;
    }

    @Override
    public int hashCode() {
        return Objects.hash(code);
    }

    public String getTitle() {
        return description;
    }

    /**
     * Another name for setDescription; getTitle reads the same field back.
     */
    public void setValue(@NonNull String title) {
        setDescription(title);
    }
}
