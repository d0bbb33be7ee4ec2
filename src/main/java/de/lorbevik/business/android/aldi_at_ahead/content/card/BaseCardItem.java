/*
 * Empty BaseObservable subclass that the card item classes share as their common type.
 */
package de.lorbevik.business.android.aldi_at_ahead.content.card;

import androidx.databinding.BaseObservable;

public class BaseCardItem extends BaseObservable {


    public BaseCardItem() {
    }


}
