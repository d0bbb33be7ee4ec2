/*
 * Empty common supertype that lets BaseEntry lists mix different entry kinds.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick;

public class BaseEntry {

}
