/*
 * Analytics callbacks from YoutubeVideoPresenter: buffering reports a first play, paused or ended
 * reports a pause, playing reports a play, and closing reports a stop.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.productvideo;

import androidx.annotation.NonNull;

public interface YoutubeVideoTracker {

    void trackFirstPlay(@NonNull String videoId, double bufferedPosition, double duration);

    void trackPause(@NonNull String videoId, double bufferedPosition);

    void trackPlay(@NonNull String videoId, double bufferedPosition);

    void trackStop(@NonNull String videoId);
}
