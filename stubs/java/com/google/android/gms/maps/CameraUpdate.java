/* Stands in for the Google Maps SDK (play-services-maps; the served MapView needs Google Play services): a map that keeps its markers, camera and listeners and draws nothing. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition from);
    }

    private final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }

    CameraPosition apply(CameraPosition from) {
        return move.apply(from);
    }
}
