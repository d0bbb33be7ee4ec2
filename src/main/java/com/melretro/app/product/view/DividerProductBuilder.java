/*
 * Creates and binds divider rows for the product list, each showing a title and an image loaded
 * from a URL with a cross-fade. The constructor injects the image loader, and bindViewHolder uses
 * it with the stored activity as the load context. A builder must therefore be fully constructed
 * before any of its rows is bound.
 */
package com.melretro.app.product.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.AppInjector;
import com.melretro.app.productlist.ProductListAdapter;
import com.melretro.app.utils.image.ImageLoader;

import de.lorbevik.business.android.aldi_at.R;

public class DividerProductBuilder implements ItemBuilder {

    @Inject
    ImageLoader imageLoader;
    private final Activity activity;

    public DividerProductBuilder(Activity activity) {
        // imageLoader stays null until this injection completes, and bindViewHolder depends on it.
        AppInjector.component().inject(this);
        this.activity = activity;
    }

    static class ViewHolderDivider extends ProductListAdapter.ProductListViewHolder {

        @BindView(R.id.img_divider_product)
        ImageView imageView;

        @BindView(R.id.txt_divider_product)
        TextView title;

        ViewHolderDivider(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ProductListAdapter.ProductListViewHolder createViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_divider_item, parent, false);
        return new ViewHolderDivider(itemView);
    }

    @Override
    public void bindViewHolder(ProductListAdapter.ProductListViewHolder viewHolder, ProductViewItem item, int position) {
        // Both casts assume the adapter routes only divider holders and DividerItem entries here;
        // anything else fails with ClassCastException.
        ViewHolderDivider holder = (ViewHolderDivider) viewHolder;
        DividerItem dividerItem = (DividerItem) item;

        imageLoader.load(activity, holder.imageView, new ImageLoader.ImageRequestBuilder(dividerItem.getImageUrl())
                .transition(ImageLoader.ImageTransition.DEFAULT_CROSS_FADE));

        holder.title.setText(dividerItem.getTitle());
    }

}
