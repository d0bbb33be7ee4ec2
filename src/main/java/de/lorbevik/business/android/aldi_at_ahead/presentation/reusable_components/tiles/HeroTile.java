/*
 * Renders the large hero card from a DetailedCardItem: an image, an optional price badge, an
 * optional top badge and an optional action button. Colors come from hex strings on the item, with
 * resource fallbacks. setModel is the entry point; it resets visibilities, then delegates to
 * bindPriceLayout, which calls bindPriceDetails for the two-price case, and to bindBadge. Taps on
 * the card and on the action button both go to one View.OnClickListener stored by setListener. The
 * default price text size is captured once at inflation, so a shrunk size can be undone when the
 * tile is reused.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;


import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.content.card.DetailedCardItem;
import de.lorbevik.business.android.aldi_at_ahead.databinding.CardItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.AccessibilityUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ImageUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.utils.DrawableUtils;

/**
 * The reusable hero tile component {@link View}.
 */
public class HeroTile extends ConstraintLayout {

  private CardItemBinding binding;

  /**
   * Shared by both click targets; clicks are dropped while it is null.
   */
  @Nullable
  private View.OnClickListener listener;

  /**
   * The price text size from the layout, in pixels, read once after inflation.
   */
  private float defaultPriceTextSize;

  public HeroTile(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HeroTile(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setupBinding();
  }

  private void setupBinding() {
    Context contextWrapper = new ContextThemeWrapper(getContext(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(getContext());
    LayoutInflater inflaterWithContext = inflater.cloneInContext(contextWrapper);
    binding = DataBindingUtil.inflate(inflaterWithContext, R.layout.view_hero_tile, this, true);
    // Captured right after inflation, before any setModel call can shrink it, so it holds the
    // layout's own size.
    defaultPriceTextSize = binding.priceText.getTextSize();

    binding.cardView.setOnClickListener(view -> {
      b.g.a.b.a_2.g(view);
      try {
        onPrimaryClick(view);
      } finally {
        b.g.a.b.a_2.h();
      }
    });
    binding.actionButton.setOnClickListener(view -> {
      b.g.a.b.a_2.g(view);
      try {
        onSecondaryClick(view);
      } finally {
        b.g.a.b.a_2.h();
      }
    });
  }

  /**
   * Both click handlers forward the clicked view, so the listener can tell the card apart from the
   * action button by that view.
   */
  private void onPrimaryClick(View view) {
    if (listener != null) {
      listener.onClick(view);
    }
  }

  private void onSecondaryClick(View view) {
    if (listener != null) {
      listener.onClick(view);
    }
  }

  /**
   * Set the listener for the tile clicks.
   *
   * @param listener the {@link View.OnClickListener}.
   */
  public void setListener(@NonNull View.OnClickListener listener) {
    this.listener = listener;
  }

  /**
   * Set the model after recycling takes place.
   *
   * @param cardItem the {@link DetailedCardItem} to set.
   */
  public void setModel(@NonNull DetailedCardItem cardItem) {
    ImageUtils.loadImage(binding.imageView, cardItem.getTag());
    binding.setCardData(cardItem);
    binding.actionButton.setText(cardItem.getImageUrl());
    // Hidden first, so the price is shown only if bindPriceLayout finds a non-empty description.
    binding.priceText.setVisibility(GONE);

    // Non-highlighted items show none of the price views.
    if (cardItem.isHighlighted()) {
      bindPriceLayout(cardItem);
    } else {
      binding.priceText.setVisibility(GONE);
      binding.descriptionText.setVisibility(GONE);
      binding.group.setVisibility(GONE);
    }
    // A non-empty id is shown as the top badge; otherwise the badge and its container are hidden
    // and the image gets the generic hero description.
    if (TextFormatter.isNotEmpty(cardItem.getId())) {
      bindBadge(cardItem);
    } else {
      binding.badgeText.setVisibility(GONE);
      binding.container.setVisibility(GONE);
      AccessibilityUtils.setContentDescriptionRes(binding.imageView, R.string.accessibility_herotileimage_label);
    }
    // The action button text color comes from the secondary string or midBlue, and its fill comes
    // from the caption string or the primary button drawable.
    binding.actionButton.setTextColor(DrawableUtils.isValidHexColor(cardItem.getSecondary())
        ? Color.parseColor(cardItem.getSecondary())
        : getResources().getColor(R.color.midBlue));
    if (DrawableUtils.isValidHexColor(cardItem.getCaption())) {
      binding.actionButton.setButtonDrawable(Color.parseColor(cardItem.getCaption()));
    } else {
      binding.actionButton.setButtonBackground(R.drawable.general_button_primary_drawable);
    }
    // Made visible before the check, so a tile reused from an unlinked card gets its button back.
    // The button is then hidden when the item is not linked or has no image URL, which is also the
    // button text set above.
    binding.actionButton.setVisibility(VISIBLE);
    if (!cardItem.isLinked() || TextUtils.isEmpty(cardItem.getImageUrl())) {
      binding.actionButton.setVisibility(GONE);
    }
  }

  private void bindPriceLayout(@NonNull DetailedCardItem cardItem) {
    if (TextFormatter.isNotEmpty(cardItem.getDescription())) {
      binding.priceText.setText(cardItem.getDescription());
      binding.priceText.setVisibility(VISIBLE);
      // The text shrinks to 10dp when the badge text is longer than 37 characters, e.g. 38.
      // Otherwise the size from the layout is restored.
      if (cardItem.getId().length() > 37) {
        binding.priceText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
      } else {
        // getTextSize returned pixels, so the size is restored in COMPLEX_UNIT_PX to avoid scaling
        // it a second time; without this, a recycled tile would keep the 10dp size.
        binding.priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultPriceTextSize);
      }
    } else {
      binding.priceText.setVisibility(GONE);
    }

    if (cardItem.isEnabled()) { // This means we have price plus previous price
      bindPriceDetails(cardItem);
    } else {
      // In the single-price case the group is hidden and descriptionText shows the label as the
      // current price, with white as the default price text color.
      binding.group.setVisibility(GONE);
      binding.priceText.setTextColor(DrawableUtils.isValidHexColor(cardItem.getThirdAction())
          ? Color.parseColor(cardItem.getThirdAction())
          : ContextCompat.getColor(getContext() , R.color.white));
      if (DrawableUtils.isValidHexColor(cardItem.getSecondaryAction())) {
        binding.priceText.setBackground(
            DrawableUtils.createTopRightCornerDrawable(Color.parseColor(cardItem.getSecondaryAction())));
      } else {
        binding.priceText.setBackgroundResource(R.drawable.hero_tile_badge_title_background_without_discount);
      }

      binding.descriptionText.setText(cardItem.getLabel());
      binding.descriptionText.setVisibility(VISIBLE);

      if (DrawableUtils.isValidHexColor(cardItem.getCode())) {
        binding.descriptionText
            .setBackground(DrawableUtils.createBottomRightCornerDrawable(Color.parseColor(cardItem.getCode())));
      } else {
        binding.descriptionText.setBackgroundResource(R.drawable.hero_tile_badge_current_price_background);
      }
      DrawableUtils.setTextColorOrDefault(binding.descriptionText, cardItem.getNote(),
          getResources().getColor(R.color.darkBlue));
      // The spoken label for descriptionText is the accessibility_herotilepriceis_label string
      // formatted with the item's description, not the label shown in the view.
      AccessibilityUtils.setContentDescriptionFormatted(binding.descriptionText,
          R.string.accessibility_herotilepriceis_label, new String[] { cardItem.getDescription() });
    }
  }

  /**
   * In the two-price case, titleText shows the label and subtitleText shows the badge inside the
   * group, which is shown while descriptionText is hidden; here the price text defaults to
   * darkGrey instead of white.
   */
  private void bindPriceDetails(@NonNull DetailedCardItem cardItem) {
    binding.titleText.setText(cardItem.getLabel());
    binding.subtitleText.setText(cardItem.getBadge());
    DrawableUtils.setTextColorOrDefault(binding.subtitleText, cardItem.getExtraNote(),
        getResources().getColor(R.color.white));
    DrawableUtils.setTextColorOrDefault(binding.titleText, cardItem.getNote(),
        getResources().getColor(R.color.white));
    binding.priceText.setTextColor(DrawableUtils.isValidHexColor(cardItem.getThirdAction())
        ? Color.parseColor(cardItem.getThirdAction())
        : ContextCompat.getColor(getContext() , R.color.darkGrey));
    if (DrawableUtils.isValidHexColor(cardItem.getSecondaryAction())) {
      binding.priceText.setBackground(
          DrawableUtils.createTopRightCornerDrawable(Color.parseColor(cardItem.getSecondaryAction())));
    } else {
      binding.priceText.setBackgroundResource(R.drawable.hero_tile_badge_title_background_with_discount);
    }
    // One code color backs both title and subtitle; without it, the title gets the previous-price
    // drawable and the subtitle a plain red color.
    if (DrawableUtils.isValidHexColor(cardItem.getCode())) {
      binding.titleText
          .setBackground(DrawableUtils.createBottomRightCornerDrawable(Color.parseColor(cardItem.getCode())));
      binding.subtitleText
          .setBackground(DrawableUtils.createBottomRightCornerDrawable(Color.parseColor(cardItem.getCode())));
    } else {
      binding.titleText.setBackgroundResource(R.drawable.hero_tile_badge_previous_price_background);
      binding.subtitleText.setBackgroundColor(getContext().getResources().getColor(R.color.red));
    }
    binding.group.setVisibility(VISIBLE);
    binding.descriptionText.setVisibility(GONE);
  }

  /**
   * Shows the id as badge text on a container whose background comes from the footer string or the
   * blue hero drawable; the text color comes from the action string, or white otherwise.
   */
  private void bindBadge(@NonNull DetailedCardItem cardItem) {
    binding.badgeText.setText(cardItem.getId());
    binding.badgeText.setVisibility(VISIBLE);
    binding.container.setVisibility(VISIBLE);
    if (DrawableUtils.isValidHexColor(cardItem.getFooter())) {
      binding.container
          .setBackground(DrawableUtils.createBottomRoundedDrawable(Color.parseColor(cardItem.getFooter())));
    } else {
      binding.container.setBackgroundResource(R.drawable.bg_blue_herotile);
    }
    DrawableUtils.setTextColorOrDefault(binding.badgeText, cardItem.getAction(),
        getResources().getColor(R.color.white));
  }
}
