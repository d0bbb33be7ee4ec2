/*
 * Shows a header and a list of nutrition attributes passed in through newInstance. The list
 * travels in the fragment arguments as a parcelable array list, onCreate reads it back, and
 * onCreateView builds the themed views from it.
 */
package de.lorbevik.business.android.aldi_at_ahead.recipe.method;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ListWithHeaderBinding;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.Attribute;

import java.util.ArrayList;
import java.util.List;

public class NutritionFragment extends Fragment {

    private List<Attribute> steps;
    private ListWithHeaderBinding binding;

    public static NutritionFragment newInstance(@NonNull List<Attribute> stepList) {
        Bundle args = new Bundle();
        NutritionFragment fragment = new NutritionFragment();
        // Copied into an ArrayList because a Bundle stores parcelable lists only as ArrayList.
        args.putParcelableArrayList(ARGUMENT_METHOD_STEPS, new ArrayList<>(stepList));
        fragment.setArguments(args);
        return fragment;
    }

    private static final String ARGUMENT_METHOD_STEPS = "ARGUMENT_METHOD_STEPS";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // steps is only set when arguments exist; newInstance always sets them.
            steps = arguments.getParcelableArrayList(ARGUMENT_METHOD_STEPS);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.AppTheme);
        LayoutInflater localInflater = inflater.cloneInContext(contextThemeWrapper);
        // The views must be inflated before setupViews and applyIngredientsDescription, which both
        // write into binding.
        binding = DataBindingUtil.inflate(localInflater, R.layout.fragment_recipe_nutrition_page, container, false);

        setupViews();
        applyIngredientsDescription();
        return binding.getRoot();
    }

    private void applyIngredientsDescription() {
        binding.itemsRecycler.setContentDescription(getString(R.string.recipedetail_ingredients_label));
    }

    private void setupViews() {
        binding.headerText.setText(getString(R.string.nutrition_header_label));
        NutritionAdapter adapter = new NutritionAdapter(steps);
        // Nested scrolling is turned off so this RecyclerView does not pass nested scroll events
        // to its parents.
        binding.itemsRecycler.setNestedScrollingEnabled(false);
        binding.itemsRecycler.setAdapter(adapter);
    }

}
