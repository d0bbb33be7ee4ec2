/*
 * Maps a LinkEntry to a BasicCardItem, copying its label, URL, target and icon URL.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapping.extended;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.LinkEntry;
import de.lorbevik.business.android.aldi_at_ahead.content.card.BasicCardItem;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;

import javax.inject.Inject;

public class MyRecipesMapper extends Mapper<LinkEntry, BasicCardItem> {

    @Inject
    MyRecipesMapper() {
    }

    @NonNull
    @Override
    public BasicCardItem map(@NonNull LinkEntry source) {

        // getUrl() must be non-null. The flag is set when the URL equals "my_recipes" in any
        // letter case, so "My_Recipes" also sets it.
        return new BasicCardItem(
                source.getLabel(),
                source.getUrl(),
                source.getTarget(),
                source.getUrl().equalsIgnoreCase("my_recipes"),
                source.getIconUrl());
    }
}
