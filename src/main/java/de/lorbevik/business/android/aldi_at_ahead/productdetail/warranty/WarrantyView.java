/*
 * Contract through which WarrantyPresenter fills the warranty screen and asks it to open the
 * portal.
 */
package de.lorbevik.business.android.aldi_at_ahead.productdetail.warranty;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductOption;

public interface WarrantyView extends BaseView
{
	/**
	 * WarrantyPresenter calls this from onPortalClicked with the stored link. The implementation
	 * decides whether a web view can open it.
	 */
	void openWebView(@NonNull String url);

	void showWarranty(@NonNull ProductOption warranty);

	void showDisplayName(@NonNull String displayName);

	void showDescription(@NonNull String description);
}
