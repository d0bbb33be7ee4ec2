package e.a.a.a;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Stands in for glide-transformations' rounded-corners transformation under its shrunk name: draws the image
 * inside a rectangle inset by the margin whose corners of the given type are rounded by the radius.
 */
public class b_2 extends BitmapTransformation {
    private static final byte[] ID = "e.a.a.a.b_2".getBytes(StandardCharsets.UTF_8);

    /** which corners are rounded */
    public enum b_3 {
        /**
         * Only TOP exists in this stub, whereas the library's corner type also offers ALL, each
         * single corner, the other sides and diagonal pairs.
         */
        TOP
    }

    private final int radius;
    private final int margin;
    private final b_3 cornerType;

    public b_2(int radius, int margin, b_3 cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = radius;
        float[] radii = cornerType == b_3.TOP
                ? new float[] {r, r, r, r, 0, 0, 0, 0}
                : new float[] {r, r, r, r, r, r, r, r};
        Path path = new Path();
        path.addRoundRect(new RectF(margin, margin, width - margin, height - margin), radii, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
        messageDigest.update(ByteBuffer.allocate(12).putInt(radius).putInt(margin).putInt(cornerType.ordinal())
                .array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && ((b_2) o).radius == radius && ((b_2) o).margin == margin
                && ((b_2) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        return (radius * 31 + margin) * 31 + cornerType.ordinal();
    }
}
