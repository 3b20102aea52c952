/*
 * Glide bitmap transformation that shrinks the source by the sampling factor into a pooled
 * ARGB_8888 bitmap, then blurs that copy through ImageUtils.fastBlur. Radius and sampling feed
 * equals, hashCode and the disk cache key, so instances with the same pair count as one
 * transformation for caching.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.evmerex.base.utils.ImageUtils;

import java.security.MessageDigest;

// 下面进行模糊化时的一些设置。

public class BlurTransformation extends BitmapTransformation {
    private static final String ID = "jp.wasabeef.glide.transformations.BlurTransformation.1";
    private static int defaultRadius = 25;// 模糊度
    private static int defaultSampling = 1;// 缩放度
    private int radius;// 模糊度
    private int sampling;// 缩放度

    public BlurTransformation() {
        this(defaultRadius, defaultSampling);
    }

    public BlurTransformation(int radius) {
        this(radius, defaultSampling);
    }

    /**
     * Sampling must be non-zero, because transform divides the source size by it with integer
     * division and zero throws ArithmeticException.
     */
    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Integer division truncates: a 1081x720 source with sampling 4 gives a 270x180 target,
        // and sampling 1 keeps the full size.
        int scaledWidth = width / sampling;
        int scaledHeight = height / sampling;

        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        // Scaling by 1/sampling lets the full-size source, drawn at the origin, fit the smaller
        // target bitmap.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        // falls back to the unblurred scaled bitmap if blurring fails
        Bitmap blurBitmap = bitmap;
        try {
            blurBitmap = ImageUtils.fastBlur(bitmap, 0.1f, 25);
        } catch (Exception e) {

        }
        return blurBitmap;
    }

    @Override
    public String toString() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) o;
            return other.radius == radius && other.sampling == sampling;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Joins ID, radius and sampling as text before encoding with CHARSET; radius 25 and
        // sampling 1 append "251" to the ID.
        messageDigest.update((ID + radius + sampling).getBytes(CHARSET));
    }
}
