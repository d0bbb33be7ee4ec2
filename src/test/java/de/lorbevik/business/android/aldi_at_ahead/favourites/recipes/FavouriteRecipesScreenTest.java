/*
 * Exercises the recipe favourites flow under Robolectric. A user is registered and signed in,
 * recipes are saved and unsaved from a category list, and the favourites screen lists what is
 * saved and opens a recipe's details. A swipe on that screen then removes the recipe. After each
 * step the test checks the server's wishlists through savedOnServer, which signs in over HTTP on
 * its own, so server state is checked apart from the app. RecipesTab holds the tab whose top
 * fragment each step reads.
 */
package de.lorbevik.business.android.aldi_at_ahead.favourites.recipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AccountStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ExpandableProductBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.login.LoginActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.login.LoginActivityTest;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.InTab;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.MainActivity;
import de.lorbevik.business.android.aldi_at_ahead.recipe.list.CategoryRecipeListFragment;
import de.lorbevik.business.android.aldi_at_ahead.recipedetail.RecipeDetailsFragment;
import de.lorbevik.business.android.aldi_at_ahead.recipes.RecipesTab;

import com.google.gson.JsonParser;

import java.lang.reflect.Field;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavouriteRecipesScreenTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();
    @Test
    public void recipeSavedAndUnsavedFromTheListIsListedOpensAndIsRemoved() throws Exception {
        AccountStandIn.register("rita@example.org", "Secret123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        LoginActivityTest.signIn(login, "rita@example.org", "Secret123");
        // The login screen finishing marks the sign-in as done, so later calls run as this user.
        AppStandIn.await(login::isFinishing);
        RecipesTab app = new RecipesTab(CategoryRecipeListFragment.newInstance("recipes-main", "Hauptspeisen"));
        RecyclerView recipes = InTab.find(app.top(CategoryRecipeListFragment.class).getView(), RecyclerView.class);
        AppStandIn.await(() -> AppStart.texts(recipes).contains("Spaghetti Bolognese"));
        ExpandableProductBinding first = DataBindingUtil.getBinding(recipes.findViewHolderForAdapterPosition(0).itemView);
        first.favoriteIcon.performClick();
        // After a save, the row's priceText shows the added-to-my-recipes label, which is used as
        // the signal that the save went through.
        AppStandIn.await(() -> first.priceText.getText().toString().equals(recipes.getContext().getString(R.string.snackbar_addedmyrecipes_label)));
        // The id is matched with its quotes, so R001 is not found inside a longer id.
        assertTrue(savedOnServer().contains("\"R001\""));
        // the second recipe saved and tapped again is unsaved
        recipes.scrollToPosition(1);
        AppStandIn.await(() -> recipes.findViewHolderForAdapterPosition(1) != null);
        ExpandableProductBinding second = DataBindingUtil.getBinding(recipes.findViewHolderForAdapterPosition(1).itemView);
        second.favoriteIcon.performClick();
        AppStandIn.await(() -> second.priceText.getText().toString().equals(recipes.getContext().getString(R.string.snackbar_addedmyrecipes_label)));
        // A second tap on the same icon unsaves the recipe; the wait then needs R001 still saved
        // and R002 gone.
        second.favoriteIcon.performClick();
        AppStandIn.await(() -> savedOnServer().contains("\"R001\"") && !savedOnServer().contains("\"R002\""));
        // The favourites screen is pushed onto the same tab under its class name as the tag.
        app.tab.openChildFragment(FavouriteRecipesFragment.newInstance(""), "FavouriteRecipesFragment");
        RecyclerView saved = InTab.find(app.top(FavouriteRecipesFragment.class).getView(), RecyclerView.class);
        // Exactly one saved recipe is expected: the one left after R002 was unsaved.
        AppStandIn.await(() -> saved.getAdapter().getItemCount() == 1 && AppStart.texts(saved).contains("Spaghetti Bolognese"));
        saved.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap opens the details screen, and the recipe id in its arguments is checked rather
        // than the rendered page.
        assertEquals("R001", app.top(RecipeDetailsFragment.class).getArguments().getString("ARGUMENT_RECIPE_ID"));
        // Back returns to the favourites list, which the next line reads again as the top fragment
        // before the swipe.
        app.back();

        app.top(FavouriteRecipesFragment.class);
        // ItemTouchHelper keeps its callback in the private field mCallback. Reflection reaches it
        // so that onSwiped can be called directly instead of performing a drag gesture.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        // attachToRecyclerView registers the helper as an item decoration, so the loop finds it
        // among them. LEFT is passed as the swipe direction for the row at position 0.
        for (int i = 0; i < saved.getItemDecorationCount(); i++) if (saved.getItemDecorationAt(i) instanceof ItemTouchHelper)
            ((ItemTouchHelper.Callback) callback.get(saved.getItemDecorationAt(i))).onSwiped(saved.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        // The swipe must empty the list and also remove R001 from the server's wishlists.
        AppStandIn.await(() -> saved.getAdapter().getItemCount() == 0);
        assertFalse(savedOnServer().contains("\"R001\""));
    }

    /** The signed-in user's wishlists on the stand-in. */
    private static String savedOnServer() {
        // A plain OkHttpClient, separate from the app's, so each call signs in afresh with the
        // test's credentials.
        OkHttpClient http = new OkHttpClient();
        MediaType json = MediaType.parse("application/json");
        try {
            String base = AppStandIn.start().baseUrl();
            // Both responses are try-with-resources, so their bodies are closed. The wishlist
            // request reads the access token from the login response, so login must come first in
            // the list.
            try (Response login = http.newCall(new Request.Builder().url(base + "customer/login")
                    .post(RequestBody.create(json, "{\"username\":\"rita@example.org\",\"password\":\"Secret123\"}")).build()).execute();
                 Response lists = http.newCall(new Request.Builder().url(base + "wishlists/all").header("Authorization", "Bearer "
                    + JsonParser.parseString(login.body().string()).getAsJsonObject().get("accessToken").getAsString())
                    .post(RequestBody.create(json, "{}")).build()).execute()) {
                // The raw JSON is returned, and callers look for quoted recipe ids in it.
                return lists.body().string();
            }
        } catch (Exception e) {
            // Any HTTP or JSON failure becomes unchecked, so callers, await conditions included,
            // need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
