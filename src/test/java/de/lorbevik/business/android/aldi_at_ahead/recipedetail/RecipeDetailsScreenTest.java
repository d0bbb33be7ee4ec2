/*
 * Opens the details screen of recipe R003 inside a RecipesTab and checks its header, its three
 * tabs and the add-all action. Each tab's content is a child fragment: tabTexts selects a tab,
 * idles the main looper so the switch completes, and reads the texts of the newest child
 * fragment's view. Adding all ingredients is verified by reading the shopping-list JSON file in
 * the app's files directory rather than through any screen.
 */
package de.lorbevik.business.android.aldi_at_ahead.recipedetail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.InTab;
import de.lorbevik.business.android.aldi_at_ahead.recipes.RecipesTab;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecipeDetailsScreenTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();
    @Test
    public void recipeShowsItsTabsAndAddsAllIngredientsToTheShoppingList() throws Exception {
        RecipesTab app = new RecipesTab(RecipeDetailsFragment.newInstance("R003"));
        RecipeDetailsFragment details = app.top(RecipeDetailsFragment.class);
        AppStandIn.await(() -> AppStart.texts(details.getView()).contains("Apfelstrudel"));
        TabLayout tabs = InTab.find(details.getView(), TabLayout.class);
        List<String> header = AppStart.texts(details.getView());
        // each time, the difficulty and the servings beside their labels
        List<String> times = Arrays.asList("Preparation", "40 minutes", "Cooking", "45 minutes", "Total time", "85 minutes", "Moderate", "Serves", "8");
        // indexOfSubList requires these nine texts adjacent and in this order; the joined header
        // is the failure message. The total is 40 plus 45, giving 85 minutes.
        assertTrue(String.join(" | ", header), Collections.indexOfSubList(header, times) >= 0);
        // a recipe without a video or a recommended wine shows neither the video button nor the wine's case button
        assertFalse(header.contains(details.getString(R.string.recipedetail_video_button)));
        // The case label is resolved with the count 0, so only that exact rendering is checked for
        // absence.
        assertFalse(header.contains(details.getString(R.string.productlist_addcase_button, 0)));

        assertTrue(tabTexts(details, tabs, 0).containsAll(Arrays.asList("1 kg Äpfel", "250 g Mehl", "80 g Butter")));
        PrimaryButton addAll = InTab.find(tabView(details), PrimaryButton.class);
        assertTrue(AppStart.texts(addAll).contains(details.getString(R.string.recipedetail_addallitems_button)));
        InTab.clickable(addAll).performClick();
        File list = new File(RuntimeEnvironment.getApplication().getFilesDir(), "my_shopping_list.json");
        // A positive file length marks that the write has happened; reading earlier could find no
        // file or an empty one.
        AppStandIn.await(() -> list.length() > 0);
        String saved = new String(Files.readAllBytes(list.toPath()), StandardCharsets.UTF_8);
        // 100 g Zucker is not among the texts checked on the tab, yet it must be in the file,
        // since the button adds every ingredient.
        assertTrue(saved, saved.contains("\"1 kg Äpfel\"") && saved.contains("\"100 g Zucker\""));

        assertTrue(tabTexts(details, tabs, 1).containsAll(Arrays.asList("Schritt 1", "Teig kneten und rasten lassen.", "Schritt 3")));
        assertTrue(tabTexts(details, tabs, 2).containsAll(Arrays.asList("1 Stück (150.0 g)", "Energie", "320.0 kcal")));
    }

    /**
     * Returns the texts of tab number tab after selecting it, so each call leaves that tab
     * selected.
     */
    private static List<String> tabTexts(RecipeDetailsFragment details, TabLayout tabs, int tab) {
        tabs.getTabAt(tab).select();
        // Selecting a tab only schedules the fragment switch; idling the main looper runs it
        // before the view is read.
        shadowOf(Looper.getMainLooper()).idle();
        return AppStart.texts(tabView(details));
    }

    private static View tabView(RecipeDetailsFragment details) {
        // The last fragment in the child manager is taken as the selected tab's, which holds only
        // while the newly shown tab's fragment is added last.
        return details.getChildFragmentManager().getFragments().get(details.getChildFragmentManager().getFragments().size() - 1).getView();
    }
}
