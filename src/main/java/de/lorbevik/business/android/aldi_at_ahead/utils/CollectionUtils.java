package de.lorbevik.business.android.aldi_at_ahead.utils;

import androidx.annotation.Nullable;

import java.util.Collection;

/** Null-safe checks for collections. */
public class CollectionUtils {

  /**
   * Only static helpers, so this class is never instantiated.
   */
  private CollectionUtils() {}

  /**
   * Returns if the {@link Collection} is null or empty.
   *
   * @param collection the collection to check.
   * @return {@code true} if {@code collection} is null or empty.
   */
  public static boolean isEmpty(@Nullable Collection<?> collection) {
    return collection == null || collection.isEmpty();
  }

  /**
   * Returns if the {@link Collection} is neither null nor empty.
   *
   * @param collection the collection to check.
   * @return {@code true} if {@code collection} is not empty.
   */
  public static boolean isNotEmpty(@Nullable Collection<?> collection) {
    return !isEmpty(collection);
  }
}
