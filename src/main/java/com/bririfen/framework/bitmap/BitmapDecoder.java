/*
 * A background task that turns one request's source (a resource id, a byte array, a file path or a
 * Uri) into a Bitmap and hands it to the view through an event. runTask posts doMain to the target
 * view, so the cache check and the decode run wherever that view's posted work runs. Decoding
 * takes two passes: a bounds-only pass measures the image, a sample size is picked from the
 * requested size, and the real pass may decode into one shared 1024x1024 bitmap. Shapes other than
 * normal are redrawn through a shader into a new ARGB bitmap of the requested size.
 */
package com.bririfen.framework.bitmap;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.task.Task;
import com.bririfen.framework.task.TaskType;
import com.bririfen.framework.utils.LogUtils;
import com.bririfen.framework.utils.StringUtils;

import java.io.FileNotFoundException;
import java.io.IOException;

public class BitmapDecoder extends Task {

    /**
     * 复用Bitmap的大小 (1024 * 1024 * 4 = 4M)
     */
    private final static Bitmap reuseBitmap = Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888);
    /**
     * 1024 * 1024 pixels at 4 bytes each is 4,194,304 bytes; canUseInBitmap compares its estimate
     * of each decode against this.
     */
    private final static int reuseBitmapLength = reuseBitmap.getByteCount();

    /**
     * Public so BitmapUtils can read the placeholder and error ids from the config it picked.
     */
    public final BitmapConfig defaultConfig;

    private final Resources res;
    private final BitmapParams bitmapParams;

    BitmapDecoder(BitmapParams bitmapParams, BitmapConfig defaultConfig, Resources res) {
        super(bitmapParams);
        this.defaultConfig = defaultConfig;
        this.res = res;
        this.bitmapParams = bitmapParams;
    }

    /**
     * 加载Bitmap
     */
    private <T extends ImageView, R> Bitmap loadBitmap(T targetImageView, R resPath, BitmapConfig config) {

        // resPath不能为null
        if (resPath == null) {
            // Returning null here sends doMain on to the error-image fallback.
            return null;
        }

        try {
            // 宽高
            int reqWidth = bitmapParams.width > 0 ? bitmapParams.width : targetImageView.getWidth();
            int reqHeight = bitmapParams.height > 0 ? bitmapParams.height : targetImageView.getHeight();

            // 解析图片大小
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With bounds only, the decoder fills outWidth and outHeight and allocates no pixels.
            options.inJustDecodeBounds = true;
            options.inDensity = 0;
            decodeAny(resPath, options);

            // 计算缩放比率
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

            LogUtils.i("reqWidth:" + reqWidth + ", reqHeight:" + reqHeight + ", resPath:" + resPath + ", inSampleSize:" + options.inSampleSize);

            // 设置复用Bitmap
            if (canUseInBitmap(options, resPath)) {
                // inBitmap needs a mutable target, so both options are set together.
                options.inBitmap = reuseBitmap;
                options.inMutable = true;
            }

            // 解析Bitmap
            options.inJustDecodeBounds = false;
            // RGB_565 uses 2 bytes per pixel and drops alpha, so the real decode is half the size
            // that canUseInBitmap estimates at 4 bytes.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            Bitmap decoded = decodeAny(resPath, options);

            if (config.displayType == BitmapConfig.DisplayType.Normal) {
                // A decode into the shared reuseBitmap returns that object, which the next decode
                // overwrites, so the caller gets a copy of it.
                return decoded == reuseBitmap ? decoded.copy(decoded.getConfig(), false) : decoded;
            } else {
                // The shader draws the decoded bitmap unscaled from the top-left corner, and CLAMP
                // repeats its edge pixels wherever it is smaller than the requested area.
                Bitmap roundBitmap = Bitmap.createBitmap(reqWidth, reqHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(roundBitmap);
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setShader(new BitmapShader(decoded, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                drawRound(config, canvas, paint, reqWidth, reqHeight);
                return roundBitmap;
            }
        } catch (Exception e) {
            // Any failure, whether a decode error, an unsupported type or a zero request size,
            // ends in null.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Resource ids never decode into the shared bitmap. BitmapFactory rounds the sample size down
     * to a power of two, so the estimate does the same. For example, 3000x2000 with inSampleSize 3
     * uses 2, giving 1500 * 1000 * 4 = 6,000,000 bytes, which is more than 4,194,304, so reuse is
     * refused.
     */
    private static boolean canUseInBitmap(BitmapFactory.Options options, Object resPath) {
        Class<?> type = resPath.getClass();
        if (type == Integer.class) {
            return false;
        }

        int sampleSize = Integer.highestOneBit(Math.max(options.inSampleSize, 1));
        int widthScale = options.outWidth / sampleSize;
        int heightScale = options.outHeight / sampleSize;
        int byteCount = widthScale * heightScale * getBytePerPixel(reuseBitmap.getConfig());
        int reuseBitmapLength = BitmapDecoder.reuseBitmapLength;

        LogUtils.i("byteCount:" + byteCount + ", reuseBitmapLength:" + reuseBitmapLength);

        return byteCount <= reuseBitmapLength;
    }

    /**
     * Any config not listed, ARGB_8888 among them, counts as 4 bytes per pixel.
     */
    private static int getBytePerPixel(Bitmap.Config config) {
        switch (config) {
            case ALPHA_8:
                return 1;
            case RGB_565:
            case ARGB_4444:
                return 2;
            default:
                return 4;
        }
    }

    /**
     * 绘制圆角
     */
    private void drawRound(BitmapConfig config, Canvas canvas, Paint paint, int width, int height) {
        // Normal draws nothing here; loadBitmap returns before calling this for that shape.
        switch (config.displayType) {
            case Normal:
                break;
            case Round:
                // The rectangle is inset by margin on all four sides: width 200 with margin 10
                // spans 10 to 190.
                float right = width - config.margin;
                float bottom = height - config.margin;
                RectF rectF = new RectF(config.margin, config.margin, right, bottom);
                canvas.drawRoundRect(rectF, config.corner, config.corner, paint);
                break;
            case Circle:
                // The circle is centred in the canvas, and its radius is half the shorter side, so
                // it fits a non-square canvas.
                canvas.drawCircle(width / 2F, height / 2F, Math.min(width, height) / 2F, paint);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + config.displayType);
        }
    }

    /**
     * 解析图片
     */
    private <R> Bitmap decodeAny(R resPath, BitmapFactory.Options options) throws FileNotFoundException {
        // Dispatch goes by exact runtime class, so an int argument arrives boxed as Integer; only
        // the Uri check also accepts subclasses.
        Class<?> type = resPath.getClass();
        if (type == Integer.class) {
            return BitmapFactory.decodeResource(res, (int) resPath, options);

        } else if (type == byte[].class) {
            byte[] data = (byte[]) resPath;
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);

        } else if (type == String.class) {
            return BitmapFactory.decodeFile((String) resPath, options);

        } else if (Uri.class.isAssignableFrom(type)) {
            // This branch ignores options, so neither sampling nor the shared bitmap applies to
            // Uri sources.
            return getDrawableFromUri(bitmapParams.context, (Uri) resPath);

        } else {
            throw new IllegalArgumentException("resPath仅支持:int、byte[]、String, 当前类型:" + type.getName());
        }
    }

    /**
     * 解析图片
     */
    private Bitmap getDrawableFromUri(Context context, Uri uri) {
        // android.resource Uris yield null, content and file Uris go through ImageDecoder, and any
        // other scheme is treated as a plain file path.
        String scheme = uri.getScheme();
        if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            LogUtils.i("Unable to open content: " + uri);
            return null;

        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme) || ContentResolver.SCHEME_FILE.equals(scheme)) {
            try {
                ImageDecoder.Source source = ImageDecoder.createSource(context.getContentResolver(), uri);
                // Software allocation keeps the pixels in ordinary memory, so the bitmap can be
                // copied or drawn through a shader on a software Canvas.
                Drawable drawable = ImageDecoder.decodeDrawable(source, (decoder, info, src) -> decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE));
                return ((BitmapDrawable) drawable).getBitmap();

            } catch (IOException e) {
                Log.w("BitmapDecoder", "Unable to open content: " + uri, e);
                return null;
            }

        } else {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) Drawable.createFromPath(uri.toString());
            return bitmapDrawable.getBitmap();
        }
    }

    /**
     * 计算需要缩放的比例
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        // Raw height and width of image
        final int originH = options.outHeight;
        final int originW = options.outWidth;

        LogUtils.i("outWidth:" + originW + ", outHeight:" + originH);

        int scale;
        // The ratios are rounded, not floored, and the larger one wins. For example, 4000x3000
        // into 1000x1000 gives max(4, 3) = 4, while 1400x900 into 1000x1000 gives round(1.4) = 1,
        // so no sampling.
        if (originH > reqHeight || originW > reqWidth) {
            // Calculate ratios of height and width to requested height and width
            int heightRatio = Math.round((float) originH / (float) reqHeight);
            int widthRatio = Math.round((float) originW / (float) reqWidth);
            scale = Math.max(heightRatio, widthRatio);
            LogUtils.i("width:" + originW + ", height:" + originH + ", widthRatio:" + widthRatio + ", heightRatio:" + heightRatio);
        } else {
            scale = 1;
        }

        return scale;
    }

    @Override
    public TaskType runOnWhichThread() {
        return TaskType.BG;
    }

    @Override
    public void runTask(AosData data) {
        // The real work runs in doMain, queued on the target view.
        bitmapParams.targetImageView.post(this::doMain);
    }

    private void doMain() {
        // The cache is checked again because another request for the same md5 may have filled it
        // since display looked.
        Bitmap bitmap = DataBus.getBitmapByMd5(bitmapParams.md5);

        // 解析图片,先解析默认配置
        if (bitmap == null) {
            bitmap = loadBitmap(bitmapParams.targetImageView, bitmapParams.resPath, defaultConfig);
        }

        // 解析失败,解析错误占位图
        if (bitmap == null) {
            // setResPath also recomputes md5 from the error id, and resPath becomes an Integer, so
            // the String check below never caches the error image.
            bitmapParams.setResPath(defaultConfig.errorHolder);
            bitmap = loadBitmap(bitmapParams.targetImageView, bitmapParams.resPath, defaultConfig);
        }

        // resPath是String时,缓存图片并更新上次修改时间
        if (!StringUtils.isEmpty(bitmapParams.md5)) {
            LogUtils.i("StringUitls.isNotEmpty:" + bitmapParams.resPath);
            // Only String sources are cached. When BitmapUtils swapped in a downloaded or cached
            // file path by direct assignment, md5 still belongs to the original URL, so the bitmap
            // is stored under the URL's key.
            if (bitmapParams.resPath.getClass() == String.class) {
                DataBus.putBitmapByMd5(bitmapParams.md5, bitmap);
                DataBus.setFileLastModifyTimeByMd5(bitmapParams.md5);
            }
            bitmapParams.resultBitmap = bitmap;
        }
        // The event is posted on success and on failure; the handler in BitmapUtils puts
        // resultBitmap on the view.
        EventBus.postEvent(BitmapUtils.DECODE_FINISHED_EVENT, bitmapParams);
    }

    @Override
    public void onException(Throwable e) {

    }
}
