package com.bumptech.glide.load.o;

import com.bumptech.glide.load.engine.GlideException;

/** Stands in for Glide's GlideException under its shrunk name (Glide 4.11, served): carries the real one. */
public final class q extends Exception {
    public q(GlideException cause) {
        super(cause.getMessage(), cause);
    }
}
