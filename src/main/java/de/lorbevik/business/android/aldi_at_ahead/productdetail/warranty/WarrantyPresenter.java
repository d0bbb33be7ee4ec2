/*
 * Feeds a warranty option's fields to the view and keeps the portal link until the button is
 * clicked. loadWarranty must run before onPortalClicked can do anything, because only loadWarranty
 * sets the link.
 */
package de.lorbevik.business.android.aldi_at_ahead.productdetail.warranty;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductOption;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;

import javax.inject.Inject;

public class WarrantyPresenter extends BasePresenter<WarrantyView, StoreLocatorViewModel>
{
	/**
	 * Null until loadWarranty runs; onPortalClicked reads it.
	 */
	private String portalLink;

	@Inject
	WarrantyPresenter(@NonNull WarrantyView view, @NonNull StoreLocatorViewModel storeLocatorViewModel)
	{
		super(view, storeLocatorViewModel);
	}

	public void loadWarranty(@Nullable ProductOption warranty,
							 @Nullable String portalLink)
	{
		// A null option throws before any state changes, so the link from an earlier successful
		// call stays in place.
		if(warranty == null)
		{
			throw new IllegalArgumentException("No warranty provided");
		}

		this.portalLink = portalLink;
		// The three view calls run in this order: the whole option, then its code as description,
		// then its description as display name.
		runOnView(view -> view.showWarranty(warranty));
		runOnView(view -> view.showDescription(warranty.getCode()));
		runOnView(view -> view.showDisplayName(warranty.getDescription()));
	}

	public void onPortalClicked()
	{
		// Before loadWarranty, or when the stored link fails TextFormatter.isEmpty, the click does
		// nothing.
		if(TextFormatter.isEmpty(portalLink))
		{
			return;
		}
		runOnView(view -> view.openWebView(portalLink));
	}
}
