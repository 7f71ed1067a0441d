/*
 * Collects sign-up fields for the role passed in the launching intent and submits them once a
 * picture upload reports success. start stores the role under key_Type, initView reads it (default
 * 1), and initUI shows the real-name row only for roles 4 and 5 and the invitation row only when
 * SchemeHelper holds a non-empty code. The head picture goes from a popup choice through a storage
 * permission request to the gallery, the camera or TakeVideoOrPhoneActivity, and ends in mHeadUrl.
 * The upload callback onSuccess calls submitRegister, and the CheckBean carried by the
 * S.UI.Register event decides whether the screen closes with result 5001.
 */
package com.meldevel.assemblechat.activity.init.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.task.TaskType;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.TakeVideoOrPhoneActivity;
import com.meldevel.assemblechat.activity.init.login.event.RegisterEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.AreaBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.InviteCodeBean;
import com.meldevel.assemblechat.entity.RealNameSubmitBean;
import com.meldevel.assemblechat.helper.PopupWindowHelper;
import com.meldevel.assemblechat.helper.SchemeHelper;
import com.meldevel.assemblechat.network.model.LoginModel;
import com.meldevel.assemblechat.thirdparty.alibaba.aliyun.AliYunUploadManager;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.PictureselectorUtil;
import com.meldevel.assemblechat.utils.RomUtils;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.module_common.utils.LogUtil;
import com.hjq.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing the upload callback lets a finished picture upload trigger submitRegister with the
 * uploaded path.
 */
@BindAction(RegisterEvent.class)
@BindLayout(R.layout.activity_register)
public class RegisterActivity extends ACBaseActivity implements AliYunUploadManager.AliUploadCallBack {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    /**
     * The head image is filled by setHeadUrl after a gallery or camera pick.
     */
    @ActOnClick(method = "onHead", value = R.id.iv_head)
    public ImageView iv_head;

    /**
     * The label text depends on the role and is chosen in initUI.
     */
    @BindView(R.id.tv_nick_name)
    public TextView tv_nick_name;
    @BindView(R.id.et_nick_name)
    public EditText et_nick_name;

    @BindView(R.id.et_phone)
    public EditText et_phone;

    @BindView(R.id.et_password)
    public EditText et_password;

    @BindView(R.id.et_code)
    public EditText et_code;

    /**
     * The label of this button is driven by renderGetVerifyCode during the countdown.
     */
    @ActOnClick(method = "onGetCode", value = R.id.tv_btn_code)
    public TextView tv_btn_code;

    @ActOnClick(method = "onRegister", value = R.id.tv_btn_register)
    public TextView tv_btn_register;

    /**
     * Hidden unless SchemeHelper holds an invitation code with non-empty text.
     */
    @BindView(R.id.clayout_invitation_code)
    public ConstraintLayout clayout_invitation_code;

    @BindView(R.id.et_invitation_code)
    public EditText et_invitation_code;

    @ActOnClick(method = "onUserKnow", value = R.id.tv_btn_userknow)
    public TextView tv_btn_userknow;
    /**
     * checkParames refuses to pass while this box is unchecked.
     */
    @BindView(R.id.cb_read_userknow)
    public CheckBox cb_read_userknow;

    /**
     * Shows "province city" after a picker selection.
     */
    @ActOnClick(method = "onShowArea", value = R.id.tv_show_area)
    public TextView tv_show_area;

    /**
     * Visible only for roles 4 and 5, and its status label switches to certified when result 4001
     * returns a bean.
     */
    @ActOnClick(method = "onRealName", value = R.id.clayout_real_name)
    public ConstraintLayout clayout_real_name;
    @BindView(R.id.tv_btn_real_name)
    public TextView tv_btn_real_name;

    /**
     * initUI hides this row for every role, yet result 1021 sets its label and submitRegister
     * reads that label for role 5.
     */
    @ActOnClick(method = "onChooseBusinessScope", value = R.id.clayout_business_scope)
    public ConstraintLayout clayout_business_scope;
    @BindView(R.id.tv_btn_business_scope)
    public TextView tv_btn_business_scope;

    /**
     * Set by the area picker, and set to an empty string when the matching list is empty.
     */
    public String mProvince, mCity;
    /**
     * Second-level entries grouped by first-level index: the picker reads
     * options2Items.get(options1).get(options2).
     */
    private List<ArrayList<AreaBean>> options2Items = new ArrayList<>();
    /**
     * Replaced in initData by the shared list, and handed to the picker each time it opens.
     */
    private List<AreaBean> mAreaList = new ArrayList<>();
    /**
     * Last picked indices, restored through setSelectOptions when the picker is reopened; both
     * start at 0.
     */
    private int mOptions1, mOptions2;
    private int mProvinceId, mCityId;
    /**
     * Local path of the chosen head picture, also shown in iv_head.
     */
    public String mHeadUrl;
    /**
     * Stays empty until result 1021 delivers a scope.
     */
    public String mBusinessScope = "";
    /**
     * Null until result 4001 delivers it. checkParames requires it for roles above 1, and
     * registerNetWork and registerShop receive it.
     */
    public RealNameSubmitBean mRealNameSubmitBean;
    /**
     * 注册角色：1 普通用户，4 网络运营商，5 商户
     */
    public int mRole = 1;

    /**
     * Starts this screen for a result with request code 0. The type becomes mRole, and on success
     * the caller receives result 5001 with account and passwordOrCode extras.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra("key_Type", type);
        activity.startActivityForResult(intent, 0);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // For result 20000 the image path is used only when no video URL came back, so a recorded
        // video never becomes the head picture.
        if (resultCode == 20000) {
            //拍照
            if (null != data) {
                String cameraImage = data.getStringExtra("key_Url_Image");
                String videoUrl = data.getStringExtra("Key_Url_Video");
                if (TextUtils.isEmpty(videoUrl)) {//拍照图片
                    LogUtil.i("拍照地址：" + cameraImage);
                    setHeadUrl(cameraImage);
                }
            }
        } else if (resultCode == 1021) {
            if (null != data) {
                // Result 1021 carries the scope text under key_Parames_1, which is kept in the
                // field and shown in the label.
                mBusinessScope = data.getStringExtra("key_Parames_1");
                tv_btn_business_scope.setText(mBusinessScope);
            }
        } else if (resultCode == 4001) {
            if (null != data) {
                // The label is cleared of the selected state that initUI set and now reads as
                // already certified.
                mRealNameSubmitBean = (RealNameSubmitBean) data.getSerializableExtra("key_Bean");
                tv_btn_real_name.setSelected(false);
                tv_btn_real_name.setText(getResources().getString(R.string.str_text_account_is_already_certification));
            }
        }
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_white));
        // With no extra the role defaults to 1. A value other than 1, 4 or 5 matches no case in
        // initUI or submitRegister, so no register call is made.
        mRole = getIntent().getIntExtra("key_Type", 1);
        initListener();
        initUI();
    }

    private void initUI() {
        switch (mRole) {
            case 1://普通用户
                tv_nick_name.setText(getResources().getString(R.string.str_text_show_name));
                clayout_real_name.setVisibility(View.GONE);
                clayout_business_scope.setVisibility(View.GONE);
                break;
            case 4://网络运营商
                tv_nick_name.setText(getResources().getString(R.string.str_text_show_name_network));
                clayout_real_name.setVisibility(View.VISIBLE);
                clayout_business_scope.setVisibility(View.GONE);
                break;
            case 5://商户
                tv_nick_name.setText(getResources().getString(R.string.str_text_show_name_shop));
                clayout_real_name.setVisibility(View.VISIBLE);
                clayout_business_scope.setVisibility(View.GONE);
                break;
        }
        // Whatever the role, the real-name label starts selected with the not-certified text, and
        // result 4001 reverses both.
        tv_btn_real_name.setSelected(true);
        tv_btn_real_name.setText(getResources().getString(R.string.str_text_account_nocertification));
        InviteCodeBean inviteCodeBean = SchemeHelper.getInstance().getInviteCode();
        // Requires both a non-null bean and non-empty code text; otherwise the row is GONE.
        clayout_invitation_code.setVisibility((null != inviteCodeBean && !TextUtils.isEmpty(inviteCodeBean.code)) ? View.VISIBLE : View.GONE);
    }

    private void initListener() {
        // The title bar's left button closes the screen with the exit animation.
        tb_top.setOnTitleBarLeftBtnListener(view -> finishWithAnimation());
    }

    @Override
    protected void initData() {
        // Unchecked cast of the shared area list stored under S.Data.AREA_LIST.
        mAreaList = (List<AreaBean>) DataBus.getObject("S.Data.AREA_LIST");
        InviteCodeBean inviteCodeBean = SchemeHelper.getInstance().getInviteCode();
        if (null != inviteCodeBean) {
            // The field is prefilled even when the row is hidden, and onSuccess still reads it for
            // submission.
            et_invitation_code.setText(StringUtils.judgeNullStr(inviteCodeBean.code));
        }
    }

    //上传头像
    public void chooseHeadImage() {
        // The first popup choice goes to the gallery (checkPermission(0)) and the second to the
        // camera (checkPermission(1)).
        PopupWindowHelper.getInstance().openPopupWindow(mActivity,
                0, new PopupWindowHelper.PopupTwoCallBack() {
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
        // Both storage permissions must be granted. If either is denied, a toast is shown and
        // nothing opens.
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
                                // Huawei and Honor devices use TakeVideoOrPhoneActivity instead of
                                // the picture selector camera.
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
        // Started with request code 257.
        TakeVideoOrPhoneActivity.start(mActivity, 257);
    }

    private void shoosePictures() {
        // Asks for a single picture; the first path of the result becomes the head.
        PictureselectorUtil.choosePicture(mActivity, false, true, 1, true, new PictureselectorUtil.PicResultCallBack() {
            @Override
            public void onSuccess(List<String> list) {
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
        // Shows the picture as a circle, passing 2.0F to the helper.
        GlideUtils.loadRoundCircleImage(mContext, mHeadUrl, iv_head, 2.0F);
    }

    //地址选择器
    public void chooseArea() {
        showPickerView();
    }

    private OptionsPickerView pvOptions;

    /**
     * Builds the picker only on the first call and reuses it afterwards; every call re-feeds the
     * lists and the last indices before showing.
     */
    public void showPickerView() {// 弹出选择器
        if (null == pvOptions) {
            pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    mOptions1 = options1;
                    mOptions2 = options2;
                    // When the list is empty the province becomes "" and its id 0, instead of
                    // indexing into the list.
                    mProvince = mAreaList.size() > 0 ? mAreaList.get(options1).getPickerViewText() : "";
                    mProvinceId = mAreaList.size() > 0 ? mAreaList.get(options1).getPickerViewId() : 0;
                    // The city is read only when both the outer list and the entry at options1 are
                    // non-empty. For example, with options2Items empty, mCity is "" and the label
                    // shows the province followed by a space.
                    mCity = (options2Items.size() > 0 && options2Items.get(options1).size() > 0) ?
                            options2Items.get(options1).get(options2).getPickerViewText() : "";
                    mCityId = (options2Items.size() > 0 && options2Items.get(options1).size() > 0) ?
                            options2Items.get(options1).get(options2).getPickerViewId() : 0;
                    tv_show_area.setText(StringUtils.judgeNullStr(mProvince + " " + mCity));
                }
            }).setTitleText(getResources().getString(R.string.str_text_title_select_address))//标题文字
                    .setCancelText(" ")
                    .setSubmitText(getResources().getString(R.string.str_text_pop_confirm))//确定按钮文字
                    .setLineSpacingMultiplier(3.0F)//设置两横线之间的间隔倍数
                    .setItemVisibleCount(7)//设置选项可见数量
                    .isAlphaGradient(true)//是否开启渐变色
                    .setTitleBgColor(0xFFffffff)//标题背景颜色
                    .setBgColor(0xFFffffff)//滚轮背景颜色
                    .setTextColorCenter(Color.parseColor("#333333"))//设置选中项文字颜色
                    .setTextColorOut(Color.parseColor("#333333"))//设置没有被选中项文字颜色
                    .setTitleColor(Color.parseColor("#333333"))//标题文字颜色
                    .setSubmitColor(Color.parseColor("#FF9113"))//确定按钮文字颜色
                    .setCancelColor(Color.parseColor("#999999"))//取消按钮文字颜色
                    .setDividerColor(Color.parseColor("#EFEFEF"))//设置分割线的颜色
                    .setTitleSize(14)//标题文字大小
                    .setSubCalSize(12)//确定和取消文字大小
                    .setOutSideCancelable(true)//点击外部dismiss
                    .setContentTextSize(14)//设置滚轮文字大小
                    .setOutSideCancelable(true)
                    .setLabels("", "", "")//设置选择的三级单位
                    .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(false)//是否显示为对话框样式
                    .isRestoreItem(true)
                    .build();
        }
        // Setting the data on every show picks up any change to the lists since the last opening.
        pvOptions.setPicker(mAreaList, options2Items);
        // Restores the previous choice, or 0,0 the first time.
        pvOptions.setSelectOptions(mOptions1, mOptions2);
        pvOptions.show();
    }

    /**
     * A time of 0 re-enables the button and restores its text. Any other value only shows the
     * seconds, e.g. 59 gives "59S".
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
     * Checks run in order and the first failure shows a toast and returns false. For example, an
     * empty phone stops the check before the password is looked at.
     */
    public boolean checkParames() {
        String phone = et_phone.getText().toString().trim();
        String pwd = et_password.getText().toString().trim();
        String code = et_code.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号");
            return false;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.show(getResources().getString(R.string.str_text_inpt_password));
            return false;
        }
        // The password format rule itself lives in StringUtils.isPasswordForm.
        boolean isPwd = StringUtils.isPasswordForm(pwd);
        if (!isPwd) {
            ToastUtils.show("密码格式不正确");
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            return false;
        }
        // Roles 4 and 5 need the real-name data from result 4001, and role 1 skips this check.
        if (mRole > 1 && null == mRealNameSubmitBean) {
            showToast("请进行实名认证");
            return false;
        }
        // Checked last, so a field error is reported before the agreement reminder.
        if (!cb_read_userknow.isChecked()) {
            ToastUtils.show("请确认已阅读并同意用户须知");
            return false;
        }
        return true;
    }

    /**
     * Handles the S.UI.Register event and ignores any payload that is not a CheckBean.
     */
    @EvtNormal("S.UI.Register")
    public void onRegister(AosData eventBinder) {
        if (eventBinder instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) eventBinder;
            boolean correct = checkBean.correct;
            String error = checkBean.error;
            // On success the phone and password go back to the caller with result 5001.
            if (correct) {
                showToast("注册成功");
                Intent intent = new Intent();
                intent.putExtra("account", et_phone.getText().toString().trim());
                intent.putExtra("passwordOrCode", et_password.getText().toString().trim());
                finishWithAnimation(5001, intent);
            } else {
                // Shows the error text carried by the CheckBean.
                showToast(error);
            }
        }
    }

    /**
     * 头像上传成功后提交注册
     */
    @Override
    public void onSuccess(final List<String> imgPaths, AliYunUploadManager.AliUploadCarry callBack) {
        // The field values are read when the upload finishes, not when the register button was
        // pressed.
        String nickName = et_nick_name.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();
        String pwd = et_password.getText().toString().trim();
        String code = et_code.getText().toString().trim();
        String invitation_code = et_invitation_code.getText().toString().trim();
        // A null or empty path list submits nothing and shows no message.
        if (null != imgPaths && imgPaths.size() != 0) {
            submitRegister(imgPaths.get(0), nickName, phone, pwd, code, invitation_code);
        }
    }

    public void submitRegister(String photo, String nickName, String phone, String pwd, String code, String invitationCode) {
        // The role picks the model call: role 1 sends no real-name data, role 4 adds the bean, and
        // role 5 also adds the business scope.
        switch (mRole) {
            case 1://普通用户
                LoginModel.getInstance().register(photo, nickName, phone, pwd, code, invitationCode);
                break;
            case 4://网络运营商
                LoginModel.getInstance().registerNetWork(photo, nickName, phone, pwd, code, invitationCode, mRealNameSubmitBean);
                break;
            case 5://商户
                // The scope is taken from the label text, not from mBusinessScope.
                String businessScope = tv_btn_business_scope.getText().toString().trim();
                LoginModel.getInstance().registerShop(photo, nickName, phone, pwd, code, invitationCode, businessScope, mRealNameSubmitBean);
                break;
        }
    }

    @Override
    public void onFail(List<String> imgPaths, AliYunUploadManager.AliUploadCarry callBack, String msg) {
        // judgeNullStr wraps the failure message before it is shown.
        ToastUtils.show(StringUtils.judgeNullStr(msg));
    }

    @Override
    public void onUploadProgress(String filePath, long totalSize, long percentSize) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the upload manager's callbacks once it is destroyed.
        AliYunUploadManager.getInstance().removeCallBack(RegisterActivity.this);
    }

    @Override
    public void onEventException(final String s, final AosData aosData, final Throwable throwable) {

    }

    @Override
    public boolean performClick(View view) {
        return false;
    }

    /**
     * Subscribes to CLEAR_CLIP_BOARD on the UI thread with an empty body.
     */
    @EvtNormal(value = "S.Event.CLEAR_CLIP_BOARD", thread = TaskType.UI)
    public void clearClipBoard(AosData aosData) {

    }

}
