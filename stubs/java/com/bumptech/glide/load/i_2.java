package com.bumptech.glide.load;

/** Stands in for Glide's Option under its shrunk name (Glide 4.11, served): holds the real option. */
public final class i_2<T> {
    public final Option<T> f;

    public i_2(Option<T> option) {
        f = option;
    }
}
