/*
 * Runs an ID-card real-name form. The user picks a front and a back card photo, and a remote OCR
 * service reads each one; its host, path and app code arrive through the view model. The
 * recognized name, ID number, validity dates and issuing authority fill editable fields. Confirm
 * validates the fields, rejects an expired card and uploads both photos with this fragment as the
 * upload callback, whose success handler submits a new or updated record. The submit result
 * returns through a view model observer, which saves the user locally and routes onward based on
 * the newInstance arguments.
 */
package com.meldevel.assemblechat.craze.activity.setting.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;

import com.bririfen.framework.data.DataBus;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.apply.FirmApplyActivity;
import com.meldevel.assemblechat.craze.activity.setting.NewSucceedOtherActivity;
import com.meldevel.assemblechat.craze.vm.RealNameViewModel;
import com.meldevel.assemblechat.databinding.ActivitySettingAccountsecurityRecognitionNewBinding;
import com.meldevel.assemblechat.entity.RealNameSubmitBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.network.model.ApplyModel;
import com.meldevel.assemblechat.network.model.LoginModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.thirdparty.alibaba.aliyun.AliYunUploadManager;
import com.meldevel.assemblechat.thirdparty.alibaba.ocr.OcrUtil;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.InputFilterUtils;
import com.meldevel.assemblechat.utils.PictureselectorUtil;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.module_common.base.BaseVMFragment;
import com.meldevel.module_common.utils.checkUtil.RegularUtil;
import com.meldevel.module_common.utils.date.TimeUtil;
import com.hjq.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Pair;

/**
 * Implements AliUploadCallBack so that confirm can pass itself to uploadFiles; onSuccess and
 * onFail then continue the submit flow.
 */
public class SecurityRealNameRecognitionFragment extends BaseVMFragment<ActivitySettingAccountsecurityRecognitionNewBinding, RealNameViewModel> implements AliYunUploadManager.AliUploadCallBack {

    public static final String PARAMETER_IS_FROM_LOGIN_ENTER = "PARAMETER_IS_FROM_LOGIN_ENTER";//是否是从登录处进行实名认证的
    public static final String PARAMETER_APPLY_ROLE_TYPE = "PARAMETER_APPLY_ROLE_TYPE";//所要申请的角色类型
    public static final String PARAMETER_INVITE_CODE = "PARAMETER_INVITE_CODE";//邀请码


    /**
     * Set by the last tap on a card side, before the picker opens. It is read again later, when
     * the picker returns and when the image is shown, so it decides which side a result belongs
     * to.
     */
    public int mUrlType;//0为身份证人像面  1为身份证国徽面
    public String mAddress = "";
    /**
     * Holds the picked picture path, not a remote URL. It is set only inside the OCR callback, so
     * it stays empty until that side is recognized. confirm uploads it first and backUrl second.
     */
    public String frontUrl;
    public String backUrl;

    /**
     * The three OCR service settings come from the view model observer. While any of them is
     * empty, a card tap fetches them again instead of opening the picker.
     */
    public String appcode = "";
    public String host = "";
    public String path = "";

    private UserInfo selfInfo;

    /**
     * 是否是从登录界面进行实名认证
     */
    private boolean mIsFromLoginPage;
    private TimePickerView pvTime;
    private RealNameSubmitBean realNameSubmitBean;
    private Calendar selectedDate;
    /**
     * Text written into the end-date field when the card has no expiry. Both the date handlers and
     * confirm compare the field against this exact string.
     */
    public String longTime = "长期";
    /**
     * 选择上一次时间
     */
    private String lastSelectTime = "";
    /**
     * 被邀请人所填写的邀请码（不为空代表从邀请码界面进来的）
     */
    private String mInviteCode = "";


    /**
     * 当前所要申请的角色类型
     * 0 无所要申请的角色
     * 3 申请厂商
     * 4 申请网点
     * 5 申请商家
     * 434 申请促销员
     */
    public static final int TYPE_APPLY_NONE = 0;
    public static final int TYPE_APPLY_FACTORY = 3;
    public static final int TYPE_APPLY_NETWORK = 4;
    public static final int TYPE_APPLY_SHOP = 5;
    public static final int TYPE_APPLY_PROMOTER = 434;
    /**
     * Read from arguments in initView. doSuccessLogic and doBindInvitationCodeLogic switch on it;
     * any value other than the listed constants falls to their default branches.
     */
    private int mApplyRoleType = TYPE_APPLY_NONE;

    /**
     * Packs the three options into the fragment arguments, which initView reads back. A null
     * inviteCode reads back as an empty string, because Bundle.getString with a default returns
     * that default for null values.
     */
    public static SecurityRealNameRecognitionFragment newInstance(boolean enterSource, int applyRoleType, String inviteCode) {
        SecurityRealNameRecognitionFragment fragment = new SecurityRealNameRecognitionFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(PARAMETER_IS_FROM_LOGIN_ENTER, enterSource);
        bundle.putInt(PARAMETER_APPLY_ROLE_TYPE, applyRoleType);
        bundle.putString(PARAMETER_INVITE_CODE, inviteCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {
        // Result code 88 from a launched screen closes the host activity, which then receives
        // result 1021 through closeParentActivity. Other codes leave the form open.
        if (result.getResultCode() == 88) {
            closeParentActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Assumes the fragment was built through newInstance. The defaults apply only when a key
        // is missing.
        mIsFromLoginPage = getArguments().getBoolean(PARAMETER_IS_FROM_LOGIN_ENTER, false);
        mApplyRoleType = getArguments().getInt(PARAMETER_APPLY_ROLE_TYPE, TYPE_APPLY_NONE);
        mInviteCode = getArguments().getString(PARAMETER_INVITE_CODE, "");
        // Applies the shared input filter to the name field and the issuing authority field,
        // passing 10 and 12 respectively.
        InputFilterUtils.setEditTextInhibitInputSpaceAndChart(mViewBinding.etInputRecgnitionUsernname, 10);
        InputFilterUtils.setEditTextInhibitInputSpaceAndChart(mViewBinding.etInputRecgnitionAuthority, 12);
        initUI();
        initListener();
    }

    private void initUI() {
        // The logged-in user is read from DataBus under a fixed key. Without one the form cannot
        // save its result, so the host activity is closed and setup stops.
        selfInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (selfInfo == null) {
            closeParentActivity();
            return;
        }
        boolean isRealName = selfInfo.isRealName();
        // Hides the rows that OCR fills and clears both picture paths. The form therefore starts
        // with nothing recognized, and the confirm button is enabled only after both sides pass
        // OCR.
        refreshFrontUI(View.GONE);
        refreshBackUI(View.GONE);
        frontUrl = "";
        backUrl = "";
    }

    @Override
    protected void initViewObservable() {
        // Submit results from addRealNameInfo or updateRealNameInfo arrive here as a success flag
        // plus a message.
        mViewModel.getMRealNameStateData().observe(this, this::showRealNameStateResult);

        // Caches the OCR endpoint settings. Card taps need all three to be non-empty before they
        // open the picker.
        mViewModel.getMGetOcrData().observe(this, ocrUrlDataBean -> {
            host = ocrUrlDataBean.host;
            path = ocrUrlDataBean.path;
            appcode = ocrUrlDataBean.appcode;
        });

        // Invite-code binding result. On success the next screen is chosen by role type; on
        // failure the server message is shown and the form stays open.
        mViewModel.getMSetInviteData().observe(this, sucMsgPair -> {
            if (sucMsgPair.getFirst()) {
                doBindInvitationCodeLogic();
            } else {
                ToastUtils.show(sucMsgPair.getSecond());
            }
        });
    }

    private void initListener() {
        //人像面
        mViewBinding.clBtnRecognitionFrot.setOnClickListener(view -> {
            // The side is recorded before the config check. If the config is missing, the tap only
            // fetches it and the user must tap again to pick a photo.
            mUrlType = 0;
            if (TextUtils.isEmpty(host) || TextUtils.isEmpty(path) || TextUtils.isEmpty(appcode)) {
                getOcr();
            } else {
                checkPermission();
            }
        });
        //国徽面
        mViewBinding.clBtnRecognitionVerso.setOnClickListener(view -> {
            mUrlType = 1;
            if (TextUtils.isEmpty(host) || TextUtils.isEmpty(path) || TextUtils.isEmpty(appcode)) {
                getOcr();
            } else {
                checkPermission();
            }
        });

        mViewBinding.etInputRecgnitionStart.setOnClickListener(view -> {
            String startTime = mViewBinding.etInputRecgnitionStart.getText().toString().trim();
            // The start field ignores taps while it shows the long-term text, so the picker never
            // tries to parse that text as a date.
            if (TextUtils.equals(longTime, startTime)) return;
            selectTime(2);
        });

        mViewBinding.etInputRecgnitionEnd.setOnClickListener(view -> {
            String endTime = mViewBinding.etInputRecgnitionEnd.getText().toString().trim();
            // While the end field shows the long-term text, it cannot be edited. The user must
            // uncheck the long-term toggle first.
            if (TextUtils.equals(longTime, endTime)) return;
            selectTime(3);
        });

        mViewBinding.tvLongTime.setOnClickListener(view -> {
            // The toggle flips its own selected state. Checking it writes the long-term text;
            // unchecking it restores lastSelectTime, or blanks the field if no concrete date was
            // chosen.
            mViewBinding.tvLongTime.setSelected(!mViewBinding.tvLongTime.isSelected());
            if (mViewBinding.tvLongTime.isSelected()) {
                mViewBinding.etInputRecgnitionEnd.setText(longTime);
            } else {
                if (!TextUtils.isEmpty(lastSelectTime)) {
                    mViewBinding.etInputRecgnitionEnd.setText(lastSelectTime);
                } else {
                    mViewBinding.etInputRecgnitionEnd.setText("");
                }
            }
        });
        //确认
        mViewBinding.tvBtnRecgnition.setOnClickListener(view -> confirm());
    }

    /**
     * Runs after the confirm button is enabled, that is, once both sides passed OCR. Checks stop
     * at the first failure and show one toast. On success, the two pictures are uploaded and
     * onSuccess continues the submit.
     */
    private void confirm() {
        String realName = mViewBinding.etInputRecgnitionUsernname.getText().toString();
        // Lower-casing makes an ID ending in X get checked and sent as x, which matches the OCR
        // fill and doSuccessLogic.
        String number = mViewBinding.etInputRecgnitionIdcard.getText().toString().toLowerCase();
        String authority = mViewBinding.etInputRecgnitionAuthority.getText().toString();
        String startTime = mViewBinding.etInputRecgnitionStart.getText().toString();
        String startDate = DateUtil.setDateFormat(startTime, "yyyy年MM月dd日", "yyyy-MM-dd");
        String endTime = mViewBinding.etInputRecgnitionEnd.getText().toString();
        // The long-term text is swapped for a far-future date before validation. This lets the
        // empty check, the format check and the expiry check all pass for cards without an expiry.
        if (endTime.equals(longTime)) {
            endTime = "2099年01月01日";
        }
        String endDate = DateUtil.setDateFormat(endTime, "yyyy年MM月dd日", "yyyy-MM-dd");

        if (realName.isEmpty()) {
            ToastUtils.show("姓名不能为空");
            return;
        } else if (number.isEmpty()) {
            ToastUtils.show("身份证号不能为空");
            return;
        } else if (startTime.isEmpty()) {
            ToastUtils.show("开始日期不能为空");
            return;
        } else if (endTime.isEmpty()) {
            ToastUtils.show("结束日期不能为空");
            return;
        } else if (authority.isEmpty()) {
            ToastUtils.show("签发机关不能为空");
            return;
        } else if ("格式不正确".equals(startDate)) {
            ToastUtils.show("起始时间格式不正确");
            return;
        } else if (!RegularUtil.getInstance().idNumber(number)) {
            ToastUtils.show("身份证不合法");
            return;
        } else if ("格式不正确".equals(endDate)) {
            ToastUtils.show("到期时间格式不正确");
            return;
        } else {
            // The timestamp is multiplied by 1000 because Date takes milliseconds, so
            // TimeUtil.timeStamp is treated as returning seconds. Comparing against the current
            // time means a card whose end day has already started counts as expired.
            long timestamp = TimeUtil.timeStamp(endDate, "yyyy-MM-dd");
            Calendar endTimeCalendar = Calendar.getInstance();
            endTimeCalendar.setTime(new Date(timestamp * 1000));
            Calendar todayCalendar = Calendar.getInstance();
            //判断身份证是否过期
            if (endTimeCalendar.before(todayCalendar)) {
                DialogHelper.getInstance().showVerifyDialog(mActivity, "很抱歉，您的身份证已经过期，请尽快更新您的身份证件，以便正常使用相关服务。", "取消", "确定", true, new NormalDialog.OnClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {

                    }
                });
                // An expired card stops the flow before any upload, whichever dialog button is
                // pressed.
                return;
            }
            List<String> imgList = new ArrayList<>();
            imgList.add(frontUrl);
            imgList.add(backUrl);
            // This loading dialog is dismissed by onFail, by a failed count check in onSuccess, or
            // by showRealNameStateResult after the submit.
            DialogHelper.getInstance().showLoadingDialog(getActivity());
            AliYunUploadManager.getInstance().uploadFiles(imgList, "RealNameAuthentication", 0, this);
        }
    }

    public void getOcr() {
        AppModel.getInstance().getOcr();
    }

    @Override
    protected void initData() {
        // Fetches OCR settings on first load so that the first card tap can usually go straight to
        // the picker.
        getOcr();
    }

    /**
     * 显示图片
     * @param url
     */
    private void setImageViewUrl(String url) {
        // Uses mUrlType rather than the OCR type, so the image goes to whichever side was tapped
        // last.
        if (mUrlType == 0) {
            setImageViewMatchParent(mViewBinding.ivFront);
            // The image is stretched to fill its container first, then loaded 50 ms later through
            // a Handler with a corner value of 6.
            new Handler().postDelayed(() -> GlideUtils.loadRoundCircleImage(mActivity, url, mViewBinding.ivFront, 6), 50);
        } else {
            setImageViewMatchParent(mViewBinding.ivBack);
            new Handler().postDelayed(() -> GlideUtils.loadRoundCircleImage(mActivity, url, mViewBinding.ivBack, 6), 50);
        }
    }

    private void setImageViewMatchParent(ImageView imageView) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * Asks for storage read and write together. The picker opens only when every requested
     * permission is granted; otherwise a toast explains why nothing opens.
     */
    public void checkPermission() {
        PermissionX.init(SecurityRealNameRecognitionFragment.this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE).request((allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                openPicChoose();
            } else {
                ToastUtils.show("缺少权限无法打开照相机");
            }
        });
    }

    private void openPicChoose() {
        // Passes 1 as the picture count, and the callback uses only the first entry. The tapped
        // side maps to OCR type face or back.
        PictureselectorUtil.choosePicture(mActivity, true, false, 1, imgList -> {
            if (mUrlType == 0) {
                identificationCard(imgList.get(0), "face");
            } else {
                identificationCard(imgList.get(0), "back");
            }
        });
    }

    /**
     * 阿里云OCR生成结果
     * @param path
     * @param type
     */
    private void identificationCard(String path, String type) {
        // The parameter path is the picked file and shadows the field; this.path is the OCR
        // endpoint path. In the callback, face results fill name, ID number and address, and other
        // results fill the validity dates and authority.
        OcrUtil.getInstance().identificationCard(host, this.path, appcode, path, type, res -> {
            boolean isFront = "face".equals(type);
            if (isFront) {
                frontUrl = path;
                setImageViewUrl(path);

                mViewBinding.etInputRecgnitionUsernname.setText(res.name);
                mViewBinding.etInputRecgnitionIdcard.setText(res.num.toLowerCase());
                mAddress = res.address;
                refreshFrontUI(View.VISIBLE);
            } else {
                backUrl = path;
                setImageViewUrl(path);

                // 有效期开始时间
                mViewBinding.etInputRecgnitionStart.setText(DateUtil.setDateFormat(res.start_date, "yyyyMMdd", "yyyy年MM月dd日"));
                // 有效期结束时间，日期或 “长期”
                String endTime = res.end_date;
                // OCR gives dates as yyyyMMdd, for example 20300115 becomes 2030年01月15日. The
                // long-term word is passed through unchanged, so it matches longTime.
                if (!endTime.equals("长期")) {
                    endTime = DateUtil.setDateFormat(res.end_date, "yyyyMMdd", "yyyy年MM月dd日");
                }
                // A long-term result clears the remembered date and checks the toggle. A concrete
                // date is remembered and unchecks the toggle, keeping the field, the toggle and
                // lastSelectTime in step.
                lastSelectTime = TextUtils.equals(longTime, endTime) ? "" : endTime;
                mViewBinding.etInputRecgnitionEnd.setText(endTime);
                mViewBinding.tvLongTime.setSelected(TextUtils.equals(longTime, endTime));
                // 签发机关
                mViewBinding.etInputRecgnitionAuthority.setText(res.issue);
                refreshBackUI(View.VISIBLE);
            }
            // Re-evaluated after each side, so confirm becomes usable only when both picture paths
            // are set, in either order.
            mViewBinding.tvBtnRecgnition.setEnabled(!TextUtils.isEmpty(frontUrl) && !TextUtils.isEmpty(backUrl));
        });
    }

    private void refreshFrontUI(int visibility) {
        mViewBinding.llAccountName.setVisibility(visibility);
        mViewBinding.vName.setVisibility(visibility);
        mViewBinding.vNumber.setVisibility(visibility);
        mViewBinding.llAccountIdcard.setVisibility(visibility);
    }

    private void refreshBackUI(int visibility) {
        mViewBinding.llAccountPeriodvalidity.setVisibility(visibility);
        mViewBinding.llAccountBrithdate.setVisibility(visibility);
        mViewBinding.vStart.setVisibility(visibility);
        mViewBinding.vEnd.setVisibility(visibility);
        mViewBinding.vFrom.setVisibility(visibility);
        mViewBinding.llAccountAuthority.setVisibility(visibility);
    }

    /**
     * 提交实名认证的返回
     * @param sucMsgPair
     */
    private void showRealNameStateResult(Pair<Boolean, String> sucMsgPair) {
        //关闭加载中对话框
        DialogHelper.getInstance().dismissLoadingDialog();
        // Failure shows the server message in a tip dialog. Dismissing it opens the result screen
        // with code 5 and does not close this form.
        if (sucMsgPair.getFirst()) {
            doSuccessLogic();
        } else {
            DialogHelper.getInstance().showTipDialog(mActivity, sucMsgPair.getSecond(), getResources().getColor(R.color.text_orange_FF9113), "确定", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    NewSucceedOtherActivity.start(mActivity, 5, mIsFromLoginPage,mResultLauncher);
                }
            });
        }
    }

    /**
     * Reached only after a successful submit. It copies the form values into the cached user,
     * saves them, and then picks the next step.
     */
    private void doSuccessLogic() {
        // Read before authFlag is overwritten, so it still reflects whether the user was verified
        // before this submit. That decides the resubmit branch below.
        boolean isRealName = selfInfo.isRealName();
        selfInfo.userInfo.authFlag = 1;
        selfInfo.userInfo.realName = mViewBinding.etInputRecgnitionUsernname.getText().toString();
        selfInfo.userInfo.idNumber = mViewBinding.etInputRecgnitionIdcard.getText().toString().toLowerCase();
        String startTime = mViewBinding.etInputRecgnitionStart.getText().toString();
        startTime = DateUtil.setDateFormat(startTime, "yyyy年MM月dd日", "yyyy-MM-dd");
        selfInfo.userInfo.idStartTime = startTime;
        String endTime = mViewBinding.etInputRecgnitionEnd.getText().toString();
        String endDate = DateUtil.setDateFormat(endTime, "yyyy年MM月dd日", "yyyy-MM-dd");
        // The saved end date for long-term cards differs from the far-future value used in
        // confirm; the saved value matches what onSuccess submits.
        if (endTime.equals(longTime)) {
            endDate = "2099-12-31";
        }
        selfInfo.userInfo.idEndTime = endDate;
        DbHelper.getInstance().saveUserInfo(selfInfo);
        // For a resubmission, the result screen opens with code 4, the form closes, and role and
        // invite handling is skipped.
        if (isRealName) {
            NewSucceedOtherActivity.start(mActivity, 4, false,mResultLauncher);
            closeParentActivity();
            return;
        }

        //没有邀请人或没有被邀请人
        if (TextUtils.isEmpty(mInviteCode) && mApplyRoleType == TYPE_APPLY_NONE) {
            NewSucceedOtherActivity.start(mActivity, 3, mIsFromLoginPage,mResultLauncher);
            closeParentActivity();
            return;
        }
        switch (mApplyRoleType) {
            case TYPE_APPLY_NETWORK:
            case TYPE_APPLY_SHOP:
            case TYPE_APPLY_PROMOTER:
                //没有邀请码时直接提交角色申请
                if (TextUtils.isEmpty(mInviteCode)) {
                    if (mApplyRoleType == TYPE_APPLY_NETWORK) {
                        ApplyModel.getInstance().insetOutlets("", "1", selfInfo.uuid, 1);
                    } else if (mApplyRoleType == TYPE_APPLY_SHOP) {
                        SettingModel.getInstance().insetShop(selfInfo.uuid, 1);
                    } else if (mApplyRoleType == TYPE_APPLY_PROMOTER) {
                        SettingModel.getInstance().applyPromoter(selfInfo.uuid, 1);
                    }
                    return;
                }
                //绑定邀请码
                LoginModel.getInstance().setInviteCodePerson(mInviteCode, 2);
                break;
            case TYPE_APPLY_FACTORY://申请厂商
                // Factory applicants go to FirmApplyActivity, which receives 1 when entered from
                // login and 0 otherwise, along with the invite code.
                FirmApplyActivity.start(mActivity, mIsFromLoginPage ? 1 : 0, null, null, mInviteCode);
                closeParentActivity();
                break;
            default:
                // The default branch sees NONE only with a non-empty invite code, since the empty
                // case returned earlier. Other unlisted role types with an empty code go to the
                // result screen with code 3.
                if (!TextUtils.isEmpty(mInviteCode)) {
                    //绑定邀请码
                    LoginModel.getInstance().setInviteCodePerson(mInviteCode, 2);
                    break;
                }
                NewSucceedOtherActivity.start(mActivity, 3, mIsFromLoginPage,mResultLauncher);
                break;
        }
    }

    /**
     * 绑定邀请码返回
     */
    private void doBindInvitationCodeLogic() {
        // Maps the role type to the result screen code: network 7, shop 6, promoter 8, and any
        // other value 3.
        switch (mApplyRoleType) {
            case TYPE_APPLY_NETWORK://申请网点
                NewSucceedOtherActivity.start(mActivity, 7, mIsFromLoginPage,mResultLauncher);
                break;
            case TYPE_APPLY_SHOP:
                NewSucceedOtherActivity.start(mActivity, 6, mIsFromLoginPage,mResultLauncher);
                break;
            case TYPE_APPLY_PROMOTER:
                NewSucceedOtherActivity.start(mActivity, 8, mIsFromLoginPage,mResultLauncher);
                break;
            default:
                NewSucceedOtherActivity.start(mActivity, 3, mIsFromLoginPage,mResultLauncher);
                break;
        }
    }

    /**
     * Hides the content block, disables confirm and shows the two placeholder card images.
     */
    private void initErrorView() {
        mViewBinding.llAccountContent.setVisibility(View.GONE);
        mViewBinding.tvBtnRecgnition.setEnabled(false);
        GlideUtils.loadImage(mActivity, R.mipmap.img_ioc_faceimg, mViewBinding.ivFront);
        GlideUtils.loadImage(mActivity, R.mipmap.img_ioc_deadimg, mViewBinding.ivBack);
    }

    /***
     * 显示选择所生时间并且选择时间
     */
    public void selectTime(int type) {
        // Type 2 edits the start field and type 3 edits the end field. Type 1 only sets a title
        // and leaves content empty, so the picker starts at today.
        String title = "";
        String content = "";
        switch (type) {
            case 1:
                title = "请选择出生日期";
                break;
            case 2:
                content = mViewBinding.etInputRecgnitionStart.getText().toString().trim();
                title = "请选择有效期的初始时间";
                break;
            case 3:
                content = mViewBinding.etInputRecgnitionEnd.getText().toString().trim();
                title = "请选择有效期的结束时间";
                break;
        }
        // The seed date is the field text, or today when the field is empty. It is converted to
        // yyyy-MM-dd so it can be split on dashes.
        String tempTime = DateUtil.setDateFormat(TextUtils.isEmpty(content) ? DateUtil.getDateTime("yyyy年MM月dd日") : content, "yyyy年MM月dd日", "yyyy-MM-dd");
        List<String> dateList = Arrays.asList(tempTime.split("-"));
        // If conversion fails, the marker text has no dashes, split yields one part, and the
        // picker is not shown.
        if (dateList.size() < 3) {
            return;
        }
        // 时间选择器
        int year = Integer.parseInt(dateList.get(0));
        // 月份从0开始
        int month = Integer.parseInt(dateList.get(1));
        if (month == 0) {
            month = 0;
        } else {
            // Calendar months are zero-based, so month text 05 becomes 4.
            month = month - 1;
        }
        int day = Integer.parseInt(dateList.get(2));
        //记录选择的日期
        selectedDate = Calendar.getInstance();
        selectedDate.set(year, month, day);
        //起始时间
        Calendar startDate = Calendar.getInstance();
        // Scrolling is bounded from the start of 1970 to the end of 2100. The wheels show only
        // year, month and day, as set by setType.
        startDate.set(1970, 0, 1);
        //终止时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 31);
        int finalType = type;
        pvTime = new TimePickerBuilder(getActivity(), (date, v) -> {
            String selectedTime = DateUtil.getStringFromDate(date, "yyyy年MM月dd日");
            switch (finalType) {
                case 2:
                    mViewBinding.etInputRecgnitionStart.setText(selectedTime);
                    break;
                case 3:
                    //因为OCR提供的结束时间存在‘长期’的情况，如果再次点击时间选择框时，数据应已存在的时间为初始值
                    lastSelectTime = selectedTime;//记录此处所选择的时间值(想要实现取消时间长期选项时，显示原本的生效结束时间)
                    mViewBinding.etInputRecgnitionEnd.setText(selectedTime);
                    mViewBinding.tvLongTime.setSelected(false);
                    break;
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getResources().getString(R.string.str_text_pop_cancel))//取消按钮文字
                .setSubmitText(getResources().getString(R.string.str_text_pop_confirm))//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(14)//标题文字大小
                .setSubCalSize(12)
                .setTitleText(title)//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)// 可循环滚动
                .setTextColorCenter(Color.parseColor("#333333"))//设置选中项的颜色
                .setTextColorOut(Color.parseColor("#333333"))
                .setTitleColor(Color.parseColor("#333333"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#FF9113"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#999999"))//取消按钮文字颜色
                .setDividerColor(Color.parseColor("#EFEFEF"))//设置分割线的颜色
                .setLineSpacingMultiplier(3.0f)
                .setItemVisibleCount(7)//可见项数量
                .isAlphaGradient(true)//设置渐变透明
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//时间范围。选择后 上下左右滚动时也只能在此范围
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        pvTime.show();
    }

    @Override
    public void onSuccess(List<String> listUrls, AliYunUploadManager.AliUploadCarry carry) {
        // Detaches this fragment from the shared upload manager before handling the result; onFail
        // does the same.
        AliYunUploadManager.getInstance().removeCallBack(this);
        String realName = mViewBinding.etInputRecgnitionUsernname.getText().toString();
        String number = mViewBinding.etInputRecgnitionIdcard.getText().toString().toLowerCase();
        String authority = mViewBinding.etInputRecgnitionAuthority.getText().toString();
        String startTime = mViewBinding.etInputRecgnitionStart.getText().toString();
        startTime = DateUtil.setDateFormat(startTime, "yyyy年MM月dd日", "yyyy-MM-dd");
        String endTime = mViewBinding.etInputRecgnitionEnd.getText().toString();
        String endDate = DateUtil.setDateFormat(endTime, "yyyy年MM月dd日", "yyyy-MM-dd");
        if (endTime.equals(longTime)) {
            endDate = "2099-12-31";
        }
        // One uploaded URL is expected per picture. If the count differs, the loading dialog is
        // closed and the user is asked to upload again, with nothing submitted.
        if (listUrls.size() == 2) {
            String picPath1 = listUrls.get(0);
            String picPath2 = listUrls.get(1);
            // The current verified flag chooses update or add. Either call's result arrives
            // through the real-name state observer.
            if (selfInfo.isRealName()) {
                SettingModel.getInstance().updateRealNameInfo(mViewBinding.etInputRecgnitionUsernname.getText().toString(), number, startTime, startTime, endDate, authority, picPath1, picPath2);
            } else {
                SettingModel.getInstance().addRealNameInfo(mViewBinding.etInputRecgnitionUsernname.getText().toString(), number, startTime, startTime, endDate, authority, picPath1, picPath2);
            }
        } else {
            DialogHelper.getInstance().dismissLoadingDialog();
            showToast("上传阿里云数量与返回数量不一致，请重新上传");
        }
    }


    @Override
    public void onFail(List<String> errorFiles, AliYunUploadManager.AliUploadCarry carry, String msg) {
        AliYunUploadManager.getInstance().removeCallBack(this);
        // Failed upload: the dialog closes and a toast is shown. The form keeps its values, so
        // confirm can be pressed again.
        DialogHelper.getInstance().dismissLoadingDialog();
        showToast("图片上传失败，请重新上传");
    }

    @Override
    public void onUploadProgress(String filePath, long msg, long current) {

    }

    @Override
    public boolean performClick(View view) {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void closeParentActivity() {
        // Guards against running after detach, when getActivity returns null. Otherwise the host
        // gets result 1021 before it finishes.
        if (getActivity() == null) return;
        getActivity().setResult(1021);
        getActivity().finish();
    }

}
