package com.bumptech.glide.load;

/** Stands in for Glide's Transformation under its shrunk name (Glide 4.11, served). */
public interface m<T> extends Transformation<T> {
}
