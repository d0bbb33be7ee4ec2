package de.lorbevik.business.android.aldi_at_ahead.data.datasource.local;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Completable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.FavoriteDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.model.search.SearchTerm;

import timber.log.Timber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Provides an interaction with recents items persisted in json file
 */
public class RecentsFileStore implements FavoriteDataSource {

    @NonNull
    private final File directory;

    /**
     * recents file store constructor class
     *
     * @param directory persisted recents items directory
     */
    @Inject
    public RecentsFileStore(@NonNull File directory) {
        this.directory = directory;
    }

    /**
     * @param fileName name of the persisted file
     * @return list of recents items persisted in a file
     */
    private List<SearchTerm> readRecents(@NonNull String fileName) {
        List<SearchTerm> recents;

        String path = new File(directory, fileName).getAbsolutePath();

        // Only IOException is caught. A missing file on first use gives an empty list.
        try (FileReader reader = new FileReader(path)) {
            recents = new Gson().fromJson(reader, new TypeToken<List<SearchTerm>>() {
            }.getType());
        } catch (IOException e) {
            Timber.w(e.getMessage());
            recents = new ArrayList<>();
        }

        return recents;
    }

    /**
     * @param fileName name of persisted json file
     * @param searchTerms list of searchTerm items
     */
    private void writeRecents(@NonNull String fileName, @NonNull List<SearchTerm> searchTerms) {
        try (FileOutputStream stream = new FileOutputStream(new File(directory, fileName))) {
            stream.write(new Gson().toJson(searchTerms).getBytes());
        } catch (Exception e) {
            Timber.e(e.getLocalizedMessage());
        }
    }

    /**
     * gets name of recents file based on its type
     *
     * @param type recents item type: 0 products, 1 recipes, 2 stores
     * @return persisted file name
     */
    private String getFileName(int type) {
        // Read, add and remove all use this mapping, so renaming a file leaves the old recents
        // behind. Any other type gives an empty name.
        switch (type) {
            case 0:
                return "product_recents.json";

            case 1:
                return "recipe_recents.json";

            case 2:
                return "store_recents.json";

            default:
                return "";
        }
    }

    /**
     * Returns a observable of list of recent searches
     *
     * @param type The type of the recents
     * @return the observable
     */
    @Override
    @NonNull
    public Single<List<SearchTerm>> getFavorites(int type) {
        // The file is read when this method is called, before the list is wrapped for the caller.
        List<SearchTerm> recents = readRecents(getFileName(type));
        return Single.just(recents);
    }

    /**
     * Moves the item to the front of the recents; only the first three items are kept.
     *
     * @param type type of recent item
     * @param item search term which will be added to the recents file
     * @return completable
     */
    @Override
    @NonNull
    public Completable addFavorite(int type, @NonNull SearchTerm item) {
        String fileName = getFileName(type);
        List<SearchTerm> recents = readRecents(fileName);
        // remove compares with SearchTerm.equals, so a term that is already present moves to the
        // front instead of appearing twice. For example, adding b to [a, b, c] gives [b, a, c].
        recents.remove(item);
        recents.add(0, item);
        // Reading and reordering run when addFavorite is called. Only the write is inside the
        // lambda passed on.
        return Completable.fromAction(() ->
                writeRecents(fileName,
                        Stream.of(recents)
                                .limit(3L)
                                .toList())
        );
    }

    /**
     * @param type type of the recents whose file is emptied
     */
    @Override
    public void removeFavorite(int type) {
        // Writes an empty JSON array, so later reads of this type return no items.
        List<SearchTerm> recents = new ArrayList<>();

        try (FileOutputStream stream = new FileOutputStream(new File(directory, getFileName(type)))) {
            stream.write(new Gson().toJson(recents).getBytes());
        } catch (Exception e) {
            Timber.e(e.getLocalizedMessage());
        }

    }
}
