/*
 * Creates and binds list rows that show an annotation text, and separately shows or hides an
 * annotation notice inside an existing product layout. createViewHolder inflates the row and
 * bindViewHolder fills its title from an AnnotationItem. bindViewHolder, and
 * bindAnnotationVisibility when the product has limited availability, attach a click handler that
 * forwards to the listener given through setListener. The listener is read at click time, so
 * setting or clearing it later also affects rows that are already bound.
 */
package com.melretro.app.product.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.product.model.Product2;
import com.melretro.app.productlist.ProductListAdapter;

import de.lorbevik.business.android.aldi_at.R;

public class AnnotationBuilder implements ItemBuilder {

    private AnnotationListener listener;

    static class ViewHolderAnnotation extends ProductListAdapter.ProductListViewHolder {
        @BindView(R.id.txt_annotation)
        TextView title;

        ViewHolderAnnotation(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void setupClickListener(View itemView) {
        itemView.setOnClickListener(v -> onAnnotationClicked(v));
    }

    private void onAnnotationClicked(View v) {
        // Read into a local once so the null check and the call see the same value; with no
        // listener the click is ignored.
        AnnotationListener listener = this.listener;
        if (listener != null) {
            listener.onAnnotationClick();
        }
    }

    @Override
    public ProductListAdapter.ProductListViewHolder createViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.annotation_item, parent, false);
        return new ViewHolderAnnotation(itemView);
    }

    public void bindAnnotationVisibility(ViewGroup itemView, Product2 product) {
        // The layout must contain both the notifier and txt_annotation, because findViewById
        // returns null for a missing id and the calls below would then throw.
        View annotation = itemView.findViewById(R.id.A4_pricing_notifier);
        if (product.hasLimitedAvailability(true)) {
            TextView title = itemView.findViewById(R.id.txt_annotation);
            title.setText(itemView.getContext().getString(R.string.PRODUCTLIST_LIMITED_PRODUCTS_AVAILABLE));
            annotation.setVisibility(View.VISIBLE);
            setupClickListener(annotation);
        } else {
            annotation.setVisibility(View.GONE);
        }
    }

    public void setListener(AnnotationListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindViewHolder(ProductListAdapter.ProductListViewHolder viewHolder, ProductViewItem item, int position) {
        // The adapter must pair this builder only with its own holders and with AnnotationItem
        // entries; anything else fails with ClassCastException.
        ViewHolderAnnotation holder = (ViewHolderAnnotation) viewHolder;
        AnnotationItem annotationItem = (AnnotationItem) item;

        holder.title.setText(annotationItem.getText());
        setupClickListener(holder.itemView);

    }

    public interface AnnotationListener {
        void onAnnotationClick();
    }

}
