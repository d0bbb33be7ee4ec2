/*
 * Binds an ExpandableCardItem into a highlight carousel row: three text labels, an action button,
 * an icon and a nested RecyclerView of SpecialBuyAdapter items. The action button reports the
 * row's adapter position through CarouselClickListener.onItemClick, going through dispatchClick,
 * where b.g.a.b.a_2.g(v) and, in finally, b.g.a.b.a_2.h() wrap the call. The holder is also the
 * nested adapter's ItemClickListener: a tap on an inner item comes back as onPositionChanged with
 * both the row's position and the inner item's position. bind sets colours from the item's
 * optional hex strings and uses colour resources when a string is not a valid hex colour.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.viewholder;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewHolderHomeHighlightTileBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ImageUtils;
import de.lorbevik.business.android.aldi_at_ahead.content.card.ExpandableCardItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.specialbuy.SpecialBuyAdapter;
import de.lorbevik.business.android.aldi_at_ahead.utils.DrawableUtils;

import org.threeten.bp.format.DateTimeFormatter;

import java.util.Locale;

public class HighlightCarouselViewHolder extends RecyclerView.ViewHolder implements SpecialBuyAdapter.ItemClickListener {

	private final ViewHolderHomeHighlightTileBinding binding;
	/**
	 * Kept in a field, not only captured by the click lambda, because onItemClick from the nested
	 * adapter also needs it.
	 */
	private final CarouselClickListener listener;

	public interface CarouselClickListener {
		void onItemClick(int position);

		void onPositionChanged(int position, int newPosition);
	}

	public HighlightCarouselViewHolder(ViewHolderHomeHighlightTileBinding binding, @NonNull CarouselClickListener listener) {
		super(binding.getRoot());
		// the returned formatter is not kept
		DateTimeFormatter.ofPattern("EEE d MMM", Locale.getDefault());
		this.binding = binding;
		this.listener = listener;
		binding.actionButton.setOnClickListener(v -> dispatchClick(this, listener, v));
	}

	private void notifyClicked(CarouselClickListener listener, View v) {
		listener.onItemClick(getAdapterPosition());
	}

	@Override
	public void onItemClick(int position) {
		listener.onPositionChanged(getAdapterPosition(), position);
	}

	public void bind(@NonNull ExpandableCardItem item) {
		// secondText and thirdText get colours, and secondText gets its text, only when getSource
		// is non-null; with a null source these views keep whatever an earlier bind of this reused
		// holder set.
		if (item.getSource() != null) {
			binding.secondText.setText(item.getImageUrl());
			DrawableUtils.setTextColorOrDefault(binding.secondText, item.getHint(),
				binding.secondText.getContext().getResources().getColor(R.color.checkbox_blue_selected));
			DrawableUtils.setTextColorOrDefault(binding.thirdText, item.getHint(),
				binding.thirdText.getContext().getResources().getColor(R.color.lightBlue));
			// The same getNote colour is used as the background of both secondText and thirdText,
			// with white as the fallback for each.
			binding.secondText.setBackgroundColor(DrawableUtils.isValidHexColor(item.getNote()) ?
				Color.parseColor(item.getNote()) : binding.thirdText.getContext().getResources().getColor(R.color.white));
			binding.thirdText.setBackgroundColor(DrawableUtils.isValidHexColor(item.getNote()) ?
				Color.parseColor(item.getNote()) : binding.thirdText.getContext().getResources().getColor(R.color.white));
		}
		DrawableUtils.setTextColorOrDefault(binding.firstText, item.getSecondary(),
			binding.firstText.getContext().getResources().getColor(R.color.white));
		binding.firstText.setBackgroundColor(DrawableUtils.isValidHexColor(item.getTertiary()) ?
			Color.parseColor(item.getTertiary()) : binding.firstText.getContext().getResources().getColor(R.color.checkbox_blue_selected));
		binding.firstText.setText(item.getId());
		binding.actionButton.setText(item.getTitle());
		binding.actionButton.setTextColor(DrawableUtils.isValidHexColor(item.getLabel()) ?
			Color.parseColor(item.getLabel()) :
			binding.actionButton.getContext().getResources().getColor(R.color.midBlue));
		// A valid caption colour goes to setButtonDrawable; otherwise the primary button drawable
		// resource is set with setButtonBackground.
		if (DrawableUtils.isValidHexColor(item.getCaption())) {
			binding.actionButton.setButtonDrawable(Color.parseColor(item.getCaption()));
		} else {
			binding.actionButton.setButtonBackground(R.drawable.general_button_primary_drawable);
		}
		ImageUtils.loadImageSimple(binding.iconView, item.getTag());
		// A new SpecialBuyAdapter is created on every bind with this holder as its click listener,
		// so inner clicks always report against the row that is bound at that time.
		binding.recyclerView.setAdapter(new SpecialBuyAdapter(item.getItems(), this));

		// INVISIBLE rather than GONE keeps the three labels' layout space, so expanding or
		// collapsing does not move the rest of the tile.
		if(item.isExpanded()) {
			binding.thirdText.setVisibility(View.INVISIBLE);
			binding.secondText.setVisibility(View.INVISIBLE);
			binding.firstText.setVisibility(View.INVISIBLE);
		} else {
			binding.thirdText.setVisibility(View.VISIBLE);
			binding.secondText.setVisibility(View.VISIBLE);
			binding.firstText.setVisibility(View.VISIBLE);
		}

		binding.titleView.setText(
				binding.getRoot().getResources().getString(R.string.home_highlighted_carousel_label));
		// thirdText is set after the source block, so it always shows the on-sale label; the
		// source check only controls its colours.
		binding.thirdText.setText(
				binding.getRoot().getResources().getString(R.string.home_onsale_label));

	}

	private static void dispatchClick(final HighlightCarouselViewHolder highlightCarouselViewHolder,
		final CarouselClickListener listener, final View v) {
		b.g.a.b.a_2.g(v);
		try {
			highlightCarouselViewHolder.notifyClicked(listener, v);
		} finally {
			b.g.a.b.a_2.h();
		}
	}
}
