package com.bazaarvoice.bvandroidsdk;

/** Stands in for the Bazaarvoice SDK's submission action: the app only submits (no preview). */
public enum Action {
    Submit
}
