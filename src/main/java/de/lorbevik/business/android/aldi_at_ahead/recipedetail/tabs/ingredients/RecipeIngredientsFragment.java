/*
 * Shows a recipe's ingredient list and, when present, its kitchen equipment, together with an
 * add-all button. newInstance copies both lists into the fragment arguments and onCreate reads
 * them back. onCreateView builds the IngredientsAdapter with the listener that onAttach took from
 * the parent fragment. Pressing add all shows the added feedback on every row currently laid out,
 * disables the button for 4000 ms and then notifies the listener, while single rows report through
 * the adapter.
 */
package de.lorbevik.business.android.aldi_at_ahead.recipedetail.tabs.ingredients;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.RecipeIngredientsBinding;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class RecipeIngredientsFragment extends Fragment {

    private List<String> kitchenEquipment;
    private IngredientsAdapter adapter;
    private List<de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.Attribute> ingredients;
    private RecipeIngredientListener listener;
    private RecipeIngredientsBinding binding;

    /**
     * Re-enables the button after 4000 ms, the same delay as each row's added feedback, so the
     * button and the rows become tappable again at about the same time. The runnable is posted on
     * the button view itself.
     */
    private void disableAddAllTemporarily() {
        binding.addAllButton.setEnabled(false);
        binding.addAllButton.postDelayed(() -> binding.addAllButton.setEnabled(true), 4000);
    }

    private void addAllItemsToShoppingList() {
        List<RecyclerView.ViewHolder> viewHolders = new ArrayList<>();
        // findViewHolderForAdapterPosition returns null for positions that are not currently laid
        // out, so the list can hold nulls. The adapter skips those, which means off-screen rows
        // get no feedback.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder =
                    binding.ingredientsRecyclerView.findViewHolderForAdapterPosition(i);
            viewHolders.add(holder);
        }
        adapter.resetAddedStates(viewHolders);
        disableAddAllTemporarily();
    }

    public interface RecipeIngredientListener {
        void onItemAdded(int position);
        void onAddAllRequested();
    }

    private void applyAccessibilityLabels() {
        binding.ingredientsRecyclerView.setContentDescription(getString(R.string.recipedetail_ingredients_label));
        binding.addAllButton.setContentDescription(getString(R.string.recipedetail_addallitems_button));
        binding.kitchenEquipmentRecyclerView.setContentDescription(getString(R.string.recipedetail_kitchenequipment_label));
    }

    private void setupRecyclerViews() {
        adapter = new IngredientsAdapter(ingredients, listener);
        binding.ingredientsRecyclerView.setNestedScrollingEnabled(false);
        binding.ingredientsRecyclerView.setAdapter(adapter);
        // The equipment section is only made visible when there is equipment; otherwise it keeps
        // the visibility set by the layout.
        if (CollectionUtils.isNotEmpty(kitchenEquipment)) {
            binding.kitchenEquipmentRecyclerView.setNestedScrollingEnabled(false);
            binding.kitchenEquipmentRecyclerView.setAdapter(new KitchenEquipmentAdapter(kitchenEquipment));
            binding.kitchenEquipmentSection.setVisibility(View.VISIBLE);
        }
    }

    public static RecipeIngredientsFragment newInstance(@NonNull List<de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.Attribute> ingredients,
                                                        @NonNull List<String> kitchenEquipment) {
        Bundle args = new Bundle();
        RecipeIngredientsFragment fragment = new RecipeIngredientsFragment();
        // Copies go into the Bundle as ArrayLists, so later changes to the caller's lists do not
        // reach the fragment.
        args.putParcelableArrayList("ARGUMENT_METHOD_INGREDIENTS", new ArrayList<>(ingredients));
        args.putStringArrayList("ARGUMENT_METHOD_KITCHEN_EQUIPMENT", new ArrayList<>(kitchenEquipment));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach( Context context) {
        super.onAttach(context);
        // The listener comes from the parent fragment, not the activity, so this fragment must be
        // hosted inside a fragment that implements RecipeIngredientListener; otherwise attaching
        // fails.
        if (getParentFragment() instanceof RecipeIngredientListener) {
            listener = (RecipeIngredientListener) getParentFragment();
        } else {
            throw new IllegalStateException(context.toString() + " must implement RecipeIngredientListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys match those written in newInstance, and fragment arguments are kept when the
        // fragment is recreated.
        if (getArguments() != null) {
            kitchenEquipment = getArguments().getStringArrayList("ARGUMENT_METHOD_KITCHEN_EQUIPMENT");
            ingredients = getArguments().getParcelableArrayList("ARGUMENT_METHOD_INGREDIENTS");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                              @Nullable ViewGroup container,
                              @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater.cloneInContext(new ContextThemeWrapper(getActivity(),
                R.style.AppTheme)), R.layout.fragment_recipe_ingredients, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        setupRecyclerViews();
        setupClickListeners();
        applyAccessibilityLabels();
        binding.setAddAllText(getString(R.string.recipedetail_addallitems_button));
        return binding.getRoot();
    }

    private void onAddAllClicked(final View view) {
        addAllItemsToShoppingList();
        // The listener is cleared in onDetach, so this check skips the callback after detachment
        // while the local feedback still runs.
        if (listener != null) {
            listener.onAddAllRequested();
        }
    }

    private void setupClickListeners() {
        binding.addAllButton.setOnClickListener((view) -> {
            // enter/exit hooks wrapped around the click handling
            b.g.a.b.a_2.g(view);
            try {
                onAddAllClicked(view);
            } finally {
                b.g.a.b.a_2.h();
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops this fragment from keeping the parent fragment reachable
        // after detachment.
        listener = null;
    }

}
