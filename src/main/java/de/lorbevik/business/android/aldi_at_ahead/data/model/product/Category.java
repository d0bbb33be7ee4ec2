/*
 * Tree node for a product category, holding an id, a name and child categories that can nest to
 * any depth.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.product;

import androidx.annotation.NonNull;

import java.util.List;

public class Category {

    @NonNull
    private String id;
    @NonNull
    private String name;
    @NonNull
    private List<Category> children;

    public Category(@NonNull final String id, @NonNull final String name,
                    @NonNull final List<Category> children) {
        this.id = id;
        this.name = name;
        // The list is stored as passed, not copied, so later changes to it show through
        // getChildren.
        this.children = children;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public List<Category> getChildren() {
        return children;
    }
}
