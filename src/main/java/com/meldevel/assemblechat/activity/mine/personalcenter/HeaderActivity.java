/*
 * Screen that shows the signed-in user's avatar and replaces it. The title bar's right button
 * opens a two-item popup. After storage permissions are granted, a picture comes from the album
 * picker, the camera picker, or, on Huawei and Honor devices, TakeVideoOrPhoneActivity, whose
 * result returns through onSuccessActivityResult. Every path ends in uploadFile, which uploads one
 * file through AliYunUploadManager with this activity as callback. onSuccess keeps the URL and
 * sends it to SettingModel. The server's answer arrives as the S.UI.refresh_update_userinfo event,
 * which saves the avatar locally, redraws it and pushes it to the IM profile.
 */
package com.meldevel.assemblechat.activity.mine.personalcenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.TakeVideoOrPhoneActivity;
import com.meldevel.assemblechat.activity.mine.personalcenter.event.HeaderEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.thirdparty.alibaba.aliyun.AliYunUploadManager;
import com.meldevel.assemblechat.thirdparty.alibaba.aliyun.OssData;
import com.meldevel.assemblechat.thirdparty.tencent.ImUsersInfoManager;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.PictureselectorUtil;
import com.meldevel.assemblechat.utils.RomUtils;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.NormalPopupWindow;
import com.meldevel.assemblechat.view.popupwindow.adapter.NormalPopupAdapter;
import com.meldevel.assemblechat.view.popupwindow.entity.NormalPopupBean;
import com.meldevel.module_common.utils.LogUtil;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

@BindAction(HeaderEvent.class)
@BindLayout(R.layout.activity_person_header)
public class HeaderActivity extends ACBaseActivity implements AliYunUploadManager.AliUploadCallBack {

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.iv_header)
    public ImageView ivHeader;


    private OssData ossData;
    /**
     * Written in onSuccess and read in onUpdateFinished, so the update event is expected after a
     * successful upload; otherwise the saved avatar is whatever this field held before.
     */
    private String mUserHeadUrl;
    private final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 1;
    /**
     * Created on the first openChoosePop and reused for every later opening.
     */
    private NormalPopupWindow mPopupWindow;

    /**
     * Replaced on each pick, so every upload carries exactly one path.
     */
    private List<String> fileList;

    /**
     * Launches with request code 1011 and plays the shared enter animation on the calling
     * activity.
     */
    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, HeaderActivity.class), 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Header", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request that ends with result code 20000 is handled as a capture; requestCode,
        // including the 0x101 from takeAVideo, is never checked.
        if (resultCode == 20000) {
            photoOrvideotapeCallBack(data);
        }
    }


    private void photoOrvideotapeCallBack(Intent data) {
        // Null data is ignored, and a result with a video path is not uploaded, so only a photo
        // path can become the avatar.
        if (data != null) {
            String filePath = data.getStringExtra("key_Url_Image");
            String fileVideo = data.getStringExtra("Key_Url_Video");
            if (TextUtils.isEmpty(fileVideo)) {//是图片
                LogUtil.i("拍照地址：" + filePath);
                uploadFile(filePath);
            }
        }
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.black_181818));
        initListener();
    }

    private void initListener() {
        tb_top.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finishWithAnimation();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                //弹出选择框
                openChoosePop();
            }
        });
    }


    @Override
    protected void initData() {
        refreshUI();
    }

    private void refreshUI() {
        // selfInfo comes from the base activity; when it is null the image is left unchanged.
        if (selfInfo != null) {
            Log.e("头像", "头像---" + StringUtils.judgeNullStr(selfInfo.avatar));
            GlideUtils.loadImage(mActivity, StringUtils.judgeNullStr(selfInfo.avatar), ivHeader);
        }
    }

    @Override
    public boolean performClick(View view) {
        return true;
    }


    // 权限问题  存储权限
    private void checkPermission(int mode) {
        // Both storage permissions must be granted. Mode 0 opens the album; any other mode opens a
        // camera, where Huawei and Honor devices use TakeVideoOrPhoneActivity instead of the
        // picture-library camera.
        PermissionX.init(this).permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").request((allGranted, grantedList, deniedList) -> {
            if (allGranted) { //允许全部权限
                if (mode == 0) {
                    shoosePictures();
                } else {
                    if (RomUtils.isHuawei() || RomUtils.isHONOR()) {
                        takeAVideo();
                    } else {
                        photograph();
                    }
                }
            } else {  //权限拒绝
                // A denial of either permission only shows a toast, and no picker opens.
                ToastUtils.show("缺少权限无法打开照相机");
            }
        });
    }

    // 相册选取
    private void shoosePictures() {
        PictureselectorUtil.choosePicture(mActivity, false, true, 1, true, resultList -> {
            // Only the first returned path is used, so this relies on the picker returning a
            // non-empty list.
            uploadFile(resultList.get(0));
        });
    }

    // 拍照
    private void photograph() {
        PictureselectorUtil.openCamera(mActivity, false, 1, 1, true, resultList -> {
            // As with the album, only the first path is uploaded, so an empty result list would
            // fail here.
            uploadFile(resultList.get(0));
        });
    }

    private void uploadFile(String filePath) {
        fileList = new ArrayList<>();
        fileList.add(filePath);
        updateUserInfo();
    }

    // 上传至阿里云，成功后在回调中将文件地址提交给后台
    protected void updateUserInfo() {
        // Registers this activity as the callback on the singleton manager, so onSuccess, onFail
        // and onUploadProgress below receive this upload's outcome.
        AliYunUploadManager.getInstance().uploadFiles(fileList, "userHead", 0, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the singleton so that an upload finishing after destruction does not
        // call back into this finished activity.
        AliYunUploadManager.getInstance().removeCallBack(this);
    }

    // 打开弹窗
    public void openChoosePop() {
        if (mPopupWindow == null) {
            List<NormalPopupBean> popupBeans = new ArrayList<>();
            NormalPopupBean bean1 = new NormalPopupBean("从相册选择", NormalPopupAdapter.POPUP_TYPE_CONTENT);
            NormalPopupBean bean2 = new NormalPopupBean("拍一张", NormalPopupAdapter.POPUP_TYPE_CONTENT);
            popupBeans.add(bean1);
            popupBeans.add(bean2);
            mPopupWindow = new NormalPopupWindow(mActivity, popupBeans, "标题", "取消", false, true, new NormalPopupWindow.PopupClickCallBack() {
                @Override
                public void close() {

                }

                @Override
                public void onClickItem(int position) {
                    // Position 0 is "从相册选择" (album) and position 1 is "拍一张" (camera), matching the
                    // order the beans were added.
                    if (position == 0) {
                        checkPermission(0);
                    } else if (position == 1) {
                        checkPermission(1);
                    }
                    // Dismissed here by hand because the XPopup below is built with
                    // autoDismiss(false).
                    mPopupWindow.dismiss();
                }
            });
        }

        // Each call wraps the cached window in a new shadowed XPopup and shows it.
        new XPopup.Builder(this).hasShadowBg(true).autoDismiss(false).asCustom(mPopupWindow).show();
    }

    @EvtNormal("S.UI.refresh_update_userinfo")
    public void onUpdateFinished(AosData bean) {
        // Payloads of any other type are ignored.
        if (bean instanceof CheckBean) {
            CheckBean data = (CheckBean) bean;
            if (data.correct) {
                ToastUtils.show("修改成功");
                // The uploaded URL becomes the local avatar only after the server reports success,
                // and the user record is then saved through DbHelper.
                selfInfo.avatar = mUserHeadUrl;
                DbHelper.getInstance().saveUserInfo(selfInfo, true);
                // 修改数据库好友信息
                ImUserInfoBean infoBean = DbHelper.getInstance().findFriendByID(selfInfo.account);
                if (infoBean != null) infoBean.setAvatar(mUserHeadUrl);
                DbHelper.getInstance().saveFriendInfo(infoBean);
                // initData re-runs refreshUI to reload the image, then the IM profile is updated
                // from selfInfo.avatar.
                initData();
                updateTencentInfo();
            } else {
                ToastUtils.show(data.error);
            }
        }
    }

    private void updateTencentInfo() {
        String icon = selfInfo.avatar;
        ImUsersInfoManager.getInstance().updateUserAvatar(icon);
    }

    private void takeAVideo() {
        // Request code 0x101 (257); the result is still matched only on result code 20000 in
        // onSuccessActivityResult.
        TakeVideoOrPhoneActivity.start(mActivity, 0x101);
    }


    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    @Override
    public void onFail(List<String> fileKeys, AliYunUploadManager.AliUploadCarry carry, String errorInfo) {
        // A failure only logs and shows a toast; nothing is retried here, and fileList keeps the
        // failed path.
        LogUtil.i("头像上传失败：" + errorInfo);
        ToastUtils.show("头像上传失败，请重试");
    }

    @Override
    public void onUploadProgress(String fileKey, long progress, long width) {

    }

    @Override
    public void onSuccess(List<String> urls, AliYunUploadManager.AliUploadCarry carry) {
        // 照片上传成功，开始提交
        if (urls != null && urls.size() != 0) {
            // A null or empty list is skipped, and only the first URL is used.
            mUserHeadUrl = urls.get(0);
            // 提交新头像地址
            SettingModel.getInstance().updateUserInfo(mUserHeadUrl, "", "", "", -1, "", "", "", "", "", -1, -1, -1, -1);
        }
    }

    @Override
    public void onEventException(String eventKey, AosData data, Throwable err) {

    }
}
