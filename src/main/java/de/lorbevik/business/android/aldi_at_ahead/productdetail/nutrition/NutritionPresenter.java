/*
 * Forwards the header and nutrient list to the view when there is something to show.
 */
package de.lorbevik.business.android.aldi_at_ahead.productdetail.nutrition;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Link;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

public class NutritionPresenter extends BasePresenter<NutritionView, StoreLocatorViewModel>
{
	@Inject
	NutritionPresenter(@NonNull NutritionView view, @NonNull StoreLocatorViewModel storeLocatorViewModel)
	{
		super(view, storeLocatorViewModel);
	}

	public void loadNutrients(@Nullable String header, List<Link> nutrients)
	{
		// A null or empty list returns without touching the view, so neither the header nor the
		// rows are shown. The fragment already applies the same size check before calling.
		if(nutrients != null && nutrients.size() > 0)
		{
			// The header is sent only when TextFormatter.isNotEmpty accepts it. A missing header
			// does not stop the rows below.
			runOnViewIf(TextFormatter.isNotEmpty(header), view -> view.showNutrientsHeader(header));
			// This repeats the outer size check through CollectionUtils, which ties the call to
			// the @NonNull view method.
			runOnViewIf(CollectionUtils.isNotEmpty(nutrients), view -> view.showNutrients(nutrients));
		}
	}
}
