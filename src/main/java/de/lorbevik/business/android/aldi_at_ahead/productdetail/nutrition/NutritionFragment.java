/*
 * Shows a product's nutrient rows under a two-part header. newInstance packs the header and a copy
 * of the nutrient list into the arguments. loadData unpacks them and hides the whole rootLayout
 * when there are no nutrients; otherwise it shows the layout and calls the presenter. The
 * presenter can call back showNutrientsHeader and showNutrients, which write into the binding
 * received by setBinding.
 */
package de.lorbevik.business.android.aldi_at_ahead.productdetail.nutrition;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.GuidelineContainerBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Link;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NutritionFragment extends BaseFragment<GuidelineContainerBinding> implements NutritionView
{

	@Inject
	NutritionPresenter presenter;

	private GuidelineContainerBinding binding;

	/**
	 * The list must be non-null, because copying it into an ArrayList, which
	 * putParcelableArrayList requires, throws NullPointerException on null. The header may be
	 * null.
	 */
	public static NutritionFragment newInstance(List<Link> nutrients, String header)
	{
		NutritionFragment fragment = new NutritionFragment();
		Bundle bundle = new Bundle();
		bundle.putString("ARGUMENT_PRODUCT_NUTRIENTS_HEADER", header);
		bundle.putParcelableArrayList("ARGUMENT_PRODUCT_NUTRIENTS", new ArrayList<>(nutrients));
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected BasePresenter getPresenter()
	{
		return presenter;
	}

	@Override
	protected void setupToolbar()
	{
		super.setupToolbar();
		ButtonViewModel.ButtonBuilder builder = ButtonViewModel.newBuilder();
		builder.setBackgroundColor(R.color.midBlue);
		builder.setTextColor(R.color.white);
		builder.setSubtitle(getString(R.string.productdetail_nutrition_and_general_info_label));
		builder.setLeftIcon(R.drawable.icon_arrow_left_white, getString(R.string.accessibility_back_button));

		showToolbar(builder.build());
	}

	@Override
	protected void setBinding(@NonNull GuidelineContainerBinding binding)
	{
		this.binding = binding;
	}

	@Override
	public void showNutrients(@NonNull List<Link> nutrients)
	{
		binding.itemContainer.setItems(68, nutrients, R.layout.view_nutrient_row);
	}

	@Override
	protected void loadData()
	{
		String header = null;
		List<Link> nutrients = null;
		// Without arguments both header and nutrients stay null, which falls into the hidden
		// branch below.
		if(getArguments() != null)
		{
			header = getArguments().getString("ARGUMENT_PRODUCT_NUTRIENTS_HEADER");
			nutrients = getArguments().getParcelableArrayList("ARGUMENT_PRODUCT_NUTRIENTS");

		}
		// Example: a list of zero items sets rootLayout to GONE and the presenter is never called,
		// while three items make it VISIBLE and pass all three on. Visibility is set on every
		// call, so a later load with data after an empty one shows the layout again.
		if(nutrients != null && nutrients.size() > 0)
		{
			binding.rootLayout.setVisibility(View.VISIBLE);
			presenter.loadNutrients(header, nutrients);
		}
		else
		{
			binding.rootLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void showNutrientsHeader(@NonNull String header)
	{
		// The headline comes only from a fixed string resource. The header argument appears only
		// in the subtitle, substituted into the col_two format string.
		binding.headline.setText(getString(R.string.productdetail_nutrients_header_col_one_label));
		binding.subtitle.setText(String.format(getString(R.string.productdetail_nutrients_header_col_two_label), header));
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.fragment_product_nutrition_and_general_info;
	}
}
