/*
 * The static entry point for showing images in ImageViews. init stores the Resources and registers
 * each BitmapConfig by name, and it must run before any display call, because every decoder is
 * built from instance.res. Each display overload first checks the in-memory cache by md5 and, on a
 * miss, queues a BitmapDecoder built from the named config. String sources may instead be served
 * from the file cache, decoded straight from a local path, or downloaded first, with the finished
 * download arriving as an event that queues the decode. The single instance handles the
 * decode-finished event by setting the result on the view.
 */
package com.bririfen.framework.bitmap;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.InjectUtils;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.event.SubscriberHandler;
import com.bririfen.framework.http.HttpParams;
import com.bririfen.framework.http.HttpUtils;
import com.bririfen.framework.task.ThreadUtils;
import com.bririfen.framework.utils.LogUtils;
import com.bririfen.framework.utils.MD5Utils;

import java.util.HashMap;

/**
 * 图片加载工具
 */
public class BitmapUtils implements SubscriberHandler {

    final static String DECODE_FINISHED_EVENT = "BitmapUtils.DECODE_FINISHED_EVENT";
    final static String DECODE_REQUEST_URL_EVENT = "BitmapUtils.DECODE_REQUEST_URL_EVENT";
    /**
     * Maps a config name to its config; init only adds or overwrites entries and never clears
     * them.
     */
    private final static HashMap<String, BitmapConfig> instanceHolder = new HashMap<>();
    /**
     * Created when the class loads, so the event handlers below exist before init runs.
     */
    private final static BitmapUtils instance = new BitmapUtils();

    private Resources res;

    private BitmapUtils() {
        InjectUtils.injectUI(this, null);
    }

    public static void init(Context context, BitmapConfig[] bitmapConfigs) {
        // A second init replaces the Resources and merges the new configs over the old ones.
        instance.res = context.getResources();
        initBitmapUtils(bitmapConfigs);
    }

    /**
     * 初始化BitmapUtils
     */
    private static void initBitmapUtils(BitmapConfig[] bitmapConfigs) {
        // A null or empty array leaves the registry unchanged.
        if (bitmapConfigs == null || bitmapConfigs.length == 0) {
            return;
        }

        for (int i = 0; i < bitmapConfigs.length; i++) {
            instanceHolder.put(bitmapConfigs[i].name, bitmapConfigs[i]);
        }
    }

    /**
     * 获取单例
     */
    private static BitmapUtils getInstance() {
        return instance;
    }

    /**
     * IMG_RES
     */
    public static <T extends ImageView> void display(String name, T targetImageView, int resId) {
        // The id is boxed to Integer, which is the type decodeAny expects for resources.
        BitmapParams<T, Integer> bitmapParams = new BitmapParams<>(targetImageView, resId);
        if (setImageWithCache(bitmapParams)) {
            return;
        }

        BitmapDecoder bitmapDecoder = getBitmapDecoderByName(bitmapParams, name);
        ThreadUtils.addTask(bitmapDecoder);
    }

    /**
     * IMG_URI
     */
    public static <T extends ImageView> void display(String name, T targetImageView, Context context, Uri uri) {
        // A width and height of 0 make the decoder fall back to the view's layout size.
        display(name, targetImageView, context, 0, 0, uri);
    }

    /**
     * IMG_URI
     */
    public static <T extends ImageView> void display(String name, T targetImageView, Context context, int width, int height, Uri uri) {
        BitmapParams<T, Uri> bitmapParams = new BitmapParams<>(targetImageView, uri);
        bitmapParams.width = width;
        bitmapParams.height = height;
        bitmapParams.context = context;

        if (setImageWithCache(bitmapParams)) {
            return;
        }

        BitmapDecoder bitmapDecoder = getBitmapDecoderByName(bitmapParams, name);
        ThreadUtils.addTask(bitmapDecoder);
    }

    /**
     * IMG_URL
     */
    public static <T extends ImageView> void display(String name, T targetImageView, String resPath) {
        LogUtils.i("url" + resPath + ", md5:" + MD5Utils.getMd5String(resPath));

        BitmapParams<T, String> bitmapParams = new BitmapParams<>(targetImageView, resPath);
        if (setImageWithCache(bitmapParams)) {
            return;
        }

        // The file cache is looked up by the md5 of the URL.
        DataBus.FileInfo fileInfo = DataBus.getFileInfoByteByMd5(bitmapParams.md5);
        BitmapDecoder bitmapDecoder = getBitmapDecoderByName(bitmapParams, name);
        // The download target is the cache directory, with the md5 as the file name, and it is set
        // before any branch so HttpUtils receives it.
        bitmapParams.filePath = DataBus.getCacheFileDIr();
        bitmapParams.fileName = bitmapParams.md5;
        bitmapParams.errResId = bitmapDecoder.defaultConfig.errorHolder;

        // 缓存中存在数据
        if (fileInfo != null) {
            // Direct assignment keeps md5 on the URL, so the decoded bitmap is cached under the
            // same key that was looked up here.
            bitmapParams.resPath = fileInfo.filePath + fileInfo.fileName;
            ThreadUtils.addTask(bitmapDecoder);
            return;
        }

        // 非网络资源直接解析
        if (!resPath.startsWith("http")) {
            ThreadUtils.addTask(bitmapDecoder);
            return;
        }

        // 请求网络
        targetImageView.setImageResource(bitmapDecoder.defaultConfig.placeHolder);
        HttpParams httpParams = new HttpParams(DECODE_REQUEST_URL_EVENT, resPath);
        HttpUtils.loadBitmap(bitmapParams, name, httpParams);
    }

    /**
     * 使用缓存设置图片
     */
    private static boolean setImageWithCache(BitmapParams<?, ?> bitmapParams) {
        Bitmap bitmap = DataBus.getBitmapByMd5(bitmapParams.md5);
        if (bitmap == null) {
            return false;
        }
        bitmapParams.targetImageView.setImageBitmap(bitmap);
        return true;
    }

    /**
     * 获取BitmapDecoder
     */
    private static BitmapDecoder getBitmapDecoderByName(BitmapParams<?, ?> bitmapParams, String name) {
        BitmapConfig config = instanceHolder.get(name);
        if (config == null) {
            // An unregistered name fails at once with the name in the message, before any task is
            // queued.
            throw new NullPointerException("BitmapConfig:" + name);
        }
        return new BitmapDecoder(bitmapParams, config, instance.res);
    }

    @EvtNormal(DECODE_REQUEST_URL_EVENT)
    public void onRequestBitmapFinished(AosData aosData) {
        HttpParams httpParams = (HttpParams) aosData;
        BitmapDecoder bitmapDecoder = getBitmapDecoderByName(httpParams.bitmapParams, httpParams.decoderName);
        // The response content replaces the source by direct assignment, so md5 stays the URL's
        // and the decoder caches the result under it.
        httpParams.bitmapParams.resPath = httpParams.responseContent;
        ThreadUtils.addTask(bitmapDecoder);
    }

    @EvtNormal(DECODE_FINISHED_EVENT)
    public void onDecodeFinished(AosData data) {
        BitmapParams<? extends ImageView, ?> bitmapParams = (BitmapParams<? extends ImageView, ?>) data;
        // A null result, from a failed decode or an empty md5, clears the view's image.
        bitmapParams.targetImageView.setImageBitmap(bitmapParams.resultBitmap);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // The instance is taken off the EventBus once it is finalized.
        EventBus.unregisterListener(this);
    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {
    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

}
