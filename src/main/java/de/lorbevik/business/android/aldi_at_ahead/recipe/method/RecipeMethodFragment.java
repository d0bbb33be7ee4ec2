/*
 * Shows a recipe's method steps in a RecyclerView and, when one is given, a tip line. newInstance
 * packs the step list and the optional tip into the arguments, onCreate reads them back, and
 * onCreateView inflates the layout with the app theme and fills it through setupViews.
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
import de.lorbevik.business.android.aldi_at_ahead.databinding.RecyclerContainerBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.OrderedOption;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;

import java.util.ArrayList;
import java.util.List;

public class RecipeMethodFragment extends Fragment {

    /**
     * Read from the arguments in onCreate; stays null if the fragment has no arguments.
     */
    private List<OrderedOption> steps;
    /**
     * Optional; a null or empty tip keeps the tip text from being shown.
     */
    private String tip;
    private RecyclerContainerBinding binding;

    public static RecipeMethodFragment newInstance(@NonNull List<OrderedOption> stepList,
                                                   @Nullable String tip) {
        Bundle args = new Bundle();
        RecipeMethodFragment fragment = new RecipeMethodFragment();
        // Copied into an ArrayList because a Bundle stores parcelable lists only as ArrayList; a
        // null tip is stored as null.
        args.putParcelableArrayList(ARGUMENT_METHOD_STEPS, new ArrayList<>(stepList));
        args.putString(ARGUMENT_METHOD_TIP, tip);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String ARGUMENT_METHOD_STEPS = "ARGUMENT_METHOD_STEPS";
    private static final String ARGUMENT_METHOD_TIP = "ARGUMENT_METHOD_TIP";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            steps = arguments.getParcelableArrayList(ARGUMENT_METHOD_STEPS);
            // Falls back to null when the key is absent.
            tip = arguments.getString(ARGUMENT_METHOD_TIP, null);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.AppTheme);
        LayoutInflater localInflater = inflater.cloneInContext(contextThemeWrapper);
        // Must run before setupViews, which writes into binding.
        binding = DataBindingUtil.inflate(localInflater, R.layout.fragment_recipe_method, container, false);

        setupViews();
        applyIngredientsDescription();
        return binding.getRoot();
    }

    private void applyIngredientsDescription() {
        binding.recyclerView.setContentDescription(getString(R.string.recipedetail_ingredients_label));
    }

    private void setupViews() {
        RecipeMethodAdapter adapter = new RecipeMethodAdapter(steps);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        // The emptyText view is reused for the tip: it gets the tip formatted into the method-tip
        // label and is made visible only when TextFormatter.isNotEmpty accepts the tip; otherwise
        // its visibility stays as the layout sets it.
        if (TextFormatter.isNotEmpty(tip)) {
            binding.emptyText.setText(getString(R.string.recipedetail_methodtip_label, tip));
            binding.emptyText.setVisibility(View.VISIBLE);
        }
    }

}
