package de.lorbevik.business.android.aldi_at_ahead.data.datasource.local;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.ItemLocalDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.model.SelectableItem;

import timber.log.Timber;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * File based implementation of shopping list datasource
 */
public class ShoppingListFileStore implements ItemLocalDataSource {

    @NonNull
    private final File directory;

    /**
     * @param directory directory where shopping list json file is saved
     */
    @Inject
    public ShoppingListFileStore(@NonNull File directory) {
        this.directory = directory;
    }

    /**
     * @param items list of shopping list items that will be persisted in json file
     */
    private void writeList(List<SelectableItem> items) {
        // Overwrites the whole file. A write failure is only logged and is not reported to the
        // caller.
        Gson gson = new Gson();
        try (FileOutputStream stream = new FileOutputStream(new File(directory, "my_shopping_list.json"))) {
            stream.write(gson.toJson(items).getBytes());
        } catch (Exception e) {
            Timber.e(e.getLocalizedMessage());
        }
    }

    /**
     * @return return list of SelectableItem (list items) persisted in json file
     */
    @Override
    public List<SelectableItem> getItems() {
        // Any failure, including a missing file on first use, yields an empty list.
        try (FileInputStream stream = new FileInputStream(new File(directory, "my_shopping_list.json"));
             InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<List<SelectableItem>>() {
            }.getType());
        } catch (Exception e) {
            Timber.w(e.getLocalizedMessage());
            return new ArrayList<>();
        }
    }

    /**
     * removes all items from shopping list
     */
    @Override
    public void clear() {
        // Writes an empty JSON array instead of deleting the file.
        List<SelectableItem> items = new ArrayList<>();
        writeList(items);
    }

    /**
     * @param items The list of items to save
     * @param clearOldItems Indicates if the saved items replace the current shopping list instead of being added to it
     */
    @Override
    public void saveItems(@NonNull List<SelectableItem> items, boolean clearOldItems) {
        // Appends the stored items to the caller's list in place, so the new items come first.
        // Duplicates are kept.
        if (!clearOldItems) {
            items.addAll(getItems());
        }

        writeList(items);
    }
}
