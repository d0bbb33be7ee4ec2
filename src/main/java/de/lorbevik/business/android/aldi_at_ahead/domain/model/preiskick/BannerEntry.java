/*
 * Empty subclass of BaseCardItem, adding no fields or behavior.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick;

import de.lorbevik.business.android.aldi_at_ahead.content.card.BaseCardItem;

public class BannerEntry extends BaseCardItem{

}
