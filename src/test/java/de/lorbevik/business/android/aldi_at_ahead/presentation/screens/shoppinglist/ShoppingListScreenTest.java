/*
 * Tests the shopping list tab end to end. Items are typed in, edited, checked, swiped away, shared
 * and removed through the remove sheet. Each change must show in the adapter and in the file
 * "my_shopping_list.json", and must survive opening the tab again. loaded() reads the presenter's
 * disposables by reflection to tell when every load has ended, and kept() reads the file, giving
 * "" when it cannot. toolbarIcons() returns the toolbar's first child group, in which this code
 * clicks position one to share and position two to open the remove sheet.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.shoppinglist;

import static de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.InTab.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.basket.BasketScreenTest;
import de.lorbevik.business.android.aldi_at_ahead.databinding.RemoveSheetBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.NavigationTab;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.ListTextInputEditText;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar.AldiToolbar;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.removesheet.RemoveSheetFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.resettableedittext.ResettableEditText;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.OpenHashSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.ConfiguredApp;

@RunWith(RobolectricTestRunner.class)
public class ShoppingListScreenTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();

    /**
     * The icons are reached by position within the first child of the AldiToolbar, so reordering
     * the toolbar would change which icon is clicked.
     */
    static ViewGroup toolbarIcons(ShoppingListFragment list) {
        return (ViewGroup) find(list.getView(), AldiToolbar.class).getChildAt(0);
    }

    /** The screen's loads have landed: each subscription its presenter made (the kept list's among them) is done. */
    static boolean loaded(ShoppingListFragment list) {
        try {
            // Walks from viewModel to its "repository", then to its "disposables" and that
            // composite's "resources" set; a null set counts as not yet loaded.
            OpenHashSet<?> made = ConfiguredApp.field(ConfiguredApp.field(ConfiguredApp.field(list.viewModel, "repository"), "disposables"), "resources");
            // keys() is the set's open-addressed table, so empty slots are null and are skipped; a
            // single subscription that is not yet disposed keeps the result false.
            return made != null && Arrays.stream(made.keys()).allMatch(d -> d == null || ((Disposable) d).isDisposed());
        } catch (Exception e) { throw new AssertionError(e); }
    }

    /** The list the device keeps (its file's text), "" while there is none. */
    static String kept() {
        try {
            // Read from the app's files directory as UTF-8; any failure, a missing file included,
            // gives "".
            return new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getFilesDir(), "my_shopping_list.json").toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) { return ""; }
    }

    @Test
    public void keepsAddedEditedCheckedAndRemovedItemsAcrossRestartsAndSharesThem() throws Exception {
        AppStandIn.start();
        // installed eight days ago, so the rating prompt may be asked
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putLong("PREF_APPUPDATE_TIMESTAMP", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8)).commit();
        ShoppingListFragment list = (ShoppingListFragment) BasketScreenTest.openTab(NavigationTab.SHOPPINGLIST);
        // typed once the kept list has loaded (a load landing after the typing shows the list as it read it)
        AppStandIn.await(() -> loaded(list));
        // The plain EditText inside the ResettableEditText is the one that receives the text and
        // the done action.
        EditText input = find(find(list.getView(), ResettableEditText.class), EditText.class);
        for (String item : new String[] {"Milch", "Brot", "Eier"}) {
            input.setText(item);
            // Each text is followed by the done action, and three rounds are expected to give
            // three items.
            input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        }
        RecyclerView rows = find(list.getView(), RecyclerView.class);
        // The adapter count is awaited first; the laid-out rows are checked separately below.
        AppStandIn.await(() -> list.adapter.getItemCount() == 3);
        // new items go on top: Eier, Brot, Milch; a new list explains how to add and remove
        AppStandIn.await(() -> {
            // Advances the main looper by 100 ms on each try so that layout and animations can
            // run; child 1 of a row is its text view.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return rows.getChildCount() == 3 && "Eier".equals(((TextView) ((ViewGroup) rows.getChildAt(0)).getChildAt(1)).getText().toString());
        });
        assertTrue(AppStart.texts(list.getView()).containsAll(Arrays.asList("Type here to add an item", "Swipe left to remove an item")));
        // The third row is Milch, the item typed first, so Milch is the item that gets checked.
        find(rows.getChildAt(2), CheckBox.class).performClick();

        // the second row's text opens the edit field
        ((ViewGroup) rows.getChildAt(1)).getChildAt(1).performClick();
        // Lets 300 ms of main-looper time pass so the edit field exists before it is looked up.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        EditText edit = find(list.getView(), ListTextInputEditText.class);
        edit.setText("Vollkornbrot");
        // Vollkornbrot replaces Brot, the item in the second row.
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);

        // the first swiped away
        ItemTouchHelper swipe = (ItemTouchHelper) rows.getItemDecorationAt(0);
        ((ItemTouchHelper.Callback) ConfiguredApp.field(swipe, "mCallback")).onSwiped(rows.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);

        // shared after the consent dialog: open items first, bought ones after
        toolbarIcons(list).getChildAt(1).performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), PrimaryButton.class).performClick();
        Intent chooser = AppStandIn.nextStarted();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // With Milch checked and Eier swiped away, the shared text must list Vollkornbrot before
        // Milch and leave out Eier; the text itself serves as the failure message.
        assertTrue(text, text.indexOf("- Vollkornbrot") < text.indexOf("- Milch") && !text.contains("Eier"));
        // back from sharing, the rating prompt is asked (and its time kept)
        shadowOf(list.requireActivity()).receiveResult(chooser, Activity.RESULT_OK, null);
        // A non-zero PREF_RATEAPP_TIMESTAMP shows that the prompt's time was stored once the
        // chooser's result came back.
        AppStandIn.await(() -> prefs.getLong("PREF_RATEAPP_TIMESTAMP", 0) > 0);

        // the remove sheet takes the checked item away
        toolbarIcons(list).getChildAt(2).performClick();
        // Runs the pending main-thread work so the sheet fragment is added before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = list.getFragmentManager().findFragmentByTag("RemoveSheetFragment");
        // The first PrimaryButton in the sheet is clicked, and the wait below expects only the
        // checked Milch to be gone from the file.
        find(sheet.getView(), PrimaryButton.class).performClick();
        // kept on the device before the screen is opened again (its load reads the list kept then)
        AppStandIn.await(() -> { String json = kept(); return json.contains("Vollkornbrot") && !json.contains("Milch"); });

        // Opening the tab again creates a fresh fragment, which loads from the file already
        // checked above.
        ShoppingListFragment reopened = (ShoppingListFragment) BasketScreenTest.openTab(NavigationTab.SHOPPINGLIST);
        AppStandIn.await(() -> reopened.adapter.getItemCount() == 1);
        assertEquals("Vollkornbrot", reopened.adapter.getItems().get(0).getLabel());
    }
    /**
     * Adds two unchecked items, then clicks the remove sheet's remove-all button; both the adapter
     * and the kept file must end up empty, the file as "[]".
     */
    @Test
    public void theRemoveSheetsRemoveAllEmptiesTheListAndTheListKeptOnTheDevice() throws Exception {
        AppStandIn.start();
        ShoppingListFragment list = (ShoppingListFragment) BasketScreenTest.openTab(NavigationTab.SHOPPINGLIST);
        EditText input = find(find(list.getView(), ResettableEditText.class), EditText.class);
        for (String item : new String[] {"Salz", "Pfeffer"}) {
            input.setText(item);
            input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        }
        AppStandIn.await(() -> list.adapter.getItemCount() == 2);
        toolbarIcons(list).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RemoveSheetFragment sheet = (RemoveSheetFragment) list.getFragmentManager().findFragmentByTag("RemoveSheetFragment");
        RemoveSheetBinding buttons = DataBindingUtil.getBinding(sheet.getView());
        assertEquals(View.GONE, buttons.removeSelectedButton.getVisibility()); // nothing checked
        buttons.removeAllButton.performClick();
        AppStandIn.await(() -> list.adapter.getItemCount() == 0);
        // the list the device keeps is emptied too
        AppStandIn.await(() -> kept().equals("[]"));
    }
}
