/*
 * Binds a TitleItem into a row with a caption, a map-marker badge and a brochure image, each image
 * with its own click listener. Taps on the badge go through dispatchMarkerClick to
 * OnMarkerClickListener, and taps on the image go through dispatchBrochureClick to
 * OnBrochureClickListener. Both paths wrap the call between b.g.a.b.a_2.g(v) and, in finally,
 * b.g.a.b.a_2.h(), and both pass the adapter position read at tap time.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.viewholder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ImageCaptionBinding;
import de.lorbevik.business.android.aldi_at_ahead.content.card.TitleItem;

public class StoreLocatorViewHolder extends RecyclerView.ViewHolder {

	private ImageCaptionBinding binding;

	/**
	 * The two listener interfaces have the same method, but keeping them as separate types stops a
	 * caller from passing the marker handler where the brochure handler is expected.
	 */
	public interface OnMarkerClickListener {
		void onItemClick(int position);
	}

	public interface OnBrochureClickListener {
		void onItemClick(int position);
	}

	public StoreLocatorViewHolder(ImageCaptionBinding binding, @NonNull OnMarkerClickListener markerClickListener,
		@NonNull OnBrochureClickListener brochureClickListener) {
		super(binding.getRoot());
		this.binding = binding;
		binding.badgeImage.setOnClickListener(v -> dispatchMarkerClick(this, markerClickListener, v));
		binding.imageView.setOnClickListener(v -> dispatchBrochureClick(this, brochureClickListener, v));
	}

	private void notifyMarkerClicked(OnMarkerClickListener markerClickListener, View v) {
		markerClickListener.onItemClick(getAdapterPosition());
	}

	private void notifyBrochureClicked(OnBrochureClickListener brochureClickListener, View v) {
		brochureClickListener.onItemClick(getAdapterPosition());
	}

	/**
	 * The fixed images, the badge's clickable flag and the brochure's enabled flag are set on each
	 * bind, so a reused holder starts from the same state before the item's flags are applied.
	 */
	public void bind(@NonNull TitleItem item) {
		binding.captionView.setText(item.getId());
		binding.badgeImage.setImageResource(R.drawable.map_marker);
		binding.badgeImage.setClickable(true);
		binding.imageView.setImageResource(R.drawable.brochure_image);
		binding.imageView.setEnabled(true);
		// Example: isEnabled true with an empty title leaves the brochure visible but disabled, so
		// a tap on it does not run its click listener; isEnabled false hides it with INVISIBLE,
		// which keeps its layout space.
		if (item.isEnabled()) {
			binding.imageView.setVisibility(View.VISIBLE);
			binding.imageView.setEnabled(true);
			if (TextUtils.isEmpty(item.getTitle())) {
				binding.imageView.setEnabled(false);
			}
		} else {
			binding.imageView.setVisibility(View.INVISIBLE);
		}
	}

	private static void dispatchMarkerClick(final StoreLocatorViewHolder storeLocatorViewHolder,
		final OnMarkerClickListener markerClickListener, final View v) {
		b.g.a.b.a_2.g(v);
		try {
			storeLocatorViewHolder.notifyMarkerClicked(markerClickListener, v);
		} finally {
			b.g.a.b.a_2.h();
		}
	}

	private static void dispatchBrochureClick(final StoreLocatorViewHolder storeLocatorViewHolder,
		final OnBrochureClickListener brochureClickListener, final View v) {
		b.g.a.b.a_2.g(v);
		try {
			storeLocatorViewHolder.notifyBrochureClicked(brochureClickListener, v);
		} finally {
			b.g.a.b.a_2.h();
		}
	}
}
