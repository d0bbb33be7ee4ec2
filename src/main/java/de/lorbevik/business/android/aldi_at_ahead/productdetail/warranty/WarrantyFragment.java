/*
 * Shows one product warranty option and offers a button that opens a portal link in a web view.
 * newInstance packs the ProductOption and the link into the arguments. loadData unpacks them and
 * calls presenter.loadWarranty, which calls back showWarranty, showDescription and showDisplayName
 * to fill the binding. A click on secondaryButton passes through onPortalButtonClick and
 * onBackClicked to presenter.onPortalClicked, which may call openWebView with the stored link.
 */
package de.lorbevik.business.android.aldi_at_ahead.productdetail.warranty;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.WarrantyBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.webviews.mydetails.SSOWebViewActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductOption;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.utils.UrlOpener;

import javax.inject.Inject;

public class WarrantyFragment extends BaseFragment<WarrantyBinding> implements WarrantyView
{

	@Inject
	WarrantyPresenter presenter;

	private WarrantyBinding binding;

	/**
	 * Handles the secondaryButton click wired in setupListeners by asking the presenter to open
	 * the portal.
	 */
	private void onBackClicked(View v)
	{
		presenter.onPortalClicked();
	}

	/**
	 * Both values are required. A missing ProductOption later makes loadWarranty throw.
	 */
	public static WarrantyFragment newInstance(@NonNull ProductOption warranty, @NonNull String portalLink)
	{
		WarrantyFragment fragment = new WarrantyFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable("ARGUMENT_WARRANTY_MODEL", warranty);
		bundle.putString("ARGUMENT_WARRANTY_PORTAL_LINK", portalLink);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void openWebView(@NonNull String url)
	{
		// Starts SSOWebViewActivity only when UrlOpener reports a web view. Otherwise a short
		// toast shows the not-installed message and nothing opens. The false flag is passed to
		// createSsoIntent as it stands.
		if(UrlOpener.isWebViewAvailable(getContext()))
		{
			startActivity(SSOWebViewActivity.createSsoIntent(getActivity(), url, false));
		}
		else
		{
			Toast.makeText(getContext(), getString(R.string.webview_not_installed_error), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected BasePresenter getPresenter()
	{
		return presenter;
	}

	@Override
	protected void setupListeners()
	{
		super.setupListeners();
		// The binding must already be set here. Each click is routed through the static wrapper
		// onPortalButtonClick.
		binding.secondaryButton.setOnClickListener(view -> onPortalButtonClick(this, view));
	}

	@Override
	public void showWarranty(@NonNull ProductOption warranty)
	{
		// The binding variables receive the whole option and a button label. The three labels set
		// below come from fixed strings and do not depend on the warranty.
		binding.setWarrantyItem(warranty);
		binding.setWarrantyPeriod(getString(R.string.productdetail_productwarranty_button));
		binding.warrantyPeriodHeader.setText(getString(R.string.productdetail_productwarrantyduration_label));
		binding.defaultBadge.setText(getString(R.string.productdetail_productwarrantymanufacturer_label));
		binding.priceContainer.setText(getString(R.string.productdetail_productwarrantyonsale_label));
	}

	@Override
	protected void setupToolbar()
	{
		super.setupToolbar();
		ButtonViewModel.ButtonBuilder builder = ButtonViewModel.newBuilder();
		builder.setBackgroundColor(R.color.midBlue);
		builder.setTextColor(R.color.white);
		builder.setLeftIcon(R.drawable.icon_arrow_left_white, getString(R.string.accessibility_back_button));
		builder.setSubtitle(getString(R.string.productdetail_productwarrantytitle_label));
		showToolbar(builder.build());
	}

	@Override
	protected void setBinding(@NonNull WarrantyBinding binding)
	{
		this.binding = binding;
	}

	@Override
	public void showDisplayName(@NonNull String displayName)
	{
		// The presenter sends the option's getDescription value here, and it is rendered as HTML
		// into descriptionView.
		TextFormatter.setHtmlText(binding.descriptionView, displayName);
	}

	@Override
	public void showDescription(@NonNull String description)
	{
		// Receives the option's getCode value and renders it as HTML into codeView.
		TextFormatter.setHtmlText(binding.codeView, description);
	}

	@Override
	protected void loadData()
	{
		// Base loading runs before the arguments are read.
		super.loadData();
		ProductOption productOption = null;
		String portalLink = null;
		if(getArguments() != null)
		{
			productOption = getArguments().getParcelable("ARGUMENT_WARRANTY_MODEL");
			portalLink = getArguments().getString("ARGUMENT_WARRANTY_PORTAL_LINK");
		}
		// A missing link becomes an empty string before reaching the presenter, so this path never
		// stores a null link. A missing option is passed as null, and loadWarranty then throws
		// IllegalArgumentException.
		presenter.loadWarranty(productOption, portalLink == null ? "" : portalLink);
	}

	@Override
	public void onShow()
	{
		super.onShow();
		setStatusBarColor(R.color.midBlue, false);
	}

	@Override
	public void onHide()
	{
		super.onHide();
		setStatusBarColor(R.color.midBlue, false);
	}

	// Enter and exit callbacks around the click handling, the exit one also when it throws
	private static void onPortalButtonClick(WarrantyFragment fragment, View view)
	{
		b.g.a.b.a_2.g(view);
		try
		{
			fragment.onBackClicked(view);
			b.g.a.b.a_2.h();
		}
		catch(Throwable e)
		{
			b.g.a.b.a_2.h();
			// Rethrowing keeps the original failure after the exit call, so an error from the
			// click is not swallowed.
			throw e;
		}
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.fragment_warranty;
	}
}
