/*
 * Binds basket-item rows for product variants in a RecyclerView and routes row events to
 * VariantProductListener as adapter positions. The list comes in once through the constructor and
 * is kept as is; with no setter, the owner changes that same list and then calls a notify method.
 * Each holder sends a tap on the row to onProductRemoved and the FixedBasketButton callbacks to
 * onProductSelected and onQuantityChanged, and binding decides whether the quantity field can be
 * edited.
 */
package de.lorbevik.business.android.aldi_at_ahead.product.variant.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.BasketItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.FixedBasketButton;
import de.lorbevik.business.android.aldi_at_ahead.basket.ProductInBasketViewModel;
import de.lorbevik.business.android.aldi_at_ahead.utils.NavigationLinkResolver;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} class for product variants
 */
public class VariantProductAdapter extends RecyclerView.Adapter<VariantProductAdapter.VariantProductViewHolder> {

  private List<ProductInBasketViewModel> products;
  private VariantProductListener listener;

  public VariantProductAdapter(List<ProductInBasketViewModel> products, VariantProductListener listener) {
    this.products = products;
    this.listener = listener;
  }

  @Override
  public void onBindViewHolder(@NonNull VariantProductViewHolder holder, int position) {
    // Entries must be non-null: bindProduct calls isSelected on the item straight away.
    holder.bindProduct(products.get(position));
  }

  @Override
  @NonNull
  public VariantProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    Context theme = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(parent.getContext()).cloneInContext(theme);
    BasketItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_product_for_variant, parent, false);
    return new VariantProductViewHolder(binding);
  }

  @Override
  public int getItemCount() {
    return products.size();
  }

  public class VariantProductViewHolder extends RecyclerView.ViewHolder {


    private BasketItemBinding binding;

    public VariantProductViewHolder(BasketItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;

      // A tap anywhere on the row root is reported as onProductRemoved for this row's position.
      binding.getRoot().setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          b.g.a.b.a_2.g(view);
          try {
            VariantProductViewHolder.this.onRemoveClicked(view);
          } finally {
            b.g.a.b.a_2.h();
          }
        }
      });
      // The names cross over: the button's onQuantityChanged reaches the listener as
      // onProductSelected, and onQuantityAdjusted as onQuantityChanged; keep this mapping when
      // editing either side.
      binding.basketButton.setListener(new FixedBasketButton.FixedQuantityListener() {

        @Override
        public void onQuantityChanged(boolean isActivated) {
          // Position is read at event time, not at bind time, so it follows moves in the list; it
          // is RecyclerView.NO_POSITION (-1) if the row is being removed.
          listener.onProductSelected(VariantProductViewHolder.this.getAdapterPosition(), isActivated);
        }

        @Override
        public void onQuantityAdjusted(boolean isIncrement, int valueAdjusted, boolean isFixedQuantityToggled) {
          listener.onQuantityChanged(VariantProductViewHolder.this.getAdapterPosition(), isIncrement,
                  valueAdjusted, isFixedQuantityToggled);
        }
      });
    }

    private void onRemoveClicked(View view) {
      listener.onProductRemoved(getAdapterPosition());
    }

    public void bindProduct(ProductInBasketViewModel product) {
      // Both branches below set the edit text state explicitly because holders are recycled;
      // otherwise a holder last bound to a selected product would stay disabled.
      binding.setSelectedProduct(product);
      // The edit text is disabled for selected products; all others get back the state the
      // button takes at construction.
      if(product.isSelected()){
        binding.basketButton.setEditTextEnabled(false);
      } else {
        binding.basketButton.setEditTextEnabled(NavigationLinkResolver.getInstance().isLoaded());
      }
    }

    /**
     * bindProduct does not touch this value, so it stays with the holder when the holder is
     * rebound to another product.
     */
    public void setMinimumOrder(int minimumOrder) {
      binding.basketButton.setMinimumOrder(minimumOrder);
    }
  }

  public interface VariantProductListener {

    void onQuantityChanged(int position, boolean increased,
                           int valueAdjusted, boolean isFixedQuantityToggled);

    void onProductSelected(int position, boolean isChecked);

    void onProductRemoved(int position);
  }
}
