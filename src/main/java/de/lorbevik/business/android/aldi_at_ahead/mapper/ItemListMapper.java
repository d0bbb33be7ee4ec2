package de.lorbevik.business.android.aldi_at_ahead.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.items.ItemData;
import de.lorbevik.business.android.aldi_at_ahead.data.model.items.ItemGroup;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.items.Item;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ItemListMapper extends Mapper<ItemGroup, List<Item>> {

    @Inject
    public ItemListMapper() {
    }

    @Override
    @NonNull
    public List<Item> map(@NonNull ItemGroup in) {
        // The item list must not be null, since toItems iterates it directly.
        return toItems(in.getItems());
    }


    /**
     * Returns a new list with one Item per entry in input order; an empty input gives an empty
     * list.
     */
    private List<Item> toItems(List<ItemData> measures) {

        List<Item> items = new ArrayList<>();

        for (ItemData measure : measures) {
            Item item = new Item(
                    measure.getId(),
                    measure.getName(),
                    measure.getSize(),
                    measure.getPrice(),
                    measure.getUnit(),
                    measure.getBrand(),
                    measure.getImageUrl()
            );
            items.add(item);
        }
        return items;
    }

}
