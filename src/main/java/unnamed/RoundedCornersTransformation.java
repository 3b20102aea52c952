/*
 * Glide bitmap transformation that center-crops the source to the requested size and then redraws
 * it through a shader clipped to a rounded rectangle. The radius, kept in pixels, drives equals,
 * and through getId also hashCode and the disk cache key, so instances whose radius rounds to the
 * same value share disk cache entries.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class RoundedCornersTransformation  extends BitmapTransformation {
    /**
     * Per instance, so each instance keeps its own radius.
     */
    private float radius;// 图片的圆角度

    public RoundedCornersTransformation() {
        this(5);
    }

    public RoundedCornersTransformation(int radius) {
        // The argument is scaled by the system display density, so 5 at density 3.0 gives a
        // 15-pixel corner radius.
        this.radius = Resources.getSystem().getDisplayMetrics().density * radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {// 加圆角的代码。
        // Cropping first makes the rounded rectangle match the output size Glide requested.
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return roundCrop(pool, bitmap);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The CLAMP shader paints source pixels wherever the rounded rectangle is filled, so the
        // corners outside it are not drawn.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    public String getId() {
        // The radius is rounded, so 15.0 gives the class name followed by 15.
        return getClass().getName() + Math.round(radius);
    }

    /**
     * The class name and radius are written to the digest, so instances with different radii
     * get different disk cache keys.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getId().getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation
                && ((RoundedCornersTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }
}
