/*
 * Renders one content card from an ExtendedCardItem: a title, a second text line and an optional
 * call-to-action button. Colors come from hex strings on the item, with resource colors as
 * fallbacks. setModel sets every visual property on each call, so a recycled tile carries nothing
 * over from its previous card. Taps on either the card body or the button go to one listener.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.content.card.ExtendedCardItem;
import de.lorbevik.business.android.aldi_at_ahead.databinding.AccessibleCardBinding;
import de.lorbevik.business.android.aldi_at_ahead.utils.DrawableUtils;

/**
 * The reusable content (card) tile component {@link View}.
 */
public class CardContentTile extends ConstraintLayout {

  private AccessibleCardBinding binding;

  public CardContentTile(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardContentTile(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    LayoutInflater inflaterWithContext = LayoutInflater.from(getContext()).cloneInContext(
        new ContextThemeWrapper(getContext(), R.style.AppTheme)
    );

    binding =
        DataBindingUtil.inflate(inflaterWithContext, R.layout.view_card_content_tile, this, true);
  }

  /**
   * Set the model after recycling takes place.
   *
   * @param card The {@link ExtendedCardItem} object to set.
   */
  public void setModel(@NonNull ExtendedCardItem card) {
    binding.setCardViewModel(card);
    DrawableUtils.setTextColorOrDefault(binding.descriptionView, card.getExtra(),
        getResources().getColor(R.color.white));
    DrawableUtils.setTextColorOrDefault(binding.titleView, card.getExtra(),
        getResources().getColor(R.color.white));
    binding.titleView.setText(card.getTitle());
    binding.descriptionView.setText(card.getId());
    binding.buttonInclude.button.setText(card.getSubtitle());
    // The button is shown and the divider hidden here, before the link check below, so a tile
    // reused from a card without a link gets its button back.
    binding.buttonInclude.button.setVisibility(VISIBLE);
    binding.divider.setVisibility(GONE);
    // Each color string is checked first, so Color.parseColor, which throws on strings it cannot
    // parse, only receives values isValidHexColor accepts; otherwise the resource color is used.
    binding.container.setBackgroundColor(DrawableUtils.isValidHexColor(card.getCaption())
        ? Color.parseColor(card.getCaption())
        : getResources().getColor(R.color.darkBlue70));
    binding.buttonInclude.button.setTextColor(
        DrawableUtils.isValidHexColor(card.getFooter()) ? Color.parseColor(card.getFooter()) :
            getContext().getResources().getColor(R.color.midBlue));
    if (DrawableUtils.isValidHexColor(card.getHeader())) {
      binding.buttonInclude.button.setBackground(
          DrawableUtils.createPressedStateDrawable(Color.parseColor(card.getHeader())));
    } else {
      binding.buttonInclude.button.setBackgroundResource(R.drawable.general_button_primary_drawable);
    }
    // A card with no link, or with an empty subtitle (the button text), has no button; the divider
    // takes its place.
    if (card.hasNoLink() || TextUtils.isEmpty(card.getSubtitle())) {
      binding.buttonInclude.button.setVisibility(GONE);
      binding.divider.setVisibility(VISIBLE);
    }
  }

  @Override
  public void setOnClickListener(@NonNull OnClickListener listener) {
    binding.container.setOnClickListener(listener);
    binding.buttonInclude.button.setOnClickListener(listener);
  }
}
