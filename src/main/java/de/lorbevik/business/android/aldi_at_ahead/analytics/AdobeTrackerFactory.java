/*
 * Dagger factory for AdobeTracker kept as one shared instance; get and newInstance each build a
 * new AdobeTracker, whose constructor takes no arguments.
 */
package de.lorbevik.business.android.aldi_at_ahead.analytics;

import dagger.internal.Factory;

public final class AdobeTrackerFactory implements Factory<AdobeTracker> {
    private static final AdobeTrackerFactory INSTANCE = new AdobeTrackerFactory();

    @Override
    public AdobeTracker get() {
        return newInstance();
    }

    public static AdobeTrackerFactory getInstance() {
        return INSTANCE;
    }

    public static AdobeTracker newInstance() {
        return new AdobeTracker();
    }
}
