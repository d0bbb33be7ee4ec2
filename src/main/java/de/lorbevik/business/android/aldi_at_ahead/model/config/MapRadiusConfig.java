package de.lorbevik.business.android.aldi_at_ahead.model.config;

/**
 * Map radius settings of the store locator.
 */
public class MapRadiusConfig {
}
