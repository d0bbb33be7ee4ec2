/*
 * Binding adapters that turn recipe data into labels: a difficulty code becomes a localized
 * difficulty word, and a cooking time in minutes becomes a singular or plural minutes text.
 */
package de.lorbevik.business.android.aldi_at_ahead.binding;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import de.lorbevik.business.android.aldi_at.R;

import java.util.Locale;

/**
 * This class contains binding adapters related to recipes.
 */
public class RecipeBindings {

    private RecipeBindings() {
        //private constructor
    }

    @BindingAdapter("recipeDifficulty")
    public static void bindRecipeDifficulty(TextView difficultyLabel, String difficulty) {
        // A null difficulty leaves the label unchanged, while any other unrecognized value is
        // shown with the unknown label.
        if (difficulty == null) {
            return;
        }
        String text;
        // Difficulty arrives as a string code, where "1" means easy, "2" moderate and "3"
        // difficult; anything else, such as "0", "4" or "easy", falls to the default.
        switch (difficulty) {
            case "1":
                text = difficultyLabel.getContext().getString(R.string.recipe_difficultyeasy_label);
                break;

            case "2":
                text = difficultyLabel.getContext().getString(R.string.recipe_difficultymoderate_label);
                break;

            case "3":
                text = difficultyLabel.getContext().getString(R.string.recipe_difficultydifficult_label);
                break;

            default:
                text = difficultyLabel.getContext().getString(R.string.recipe_difficultyunknown_label);
                break;
        }

        difficultyLabel.setText(text);
    }

    @BindingAdapter("recipeTime")
    public static void bindRecipeTime(TextView cookingTimeLabel, int cookingTime) {
        // Only values above 1 use the plural string, so 1, 0 and negative times all use the
        // singular text.
        String timeLabel = cookingTimeLabel.getContext().getString(cookingTime > 1 ? R.string.time_minutes_text : R.string.time_minute_text);
        // Locale.ROOT keeps the number format independent of the device locale, for example 25 is
        // always written with plain digits.
        cookingTimeLabel.setText(String.format(Locale.ROOT, timeLabel, cookingTime));
    }
}
