/*
 * Wraps PictureSelector to pick media from the gallery or capture a photo, and returns the chosen
 * file paths through PicResultCallBack. The gallery overloads fill in defaults step by step and
 * end in the nine-argument choosePicture. Along the way, the size limit is looked up from a config
 * bean held in DataBus. Gallery and camera results both go through parseData, which picks one path
 * per item from its crop, compress, original or real path. An optional WebView-style ValueCallback
 * only ever receives null, on cancel; successful paths go to the PicResultCallBack alone.
 */
package com.meldevel.assemblechat.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.entity.JuxinBackConfig;
import com.meldevel.assemblechat.utils.glide.GlideImageEngine;
import com.meldevel.module_common.utils.LogUtil;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class PictureselectorUtil {


    /**
     * 选择图片
     *
     * @param isCamera       是否开启拍照
     * @param isEnableCrop   是否裁剪
     * @param maxSelectNum   最大选择张数
     */
    public static void choosePicture(Activity activity, boolean isCamera, boolean isEnableCrop, int maxSelectNum,  PicResultCallBack picResultCallBack) {
        // Non-image-only gallery: isImage and isVideo both stay false, so all media types are
        // shown.
        choosePicture(activity,isCamera,isEnableCrop,maxSelectNum,false,picResultCallBack);
    }


    public static void choosePicture(Activity activity, boolean isCamera, boolean isEnableCrop, int maxSelectNum,boolean isImage,  PicResultCallBack picResultCallBack) {
        // isVideo is false and no ValueCallback is given, so a cancel notifies nobody.
        choosePicture(activity,isCamera,isEnableCrop,maxSelectNum,isImage,false, picResultCallBack, null);
    }
    public static void choosePicture(Activity activity, boolean isCamera, boolean isEnableCrop, int maxSelectNum,boolean isImage,boolean isVideo,  PicResultCallBack picResultCallBack,ValueCallback<Uri[]> filePathCallback){
        // The size limit defaults to 2 and is replaced by the config's upload_file_max when the
        // bean is present; for example, a config value of 10 passes 10 on.
        JuxinBackConfig juxinBackConfig= DataBus.getBean("S.Data.JuxinBackConfigs",JuxinBackConfig.class);
        int maxLenh= 2;
        if(juxinBackConfig!=null){
            maxLenh = juxinBackConfig.getUpload_file_max();
        }
        choosePicture(activity,isCamera,isEnableCrop,maxSelectNum,isImage,isVideo,picResultCallBack,filePathCallback,maxLenh);
    }

    public static void choosePictureWeb(Activity activity, boolean isCamera, boolean isEnableCrop, int maxSelectNum,boolean isImage,boolean isVideo,  PicResultCallBack picResultCallBack,ValueCallback<Uri[]> filePathCallback,int maxLenh){
        // The caller's maxLenh is used only when no config bean exists; a present config overrides
        // it.
        JuxinBackConfig juxinBackConfig= DataBus.getBean("S.Data.JuxinBackConfigs",JuxinBackConfig.class);
        if(juxinBackConfig!=null){
            maxLenh = juxinBackConfig.getUpload_file_max();
        }
        choosePicture(activity,isCamera,isEnableCrop,maxSelectNum,isImage,isVideo,picResultCallBack,filePathCallback,maxLenh);
    }

    public static void choosePicture(Activity activity, boolean isCamera, boolean isEnableCrop, int maxSelectNum, boolean isImage, boolean isVideo,  PicResultCallBack picResultCallBack, ValueCallback<Uri[]> filePathCallback, int maxFileSize) {

        // isVideo wins over isImage. (true, true) gives video only, (false, true) gives images,
        // and (false, false) gives all media.
        int choosemode= isVideo ? PictureMimeType.ofVideo() : isImage?PictureMimeType.ofImage():PictureMimeType.ofAll();
        // Multiple selection up to maxSelectNum with zero allowed, listing limited by maxFileSize,
        // square crop when crop is enabled, compression on, GIFs excluded and orientation fixed.
        // isReturnEmpty lets the user confirm with nothing picked, which reaches the empty branch
        // below.
        PictureSelector.create(activity).openGallery(choosemode)
                .imageEngine(new GlideImageEngine())
                .selectionMode(2)
                .isWeChatStyle(true)
                .isCamera(isCamera)
                .isZoomAnim(true)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(0)
                .imageSpanCount(4)
                .isWithVideoImage(false)
                .queryMaxFileSize(maxFileSize)
                .isEnableCrop(isEnableCrop)
                .withAspectRatio(1,1)
                .cutOutQuality(100)
                .freeStyleCropEnabled(false)
                .isOriginalImageControl(true)
                .isGif(false)
                .isCompress(true)
                .minimumCompressSize(100)
                .compressQuality(300)
                .isReturnEmpty(true)
                .isAndroidQTransform(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR)
                .setRecyclerAnimationMode(1)
                .isMaxSelectEnabledMask(true)
                .isAutomaticTitleRecyclerTop(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // A null or empty result only shows a toast. In that case neither
                        // PicResultCallBack nor the ValueCallback is called.
                        if (result != null && result.size() > 0) {

                            parseData(result,picResultCallBack);
                        } else {
                            ToastUtils.show("选择图片失败");
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancel hands null to the ValueCallback when one was given.
                        // PicResultCallBack is not called.
                        if(filePathCallback!=null){
                            filePathCallback.onReceiveValue(null);
                        }

                    }
                });

    }

    /**
     * Builds one path per media item in the order received, then reports them all in a single
     * onSuccess call.
     */
    private static void parseData(List<LocalMedia> result, PicResultCallBack picListener) {
        List<String> strResult = new ArrayList<>();
        result.forEach(localMedia -> {
            LogUtil.i("真实地址::" + localMedia.getRealPath());
            LogUtil.i("压缩::" + localMedia.getCompressPath());
            LogUtil.i("原图::" + localMedia.getPath());
            LogUtil.i("裁剪::" + localMedia.getCutPath());
            LogUtil.i("是否开启原图::" + localMedia.isOriginal());
            LogUtil.i("Android Q 特有Path::" + localMedia.getAndroidQToPath());
            String path = "";
            // Later steps override earlier ones: first the cut path, then the compressed path, or
            // the original path when not compressed but the original flag is set. For example,
            // cut, not compressed and not original keeps the cut path; cut and compressed yields
            // the compressed path.
            if (localMedia.isCut()) {
                path = localMedia.getCutPath();
            }
            if (localMedia.isCompressed()) {
                path = localMedia.getCompressPath();
            } else {
                if (localMedia.isOriginal()) {
                    path = localMedia.getPath();
                }
            }
            // Fallback when no rule produced a path, for example an item neither cut, compressed
            // nor marked original.
            if(TextUtils.isEmpty(path)){
                path=localMedia.getPath();
            }
            // Any MIME type containing mp4 takes the real path, overriding every choice above.
            if(localMedia.getMimeType().contains("mp4")){
                path = localMedia.getRealPath();
            }
            LogUtil.i("最终图片地址::" + path);
            strResult.add(path);

        });

        picListener.onSuccess(strResult);
    }

    public static void openCamera(Activity activity,boolean isEnableCrop, int width, int height, boolean isCircle, PicResultCallBack picResultCallBack) {
        // Camera without a ValueCallback, so a cancel only shows the toast.
        openCamera(activity,isEnableCrop,width,height,isCircle,picResultCallBack,null);
    }
    public static void openCamera(Activity activity,boolean isEnableCrop, int width, int height, boolean isCircle, PicResultCallBack picResultCallBack,ValueCallback<Uri[]> filePathCallback) {

        // Captures a single image. isCircle only switches compression on or off, and width and
        // height set the crop ratio when crop is enabled.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .isEnableCrop(isEnableCrop)
                .withAspectRatio(width, height)
                .cutOutQuality(100)
                .freeStyleCropEnabled(false)
                .isCompress(isCircle)
                .minimumCompressSize(100)
                .compressQuality(400)
                .isReturnEmpty(true)
                .imageEngine(new GlideImageEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            parseData(result,picResultCallBack);
                        } else {
                            ToastUtils.show("选择图片失败");
                        }
                    }

                    @Override
                    public void onCancel() {
                        if(filePathCallback!=null){
                            filePathCallback.onReceiveValue(null);
                        }
                        // Unlike the gallery, a camera cancel also shows a toast.
                        ToastUtils.show("取消");

                    }


                });

    }


    /**
     * Receives one local path per picked item. This class only calls it with at least one path.
     */
    public interface PicResultCallBack {
        void onSuccess(List<String> picList);
    }

}
