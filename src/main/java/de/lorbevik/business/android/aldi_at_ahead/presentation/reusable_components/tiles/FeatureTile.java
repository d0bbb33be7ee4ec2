/*
 * Shows one image-only feature tile from a SimpleCardItem and reports taps with the item's id. The
 * tile is its own click listener on the card view. setModel stores the id and loads the image, and
 * onClick passes that stored id to the FeatureListener if one is set.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;


import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.content.card.SimpleCardItem;
import de.lorbevik.business.android.aldi_at_ahead.databinding.CardImageSmallBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.AccessibilityUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ImageUtils;

/**
 * The reusable feature tile component {@link View}.
 */
public class FeatureTile extends ConstraintLayout implements View.OnClickListener {

  public interface FeatureListener {
    void onFeatureClicked(@NonNull String componentId);
  }
  private CardImageSmallBinding binding;
  /**
   * Id of the last bound item; it is null until setModel runs.
   */
  private String itemId;
  @Nullable
  private FeatureListener listener;

  public FeatureTile(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FeatureTile(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Inflation must come first, because setAccessibilityLabel reads binding.cardView, which is
    // null before setupBinding.
    setupBinding();
    setAccessibilityLabel();
  }

  private void setAccessibilityLabel() {
    // Gives the card a generic label until setModel replaces it with the item's title.
    AccessibilityUtils.setContentDescriptionRes(binding.cardView,
        R.string.accessibility_herotileimage_label);
  }

  private void setupBinding() {
    Context contextWrapper = new ContextThemeWrapper(getContext(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(getContext());
    LayoutInflater inflaterWithContext = inflater.cloneInContext(contextWrapper);
    binding = DataBindingUtil.inflate(inflaterWithContext, R.layout.view_feature_tile, this, true);

    binding.cardView.setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {
    b.g.a.b.a_2.g(view);
    // The listener call sits in try, so the call in finally pairs with g(view) even if the
    // listener throws.
    try {
      if (listener != null) {
        listener.onFeatureClicked(itemId);
      }
    } finally {
      b.g.a.b.a_2.h();
    }
  }

  /**
   * Set the listener for the feature click.
   *
   * @param listener the {@link FeatureTile.FeatureListener}.
   */
  public void setListener(@NonNull FeatureTile.FeatureListener listener) {
    this.listener = listener;
  }

  /**
   * Entry point for callers that hold the item as Object; the cast throws ClassCastException for
   * anything that is not a SimpleCardItem.
   */
  public void setModel(@NonNull Object simpleCardItem) {
    setModel((SimpleCardItem) simpleCardItem);
  }

  /**
   * Set the model after recycling takes place.
   *
   * @param card the {@link SimpleCardItem} to set.
   */
  public void setModel(@NonNull SimpleCardItem card) {
    itemId = card.getId();
    ImageUtils.loadBitmapImage(binding.imageView, card.getSubtitle());
    binding.cardView.setContentDescription(card.getTitle());
  }
}
