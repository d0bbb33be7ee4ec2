/* Stands in for the Google Maps SDK (play-services-maps; the served MapView needs Google Play services): a map that keeps its markers, camera and listeners and draws nothing. */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The map is ready on the next main-loop turn; it reports loaded once its ready callback has run. */
    public void getMapAsync(OnMapReadyCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            callback.onMapReady(map);
            main.post(map::loaded);
        });
    }

    private float lastX, lastY;
    private boolean dragging;

    /** A finger dragging over the map pans it, as a user's gesture. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            map.drag(event.getX() - lastX, event.getY() - lastY, !dragging);
            dragging = true;
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    public void onCreate(Bundle savedInstanceState) {}

    public void onStart() {}

    public void onResume() {}

    public void onPause() {}

    public void onStop() {}

    public void onDestroy() {}

    public void onLowMemory() {}
}
