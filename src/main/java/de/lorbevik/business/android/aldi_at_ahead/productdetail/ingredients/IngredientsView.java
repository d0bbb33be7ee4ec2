/*
 * Contract through which the presenter pushes ingredient text into the screen. IngredientsFragment
 * implements it.
 */
package de.lorbevik.business.android.aldi_at_ahead.productdetail.ingredients;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseView;

public interface IngredientsView extends BaseView
{

	/**
	 * Callers must pass non-null text.
	 */
	void showIngredients(@NonNull String ingredients);

}
