package com.bumptech.glide.load;

/** Stands in for Glide's Key (a signature) under its shrunk name (Glide 4.11, served). */
public interface g_2 extends Key {
}
