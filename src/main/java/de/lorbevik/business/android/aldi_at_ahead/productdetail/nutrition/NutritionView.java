/*
 * Contract through which NutritionPresenter pushes the header text and the nutrient rows into the
 * screen.
 */
package de.lorbevik.business.android.aldi_at_ahead.productdetail.nutrition;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.store2.Link;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

import java.util.List;

public interface NutritionView extends BaseView
{

	void showNutrients(@NonNull List<Link> nutrients);

	/**
	 * Receives the value shown in the subtitle; the headline text is fixed by the implementation.
	 */
	void showNutrientsHeader(@NonNull String header);

}
