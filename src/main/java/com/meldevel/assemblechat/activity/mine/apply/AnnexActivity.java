/*
 * Collects four document photos for an application and submits them with the registration data
 * passed in by start. initView reads the beans and from-type from the intent, shows any photos the
 * bean already carries, and picks which step header to show. Upload results arrive through the
 * AliYun callbacks, which store the first returned path in the slot chosen by chooseType and
 * display it. Results come back as events: "S.UI.close_apply_firm" and a correct "S.UI.Register"
 * both close the page through closeThisPage. That method also returns to the main screen when the
 * page was opened with a non-zero from type.
 */
package com.meldevel.assemblechat.activity.mine.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.apply.event.AnnexEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.entity.ApplyFactorySubmitBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.RealNameSubmitBean;
import com.meldevel.assemblechat.entity.RegisterSumbitBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.network.model.ApplyModel;
import com.meldevel.assemblechat.thirdparty.alibaba.aliyun.AliYunUploadManager;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.NormalPopupWindow;
import com.meldevel.module_common.utils.CountDownUtil;
import com.hjq.toast.ToastUtils;

import java.util.List;

/**
 * 附件
 */
@BindAction(AnnexEvent.class)
@BindLayout(R.layout.activity_setting_applyfor_firm_accessory)
public class AnnexActivity extends ACBaseActivity implements AliYunUploadManager.AliUploadCallBack{
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.layout_step)
    public LinearLayout layout_step;
    @BindView(R.id.clayout_step)
    public ConstraintLayout clayout_step;
    @BindView(R.id.clayout_code)
    public ConstraintLayout clayout_code;
    @BindView(R.id.et_code)
    public EditText etCode;

    /**
     * 0 shows layout_step and lets back close the page; 1 shows clayout_step and blocks back; any
     * other value hides both headers.
     */
    public int mFromType;
    @ActOnClick(value = R.id.cl_btn_accessory_front, method = "front")
    public ConstraintLayout clFront;
    @ActOnClick(value = R.id.cl_btn_accessory_behind, method = "behind")
    public ConstraintLayout clBehind;
    @ActOnClick(value = R.id.cl_btn_accessory_licence, method = "licence")
    public ConstraintLayout clLicence;
    @ActOnClick(value = R.id.cl_btn_accessory_uploadphoto, method = "uploadphoto")
    public ConstraintLayout clUploadphoto;
    @BindView(R.id.iv_accessory_front)
    public ImageView ivFront;
    @BindView(R.id.iv_accessory_frontphoto)
    public ImageView ivFrontphoto;
    @BindView(R.id.tv_accessory_front)
    public TextView tvFront;
    @BindView(R.id.iv_accessory_behind)
    public ImageView ivBehind;
    @BindView(R.id.iv_accessory_behindphoto)
    public ImageView ivBehindphoto;
    @BindView(R.id.tv_accessory_behind)
    public TextView tvBehind;
    @BindView(R.id.iv_accessory_licence)
    public ImageView ivLicence;
    @BindView(R.id.iv_accessory_licencephoto)
    public ImageView ivLicencephoto;
    @BindView(R.id.tv_accessory_licence)
    public TextView tvLicence;
    @BindView(R.id.iv_accessory_businesslicense)
    public ImageView ivBusinesslicense;
    @BindView(R.id.iv_accessory_uploadphoto)
    public ImageView ivUploadphoto;
    @BindView(R.id.tv_accessory_uploadphoto)
    public TextView tvUploadphoto;
    @ActOnClick(value = R.id.tv_btn_accessory_last, method = "last")
    public TextView tvLast;
    @ActOnClick(value = R.id.tv_btn_accessory_submit, method = "submit")
    public TextView tvSubmit;
    @ActOnClick(value = R.id.tv_btn_code, method = "onGetCode")
    public TextView tvBtnCode;

    /**
     * Holds the registration data from the intent; submit writes the photo paths into it, so it
     * must not be null when submit runs.
     */
    public RegisterSumbitBean mRegisterSumbitBean;
    public RealNameSubmitBean mRealNameSubmitBean;
    /**
     * The four photo paths, filled from the bean in initView or from an upload in onSuccess, in
     * slot order 0 to 3.
     */
    public String annexOwnerFront ;
    public String annexOwnerBack ;
    public String annexLicense ;
    public String annexOpeningLicense ;
    public NormalPopupWindow mPopupWindow;
    /**
     * Selects which of the four slots (0 front, 1 back, 2 licence, 3 opening licence) the next
     * upload result fills.
     */
    public int chooseType = 0;
    public static void start(Activity activity, RegisterSumbitBean id) {
        // Opens with from type 0 and no real-name bean.
        AnnexActivity.start(activity, id, 0, null);
    }
    public static void start(Activity activity, RegisterSumbitBean id, int type, RealNameSubmitBean bean) {
        Intent intent = new Intent(activity, AnnexActivity.class);
        intent.putExtra("key_Parames_1", type);
        intent.putExtra("key_Bean", bean);
        intent.putExtra("key_Bean_2", id);
        // Each extra key here is the one initView reads back; the request code 1011 goes to the
        // caller's result handler.
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 发送初始化事件
        EventBus.postEvent("S.Init. Annex", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void initView() {
        mRealNameSubmitBean = (RealNameSubmitBean) getIntent().getSerializableExtra("key_Bean");
        mRegisterSumbitBean = (RegisterSumbitBean) getIntent().getSerializableExtra("key_Bean_2");
        // Each path present in the bean is kept in its field and shown right away, so a returning
        // user sees photos already uploaded.
        if (mRegisterSumbitBean != null) {
            if (!TextUtils.isEmpty(mRegisterSumbitBean.annexOwnerFront)) {
                annexOwnerFront = mRegisterSumbitBean.annexOwnerFront;
                showPhoto(0,annexOwnerFront);
            }
            if (!TextUtils.isEmpty(mRegisterSumbitBean.annexOwnerBack)) {
                annexOwnerBack = mRegisterSumbitBean.annexOwnerBack;
                showPhoto(1,annexOwnerBack);
            }
            if (!TextUtils.isEmpty(mRegisterSumbitBean.annexLicense)) {
                annexLicense = mRegisterSumbitBean.annexLicense;
                showPhoto(2,annexLicense);
            }
            if (!TextUtils.isEmpty(mRegisterSumbitBean.annexOpeningLicense)) {
                annexOpeningLicense = mRegisterSumbitBean.annexOpeningLicense;
                showPhoto(3,annexOpeningLicense);
            }
        }
        mFromType = getIntent().getIntExtra("key_Parames_1", 0);
        layout_step.setVisibility(mFromType == 0 ? View.VISIBLE : View.GONE);
        clayout_step.setVisibility(mFromType == 1 ? View.VISIBLE : View.GONE);
        // The verification-code row stays hidden whatever the from type.
        clayout_code.setVisibility(View.GONE); // 不显示验证码

    }

    @Override
    protected void initData() {

    }

    /**
     * Copies the four paths into the registration bean, converts it with the current user's uuid
     * and sends it as a factory application; the user info must be in DataBus.
     */
    public void submit(String annexOwnerFront, String annexOwnerBack, String annexLicense, String annexOpeningLicense, String addInvestor) {
        UserInfo user = DataBus.getBean("S.Data.User_info", UserInfo.class);
        mRegisterSumbitBean.annexOwnerFront = annexOwnerFront;
        mRegisterSumbitBean.annexOwnerBack = annexOwnerBack;
        mRegisterSumbitBean.annexLicense = annexLicense;
        mRegisterSumbitBean.annexOpeningLicense = annexOpeningLicense;
        ApplyFactorySubmitBean bean = ApplyFactorySubmitBean.change2This(mRegisterSumbitBean, user.uuid);
        ApplyModel.getInstance().factoryApply(bean);
    }

    /**
     * Each case loads the image with rounded corners of 4 and swaps the placeholder icon and label
     * for the photo view; types outside 0 to 3 do nothing.
     */
    public void showPhoto(int type,String url){
        switch (type) {
            case 0:
                GlideUtils.loadRoundCircleImage(mContext, url, ivFrontphoto, 4);
                ivFrontphoto.setVisibility(View.VISIBLE);
                ivFront.setVisibility(View.GONE);
                tvFront.setVisibility(View.GONE);
                break;
            case 1:
                GlideUtils.loadRoundCircleImage(mContext, url, ivBehindphoto, 4);
                ivBehindphoto.setVisibility(View.VISIBLE);
                ivBehind.setVisibility(View.GONE);
                tvBehind.setVisibility(View.GONE);
                break;
            case 2:
                GlideUtils.loadRoundCircleImage(mContext, url, ivBusinesslicense, 4);
                ivBusinesslicense.setVisibility(View.VISIBLE);
                ivUploadphoto.setVisibility(View.GONE);
                tvUploadphoto.setVisibility(View.GONE);
                break;
            case 3:
                GlideUtils.loadRoundCircleImage(mContext, url, ivLicence, 4);
                ivLicence.setVisibility(View.VISIBLE);
                ivLicencephoto.setVisibility(View.GONE);
                tvLicence.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }



    /**
     * Requires an 11-character phone from the registration bean; otherwise it only shows a toast
     * and the button stays enabled.
     */
    public void getCode() {
        String phone = mRegisterSumbitBean.phone;
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            showToast("请输入正确手机号");
            return;
        }
        // The button is disabled until renderGetVerifyCode receives 0.
        tvBtnCode.setEnabled(false);
        /**
         * 根据上次获取验证码的时间计算倒计时秒数，最多60秒
         */
        long lastRequestTime = DataBus.getInt("S.Memory.KEY_GET_VERIFY_CODE");
        // The value is the seconds left of 60 since the stored time; once 60 have passed a full
        // 60 is used. Example: stored 1000 and now 1030 gives 30; now 1200 gives 60.
        long currentSeconds = System.currentTimeMillis() / 1000L;
        int remainderSeconds = 60 - (int) (currentSeconds - lastRequestTime);
        // Values above 60 happen when the stored time is later than now; both that and an expired
        // time fall back to a full 60.
        if (remainderSeconds <= 0 || remainderSeconds > 60) {
            remainderSeconds = 60;
        }
        CountDownUtil countDownUtil = new CountDownUtil(null, remainderSeconds, 1000) {
            @Override
            public void runTask(AosData aosData, int i) {
                renderGetVerifyCode(i);
            }
        };
        countDownUtil.start();
        AppModel.getInstance().getCode(phone);
    }

    public void renderGetVerifyCode(int i) {
        // Zero restores the button; any other value shows the seconds left, for example 42 shows
        // "42S".
        if (i == 0) {
            tvBtnCode.setEnabled(true);
            tvBtnCode.setText("获取验证码");
        } else {
            tvBtnCode.setText(i + "S");
        }
    }


    /**
     * Finishes without the 1031 code that closeThisPage passes.
     */
    public void verificationFailed() {
        finishWithAnimation();
    }


    /**
     * 工厂申请成功
     *
     * @param aosData
     */
    @EvtNormal("S.UI.close_apply_firm")
    public void closeThis(AosData aosData) {
        ToastUtils.show("申请成功");
        closeThisPage();
    }

    @EvtNormal("S.UI.Register")
    public void onRegister(AosData aosData) {
        // Only a CheckBean is acted on; a correct one closes the page and an incorrect one shows
        // its error text as a toast.
        if (aosData instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) aosData;
            boolean check = checkBean.correct;
            String code = checkBean.error;
            if (check) {
                showToast("注册成功");
                Intent intent = new Intent();
                closeThisPage();

            } else {
                showToast(code);
            }
        }
    }

    @Override
    public void onEventException(String key, AosData aosData, Throwable throwable) {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    public void onSuccess(List<String> paths, AliYunUploadManager.AliUploadCarry carry) {
        // Posted to the UI thread because showPhoto changes views; only the first returned path is
        // used and an empty list changes nothing.
        runOnUiThread(() -> {
            if (paths.size() == 0) {
                return;
            }
            switch (chooseType) {
                case 0:
                    annexOwnerFront = paths.get(0);
                    showPhoto(chooseType, annexOwnerFront);
                    break;
                case 1:
                    annexOwnerBack = paths.get(0);
                    showPhoto(chooseType, annexOwnerBack);
                    break;
                case 2:
                    annexLicense = paths.get(0);
                    showPhoto(chooseType, annexLicense);
                    break;
                case 3:
                    annexOpeningLicense = paths.get(0);
                    showPhoto(chooseType, annexOpeningLicense);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onUploadProgress(String objectKey, long currentSize, long totalSize) {
        // Shows progress as a whole percent, for example 512 of 2048 bytes gives 25%; a zero or
        // negative total shows 0% and avoids dividing by zero.
        DialogHelper.getInstance().changeLoadingDialogTitle((totalSize > 0 ? currentSize * 100 / totalSize : 0) + "%");
    }

    @Override
    public void onFail(List<String> paths, AliYunUploadManager.AliUploadCarry carry, String failString) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this activity so the upload manager stops calling back into it after it is
        // destroyed.
        AliYunUploadManager.getInstance().removeCallBack(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys other than back keep their default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // For a non-zero from type, back is consumed, so it cannot leave the page.
        if (mFromType != 0) {
            return true;
        }
        // For type 0, back closes the page.
        if(keyCode== KeyEvent.KEYCODE_BACK)
        {
            closeThisPage();
        }
        return true;
    }


    private void closeThisPage() {
        // A non-zero from type first starts the main screen, then both cases finish passing 1031.
        if (mFromType != 0) {
            MainCrazeActivity.start(mActivity);
        }
        finishWithAnimation(1031);
    }
}
