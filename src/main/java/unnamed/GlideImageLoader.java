/*
 * Static helpers that hand image requests to Glide for ImageViews, custom widgets, view
 * backgrounds and preloads, plus cache control and a direct disk-cache lookup. Most URL loaders go
 * through the request manager of the application instance. They apply one of three shared option
 * sets (plain, circle-cropped, rounded), each built on first use at LOW priority and raised to
 * HIGH on devices with enough free memory. Their own placeholder and error drawables are then set
 * on the returned options. The sized, file, blur and GIF loaders instead use the caller's Context
 * and build fresh options on each call, and the banner, big, multi-image and user loaders complete
 * relative paths against the user's base URL before loading.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.disklrucache.DiskLruCache;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.EmptySignature;
import com.facebook.FacebookSdk;
import com.evmerex.base.R;
import com.evmerex.base.base.BaseApplication;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.SystemInfoUtils;
import com.evmerex.base.widget.MultiImageView;
import com.evmerex.base.widget.largeimage.LargeImageView;

import java.io.File;
import java.io.IOException;

/**
 * Image loader
 */

public class GlideImageLoader {
    /**
     * Built on first use by getRequestOptions, getRequestOptionsCircle and getRequestOptionsRound
     * respectively, then returned to every later caller.
     */
    private static volatile RequestOptions defaultOptions;
    private static volatile RequestOptions circleOptions;
    private static volatile RequestOptions roundOptions;
    /**
     * Private constructor: the class is used only through its static methods.
     */
    private GlideImageLoader() {}

    // Default image url
    private static String defaultUrl =
            "http://ww1.sinaimg.cn/bmiddle/af0d43ddgw1fadp6bp6bvj20j63js7wh.jpg";

    /**
     * Returns the plain option set: no animation, the 4:3 default drawable as placeholder and
     * error, and disk caching of both source data and decoded resources. It starts at LOW
     * priority. The nested check raises it to HIGH when available memory exceeds 300 * 1024 * 1024
     * (314,572,800) and either the API level is 23 or higher or available storage also exceeds
     * that figure. Example: memory above the threshold on API 21 with storage below it stays LOW,
     * while the same device on API 23 gets HIGH.
     */
    private static RequestOptions getRequestOptions() {
        if (defaultOptions == null) {
            synchronized (GlideImageLoader.class) {
                defaultOptions = new RequestOptions()
                        .dontAnimate()
                        .priority(Priority.LOW) //Glide's default priority level is "Normal", the order is IMMEDIATE > HIGH > NORMAL > LOW
                        .placeholder(R.drawable.default_img43)
                        .error(R.drawable.default_img43)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                if (SystemInfoUtils.getARMAvailMemoryLong() > 300 * 1024 * 1024) {
                    if (Build.VERSION.SDK_INT >= 23 || SystemInfoUtils.getAvailableStorage() > 300 * 1024 * 1024) {
                        defaultOptions.priority(Priority.HIGH);
                        LogUtils.d("stone---requestOptions high");
                    }
                }
            }
        }
        return defaultOptions;
    }

    /**
     * Same construction and priority rule as getRequestOptions, but with the circular default
     * drawable and a CircleCrop transform, so every image loaded with it is cropped to a circle.
     */
    private static RequestOptions getRequestOptionsCircle() {
        if (circleOptions == null) {
            synchronized (GlideImageLoader.class) {
                circleOptions = new RequestOptions()
                        .dontAnimate()
                        .priority(Priority.LOW) //Glide's default priority level is "Normal", the order is IMMEDIATE > HIGH > NORMAL > LOW
                        .placeholder(R.drawable.default_img_circle)
                        .error(R.drawable.default_img_circle)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new CircleCrop());
                if (SystemInfoUtils.getARMAvailMemoryLong() > 300 * 1024 * 1024) {
                    if (Build.VERSION.SDK_INT >= 23 || SystemInfoUtils.getAvailableStorage() > 300 * 1024 * 1024) {
                        circleOptions.priority(Priority.HIGH);
                        LogUtils.d("stone---requestOptionsCicle high");
                    }
                }
            }
        }
        return circleOptions;
    }

    /**
     * Same construction and priority rule again, with the 4:3 default drawable and a
     * RoundedCornersTransformation applied to the loaded image.
     */
    private static RequestOptions getRequestOptionsRound() {
        if (roundOptions == null) {
            synchronized (GlideImageLoader.class) {
                roundOptions = new RequestOptions()
                        .dontAnimate()
                        .priority(Priority.LOW) //Glide's default priority level is "Normal", the order is IMMEDIATE > HIGH > NORMAL > LOW
                        .placeholder(R.drawable.default_img43)
                        .error(R.drawable.default_img43)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new RoundedCornersTransformation());
                if (SystemInfoUtils.getARMAvailMemoryLong() > 300 * 1024 * 1024) {
                    if (Build.VERSION.SDK_INT >= 23 || SystemInfoUtils.getAvailableStorage() > 300 * 1024 * 1024) {
                        roundOptions.priority(Priority.HIGH);
                        LogUtils.d("stone---requestOptionsRound high");
                    }
                }
            }
        }
        return roundOptions;
    }


    /**
     * Loads a URL into the view with the 4:3 default drawable; a null view is skipped and the URL
     * itself is not checked. Because the request goes through the application instance, it is not
     * tied to an Activity or Fragment lifecycle.
     */
    public static void loadImage(String url, ImageView imageView) {
        if (imageView != null) {
            Glide.with(BaseApplication.getInstance()).load(url)
                    .apply(getRequestOptions()
                            .placeholder(R.drawable.default_img43)
                            .error(R.drawable.default_img43))
                    .into(imageView);
        }
    }

    /**
     * Same as loadImage(String, ImageView), but with the older default_img drawable as placeholder
     * and error.
     */
    public static void loadImageOldDefaultImg(String url, ImageView imageView) {
        if (imageView != null) {
            Glide.with(BaseApplication.getInstance()).load(url)
                    .apply(getRequestOptions()
                            .placeholder(R.drawable.default_img)
                            .error(R.drawable.default_img))
                    .into(imageView);
        }
    }

    /**
     * Sets the loaded Drawable as the view's background from a custom target once it is ready. No
     * options are applied here, so there is no placeholder, no error drawable and no priority
     * change.
     */
    public static void loadViewBG(String url, final View view) {
        SimpleTarget simpleTarget = new SimpleTarget<Drawable>() {

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }
        };
        Glide.with(BaseApplication.getInstance()).load(url).into(simpleTarget);
    }

    /**
     * isJob picks the placeholder and error drawable: true uses default_img_job, false the 4:3
     * default, as in loadImage(String, ImageView).
     */
    public static void loadImage(String url, ImageView imageView, boolean isJob) {
        if (imageView != null) {
            Glide.with(BaseApplication.getInstance()).load(url)
                    .apply((isJob ? getRequestOptions()
                            .placeholder(R.drawable.default_img_job)
                            .error(R.drawable.default_img_job) :
                            getRequestOptions()
                                    .placeholder(R.drawable.default_img43)
                                    .error(R.drawable.default_img43)))
                    .into(imageView);
        }
    }

    //banner img
    public static void loadImageInBanner(String url, ImageView imageView) {
        if (imageView != null) {

            // A URL that CommonUtils.isNormalImgUrl accepts is used as is. Anything else is
            // treated as a path and appended directly to the user's base URL with no separator
            // added, so for base B and path p the request goes to Bp.
            String fullUrl = CommonUtils.isNormalImgUrl(url) ? url
                    : String.format("%s%s", UserInfo.getInstance().getAvatarBaseUrl(), url);

            Glide.with(BaseApplication.getInstance()).load(fullUrl)
                    .apply(getRequestOptions()
                            .placeholder(R.drawable.default_banner43)
                            .error(R.drawable.default_banner43))
                    .into(imageView);
        }
    }

    /**
     * Same URL completion as loadImageInBanner, with the large 4:3 default drawable.
     */
    public static void loadImageBig(String url, ImageView imageView) {
        if (imageView != null) {

            String fullUrl = CommonUtils.isNormalImgUrl(url) ? url
                    : String.format("%s%s", UserInfo.getInstance().getAvatarBaseUrl(), url);

            Glide.with(BaseApplication.getInstance()).load(fullUrl)
                    .apply(getRequestOptions()
                            .placeholder(R.drawable.default_img43_big)
                            .error(R.drawable.default_img43_big))
                    .into(imageView);
        }
    }

    /**
     * Same URL completion and banner default drawable as loadImageInBanner, loaded into a
     * MultiImageView.
     */
    public static void loadMultiImageView(String url, MultiImageView imageView) {
        if (imageView != null) {

            String fullUrl = CommonUtils.isNormalImgUrl(url) ? url
                    : String.format("%s%s", UserInfo.getInstance().getAvatarBaseUrl(), url);

            Glide.with(BaseApplication.getInstance()).load(fullUrl)
                    .apply(getRequestOptions()
                            .placeholder(R.drawable.default_banner43)
                            .error(R.drawable.default_banner43))
                    .into(imageView);
        }
    }

    /**
     * Fetches the URL into Glide's caches without any target or shared options, so a later load of
     * the same URL can be served from cache.
     */
    public static void loadImageCache(String url) {
        Glide.with(BaseApplication.getInstance()).load(url).preload();
    }

    public static void loadImageInUser(String url, ImageView imageView) {
        // Logs the incoming URL before the null check, so it is logged even when no view is given.
        LogUtils.d("图片地址=> " + url);

        if (imageView != null) {
            // Paths that are not full URLs are resolved by UserInfo.getAvatarUrl rather than by
            // the plain concatenation used in the banner loaders.
            String fullUrl = CommonUtils.isNormalImgUrl(url) ? url : UserInfo.getInstance().getAvatarUrl(url);

            Glide.with(BaseApplication.getInstance()).load(fullUrl)
                    .apply(getRequestOptions()
                            .placeholder(R.drawable.default_userheader)
                            .error(R.drawable.default_userheader))
                    .into(imageView);
        }
    }

    /**
     * Loads a drawable resource id with no options applied, so there is no placeholder, no error
     * drawable and no priority change.
     */
    public static void loadImage(int resId, ImageView imageView) {
        if (imageView != null) {
            Glide.with(BaseApplication.getInstance()).load(resId).into(imageView);
        }
    }

    /**
     * Unlike the plain URL loaders, a null or empty URL is skipped entirely, leaving whatever the
     * view already shows.
     */
    public static void loadCircleImage(String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url) && imageView != null) {
            Glide.with(BaseApplication.getInstance())
                    .load(url)
                    .apply(getRequestOptionsCircle())
                    .into(imageView);
        }
    }

    /**
     * Same checks as loadCircleImage, with the rounded-corner option set.
     */
    public static void loadRoundImage(String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url) && imageView != null) {
            Glide.with(BaseApplication.getInstance())
                    .load(url)
                    .apply(getRequestOptionsRound())
                    .into(imageView);
        }
    }

    /**
     * Loading pictures in the specified size
     *
     * @param context   context
     * @param url       image url
     * @param imageView showing imageview
     * @param width     required width
     * @param height    required height
     */
    public static void loadSizeImage(Context context, String url, ImageView imageView, int width, int height) {
        // Builds fresh options on each call: HIGH priority, decoding resized to width by height,
        // and only the decoded resource cached on disk, so the cached copy is for this size. The
        // request follows the lifecycle of the given context and fades in.
        if (context != null && !TextUtils.isEmpty(url) && imageView != null) {
            RequestOptions options = new RequestOptions()
                    .priority(Priority.HIGH)
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
        }
    }

    /**
     * Load image from a local file
     *
     * @param context context
     * @param file    target file
     */
    public static void loadFileImage(Context context, File file, ImageView imageView) {
        // The file must exist at call time; otherwise nothing is loaded and the view keeps its
        // content. The image is center-cropped at HIGH priority.
        if (context != null && file != null && file.exists() && imageView != null) {
            RequestOptions options = new RequestOptions()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop();

            Glide.with(context)
                    .load(file)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * Load blurred image
     *
     * @param context context
     * @param url     image url
     * @param radius  blur radius
     */
    public static void loadBlurImage(Context context, String url, ImageView imageView, int radius) {
        if (context != null && !TextUtils.isEmpty(url) && imageView != null) {
            // override(300) asks for a 300 by 300 decode before the blur, so the blur works on a
            // small bitmap whatever the source size; radius is passed to BlurTransformation
            // unchanged.
            RequestOptions options = new RequestOptions()
                    .override(300)
                    .transforms(new BlurTransformation(radius));

            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
        }
    }

    /**
     * Load gif image
     *
     * @param context context
     * @param url     gif image url
     */
    public static void loadGifImage(Context context, String url, ImageView imageView) {
        if (context != null && !TextUtils.isEmpty(url) && imageView != null) {
            // There is no asGif call: Glide's default Drawable load decides the format, and no
            // GIF-specific options are set.
            Glide.with(context).load(url).into(imageView);
        }
    }

    public static void clearMemory(Context context) {
        if (context != null) {
            // Glide requires clearMemory to be called on the main thread, so this method must be
            // called from it.
            Glide.get(context).clearMemory();
        }
    }

    /**
     * Cancel all requests
     *
     * @param context context
     */
    public static void cancelAllTasks(Context context) {
        if (context != null) {
            // Pauses, rather than cancels, the requests of the context's request manager;
            // resumeAllTasks restarts them.
            Glide.with(context).pauseRequests();
        }
    }

    /**
     * Resume all requests
     *
     * @param context context
     */
    public static void resumeAllTasks(Context context) {
        if (context != null) {
            Glide.with(context).resumeRequests();
        }
    }

    /**
     * Clear image cache on disk
     *
     * @param context context
     */
    public static void clearDiskCache(final Context context) {
        // Glide's clearDiskCache must run off the main thread, so each call starts a new thread.
        // The method returns before clearing is done, and the null check happens on that thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    Glide.get(context).clearDiskCache();
                }
            }
        }).start();
    }

    /**
     * Clean up in memory and disk
     *
     * @param context context
     */
    public static void cleanAll(Context context) {
        if (context != null) {
            // The disk clear runs on its own thread and may still be running after this returns.
            // The memory clear runs on the caller's thread, which therefore must be the main
            // thread.
            clearDiskCache(context);
            clearMemory(context);
        }
    }

    /**
     * Get the cache image file according to the web address
     *
     * @param url image url
     * @return cached image file
     */
    public static File getCacheFile(String url) {
        // Rebuilds the key Glide's disk cache uses for the URL's source data with an empty
        // signature, then hashes it with SafeKeyGenerator into the entry name. A file is found
        // only when the entry was written under that same key.
        GlideUrl glideUrl = new GlideUrl(url);
        DataCacheKey dataCacheKey = new DataCacheKey(glideUrl, EmptySignature.obtain());
        SafeKeyGenerator safeKeyGenerator = new SafeKeyGenerator();
        String safeKey = safeKeyGenerator.getSafeKey(dataCacheKey);
        try {
            // Opens the named cache directory under the cache dir reported by FacebookSdk, with
            // version 1, one value per entry and a limit of 1024 * 1024 * 250 = 262,144,000 bytes.
            // Value index 0 is therefore the only file of an entry.
            DiskLruCache diskLruCache = DiskLruCache.open(new File(FacebookSdk.getCacheDir(), "image_manager_disk_cache"), 1, 1, 1024 * 1024 * 250);
            try {
                DiskLruCache.Value value = diskLruCache.get(safeKey);
                if (value != null) {
                    return value.getFile(0);
                }
            } finally {
                // Closing in finally releases the cache whether or not an entry was found.
                diskLruCache.close();
            }
        } catch (IOException e) {
            // Any IOException from opening, reading or closing is printed, and the method falls
            // through to null, the same result as a cache miss.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * use Bitmap to adapt to ultra large images
     * 使用Bitmap对超大型的图片进行适应
     *
     * @param url
     * @param image
     */
    public static void loadLargeImg(String url, LargeImageView image) {
        // asBitmap with a SimpleTarget built without a size requests the original dimensions, so
        // the full bitmap is handed to LargeImageView.setImage.
        Glide.with(BaseApplication.getInstance()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                image.setImage(resource);
            }
        });
    }
}
