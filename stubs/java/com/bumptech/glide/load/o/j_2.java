package com.bumptech.glide.load.o;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Stands in for Glide's DiskCacheStrategy under its shrunk name (Glide 4.11, served): holds the real one. */
public final class j_2 {
    public static final j_2 a = new j_2(DiskCacheStrategy.ALL);

    public final DiskCacheStrategy f;

    private j_2(DiskCacheStrategy strategy) {
        f = strategy;
    }
}
