package b.e.a.s;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

/**
 * Stands in for Glide's RequestOptions under its shrunk name (Glide 4.11, served); the options themselves are
 * those of {@link a_2}.
 */
public class f_2 extends a_2<f_2> {
    /** options that apply one bitmap transformation (RequestOptions.bitmapTransform) */
    public static f_2 y0(Transformation<Bitmap> transformation) {
        return new f_2().transform(transformation);
    }
}
