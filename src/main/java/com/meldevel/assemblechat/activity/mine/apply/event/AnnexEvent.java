/*
 * Drives the attachment step of unit verification. Four buttons record which document slot is
 * being filled in chooseType and then open a shared picker popup. Once storage permissions are
 * granted, the picked or captured image path is sent to AliYunUploadManager along with the
 * activity. last copies the four stored annex values into the activity's submit bean and returns
 * it. submit checks that all four are non-empty and then calls the activity's submit with an empty
 * legal url.
 */
package com.meldevel.assemblechat.activity.mine.apply.event;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.apply.AnnexActivity;
import com.meldevel.assemblechat.thirdparty.alibaba.aliyun.AliYunUploadManager;
import com.meldevel.assemblechat.utils.PictureselectorUtil;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.view.popupwindow.NormalPopupWindow;
import com.meldevel.assemblechat.view.popupwindow.adapter.NormalPopupAdapter;
import com.meldevel.assemblechat.view.popupwindow.entity.NormalPopupBean;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

/**
 * des:单位认证-附件页
 */
public class AnnexEvent extends ActController<AnnexActivity> {

    public AnnexEvent(AnnexActivity activity) {
        super(activity);
    }

    @EvtNormal("S.Init. Annex")
    public void initListener(AosData intent) {
        // The title bar's back button calls verificationFailed instead of finishing the screen
        // directly.
        that.tb_top.setOnTitleBarLeftBtnListener(btn->that.verificationFailed());

    }

    public void front(View view){
        // chooseType is stored on the activity before the popup opens; front, behind, uploadphoto
        // and licence use 0, 1, 2 and 3.
        that.chooseType =0;
        openChoosePop();
    }

    public void behind(View view){
        that.chooseType =1;
        openChoosePop();
    }

    public void uploadphoto(View view){
        that.chooseType =2;
        openChoosePop();
    }

    public void licence(View view){
        that.chooseType =3;
        openChoosePop();
    }

    public void onGetCode(View view){
        that.getCode();
    }

    public void last(View view){
        // Copied without checks, so empty slots are passed back as they are.
        that.mRegisterSumbitBean.annexOwnerFront = that.annexOwnerFront;
        that.mRegisterSumbitBean.annexOwnerBack = that.annexOwnerBack;
        that.mRegisterSumbitBean.annexLicense = that.annexLicense;
        that.mRegisterSumbitBean.annexOpeningLicense = that.annexOpeningLicense;
        Intent mIntent = new Intent();
        mIntent.putExtra("key_Bean_2",that.mRegisterSumbitBean);
        // The bean is returned under "key_Bean_2" with result code 60002.
        that.finishWithAnimation(60002,mIntent);

    }

    public void submit(View view){

        String annexOwnerFront = that.annexOwnerFront;//运营者人像面照片
        String annexOwnerBack = that.annexOwnerBack;//运营者国徽面照片
        String annexLicense = that.annexLicense;//营业执照
        String annexOpeningLicense = that.annexOpeningLicense;//开户许可证
        // Stays empty and is passed as the last argument to the activity's submit.
        String legalUrl = "";

        // Checks run in slot order and stop at the first empty slot; that slot's name is formatted
        // into the str_tip_upload_photos message.
        if (TextUtils.isEmpty(annexOwnerFront)){
            ToastUtils.show(String.format(that.getResources().getString(R.string.str_tip_upload_photos),that.getResources().getString(R.string.str_title_firm_front)));
            return;
        }
        if (TextUtils.isEmpty(annexOwnerBack)){
            ToastUtils.show(String.format(that.getResources().getString(R.string.str_tip_upload_photos),that.getResources().getString(R.string.str_title_firm_behind)));
            return;
        }
        if (TextUtils.isEmpty(annexLicense)){
            ToastUtils.show(String.format(that.getResources().getString(R.string.str_tip_upload_photos),that.getResources().getString(R.string.str_title_firm_businesslicense1)));
            return;
        }
        if (TextUtils.isEmpty(annexOpeningLicense)){
            ToastUtils.show(String.format(that.getResources().getString(R.string.str_tip_upload_photos),that.getResources().getString(R.string.str_title_firm_licence1)));
            return;
        }
        if (TextUtils.isEmpty(that.annexOpeningLicense)){
            ToastUtils.show(String.format(that.getResources().getString(R.string.str_tip_upload_photos),that.getResources().getString(R.string.str_title_firm_licence1)));
            return;
        }

        that.submit(annexOwnerFront,annexOwnerBack,annexLicense,annexOpeningLicense,legalUrl);

    }

    public void openChoosePop() {
        // The popup is built once and kept on the activity, so later calls only show it again.
        if (that.mPopupWindow == null) {
            List<NormalPopupBean> list = new ArrayList<>();

            NormalPopupBean normalPopupBean2 = new NormalPopupBean("从相册选择", NormalPopupAdapter.POPUP_TYPE_CONTENT);
            list.add(normalPopupBean2);
            that.mPopupWindow = new NormalPopupWindow(that, list, "标题", "取消",
                    false, true, new NormalPopupWindow.PopupClickCallBack() {
                @Override
                public void onClickItem(int position) {
                    // Position 0 goes to the album picker and position 1 to the camera, both after
                    // the permission check.
                    if (position == 0) {
                        checkPermission(0);
                    } else if (position == 1) {
                        checkPermission(1);

                    }
                    // The popup dismisses itself here because it is shown with autoDismiss(false).
                    that.mPopupWindow.dismiss();

                }

                @Override
                public void close() {

                }
            });
        }

        // Each call builds a new XPopup wrapper around the cached window.
        new XPopup.Builder(that)
                .hasShadowBg(true)
                .autoDismiss(false)
                .asCustom(that.mPopupWindow)
                .show();
    }

    private void checkPermission(int sort) {
        // Both storage permissions must be granted; if either is denied, only a toast is shown.
        PermissionX.init(that)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    // There are no braces here, so the first else belongs to sort == 0 and the
                    // second belongs to allGranted.
                    if (allGranted)
                        if (sort == 0) {
                            shoosePictures();
                        } else {
                            photograph();
                        }
                    else {
                        ToastUtils.show("缺少权限无法打开照相机");
                    }

                });
    }

    private void shoosePictures() {
        // Only the first returned path is uploaded; paths.get(0) assumes the callback receives at
        // least one path.
        PictureselectorUtil.choosePicture(that, false, false, 1, true, paths -> sumbitHeadUrl(paths.get(0)));

    }

    private void photograph() {
        PictureselectorUtil.openCamera(that, false, 1, 1, true, paths -> sumbitHeadUrl(paths.get(0)));
    }

    private void sumbitHeadUrl(String path) {
        // The single path is wrapped in a list because uploadFiles takes a list.
        List<String> list = new ArrayList<>();
        list.add(path);
        AliYunUploadManager.getInstance().uploadFiles(list, "apply", 0, that);
    }

    @Override
    public boolean performClick(View view) {
      return !AntiShake.check(view);
    }

    @Override
    public void onEventException(String method, AosData intent, Throwable e) {

    }
}
