/*
 * Base for Glide bitmap transformations that handles the shared steps: validating the requested
 * size, replacing Target.SIZE_ORIGINAL with the source bitmap's own dimensions, and fetching the
 * bitmap pool. Subclasses supply only transformBitmap. The result gets a new pooled resource
 * unless the subclass returned the input bitmap itself.
 */
package image.glide.transform.base;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

public abstract class BitmapSizeTransformation
    implements Transformation<Bitmap> {

  @Override
  public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int width, int height) {
    if (!Util.isValidDimensions(width, height)) {
      throw new IllegalArgumentException("Cannot apply transformation on width: " + width + " or height: " + height
          + " less than or equal to zero and not Target.SIZE_ORIGINAL");
    }

    BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
    Bitmap inBitmap = resource.get();

    // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so an 800x600 source requested at
    // SIZE_ORIGINAL width keeps width 800.
    if (width == Integer.MIN_VALUE) {
      width = inBitmap.getWidth();
    }
    if (height == Integer.MIN_VALUE) {
      height = inBitmap.getHeight();
    }

    Bitmap outBitmap = this.transformBitmap(context.getApplicationContext(), bitmapPool, inBitmap, width, height);
    // When the input bitmap comes back unchanged, the original resource is returned, so no second
    // resource owns the same bitmap.
    return !inBitmap.equals(outBitmap) ? BitmapResource.obtain(outBitmap, bitmapPool) : resource;
  }

  /**
   * Implementations may draw output bitmaps from the pool, and returning toTransform itself
   * signals no change.
   */
  protected abstract Bitmap transformBitmap(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight);
}
