/*
 * Lets a user attach four images for one step of a company cooperation application (the prompts
 * name an ID card portrait page, an ID card emblem page, a business licence and an account-opening
 * permit) and passes their URLs on over EventBus. Existing URLs are restored from the
 * comma-separated attachment string in the fragment arguments. Picking a slot records its index in
 * chooseType, opens a chooser, asks for storage permission, uploads the chosen file through
 * AliYunUploadManager, and onSuccess writes the returned URL into the field for that recorded
 * slot. changeNextStatus runs after every restore, delete and upload, so the next button tracks
 * whether all four slots hold a value. Going forward, or receiving the back event, calls next() to
 * copy the four fields into a fresh CompanyCooperateBean, which is then posted as an event.
 */
package com.meldevel.assemblechat.fragment.company;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.databinding.FragmentAddCompanyCooperateStep4Binding;
import com.meldevel.assemblechat.entity.CompanyCooperateDetailBean;
import com.meldevel.assemblechat.entity.db.CompanyCooperateBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.thirdparty.alibaba.aliyun.AliYunUploadManager;
import com.meldevel.assemblechat.utils.PictureselectorUtil;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.popupwindow.NormalPopupWindow;
import com.meldevel.assemblechat.view.popupwindow.adapter.NormalPopupAdapter;
import com.meldevel.assemblechat.view.popupwindow.entity.NormalPopupBean;
import com.meldevel.module_common.base.BaseVBFragment;
import com.meldevel.module_common.utils.checkUtil.CheckFastClickUtil;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

/**
 * 入驻申请四
 */

public class AddCompanyCooperateStep4Fragment extends BaseVBFragment<FragmentAddCompanyCooperateStep4Binding> implements View.OnClickListener, AliYunUploadManager.AliUploadCallBack {
    /**
     * Bundle key that newInstance writes the Parcelable detail under and setModifyData reads it
     * back from.
     */
    public static final String MODIFY_DATA = "MODIFY_DATA";

    /**
     * Detail passed in for editing; it stays null when the arguments lack it, and then all four
     * slots start empty.
     */
    private CompanyCooperateDetailBean mData;
    private NormalPopupWindow mPopupWindow;

    /**
     * One URL per slot, and each slot is empty while this is null, "" or the literal text "null".
     * changeNextStatus and setModifyData treat all three the same way.
     */
    private String picFront;
    private String picBehind;
    private String picYyzz;
    private String picKhxk;

    /**
     * Slot index 0 to 3, set by the upload buttons before the chooser opens and read by onSuccess
     * to pick the field. It is -1 until the first pick, and an upload that finishes with -1
     * matches no case and fills no field.
     */
    private int chooseType = -1;

    /**
     * Replaced by next() on each call; it is the payload of the next-step and draft events.
     */
    private CompanyCooperateBean companyCooperateBean;

    /**
     * The detail travels in the arguments rather than a field, so setModifyData can read it from
     * getArguments() in initView.
     */
    public static AddCompanyCooperateStep4Fragment newInstance(CompanyCooperateDetailBean data) {
        Bundle bundle = new Bundle();
        AddCompanyCooperateStep4Fragment fragment = new AddCompanyCooperateStep4Fragment();
        bundle.putParcelable(AddCompanyCooperateStep4Fragment.MODIFY_DATA, data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // Fields are restored before the changeNextStatus call at the end, so the button's first
        // state already reflects restored images.
        setModifyData();
        mViewBinding.btnCompanyApplyNextStep4.setOnClickListener(this);
        mViewBinding.btnCompanyApplyPreStep4.setOnClickListener(this);
        mViewBinding.btnCompanyApplyPicFront.setOnClickListener(this);
        mViewBinding.btnCompanyApplyPicBehind.setOnClickListener(this);
        mViewBinding.btnCompanyApplyPicYyzz.setOnClickListener(this);
        mViewBinding.btnCompanyApplyPicKhxk.setOnClickListener(this);

        mViewBinding.btnDeleteFront.setOnClickListener(this);
        mViewBinding.btnDeleteBehind.setOnClickListener(this);
        mViewBinding.btnDeleteYyzz.setOnClickListener(this);
        mViewBinding.btnDeleteKhxk.setOnClickListener(this);
        changeNextStatus();
    }


    /**
     * The button is enabled only when all four fields are non-empty and not "null". For example,
     * with three URLs set and picKhxk equal to "null", it stays disabled.
     */
    private void changeNextStatus() {
        if (TextUtils.isEmpty(picFront) || "null".equals(picFront) || TextUtils.isEmpty(picBehind) || "null".equals(picBehind)
                || TextUtils.isEmpty(picYyzz) || "null".equals(picYyzz) || TextUtils.isEmpty(picKhxk) || "null".equals(picKhxk)) {
            mViewBinding.btnCompanyApplyNextStep4.setEnabled(false);
        } else {
            mViewBinding.btnCompanyApplyNextStep4.setEnabled(true);
        }
    }


    private void setModifyData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mData = bundle.getParcelable(MODIFY_DATA);
        }
        if (mData != null) {
            String attachFile = mData.getAttachFile();
            if (!TextUtils.isEmpty(attachFile)) {
                // A string with no comma restores nothing, not even the first slot. String.split
                // drops trailing empty parts, so "f,,y," gives ["f","","y"]: picFront is "f",
                // picBehind is "", picYyzz is "y", and picKhxk stays null.
                if (attachFile.contains(",")) {
                    String[] split = attachFile.split(",");
                    if (split.length > 0)
                        picFront = split[0]; //正面
                    if (split.length > 1)
                        picBehind = split[1]; //反面
                    if (split.length > 2)
                        picYyzz = split[2]; //营业执照
                    if (split.length > 3)
                        picKhxk = split[3];//开户许可
                    // Empty or "null" entries keep the placeholder visible for their slot; only
                    // real values are loaded.
                    if (!TextUtils.isEmpty(picFront) && !"null".equals(picFront))
                        showPhoto(0, picFront);
                    if (!TextUtils.isEmpty(picBehind) && !"null".equals(picBehind))
                        showPhoto(1, picBehind);
                    if (!TextUtils.isEmpty(picYyzz) && !"null".equals(picYyzz))
                        showPhoto(2, picYyzz);
                    if (!TextUtils.isEmpty(picKhxk) && !"null".equals(picKhxk))
                        showPhoto(3, picKhxk);
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Every click, including the delete buttons, is dropped whenever isFastClick() returns
        // false.
        if (!CheckFastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.btn_company_apply_pre_step4://上一步
                // Posts no payload, so the images on this step are not handed over when going
                // back.
                EventBus.postEvent("S.UI.COMPANY_APPLY_PRE", null);
                break;

            case R.id.btn_company_apply_next_step4://下一步
                // The checks run in slot order, so the toast names the first missing image. They
                // test emptiness only, while the enabled state also rejects "null".
                if (TextUtils.isEmpty(picFront)) {
                    ToastUtils.show("请上传人像页身份证照片");
                    return;
                }
                if (TextUtils.isEmpty(picBehind)) {
                    ToastUtils.show("请上传国徽页身份证照片");
                    return;
                }
                if (TextUtils.isEmpty(picYyzz)) {
                    ToastUtils.show("请上传营业执照");
                    return;
                }
                if (TextUtils.isEmpty(picKhxk)) {
                    ToastUtils.show("请上传开户许可");
                    return;
                }
                // next() must run first so that the posted bean holds the current four URLs and
                // not an older snapshot or null.
                next();
                EventBus.postEvent("S.UI.COMPANY_APPLY_NEXT", companyCooperateBean);
                break;
            case R.id.btn_company_apply_pic_front:
                // The index is stored before the chooser opens because the upload result arrives
                // later through onSuccess, which has no other way to know the slot.
                chooseType = 0;
                openChoosePop();
                break;
            case R.id.btn_company_apply_pic_behind:
                chooseType = 1;
                openChoosePop();
                break;
            case R.id.btn_company_apply_pic_yyzz:
                chooseType = 2;
                openChoosePop();
                break;
            case R.id.btn_company_apply_pic_khxk:
                chooseType = 3;
                openChoosePop();
                break;
            case R.id.btn_delete_front:   //删除正面照
                // Clearing to "" shows the placeholder again, hides the image and its delete
                // button, and then disables the next button through changeNextStatus.
                picFront = "";
                mViewBinding.tvCompanyApplyDefaultFront.setVisibility(View.VISIBLE);
                mViewBinding.ivCompanyApplyDefaultFront.setVisibility(View.VISIBLE);
                mViewBinding.ivPicFront.setVisibility(View.GONE);
                mViewBinding.btnDeleteFront.setVisibility(View.GONE);
                changeNextStatus();
                break;
            case R.id.btn_delete_behind:    //删除反面
                picBehind = "";
                mViewBinding.tvCompanyApplyDefaultBehind.setVisibility(View.VISIBLE);
                mViewBinding.ivCompanyApplyDefaultBehind.setVisibility(View.VISIBLE);
                mViewBinding.ivPicBehind.setVisibility(View.GONE);
                mViewBinding.btnDeleteBehind.setVisibility(View.GONE);
                changeNextStatus();
                break;
            case R.id.btn_delete_yyzz:  //删除营业执照
                picYyzz = "";
                mViewBinding.tvCompanyApplyDefaultYyzz.setVisibility(View.VISIBLE);
                mViewBinding.ivCompanyApplyDefaultYyzz.setVisibility(View.VISIBLE);
                mViewBinding.ivPicYyzz.setVisibility(View.GONE);
                mViewBinding.btnDeleteYyzz.setVisibility(View.GONE);
                changeNextStatus();
                break;
            case R.id.btn_delete_khxk:  //删除开户许可
                picKhxk = "";
                mViewBinding.tvCompanyApplyDefaultKhxk.setVisibility(View.VISIBLE);
                mViewBinding.ivCompanyApplyDefaultKhxk.setVisibility(View.VISIBLE);
                mViewBinding.ivPicKhxk.setVisibility(View.GONE);
                mViewBinding.btnDeleteKhxk.setVisibility(View.GONE);
                changeNextStatus();
                break;
        }
    }

    /**
     * Takes a snapshot through next() and marks it with draft index 2 before posting it to the
     * draft receiver. The bean is only created inside next(), so it must be called first.
     */
    @EvtNormal("S.Event.COMPANY_COOPERATE_BACK")
    public void onBackCallback(AosData data) {
        next();
        companyCooperateBean.setDraftIndex(2);
        EventBus.postEvent("S.Data.COMPANY_COOPARATE_RECEIVE_DRAFT", companyCooperateBean);
    }


    private void next() {
        // A new bean on each call means a bean posted earlier is not changed by later edits here.
        companyCooperateBean = new CompanyCooperateBean();
        companyCooperateBean.setPicFront(picFront);
        companyCooperateBean.setPicBehind(picBehind);
        companyCooperateBean.setPicYyzz(picYyzz);
        companyCooperateBean.setPicKhxk(picKhxk);
    }


    public void openChoosePop() {
        // The popup is built once and reused; the click callback closes over mPopupWindow to
        // dismiss it.
        if (mPopupWindow == null) {
            List<NormalPopupBean> list = new ArrayList<>();
            NormalPopupBean normalPopupBean = new NormalPopupBean("从相册选择", NormalPopupAdapter.POPUP_TYPE_CONTENT);
            list.add(normalPopupBean);
            mPopupWindow = new NormalPopupWindow(getActivity(), list, "标题", "取消", false, true, new NormalPopupWindow.PopupClickCallBack() {
                @Override
                public void onClickItem(int position) {
                    // Position 0 ("从相册选择") takes the gallery path; checkPermission opens the
                    // camera for any other type.
                    if (position == 0) {
                        checkPermission(0);
                    } else if (position == 1) {
                        checkPermission(1);
                    }
                    mPopupWindow.dismiss();
                }

                @Override
                public void close() {

                }
            });
        }
        // autoDismiss(false) keeps the popup open on outside interaction, so onClickItem dismisses
        // it itself after forwarding the choice.
        new XPopup.Builder(getActivity()).hasShadowBg(true).autoDismiss(false).asCustom(mPopupWindow).show();
    }

    private void checkPermission(int type) {
        // Both storage permissions must be granted. If either is denied, only a toast appears and
        // no picker opens, so the slot and chooseType are left as they are.
        PermissionX.init(getActivity()).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).request(((allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                if (type == 0)
                    shoosePictures();
                else photograph();
            } else {
                ToastUtils.show("缺少权限无法打开照相机");
            }
        }));
    }

    //从图库选择相片
    private void shoosePictures() {
        // Only the first returned path is uploaded.
        PictureselectorUtil.choosePicture(getActivity(), false, false, 1, true, paths -> sumbitHeadUrl(paths.get(0)));
    }

    //拍照
    private void photograph() {
        PictureselectorUtil.openCamera(getActivity(), false, 1, 1, true, paths -> sumbitHeadUrl(paths.get(0)));
    }

    /**
     * The loading dialog shown here is dismissed in both onSuccess and onFail. Passing this
     * fragment as the callback is how the upload result reaches the slot chosen by chooseType.
     */
    private void sumbitHeadUrl(String url) {
        List<String> arrayList = new ArrayList<>();
        arrayList.add(url);
        DialogHelper.getInstance().showLoadingDialog(getActivity());
        AliYunUploadManager.getInstance().uploadFiles(arrayList, "apply", 0, this);
    }


    /**
     * For types 0 to 3 it loads the URL into that slot's image, shows the delete button and hides
     * the placeholder icon and text. Any other type does nothing.
     */
    public void showPhoto(int type, String url) {
        switch (type) {
            case 0://正面
                GlideUtils.loadRoundCircleImage(mContext, url, mViewBinding.ivPicFront, 4);
                mViewBinding.ivPicFront.setVisibility(View.VISIBLE);
                mViewBinding.btnDeleteFront.setVisibility(View.VISIBLE);
                mViewBinding.ivCompanyApplyDefaultFront.setVisibility(View.GONE);
                mViewBinding.tvCompanyApplyDefaultFront.setVisibility(View.GONE);
                break;
            case 1://反面
                GlideUtils.loadRoundCircleImage(mContext, url, mViewBinding.ivPicBehind, 4);
                mViewBinding.ivPicBehind.setVisibility(View.VISIBLE);
                mViewBinding.btnDeleteBehind.setVisibility(View.VISIBLE);
                mViewBinding.ivCompanyApplyDefaultBehind.setVisibility(View.GONE);
                mViewBinding.tvCompanyApplyDefaultBehind.setVisibility(View.GONE);
                break;
            case 2://营业执照
                GlideUtils.loadRoundCircleImage(mContext, url, mViewBinding.ivPicYyzz, 4);
                mViewBinding.ivPicYyzz.setVisibility(View.VISIBLE);
                mViewBinding.btnDeleteYyzz.setVisibility(View.VISIBLE);
                mViewBinding.ivCompanyApplyDefaultYyzz.setVisibility(View.GONE);
                mViewBinding.tvCompanyApplyDefaultYyzz.setVisibility(View.GONE);
                break;
            case 3://开户许可
                GlideUtils.loadRoundCircleImage(mContext, url, mViewBinding.ivPicKhxk, 4);
                mViewBinding.ivPicKhxk.setVisibility(View.VISIBLE);
                mViewBinding.btnDeleteKhxk.setVisibility(View.VISIBLE);
                mViewBinding.ivCompanyApplyDefaultKhxk.setVisibility(View.GONE);
                mViewBinding.tvCompanyApplyDefaultKhxk.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Progress is ignored; the loading dialog is the only feedback during an upload.
     */
    @Override
    public void onUploadProgress(String key, long currentSize, long totalSize) {

    }

    @Override
    public void onSuccess(List<String> uploadUrl, AliYunUploadManager.AliUploadCarry carry) {
        // View changes are posted to the UI thread because Android views may only be touched
        // there.
        getActivity().runOnUiThread(() -> {
            DialogHelper.getInstance().dismissLoadingDialog();
            // One file is sent per upload, so only the first URL is used; an empty list leaves
            // every field unchanged.
            if (uploadUrl.size() != 0) {
                switch (chooseType) {
                    case 0://人像页
                        picFront = uploadUrl.get(0);
                        showPhoto(chooseType, picFront);
                        break;
                    case 1://国徽页
                        picBehind = uploadUrl.get(0);
                        showPhoto(chooseType, picBehind);
                        break;
                    case 2:
                        picYyzz = uploadUrl.get(0);
                        showPhoto(chooseType, picYyzz);
                        break;
                    case 3:
                        picKhxk = uploadUrl.get(0);
                        showPhoto(chooseType, picKhxk);
                        break;
                }
            }
            // Runs even when no URL came back, so the button state is always recomputed after an
            // upload.
            changeNextStatus();
        });
    }

    @Override
    public void onFail(List<String> list, AliYunUploadManager.AliUploadCarry carry, String message) {
        // A failed upload leaves the slot's previous URL and image in place; the toast appears
        // only when a message is given.
        getActivity().runOnUiThread(() -> {
            DialogHelper.getInstance().dismissLoadingDialog();
            if (!TextUtils.isEmpty(message)) ToastUtils.show(message);
        });
    }

    @Override
    public boolean performClick(View v) {
        return true;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches this fragment from the upload manager once its view is gone, so later upload
        // callbacks are no longer routed here.
        AliYunUploadManager.getInstance().removeCallBack(this);
    }
}
