/*
 * Extends RecyclerView.OnScrollListener with both scroll callbacks empty, so a subclass overrides
 * only what it needs.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.listeners;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }

}
