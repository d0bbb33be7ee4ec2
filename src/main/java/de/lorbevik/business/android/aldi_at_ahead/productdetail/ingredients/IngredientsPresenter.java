/*
 * Decides whether the ingredient text passed in by the fragment is pushed to the view.
 */
package de.lorbevik.business.android.aldi_at_ahead.productdetail.ingredients;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;

import javax.inject.Inject;

public class IngredientsPresenter extends BasePresenter<IngredientsView, StoreLocatorViewModel>
{
	@Inject
	IngredientsPresenter(@NonNull IngredientsView view,
						 @NonNull StoreLocatorViewModel storeLocatorViewModel
	)
	{
		super(view, storeLocatorViewModel);
	}

	public void loadIngredients(@Nullable String ingredients)
	{
		// The text reaches showIngredients only through runOnViewIf with TextFormatter.isNotEmpty
		// as the condition. The view method is declared @NonNull, so this guard is the only check
		// between the nullable argument and it.
		runOnViewIf(TextFormatter.isNotEmpty(ingredients), view -> view.showIngredients(ingredients));
	}
}
