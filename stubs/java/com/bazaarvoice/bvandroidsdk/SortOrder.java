package com.bazaarvoice.bvandroidsdk;

/** Stands in for the Bazaarvoice SDK's sort direction. */
public enum SortOrder {
    ASC, DESC
}
