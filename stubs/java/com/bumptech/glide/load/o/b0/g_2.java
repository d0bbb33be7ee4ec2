package com.bumptech.glide.load.o.b0;

import com.bumptech.glide.load.engine.cache.LruResourceCache;

/** Stands in for Glide's LruResourceCache under its shrunk name (Glide 4.11, served): it is the real one. */
public class g_2 extends LruResourceCache {
    public g_2(long size) {
        super(size);
    }
}
