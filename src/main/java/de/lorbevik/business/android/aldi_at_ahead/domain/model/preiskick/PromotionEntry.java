/*
 * Empty subclass of BaseCardItem with no fields or behavior of its own.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick;

import de.lorbevik.business.android.aldi_at_ahead.content.card.BaseCardItem;

public class PromotionEntry extends BaseCardItem {
}
