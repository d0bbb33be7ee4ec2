/*
 * Holds eight string lists behind getters only, with no constructor arguments or setters. Nothing
 * in this class assigns the fields, so each getter returns null unless the fields are filled from
 * outside plain Java calls.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.tag;

import java.util.List;

/**
 * The detail-page text lists of a product (features, specifications, care, contents, dimensions,
 * materials, certificates, documents), as ProductCardMapper reads them through getDetails.
 */
public class ProductDetailLists {
    /**
     * Each getter returns the stored list itself, not a copy. It may be null, so callers must
     * check it before iterating.
     */
    private List<String> features;
    private List<String> specifications;
    private List<String> careInstructions;
    private List<String> includedItems;
    private List<String> dimensions;
    private List<String> materials;
    private List<String> certificates;
    private List<String> documents;

    public List<String> getFeatures() {
        return features;
    }

    public List<String> getSpecifications() {
        return specifications;
    }

    public List<String> getCareInstructions() {
        return careInstructions;
    }

    public List<String> getIncludedItems() {
        return includedItems;
    }

    public List<String> getDimensions() {
        return dimensions;
    }

    public List<String> getMaterials() {
        return materials;
    }

    public List<String> getCertificates() {
        return certificates;
    }

    public List<String> getDocuments() {
        return documents;
    }
}
