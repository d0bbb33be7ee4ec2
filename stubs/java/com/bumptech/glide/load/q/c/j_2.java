package com.bumptech.glide.load.q.c;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/** Stands in for Glide's DownsampleStrategy under its shrunk name (Glide 4.11, served): holds the real one. */
public final class j_2 {
    public final DownsampleStrategy f;

    public j_2(DownsampleStrategy strategy) {
        f = strategy;
    }
}
