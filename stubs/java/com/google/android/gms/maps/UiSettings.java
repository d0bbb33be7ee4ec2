/* Stands in for the Google Maps SDK (play-services-maps; the served MapView needs Google Play services): a map that keeps its markers, camera and listeners and draws nothing. */
package com.google.android.gms.maps;

public class UiSettings {
    /** The stand-in's map draws nothing and takes its camera drags from its view; there are no gestures to switch. */
    public void setAllGesturesEnabled(boolean enabled) {
    }
}
