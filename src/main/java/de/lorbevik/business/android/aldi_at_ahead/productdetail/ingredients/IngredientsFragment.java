/*
 * Shows a product's ingredient text on a screen with a midBlue toolbar and status bar. newInstance
 * stores the text in the fragment arguments. loadData reads it back and hands it to the injected
 * presenter, which can call showIngredients to write it into the binding's titleView. The binding
 * arrives through setBinding and must be set before showIngredients runs.
 */
package de.lorbevik.business.android.aldi_at_ahead.productdetail.ingredients;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.GuidelineTextBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;

import javax.inject.Inject;

public class IngredientsFragment extends BaseFragment<GuidelineTextBinding> implements IngredientsView
{

	@Inject
	IngredientsPresenter presenter;

	private GuidelineTextBinding binding;

	/**
	 * The text may be null. It is stored under the same key string that loadData reads, so the two
	 * strings must match exactly.
	 */
	public static IngredientsFragment newInstance(@Nullable String ingredients)
	{
		IngredientsFragment fragment = new IngredientsFragment();
		Bundle bundle = new Bundle();
		bundle.putString("ARGUMENT_PRODUCT_INGREDIENTS", ingredients);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected void setupToolbar()
	{
		super.setupToolbar();
		ButtonViewModel.ButtonBuilder builder = ButtonViewModel.newBuilder();
		builder.setBackgroundColor(R.color.midBlue);
		builder.setTextColor(R.color.white);
		builder.setSubtitle(getString(R.string.productdetail_ingredients_title_label));
		builder.setLeftIcon(R.drawable.icon_arrow_left_white, getString(R.string.accessibility_back_button));

		showToolbar(builder.build());
	}

	@Override
	protected IngredientsPresenter getPresenter()
	{
		return presenter;
	}

	@Override
	protected void setBinding(@NonNull GuidelineTextBinding binding)
	{
		this.binding = binding;
	}

	@Override
	public void showIngredients(@NonNull String ingredients)
	{
		binding.titleView.setText(ingredients);
	}

	@Override
	protected void loadData()
	{
		// A fragment without arguments yields null here. That null is passed on unchanged and left
		// to the presenter's check.
		String ingredients = (getArguments() != null ? getArguments().getString("ARGUMENT_PRODUCT_INGREDIENTS") : null);
		presenter.loadIngredients(ingredients);
	}

	@Override
	public void onShow()
	{
		super.onShow();
		// onShow and onHide apply the same midBlue colour with the same flag.
		setStatusBarColor(R.color.midBlue, false);
	}

	@Override
	public void onHide()
	{
		super.onHide();
		setStatusBarColor(R.color.midBlue, false);
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.fragment_product_ingredients;
	}
}
