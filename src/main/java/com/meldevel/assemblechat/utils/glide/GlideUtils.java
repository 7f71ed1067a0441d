/*
 * Builds Glide image requests that load URLs, resource ids or other models into ImageViews or
 * SubsamplingScaleImageView instances, applying placeholders, error images, sizes, cache settings
 * and transforms such as center-crop, circle, rounded corners and blur. Most public methods are
 * independent one-shot helpers that chain RequestOptions and end with into(); several
 * rounded-corner overloads delegate down to loadRoundCircleWithErrorAndPlaceImage. loadTransform
 * builds a rounded thumbnail request from a resource id for the avatar loaders. The synchronous
 * helpers block on a FutureTarget and return null on failure. saveImage2LocalFileByUrl runs its
 * blocking fetch on a new thread before handing the Bitmap to saveImage.
 */
package com.meldevel.assemblechat.utils.glide;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bririfen.framework.data.DataBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.FileUtils;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.utils.SizeUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.lxj.xpopup.util.ImageDownloadTarget;
import com.lxj.xpopup.util.XPopupUtils;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * <p>描述：图片加载实用程序类<p>
 */

public class GlideUtils {
    /**
     * Resource ids for the loading, failure and default-avatar images; the methods below use the
     * same mipmap resources directly rather than through these fields.
     */
    public static final int placeholderImage = R.mipmap.img_loading_loading;
    public static final int errorImage = R.mipmap.img_loading_fail;
    public final static int default_logo = R.mipmap.img_src_default_avatar;

    /**
     * 加载图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadImageEg(Context context, String url, ImageView imageView) {
        // Forces an 800 by 800 decode and bypasses both memory and disk caches, so every call
        // fetches and decodes the source again.
        Glide.with(context).load(url)
                .placeholder(R.mipmap.img_loading_loading)
                .error(R.mipmap.img_loading_fail)
                .override(800, 800)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(new RequestListener<Drawable>() {
                    // Returning false from both callbacks leaves Glide's normal handling in place:
                    // the error drawable is shown on failure and the loaded drawable is set on
                    // success.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        //模型 model 就是你要加载的内容 url
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Takes an Object so any model Glide accepts (URL string, Uri, File, resource id) can be
     * passed; the image is center-cropped between placeholder and error images.
     */
    public static void loadImage(Context context, Object url, ImageView iv) {
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_loading_loading).centerCrop().error(R.mipmap.img_loading_fail);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(iv);
    }

    /**
     * 根据指定宽高加载图片
     *
     * @param context
     * @param url
     * @param imageView
     * @param width
     * @param height
     */
    public static void loadImageSize(Context context, String url, ImageView imageView, int width, int height) {
        // The width and height go to override() as given, in pixels, unlike the rounded loaders
        // below that convert dp first.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_loading_loading)
                .error(R.mipmap.img_loading_fail)
                .override(width, height)//指定加载尺寸
                .priority(Priority.HIGH);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 加载图片 指定宽度
     *
     * @param context
     * @param url
     * @param imageView
     * @param width
     */
    public static void loadImageWithWidth(Context context, Object url, ImageView imageView, int width) {
        // The ALL disk strategy set here is replaced by the RESOURCE strategy applied after
        // apply() in the chain below, because the builder keeps the last value set.
        RequestOptions requestOptions =
                new RequestOptions()
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);

        // Decodes to a square of width by width pixels and cross-fades from the previous content
        // when the image arrives.
        Glide.with(context)
                .load(url)
                .error(R.mipmap.img_loading_fail)
                .apply(requestOptions)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//只缓存解码转换后的资源
                .override(width, width)
                .error(R.mipmap.img_loading_fail)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * 跳过内存缓存加载图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadImageSizeKipMemoryCache(Context context, String url, ImageView imageView) {
        // Memory cache is skipped but the default disk caching still applies, so repeat loads
        // decode from disk instead of refetching.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_loading_loading)
                .error(R.mipmap.img_loading_fail)
                .skipMemoryCache(true); // 禁用掉Glide的内存缓存功能
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 预加载
     *
     * @param context
     * @param url
     */
    public static void preloadImage(Context context, String url) {
        // Starts a load with no view target so the result lands in Glide's caches for a later
        // into() call on the same URL.
        Glide.with(context).load(url).preload();
    }

    /**
     * 加载圆形图
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        // Circular crop for a URL, loaded at high priority.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(R.mipmap.img_loading_loading)
                .error(R.mipmap.img_loading_fail)
                .priority(Priority.HIGH);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆形图
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadCircleImage(Context context, int url, ImageView imageView) {
        // Same options as the String overload, applied to a drawable resource id instead of a URL.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(R.mipmap.img_loading_loading)
                .error(R.mipmap.img_loading_fail)
                .priority(Priority.HIGH);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Object variant of the circular loader, for models that are neither a String nor an int.
     */
    public static void loadCircleImageWithObejctRe(Context context, Object url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(R.mipmap.img_loading_loading)
                .error(R.mipmap.img_loading_fail)
                .priority(Priority.HIGH);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载图片，只做 centerCrop，strokeWidth 和 color 不参与处理
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadCircleWithBorderImage(Context context, String url, ImageView imageView, float strokeWidth, int color) {
        // The transform contains only CenterCrop; neither strokeWidth nor color is read.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop()))
                .placeholder(R.mipmap.img_loading_loading)
                .error(R.mipmap.img_loading_fail);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆角图
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadRoundCircleImage(Context context, String url, ImageView imageView, float dp) {
        // Uses the loading-failure image as the error drawable; the placeholder becomes the
        // default avatar through the overload it calls.
        loadRoundCircleImage(context, url, imageView, dp, R.mipmap.img_loading_fail);
    }

    /**
     * 加载头像圆角图
     *
     * @param context
     * @param url
     * @param imageView
     * @param dp
     */
    public static void loadRounCircleImageToAvatar(Context context, String url, ImageView imageView, float dp) {
        // Passes the default avatar as the error drawable, so both placeholder and error show the
        // avatar.
        loadRoundCircleImage(context, url, imageView, dp, R.mipmap.img_src_default_avatar);
    }

    /**
     * 以固定尺寸、RGB_565、不缓存的方式加载 Bitmap
     */
    public static void loadRoundCircleImage2(Context context, String url, ImageView imageView, float dp) {
        // Returns early on a null context because SizeUtils.dp2px needs it for the size
        // conversion.
        if (context == null) return;
        RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(context, dp))));
        // Requests a 360 by 100 dp box, decoded as RGB_565, which stores 2 bytes per pixel instead
        // of 4 and drops alpha, with no disk or memory caching.
        RequestOptions requestOptions = RequestOptions.centerCropTransform()
                .centerInside()
                .override(SizeUtils.dp2px(context, 360), SizeUtils.dp2px(context, 100))
                .placeholder(R.mipmap.img_loading_loading)
                .error(R.mipmap.img_loading_fail)
                .diskCacheStrategy(DiskCacheStrategy.NONE) //磁盘缓存策略：设置任何不进行磁盘缓存
                .priority(Priority.HIGH)
                .format(DecodeFormat.PREFER_RGB_565)
                .skipMemoryCache(true);
        // These options apply to this request only, not to other loads through the same manager.
        Glide.with(imageView).asBitmap().load(url).apply(requestOptions).into(imageView);
    }

    /**
     * Fills in the default avatar as the placeholder and forwards to the method that takes both
     * error and placeholder.
     */
    public static void loadRoundCircleImage(Context context, String url, ImageView imageView, float dp, int error) {
        loadRoundCircleWithErrorAndPlaceImage(context, url, imageView, dp, error, R.mipmap.img_src_default_avatar);
    }

    /**
     * Common end point of the rounded-corner overloads: center-crops first so the rounded corners
     * fall on the visible edges, then rounds with a radius that SizeUtils.dp2px converts to
     * pixels, since RoundedCorners works in pixels.
     */
    public static void loadRoundCircleWithErrorAndPlaceImage(Context context, String url, ImageView imageView, float dp, int error, int placeHolder) {
        if (context == null) return;
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(
                new CenterCrop(),//圆角-- CenterCrop()  图片居中剧中  Fitcenter() 图片不会充满屏幕 有留白
                new RoundedCorners(SizeUtils.dp2px(context, dp))//弧度大小
        ))
                .placeholder(placeHolder)
                .error(error);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);

    }

    /**
     * 加载圆角图，resId 作为占位图和缩略图
     */
    public static void loadRoundCircleImage(Context context, int resId, String url, ImageView imageView, float dp) {
        if (context == null) return;
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(
                new CenterCrop(),//圆角-- CenterCrop()  图片居中剧中  Fitcenter() 图片不会充满屏幕 有留白
                new RoundedCorners(SizeUtils.dp2px(context, dp))//弧度大小
        ))
                .placeholder(resId)
                .error(R.mipmap.img_src_default_avatar);
        // The thumbnail request uses the ImageView's own context rather than the passed one; both
        // are needed, the passed one for the main request.
        Glide.with(context)
                .load(url)
                .apply(options)
                .thumbnail(loadTransform(imageView.getContext(), resId, dp))
                .into(imageView);
    }

    /**
     * 加载自己的圆角头像，优先使用 IM 资料中的头像地址
     */
    public static void loadSelfRoundCircleImage(Context context, int resId, String url, ImageView imageView, float dp){
        // Avatar loader for the current user: a non-empty face URL from the V2TIMUserFullInfo
        // stored in DataBus under the given key takes precedence over the url argument.
        if (context == null) return;
        String avatarUrl = "";
        // The DataBus lookup may return null when no profile has been stored, which keeps
        // avatarUrl empty.
        V2TIMUserFullInfo mUserProfile = (V2TIMUserFullInfo) DataBus.getObject("S.IM.IM_V2TIMUserFullInfo");
        if (mUserProfile != null) {
            avatarUrl = mUserProfile.getFaceUrl();
        }

        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(
                new CenterCrop(),//圆角-- CenterCrop()  图片居中剧中  Fitcenter() 图片不会充满屏幕 有留白
                new RoundedCorners(SizeUtils.dp2px(context, dp))//弧度大小
        ))
                .placeholder(resId)
                .error(R.mipmap.img_src_default_avatar);
        // TextUtils.isEmpty is true for both null and "", so a profile with no face URL falls back
        // to the url argument.
        Glide.with(context)
                .load(TextUtils.isEmpty(avatarUrl)?url:avatarUrl)
                .apply(options)
                .thumbnail(loadTransform(imageView.getContext(), resId, dp))
                .into(imageView);
    }

    /**
     * 指定宽高
     */
    public static void loadRoundCircleImageNoPaceholder(Context context, String url, ImageView imageView, int width, int height, float dp) {
        // Rounds corners without CenterCrop, so the image keeps its scaling from the ImageView and
        // is decoded at the given dp width and height converted to pixels.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(
                new RoundedCorners(SizeUtils.dp2px(context, dp))//弧度大小
        )).override(SizeUtils.dp2px(context, width), SizeUtils.dp2px(context, height))//指定加载尺寸
                .error(R.mipmap.img_loading_fail);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 指定宽高的圆角图，不显示占位图和出错图，关闭动画效果
     */
    public static void loadImageDontAnimate(Context context, String url, ImageView imageView, int width, int height, float dp) {
        // Null placeholder and error drawables leave the view empty while loading and on failure,
        // and dontAnimate stops the default fade between states.
        if (context == null) return;
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(
                new RoundedCorners(SizeUtils.dp2px(context, dp))//弧度大小
        ))
                .override(SizeUtils.dp2px(context, width), SizeUtils.dp2px(context, height))//指定加载尺寸

                .dontAnimate()
                .placeholder(null)
                .error(null);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆角图
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadRoundCircleImage(Context context, String url, ImageView imageView, int width, int height, float dp) {
        // Rounded corners only, decoded to width by height dp in pixels, with the standard loading
        // and failure images.
        if (context == null) return;
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(
                new RoundedCorners(SizeUtils.dp2px(context, dp))//弧度大小
        )).override(SizeUtils.dp2px(context, width), SizeUtils.dp2px(context, height))//指定加载尺寸
                .placeholder(R.mipmap.img_loading_loading)
                .error(R.mipmap.img_loading_fail);

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);

    }

    /**
     * 加载圆角图，加载完成时先清除 ImageView 原有图片
     */
    public static void loadRoundCircleImage2(Context context, String url, ImageView imageView, int width, int height, float dp) {
        // Same options as the sized rounded loader; the difference is the listener below.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(
                new RoundedCorners(SizeUtils.dp2px(context, dp))//弧度大小
        )).override(SizeUtils.dp2px(context, width), SizeUtils.dp2px(context, height))//指定加载尺寸
                .placeholder(R.mipmap.img_loading_loading)
                .error(R.mipmap.img_loading_fail);
        Glide.with(context)
                .load(url)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    // Clearing the image with resource id 0 removes the previous bitmap before
                    // Glide sets the new one; returning false still lets Glide put the loaded
                    // drawable into the view.
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        imageView.setImageResource(0);
                        return false;
                    }
                })
                .into(imageView);

    }


    /**
     * 模糊处理
     */
    public static void loadBlurImage(Context context, String url, ImageView imageView, int dp) {
        // Center-crops then applies BlurTransformation with the given radius; the order matters
        // because the blur runs on the already cropped bitmap.
        if (context == null) return;
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(
                new CenterCrop(),//圆角-- CenterCrop()  图片居中剧中  Fitcenter() 图片不会充满屏幕 有留白
                new BlurTransformation(context, dp)))
                .placeholder(R.mipmap.img_loading_loading)
                .error(R.mipmap.img_loading_fail);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);

    }

    /**
     * 模糊处理
     */
    public static void loadBlurImage(Context context, String url, ImageView imageView, int width, int dp) {

        // Same center-crop and blur chain as the four-argument overload.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(
                new CenterCrop(),//圆角-- CenterCrop()  图片居中剧中  Fitcenter() 图片不会充满屏幕 有留白
                new BlurTransformation(context, dp)
        ))
                .placeholder(R.mipmap.img_loading_loading)
                .error(R.mipmap.img_loading_fail);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);

    }

    /**
     * 模糊处理
     */
    public static Bitmap loadGaussianImage(Context context, Bitmap bitmap, int dp) {
        // With no context a RenderScript cannot be created, so the input bitmap comes back
        // unblurred.
        if (context == null) {
            return bitmap;
        }
        // Shrinks to 40% per side before blurring, which cuts the pixel count to 16% and widens
        // the visual blur; for example a 1000 by 500 bitmap becomes 400 by 200 and the returned
        // bitmap keeps that smaller size.
        Bitmap blurTemplate = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * 0.4f), Math.round(bitmap.getHeight() * 0.4f), false);
        Bitmap bitmapFinal = Bitmap.createBitmap(blurTemplate);
        RenderScript renderScript = RenderScript.create(context);
        // U8_4 matches the four 8-bit channels of an ARGB_8888 bitmap for the intrinsic blur.
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        Allocation allIn = Allocation.createFromBitmap(renderScript, blurTemplate);
        Allocation allOut = Allocation.createFromBitmap(renderScript, bitmapFinal);

        // ScriptIntrinsicBlur accepts radii above 0 and up to 25; a value outside that range makes
        // setRadius throw.
        blurScript.setRadius(dp);
        blurScript.setInput(allIn);
        blurScript.forEach(allOut);

        // The blurred pixels live in the output Allocation until copyTo writes them into
        // bitmapFinal; the destroy calls must come after this copy.
        allOut.copyTo(bitmapFinal);
        allIn.destroy();
        allOut.destroy();
        blurScript.destroy();
        renderScript.destroy();
        return bitmapFinal;
    }

    /**
     * 居中裁剪加载图片
     */
    public static void loadBlackImage(Context context, String url, ImageView imageView) {
        // Center crop only, despite the method name.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(
                new CenterCrop()//圆角-- CenterCrop()  图片居中剧中  Fitcenter() 图片不会充满屏幕 有留白
        ))
                .placeholder(R.mipmap.img_loading_loading)
                .error(R.mipmap.img_loading_fail);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载动态图及静态图
     */
    public static void loadGif(Context context, Object url, ImageView imageView) {
        // Without asBitmap Glide decodes to a Drawable, so GIF sources arrive as animated
        // drawables and other formats as still images.
        if (context == null) return;
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_loading_loading).error(R.mipmap.img_loading_fail);
        Glide.with(context)
                .load(url)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    // Both callbacks return false, keeping Glide's default behavior of showing the
                    // error or loaded drawable.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * 下载图片
     */
    public void downloadImage(Context context, String url, RequestListener<File> imageView) {
        // downloadOnly fetches the original bytes into Glide's disk cache and reports the cached
        // File to the caller's listener; preload starts the request without a view.
        Glide.with(context)
                .downloadOnly()
                .load(url)
                .addListener(imageView)
                .preload();
    }

    /**
     * 加载动态图及静态图 长图
     */
    public static void loadLargeImage(Context context, Object url, SubsamplingScaleImageView imageView) {
        // Configures zoom and scaling before the download, so the view is ready when setImage is
        // called from the callback.
        imageView.setQuickScaleEnabled(true);
        imageView.setMaxScale(15.0f);
        imageView.setZoomEnabled(true);
        imageView.setMinimumScaleType(3);
        // Downloads the original file instead of a decoded bitmap because
        // SubsamplingScaleImageView decodes tiles from a file Uri itself.
        Glide.with(context).downloadOnly().load(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                // inJustDecodeBounds reads only the header, filling outWidth and outHeight without
                // allocating pixel memory.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(resource.getAbsolutePath(), options);
                int width = options.outWidth;
                int height = options.outHeight;
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                int screenWidth = wm.getDefaultDisplay().getWidth();   //当前屏幕的宽
                int screenHeight = wm.getDefaultDisplay().getHeight(); //当前屏幕的高
                // A long image is one at least as tall as the screen whose height divided by
                // width, in integer division, is 3 or more; for example 3000 by 1000 gives 3 and
                // qualifies, while 2999 by 1000 gives 2 and does not.
                if (height >= screenHeight && height / width >= 3) {
                    imageView.setMinimumScaleType(2);
                    // Long images start at scale 0.5 centered on point (0, 0) with orientation 0.
                    imageView.setImage(
                            ImageSource.uri(
                                    Uri.fromFile(resource)
                            ),
                            new ImageViewState(0.5f, new PointF(0, 0), 0)
                    );
                } else {
                    imageView.setMinimumScaleType(3);
                    imageView.setImage(
                            ImageSource.uri(
                                    Uri.fromFile(resource)
                            )
                    );
                    imageView.setDoubleTapZoomStyle(3);
                }
            }

            // No bitmap is held by this target, so there is nothing to release when it is cleared.
            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });

    }

    /**
     * 加载动态图及静态图 长图
     */
    public static void loadBigImage(Context context, Object url, SubsamplingScaleImageView imageView) {
        // ImageDownloadTarget receives the downloaded original File; tying the request to
        // imageView cancels it when that view is detached.
        Glide.with(imageView).downloadOnly().load(url).into(new ImageDownloadTarget() {

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // On failure the view shows the loading-failure image in place of the content.
                super.onLoadFailed(errorDrawable);
                imageView.setImage(ImageSource.resource(R.mipmap.img_loading_fail));
            }

            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                super.onResourceReady(resource, transition);
                // Compares the image's aspect ratio with the screen's: imageSize[0] is the width
                // and imageSize[1] the height.
                int width = XPopupUtils.getAppWidth(context);
                int screenHeight = XPopupUtils.getScreenHeight(context);
                int[] imageSize = XPopupUtils.getImageSize(resource);
                int degree = XPopupUtils.getRotateDegree(resource.getAbsolutePath());

                // For example a 1000 by 4000 image (ratio 4.0) on a 1080 by 2340 screen (ratio
                // about 2.17) takes the long-image branch, while a 2000 by 1000 image (ratio 0.5)
                // takes the wide branch.
                if (imageSize[1] * 1.0f / imageSize[0] > screenHeight * 1.0f / width) {
                    //长图
                    imageView.setMinimumScaleType(4);
                } else {
                    //宽图
                    imageView.setMinimumScaleType(1);
                }
                //设置旋转角度
                imageView.setOrientation(degree);
                //针对于长图的优化
                Bitmap bitmap = XPopupUtils.getBitmap(resource, width, screenHeight);
                //由于这里获取到了bitmap，所以也可以调用imageView.setBitmap
                imageView.setImage(ImageSource.uri(Uri.fromFile(resource)).dimensions(imageSize[0], imageSize[1]), ImageSource.cachedBitmap(bitmap));
            }

        });

    }


    /**
     * 加载视频第1秒的帧作为预览图
     *
     * @param context
     * @param url
     * @param imageView
     * @param width     尺寸
     * @param height    尺寸
     * @param dp        弧度
     */
    public static void loadVideoUrl(Context context, String url, ImageView imageView, int width, int height, float dp) {
        // Uses the same rounded, sized options as the rounded loaders and adds a frame time for
        // video sources.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(
                new RoundedCorners(SizeUtils.dp2px(context, dp))//弧度大小
        )).override(SizeUtils.dp2px(context, width), SizeUtils.dp2px(context, height))//指定加载尺寸
                .placeholder(R.mipmap.img_loading_loading)
                .error(R.mipmap.img_loading_fail);
        // The options apply to this request only, with the dp-converted size.
        Glide.with(context)
                .load(url)
                .apply(options.frame(1000000))// 帧所在时间，单位微秒
                .into(imageView);

    }

    //同步加载Bitmap，需在子线程调用
    public static Bitmap getBitmap(Context context, String url) {
        // Center-crops to a 500 by 500 bitmap; get() blocks until the load finishes, and any
        // failure or interruption is printed and turns into a null result.
        FutureTarget<Bitmap> future = Glide.with(context)
                .asBitmap()
                .load(url)
                .centerCrop()
                .override(500)
                .submit(500, 500);
        try {
            return future.get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the rounded thumbnail request used by the avatar loaders; the parameter named error
     * is the drawable resource id that is loaded and shaped with the same center-crop and corner
     * radius as the main image.
     */
    private static RequestBuilder<Drawable> loadTransform(Context context, int error, float dp) {
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(
                new CenterCrop(),//圆角-- CenterCrop()  图片居中剧中  Fitcenter() 图片不会充满屏幕 有留白
                new RoundedCorners(SizeUtils.dp2px(context, dp))//弧度大小
        ));
        return Glide.with(context).load(error).apply(options);
    }

    //同步下载图片，返回缓存文件路径
    public static String getImgPathFromCache(String url) {
        // Uses the application context so the request is not bound to any Activity lifecycle;
        // get() blocks until the file is in Glide's disk cache.
        FutureTarget<File> future = Glide.with(AppApplication.getContext())

                .load(url)
                .downloadOnly(100, 100);

        try {
            // The returned path points inside Glide's cache directory, so the file can be evicted
            // later like any cached entry.
            File cacheFile = future.get();
            String path = cacheFile.getAbsolutePath();// 此path就是对应文件的缓存路径。
            return path;
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

        // Reached only after an interruption or a failed load, so callers must handle a null path.
        return null;
    }


    /**
     * 通过图片url保存图片到本地
     */
    public static void saveImage2LocalFileByUrl(Context context, String url) {
        // Runs on a new thread because submit().get() blocks until the bitmap is decoded, and
        // Glide refuses blocking get() on the main thread.
        new Thread(() -> {
            try {
                Bitmap resource = Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .submit()
                        .get();
                // Saving happens only after a successful decode; on failure the stack trace is
                // printed and nothing is written.
                GlideUtils.saveImage(context, resource);
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Builds a file name from a "JPEG_down" prefix, a timestamp from DateUtil and a ".jpg" suffix,
     * then passes the bitmap, name and the value 20 to FileUtils.saveImage.
     */
    public static void saveImage(Context context, Bitmap bmp) {
        //保存至本地
        String fileName = "JPEG_down" + DateUtil.getTimestamp() + ".jpg";
        FileUtils.saveImage(bmp, context, fileName, 20);
    }

    /**
     * Broadcasts a media-scanner intent for the file's Uri so the system media index picks up a
     * saved image.
     */
    private static void galleryAddPic(String filePaths) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(filePaths);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        AppApplication.getInstance().sendBroadcast(mediaScanIntent);
    }


    /**
     * 自定义图片显示指定圆弧
     */
    public static void partRoundCircleImage(Context context, Object img, ImageView imageView, int leftTopRadius, boolean hasLeftTop,
                                            boolean hasRightTop, boolean hasLeftBottom, boolean hasRightBottom) {
        // The radius is converted with ScreenUtil.dip2px before CornerTransform receives it; the
        // four flags then choose which corners use it.
        CornerTransform transformation = new CornerTransform(context, ScreenUtil.dip2px(context, leftTopRadius));
//设置是否有四个角
        transformation.setNeedCorner(hasLeftTop, hasRightTop, hasLeftBottom, hasRightBottom);
//利用Glide载入图片
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_loading_loading)
                .error(R.mipmap.img_loading_fail);
        options = options.transform(transformation);
        // asBitmap is used so the bitmap-based CornerTransform receives a Bitmap rather than a
        // generic Drawable.
        Glide.with(context).asBitmap()
                .load(img)
                .apply(options)
                .into(imageView);
    }
}
