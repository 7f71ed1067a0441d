/*
 * Lets the user pick an image from the gallery or take one with the camera, uploads it, and passes
 * the resulting URL to the caller's listener. setShowTogether opens a two-choice popup. Either
 * choice first requests storage permissions through PermissionX, then opens the gallery picker,
 * the photo camera or the video activity. Picked paths go into fileList and on to updateUserInfo,
 * which starts an upload with this object as the callback. onSuccess then passes the first
 * returned URL to the listener. One shared instance holds listener, fileList and the last URL, so
 * each setShowTogether call replaces the listener that any later upload result reaches.
 */
package com.meldevel.assemblechat.utils;

import android.Manifest;

import androidx.appcompat.app.AppCompatActivity;

import com.meldevel.assemblechat.activity.func.TakeVideoOrPhoneActivity;
import com.meldevel.assemblechat.helper.PopupWindowHelper;
import com.meldevel.assemblechat.thirdparty.alibaba.aliyun.AliYunUploadManager;
import com.hjq.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NormalPopupUtil implements AliYunUploadManager.AliUploadCallBack {

    /**
     * Last uploaded URL, taken from the first entry of a successful upload result.
     */
    private String mUserHeadUrl;
    /**
     * Paths for the next upload. Each pick or shot rebuilds this as a one-element list, so only
     * the latest image is sent.
     */
    private List<String> fileList;
    private ImgDataListener listener;

    public interface ImgDataListener{
        void imgUrl(String imgUrl);
    }


    public static NormalPopupUtil getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final NormalPopupUtil instance = new NormalPopupUtil();
    }

    /**
     * The popup's first choice passes actionType 0 (gallery) and the second passes 1 (capture).
     */
    public void setShowTogether(AppCompatActivity appCompatActivity, String imgUrl, ImgDataListener listener) {
        this.listener = listener;
        PopupWindowHelper.getInstance().openPopupWindow(appCompatActivity, 0, new PopupWindowHelper.PopupTwoCallBack() {
            @Override
            public void chooseOne() {
                checkPermission(appCompatActivity,0);
            }

            @Override
            public void chooseTwo() {
                checkPermission(appCompatActivity,1);
            }
        });
    }


    /**
     * Both storage permissions must be granted. If either is denied, nothing opens and only a
     * toast is shown. With all granted, actionType 0 opens the gallery and any other value opens
     * capture.
     */
    private void checkPermission(AppCompatActivity appCompatActivity,int actionType) {
        PermissionX.init(appCompatActivity).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        if(actionType==0){
                            shoosePictures(appCompatActivity);
                        }else {
                            //华为手机强制调起录视频功能
                            if(RomUtils.isHuawei()||RomUtils.isHONOR()){
                                takeAVideo(appCompatActivity);
                            }else {
                                // Other devices get the still-photo camera, whose result is
                                // uploaded.
                                photograph(appCompatActivity);
                            }
                        }
                    } else {
                        ToastUtils.show("缺少权限无法打开照相机");
                    }
                });
    }


    private void takeAVideo(AppCompatActivity appCompatActivity) {
        TakeVideoOrPhoneActivity.start(appCompatActivity,257);
    }


    private void photograph(AppCompatActivity appCompatActivity) {

        // Opens the image camera without crop and with a 1:1 ratio, and turns compression on
        // through the isCircle argument. The first returned path is uploaded.
        PictureselectorUtil.openCamera(appCompatActivity, false, 1, 1, true, new PictureselectorUtil.PicResultCallBack() {
            @Override
            public void onSuccess(List<String> picList) {
                    String path = picList.get(0);
                    File file=new File(path);
                    fileList = new ArrayList<>();
                    fileList.add(path);
                    updateUserInfo();
            }
        });

    }


    /**
     * Gallery pick of at most one image, with crop on and images only, so picList holds a single
     * path on success.
     */
    private void shoosePictures(AppCompatActivity appCompatActivity) {
        PictureselectorUtil.choosePicture(appCompatActivity, false, true, 1, true, new PictureselectorUtil.PicResultCallBack() {

            @Override
            public void onSuccess(List<String> picList) {
                String path = picList.get(0);
                fileList = new ArrayList<>();
                fileList.add(path);
                updateUserInfo();
            }

        });

    }

    /**
     * Relies on fileList having been set by the pick that called it, and registers this instance
     * as the upload callback under the tag "showTogetherBackground".
     */
    protected void updateUserInfo() {
        AliYunUploadManager.getInstance().uploadFiles(fileList, "showTogetherBackground", 0, this);
    }


    @Override
    public void onSuccess(List<String> list, AliYunUploadManager.AliUploadCarry aliUploadCarry) {
        // Unregisters first so the shared upload manager stops notifying this instance. A null or
        // empty list leaves mUserHeadUrl and the listener untouched.
        AliYunUploadManager.getInstance().removeCallBack(this);
        if (list != null&&list.size()!=0) {
            mUserHeadUrl = list.get(0);
            listener.imgUrl(mUserHeadUrl);
        }
    }

    @Override
    public void onFail(List<String> list, AliYunUploadManager.AliUploadCarry aliUploadCarry, String s) {
        // Failure only unregisters. The listener hears nothing, so the caller receives no URL.
        AliYunUploadManager.getInstance().removeCallBack(this);

    }

    @Override
    public void onUploadProgress(String s, long l, long l1){

    }
}
