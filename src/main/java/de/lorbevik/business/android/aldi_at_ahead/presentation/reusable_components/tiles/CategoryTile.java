/*
 * Shows one category tile from a LinkCardItem, with a label, an image and a background color, and
 * reports taps on the card with the item that was last bound. setModel stores the item and fills
 * the views. The click handler set in the constructor reads that stored item when the card is
 * tapped, and does nothing until setListener has been called.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;


import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.content.card.LinkCardItem;
import de.lorbevik.business.android.aldi_at_ahead.databinding.CardImageBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ImageUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.DrawableUtils;

/**
 * The reusable category tile component {@link View}.
 */
public class CategoryTile extends ConstraintLayout {

  public interface CategoryListener {

    void onCategoryClicked(@NonNull LinkCardItem categoryItem);
  }

  private CardImageBinding binding;

  /**
   * The item passed to the last setModel call; it is null until then.
   */
  private LinkCardItem model;

  private CategoryListener listener;

  public CategoryTile(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CategoryTile(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    LayoutInflater inflaterWithContext = LayoutInflater.from(getContext()).cloneInContext(
        new ContextThemeWrapper(getContext(), R.style.AppTheme)
    );

    binding = DataBindingUtil.inflate(inflaterWithContext, R.layout.view_category_tile, this, true);
    // The handler runs inside try, so the call in finally runs after g(view) even when the
    // listener throws.
    binding.cardView.setOnClickListener(view -> {
      b.g.a.b.a_2.g(view);
      try {
        notifyClicked(view);
      } finally {
        b.g.a.b.a_2.h();
      }
    });
  }

  private void notifyClicked(View v) {
    if (listener != null) {
      listener.onCategoryClicked(model);
    }
  }

  /**
   * Set the listener for the category click.
   *
   * @param listener the {@link CategoryListener}.
   */
  public void setListener(@NonNull CategoryListener listener) {
    this.listener = listener;
  }

  /**
   * Set the model after recycling takes place.
   *
   * @param card the {@link LinkCardItem} to set.
   */
  public void setModel(@NonNull LinkCardItem card) {
    model = card;
    binding.labelView.setText(card.getTitle());
    // The text color comes from the item's description string and falls back to darkGrey. The card
    // background uses the tag when isValidHexColor accepts it, and white otherwise.
    DrawableUtils.setTextColorOrDefault(binding.labelView, card.getDescription(),
        getResources().getColor(R.color.darkGrey));
    binding.cardView.setCardBackgroundColor(DrawableUtils.isValidHexColor(card.getTag())
        ? Color.parseColor(card.getTag())
        : getResources().getColor(R.color.white));
    ImageUtils.loadBitmapImage(binding.imageView, card.getSubtitle());
  }

}
