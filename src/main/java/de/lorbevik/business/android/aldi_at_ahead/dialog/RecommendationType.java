/*
 * Three kinds of recommendation a product can belong to.
 */
package de.lorbevik.business.android.aldi_at_ahead.dialog;

public enum RecommendationType {
    RECOMMENDEDWINE, RECOMMENDEDPRODUCT, PRODUCTINRECIPE
}
