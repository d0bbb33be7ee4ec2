/*
 * Identifies a product by its code alone. Two ids are equal when their codes match ignoring case,
 * and the hash is built from a case-folded code so that equal ids hash alike; this lets them work
 * as keys in hash sets and maps. Name and description are carried along but play no part in
 * equality.
 */
package de.lorbevik.business.android.aldi_at_ahead.ui.product;

import androidx.annotation.NonNull;

import java.util.Objects;

public class ProductId {

    @NonNull
    private String code;
    @NonNull
    private String name;
    @NonNull
    private String description;

    public ProductId(@NonNull String code, @NonNull String name, @NonNull String description, double unitPrice) {
        this.code = code;
        this.name = name;
        this.description = description;
    }

    @NonNull
    public String getCode() {
        return code;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public String getDescription() {
        return description;
    }

    @Override
    public boolean equals(Object other) {
        // A null or non-ProductId argument fails the instanceof test, so it is never equal.
        return other instanceof ProductId && ((ProductId) other).getCode().equalsIgnoreCase(this.code);
    }

    @Override
    public int hashCode() {
        // Objects.hash with one value gives 31 plus that value's hash, so the code "ab" hashes to
        // 31 + 3105 = 3136, the same as "AB".
        return Objects.hash(caseInsensitiveHash(code));
    }

    /**
     * Folds each character through upper case and then lower case, the same folding
     * equalsIgnoreCase uses per character, before the usual multiply-by-31 polynomial; for example
     * "ab" gives 31 * 97 + 98 = 3105.
     */
    private static int caseInsensitiveHash(String s) {
        int h = 0;
        for (int i = 0; i < s.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
        }
        return h;
    }
}
