/*
 * Creates and binds section separator rows in the product list, each with a title and an optional
 * subtitle. bindViewHolder sets both texts, then sets the row's top margin from its adapter
 * position, so the first row sits flush at the top and later sections get a fixed offset above
 * them.
 */
package com.melretro.app.product.view;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.productlist.ProductListAdapter;

import de.lorbevik.business.android.aldi_at.R;

public class SectionBuilder implements ItemBuilder {

    static class ViewHolderSection extends ProductListAdapter.ProductListViewHolder {
        @BindView(R.id.txt_product_list_separator_title)
        TextView title;

        @BindView(R.id.txt_product_list_separator_subtitle)
        TextView subtitle;

        ViewHolderSection(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void bindSubtitle(SectionItem sectionItem, ViewHolderSection holder) {
        // A null subtitle hides the view and clears its text so a recycled holder keeps nothing
        // from its previous section; an empty string still leaves the view visible.
        if (sectionItem.getSubtitle() == null) {
            holder.subtitle.setVisibility(View.GONE);
            holder.subtitle.setText("");
        } else {
            holder.subtitle.setVisibility(View.VISIBLE);
            holder.subtitle.setText(sectionItem.getSubtitle());
        }
    }

    @Override
    public ProductListAdapter.ProductListViewHolder createViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_list_separator_item, parent, false);
        return new ViewHolderSection(itemView);
    }

    @Override
    public void bindViewHolder(ProductListAdapter.ProductListViewHolder viewHolder, ProductViewItem item, int position) {
        SectionItem sectionItem = (SectionItem) item;
        ViewHolderSection holder = (ViewHolderSection) viewHolder;

        holder.title.setText(sectionItem.getTitle());

        bindSubtitle(sectionItem, holder);

        Resources appRes = holder.itemView.getResources();
        // The cast requires the row's layout params to support margins; other params fail with
        // ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // Example: position 0 gets 0 px and position 4 gets the product_list_item_offset
        // dimension; the margin is set on every bind, so recycling cannot carry over an old value.
        params.topMargin = (position == 0) ? 0 : appRes.getDimensionPixelSize(R.dimen.product_list_item_offset);
        holder.itemView.setLayoutParams(params);
    }
}
