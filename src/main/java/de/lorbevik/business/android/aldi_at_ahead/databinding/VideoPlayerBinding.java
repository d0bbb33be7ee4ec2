/*
 * Abstract binding that keeps a close image view, an Android WebView and a YouTubePlayerView from
 * the android-youtube-player library in final fields. Subclasses supply the three views after the
 * binding component, root and local field count, which go directly to ViewDataBinding.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class VideoPlayerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final WebView webView;
    @NonNull
    public final YouTubePlayerView playerView;

    protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeButton, WebView webView, YouTubePlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.webView = webView;
        this.playerView = playerView;
    }
}
