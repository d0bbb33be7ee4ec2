/*
 * Analytics hooks the presenter calls for searches, saves, clicks, list views and filter results;
 * the tracking source is null when config disables tracking.
 */
package de.lorbevik.business.android.aldi_at_ahead.recipe.list;

import androidx.annotation.NonNull;

public interface RecipeListTracker {
  void trackSearch(@NonNull String query);

  void trackSave(@NonNull String code, boolean isSaved, String trackingSource);

  void trackClick(@NonNull String code, int position, String trackingSource);

  void trackListView(@NonNull String listId, String trackingSource);

  void trackFilter(@NonNull String query, int totalCount);
}
