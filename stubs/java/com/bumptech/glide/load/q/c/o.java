package com.bumptech.glide.load.q.c;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** Stands in for Glide's CenterCrop under its shrunk name (Glide 4.11, served): it is the real one. */
public class o extends CenterCrop implements com.bumptech.glide.load.m<Bitmap> {
}
