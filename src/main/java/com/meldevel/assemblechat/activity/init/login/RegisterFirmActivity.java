/*
 * Collects sign-up fields for an account that always needs real-name data, then relays a later
 * success back to its caller. start launches it for a result with request code 0 and no role
 * extra. initView hides the business-scope and verification-code rows and marks real-name as not
 * certified, and initData prefills the invitation code from SchemeHelper. The head picture follows
 * a popup choice, a storage permission request and a gallery, camera or TakeVideoOrPhoneActivity
 * pick into mHeadUrl. Result 4001 stores the RealNameSubmitBean, and result 5001 closes this
 * screen with the phone and password.
 */
package com.meldevel.assemblechat.activity.init.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.TakeVideoOrPhoneActivity;
import com.meldevel.assemblechat.activity.init.login.event.RegisterFirmEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.InviteCodeBean;
import com.meldevel.assemblechat.entity.RealNameSubmitBean;
import com.meldevel.assemblechat.helper.PopupWindowHelper;
import com.meldevel.assemblechat.helper.SchemeHelper;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.PictureselectorUtil;
import com.meldevel.assemblechat.utils.RomUtils;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.hjq.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;

import java.util.List;

/**
 * Binds the firm registration layout and RegisterFirmEvent, and has no upload callback.
 */
@BindAction(RegisterFirmEvent.class)
@BindLayout(R.layout.activity_register_firm)
public class RegisterFirmActivity extends ACBaseActivity {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    /**
     * Hidden in initView. checkParames reads et_code but never requires it.
     */
    @BindView(R.id.clayout_code)
    public ConstraintLayout clayout_code;
    /**
     * Tapping goes to onHead, and setHeadUrl fills the image after a pick.
     */
    @ActOnClick(method = "onHead", value = R.id.iv_head)
    public ImageView iv_head;

    @BindView(R.id.et_nick_name)
    public EditText et_nick_name;

    @BindView(R.id.et_phone)
    public EditText et_phone;

    @BindView(R.id.et_password)
    public EditText et_password;

    @BindView(R.id.et_code)
    public EditText et_code;

    @ActOnClick(method = "onGetCode", value = R.id.tv_btn_code)
    public TextView tv_btn_code;

    /**
     * Prefilled in initData when SchemeHelper holds an invitation bean.
     */
    @BindView(R.id.et_invitation_code)
    public EditText et_invitation_code;

    /**
     * Its label starts as not certified and turns certified when result 4001 returns a bean.
     */
    @ActOnClick(method = "onRealName", value = R.id.clayout_real_name)
    public ConstraintLayout clayout_real_name;
    @BindView(R.id.tv_btn_real_name)
    public TextView tv_btn_real_name;

    /**
     * Hidden in initView, and nothing in this class reads it.
     */
    @BindView(R.id.clayout_business_scope)
    public ConstraintLayout clayout_business_scope;
    @BindView(R.id.tv_btn_business_scope)
    public TextView tv_btn_business_scope;

    @ActOnClick(method = "onNext", value = R.id.tv_btn_firm_next)
    public TextView tv_btn_firm_next;

    public String mProvince, mCity;

    /**
     * An empty string until a picture is chosen.
     */
    public String mHeadUrl = "";
    /**
     * Null until result 4001; checkParames refuses while it is null.
     */
    public RealNameSubmitBean mRealNameSubmitBean;

    /**
     * No role extra is added, unlike RegisterActivity.start.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RegisterFirmActivity.class);
        activity.startActivityForResult(intent, 0);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 4001) {
            if (null != data) {
                // Stores the bean and flips the label from selected and not certified to
                // certified.
                mRealNameSubmitBean = (RealNameSubmitBean) data.getSerializableExtra("key_Bean");
                tv_btn_real_name.setSelected(false);
                tv_btn_real_name.setText(getResources().getString(R.string.str_text_account_is_already_certification));
            }
        } else if (resultCode == 5001) {
            // Result 5001 from a screen started here is passed on, so the caller receives the
            // account and passwordOrCode as from RegisterActivity.
            Intent intent = new Intent();
            intent.putExtra("account", et_phone.getText().toString().trim());
            intent.putExtra("passwordOrCode", et_password.getText().toString().trim());
            finishWithAnimation(5001, intent);
        }
    }

    @Override
    protected void initView() {
        // Uses the gray title-bar color rather than white.
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_title_bar));
        clayout_business_scope.setVisibility(View.GONE);
        clayout_code.setVisibility(View.GONE);
        // The selected state marks not certified, and result 4001 clears it.
        tv_btn_real_name.setSelected(true);
        tv_btn_real_name.setText(getResources().getString(R.string.str_text_account_nocertification));
        initListener();
    }

    private void initListener() {
        tb_top.setOnTitleBarLeftBtnListener(view -> finishWithAnimation());
    }

    @Override
    protected void initData() {
        InviteCodeBean inviteCodeBean = SchemeHelper.getInstance().getInviteCode();
        if (null != inviteCodeBean) {
            et_invitation_code.setText(StringUtils.judgeNullStr(inviteCodeBean.code));
        }
    }

    //上传头像
    public void chooseHeadImage() {
        // The first popup choice goes to the gallery (0) and the second to the camera (1).
        PopupWindowHelper.getInstance().openPopupWindow(mActivity, 0, new PopupWindowHelper.PopupTwoCallBack() {
            @Override
            public void chooseOne() {
                checkPermission(0);
            }

            @Override
            public void chooseTwo() {
                checkPermission(1);
            }
        });
    }

    private void checkPermission(final int chooseType) {
        // Needs both storage permissions; any denial shows a toast and opens nothing.
        PermissionX.init(this)
                .permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        //获取到权限
                        switch (chooseType) {
                            case 0://选择照片
                                shoosePictures();
                                break;
                            default:
                                // Huawei and Honor devices use TakeVideoOrPhoneActivity with
                                // request code 257, and others use the picture selector camera.
                                if (RomUtils.isHuawei() || RomUtils.isHONOR()) {
                                    takeAVideo();//华为、荣耀机型改用自带拍照页面
                                } else {
                                    photograph();
                                }
                                break;
                        }
                    } else {
                        ToastUtils.show("缺少权限无法打开照相机");
                    }
                });
    }

    private void takeAVideo() {
        TakeVideoOrPhoneActivity.start(mActivity, 257);
    }

    private void shoosePictures() {
        PictureselectorUtil.choosePicture(mActivity, false, true, 1, true, new PictureselectorUtil.PicResultCallBack() {
            @Override
            public void onSuccess(List<String> list) {
                // The first path in the result list becomes the head picture.
                String imageUrl = list.get(0);
                setHeadUrl(imageUrl);
            }
        });
    }

    private void photograph() {
        PictureselectorUtil.openCamera(mActivity, false, 1, 1, true, new PictureselectorUtil.PicResultCallBack() {
            @Override
            public void onSuccess(List<String> list) {
                String imageUrl = list.get(0);
                setHeadUrl(imageUrl);
            }
        });
    }

    private void setHeadUrl(String imageUrl) {
        mHeadUrl = imageUrl;
        GlideUtils.loadRoundCircleImage(mContext, mHeadUrl, iv_head, 2.0F);
    }

    /**
     * A time of 0 re-enables the button and restores its text; otherwise the label shows the
     * remaining seconds, e.g. "30S".
     */
    public void renderGetVerifyCode(int time) {
        if (time == 0) {
            tv_btn_code.setEnabled(true);
            tv_btn_code.setText("获取验证码");
        } else {
            tv_btn_code.setText(time + "S");
        }
    }

    /**
     * The nickname, phone, password and real-name data are checked in that order, and the first
     * gap shows a toast and returns false. There is no password format check, code check or
     * agreement check here.
     */
    public boolean checkParames() {
        String nickName = et_nick_name.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();
        String pwd = et_password.getText().toString().trim();
        String code = et_code.getText().toString().trim();

        if (TextUtils.isEmpty(nickName)) {
            showToast("请输入昵称");
            return false;
        }

        if (TextUtils.isEmpty(phone)) {
            showToast(getResources().getString(R.string.str_text_inpt_phone));
            return false;
        }

        if (TextUtils.isEmpty(pwd)) {
            showToast(getResources().getString(R.string.str_text_inpt_password));
            return false;
        }

        // The real-name data is required for every submission from this screen.
        if (null == mRealNameSubmitBean) {
            showToast("请进行实名认证");
            return false;
        }
        return true;
    }

    @Override
    public boolean performClick(View view) {
        return false;
    }

    @Override
    public void onEventException(final String s, final AosData aosData, final Throwable throwable) {

    }

}
