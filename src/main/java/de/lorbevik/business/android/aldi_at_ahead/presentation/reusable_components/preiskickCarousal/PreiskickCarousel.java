/*
 * Carousel view that inflates a titled list layout into itself, adds a divider decoration to the
 * list and backs it with a CarouselAdapter. setViewModel sets the title and submits the product
 * variants. Item clicks travel from ProductViewHolder through the adapter's lambda to whichever
 * CarouselListener is set when the click happens.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.preiskickCarousal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.TextListBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.details_carousel.CarouselItemDecoration;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.ProductResults;

public class PreiskickCarousel extends ConstraintLayout {

  private CarouselAdapter adapter;
  private TextListBinding binding;
  /**
   * Optional, and read on each click, so it can be set or replaced at any time after construction.
   */
  private CarouselListener listener;

  public PreiskickCarousel(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PreiskickCarousel(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize();
  }

  private void initialize() {
    // Inflate with the correct theme
    final ContextThemeWrapper themeWrapper = new ContextThemeWrapper(getContext(), R.style.AppTheme);
    final LayoutInflater inflater = LayoutInflater.from(getContext()).cloneInContext(themeWrapper);
    // The binding has to exist before the list below is decorated and given its adapter.
    binding = DataBindingUtil.inflate(inflater, R.layout.view_preiskick_carousel, this, true);

    binding.list.addItemDecoration(new CarouselItemDecoration(getContext(), 0, R.drawable.specialbuy_divider));
    // The lambda reads the listener field at click time instead of capturing a value now, because
    // the field is still null while the constructor runs.
    adapter = new CarouselAdapter(position -> {
      if (listener != null) {
        listener.onItemClick(position);
      }
    });
    binding.list.setAdapter(adapter);
  }

  public void setListener(final CarouselListener listener) {
    this.listener = listener;
  }

  public void setViewModel(@NonNull final ProductResults productResults) {
    binding.setText(getContext().getString(R.string.presikick_promo_carousel_title));
    // submitList diffs the variants against the previously shown list using CarouselAdapter's
    // callback.
    adapter.submitList(productResults.getVariants());
  }

  public interface CarouselListener {

    /**
     * The position is the adapter position, which is RecyclerView.NO_POSITION (-1) if the row was
     * removed before the click was handled.
     */
    void onItemClick(int position);
  }
}
