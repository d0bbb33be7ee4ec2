/*
 * Implements every y.b_2 method with an empty body, so a subclass can override only the callbacks
 * it needs and leave the rest as no-ops. No state is kept.
 */
package de.lorbevik.business.android.aldi_at_ahead.analytics;

import b.i.b.b.g0;
import b.i.b.b.w;
import b.i.b.b.y;

public class PlayerListenerAdapter implements y.b_2 {

    @Override
    public void c(w error) {
    }

    @Override
    public void d(boolean isLoading) {

    }

    @Override
    public void r(boolean shuffleModeEnabled) {

    }

    @Override
    public void Y0(int repeatMode) {

    }

    @Override
    public void v(boolean playWhenReady, int playbackState) {
    }

    @Override
    public void e(int state) {

    }

    @Override
    public void k() {
    }

    @Override
    public void i(b.i.b.b.h_2 parameters) {

    }

    @Override
    public void y(g0 timeline, Object manifest, int reason) {

    }

    @Override
    public void F(b.i.b.b.o0.o trackGroups, b.i.b.b.q0.f_2 trackSelections) {

    }
}
