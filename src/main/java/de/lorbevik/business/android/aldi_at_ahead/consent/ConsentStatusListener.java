package de.lorbevik.business.android.aldi_at_ahead.consent;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.BaseEntry;

/**
 * Told when an entry of a list changes its state, with its position in the list.
 */
public interface ConsentStatusListener {

    void onStatusChanged(BaseEntry listItem, int listPosition);
}
