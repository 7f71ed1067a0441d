/*
 * Runs the real-name ID-card screen: the user picks a photo of each side of an ID card, each photo
 * goes to OcrUtil, and the recognized name, birthday, ID number, validity dates and issuing
 * authority fill the form. OCR endpoint settings are requested in initView and stored by onGetOcr,
 * and identificationCard reads them for every recognition. When an upload reports success,
 * onSuccess turns the displayed dates back into yyyy-MM-dd. It then either hands a
 * RealNameSubmitBean back to the caller or submits the data through SettingModel.
 * onRealNameFinished takes the server verdict, saves the certified data into selfInfo and
 * DbHelper, and then leaves the screen.
 */
package com.meldevel.assemblechat.activity.mine.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.event.SecurityRecognitionEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.craze.helper.GoRealNamePageHelper;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.OcrUrlDataBean;
import com.meldevel.assemblechat.entity.RealNameSubmitBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.thirdparty.alibaba.aliyun.AliYunUploadManager;
import com.meldevel.assemblechat.thirdparty.alibaba.ocr.OcrUtil;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.PictureselectorUtil;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.hjq.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 识别
 */
@BindAction(SecurityRecognitionEvent.class)
@BindLayout(R.layout.activity_setting_accountsecurity_recognition)
public class SecurityRealNameRecognitionActivity extends ACBaseActivity implements AliYunUploadManager.AliUploadCallBack {

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.et_input_recgnition_usernname)
    public EditText etName;
    @BindView(R.id.et_input_recgnition_idcard)
    public EditText etIDNumber;
    /**
     * The three date fields show dates as yyyy年MM月dd日; onSuccess, onRealNameFinished and
     * selectTime all parse that exact format back, so any other display format would break
     * submission and the picker.
     */
    @ActOnClick(value = R.id.et_input_recgnition_birthdate, method = "birthdate")
    public TextView etBirthday;
    /**
     * Besides a date, this field may hold the longTime text, which is stored as 2099-12-31 on
     * submit.
     */
    @ActOnClick(value = R.id.et_input_recgnition_end, method = "end")
    public TextView etEnd;
    @ActOnClick(value = R.id.et_input_recgnition_start, method = "start")
    public TextView etStart;
    @BindView(R.id.et_input_recgnition_authority)
    public EditText etDepartment;

    /**
     * The back-side and front-side photo areas; which side the next picked photo fills is decided
     * by mUrlType, not by these views.
     */
    @ActOnClick(value = R.id.rv_btn_recgnition_dead, method = "onBackPicClicked")
    public RelativeLayout rlBackPic;
    @ActOnClick(value = R.id.rl_btn_recgnition_face, method = "onFrontPicClicked")
    public RelativeLayout rlFrontPic;
    @ActOnClick(value = R.id.tv_btn_recgnition, method = "onConfirmClicked")
    public TextView tvConfirm;
    @BindView(R.id.iv_back_tip)
    public ImageView iv_back_tip;
    @BindView(R.id.iv_front_tip)
    public ImageView iv_front_tip;

    @BindView(R.id.ll_account_content)
    public LinearLayout llContent;
    /**
     * The name, birthdate and ID-number rows are shown or hidden together by refreshFrontUI; the
     * validity and authority rows below are toggled by refreshBackUI.
     */
    @BindView(R.id.ll_account_name)
    public LinearLayout llName;
    @BindView(R.id.ll_account_brithdate)
    public LinearLayout llBrithdate;
    @BindView(R.id.ll_account_idcard)
    public LinearLayout llIdcard;
    @BindView(R.id.ll_account_periodvalidity)
    public LinearLayout llPeriodvalidity;
    @BindView(R.id.ll_account_authority)
    public LinearLayout llAuthority;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.iv_front)
    public ImageView iv_front;

    /**
     * TYPE_CALLBACK is the extra key for the isCallBack flag. RESULT_CODE_CALLBACK is the result
     * onRealNameFinished finishes with in callback mode, and the callback start overload maps it
     * to onSucceed.
     */
    private static final String TYPE_CALLBACK = "TYPE_CALLBACK";
    private static final int RESULT_CODE_CALLBACK = 99;
    /**
     * Request code handed to the picture selector when the album is opened.
     */
    private final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 1;//相册
    private OcrUrlDataBean urlDataBean;

    /**
     * mType 1 means first-time certification: blank form, addRealNameInfo on submit and success
     * page type 3. Any other value means updating existing data: prefilled form,
     * updateRealNameInfo and page type 4.
     */
    public int mType;
    /**
     * openPicChoose and setImageViewUrl read this to choose the image view and the OCR flag,
     * "face" or "back".
     */
    public int mUrlType = 0;//0表示正面  1表示反面
    /**
     * host and path start empty and are filled by onGetOcr; mAddress comes only from front-side
     * OCR and is used only in the bean returned when mFromType is 1.
     */
    public String path = "", host = "", mAddress = "";
    /**
     * mFromType 1 means the caller wants the entered data back instead of a server submission;
     * onSuccess then finishes with result 4001.
     */
    public int mFromType = 0;
    /**
     * frontUrl and backUrl hold the local paths of recognized photos; confirm is enabled only when
     * both are non-empty, so update mode seeds them with "1" to pass that check before any new
     * photo is taken.
     */
    public String appcode = "", frontUrl, backUrl;
    /**
     * Marker text for an open-ended validity period; stored end dates of 2099-01-01 or 2099-12-31
     * are shown as this text, and it is saved as 2099-12-31.
     */
    public String longTime = "长期";
    /**
     * Earlier entry passed in by the caller; when present, initView restores the form and both
     * photos from it.
     */
    RealNameSubmitBean realNameSubmitBean;
    /**
     * Read from the TYPE_CALLBACK extra; decides in onRealNameFinished whether to return result 99
     * or to open the success page.
     */
    private boolean mIsCallBack = false;

    /**
     * 跳转至实名页
     */
    public static void start(Activity activity, int type) {
        // Hands navigation to GoRealNamePageHelper instead of building an intent here.
        GoRealNamePageHelper.INSTANCE.goToRealNamePageWithAppNormal(activity);
    }

    /**
     * 跳转至实名页
     */
    public static void start(Activity activity, int type, int fromType, RealNameSubmitBean realNameSubmitBean) {
        // These extras are read back by initView under the same keys; 1011 is the request code the
        // caller sees in its activity result.
        Intent intent = new Intent(activity, SecurityRealNameRecognitionActivity.class);
        intent.putExtra("key_Type", type);
        intent.putExtra("key_Type2", fromType);
        intent.putExtra("key_Bean", realNameSubmitBean);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    /**
     * Same launch as the overload above, plus the isCallBack extra; without a usable callback or
     * an ACBaseActivity caller, it falls back to a plain startActivityForResult with 1011.
     */
    public static void start(Activity activity, int type, int fromType, RealNameSubmitBean realNameSubmitBean, boolean isCallBack, OnDoRealNameListener callback) {
        Intent intent = new Intent(activity, SecurityRealNameRecognitionActivity.class);
        intent.putExtra("key_Type", type);
        intent.putExtra("key_Type2", fromType);
        intent.putExtra("key_Bean", realNameSubmitBean);
        intent.putExtra(TYPE_CALLBACK, isCallBack);
        // With isCallBack and a callback, a caller that is an ACBaseActivity hears through the
        // callback how the screen ended: onSucceed once the real name is certified (result 99),
        // onCancel otherwise.
        if (!isCallBack || callback == null || !(activity instanceof ACBaseActivity)) {
            activity.startActivityForResult(intent, 1011);
        } else {
            ((ACBaseActivity) activity).startActivityForResult(intent, (resultCode, data) -> {
                if (resultCode == RESULT_CODE_CALLBACK) {
                    callback.onSucceed();
                } else {
                    callback.onCancel();
                }
            });
        }
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Announces this screen's creation on the app EventBus under the given event name.
        EventBus.postEvent("S.Init.Setting_RealName_Recognition", null);
    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    protected void initView() {
        // Missing extras default to 0, which selects update mode and server submission.
        mType = getIntent().getIntExtra("key_Type", 0);
        mFromType = getIntent().getIntExtra("key_Type2", 0);
        realNameSubmitBean = (RealNameSubmitBean) getIntent().getSerializableExtra("key_Bean");
        mIsCallBack = getIntent().getBooleanExtra(TYPE_CALLBACK, false);

        // First-time mode starts with every data row hidden and both paths empty, so the
        // both-sides check in identificationCard stays false until both photos are recognized.
        if (mType == 1) {
            tb_top.setTitle("实名认证");
            tvConfirm.setText("认证");
            refreshFrontUI(View.GONE);
            refreshBackUI(View.GONE);
            frontUrl = "";
            backUrl = "";
        } else {
            // Update mode prefills from selfInfo, converting stored yyyy-MM-dd dates to display
            // form; for example "2099-12-31" becomes "2099年12月31日" and is then replaced by
            // longTime.
            if (selfInfo != null && selfInfo.userInfo != null) {
                tb_top.setTitle("更新");
                tvConfirm.setText("完成");
                frontUrl = "1";
                backUrl = "1";
                etName.setText(selfInfo.userInfo.realName);
                String birthStr = DateUtil.setDateFormat(selfInfo.userInfo.birthday, "yyyy-MM-dd", "yyyy年MM月dd日");
                etBirthday.setText(birthStr);
                etIDNumber.setText(selfInfo.userInfo.idNumber);
                etDepartment.setText(selfInfo.userInfo.issuingAuthority);
                String startStr = DateUtil.setDateFormat(selfInfo.userInfo.idStartTime, "yyyy-MM-dd", "yyyy年MM月dd日");
                etStart.setText(startStr);
                String endStr = DateUtil.setDateFormat(selfInfo.userInfo.idEndTime, "yyyy-MM-dd", "yyyy年MM月dd日");
                if (endStr.equals("2099年01月01日") || endStr.equals("2099年12月31日")) {
                    endStr = longTime;
                }
                etEnd.setText(endStr);
                tvConfirm.setEnabled(true);
            }
        }

        // A passed bean overrides either mode's prefill. Local paths restore frontUrl and backUrl,
        // while the remote images frontImage and backImage are loaded into the views and their
        // tips are hidden.
        if (realNameSubmitBean != null) {
            frontUrl = realNameSubmitBean.frontImage_paths;
            backUrl = realNameSubmitBean.backImage_paths;
            refreshFrontUI(View.VISIBLE);
            refreshBackUI(View.VISIBLE);

            GlideUtils.loadImage(this, realNameSubmitBean.frontImage, iv_front);
            iv_front_tip.setVisibility(View.GONE);

            GlideUtils.loadImage(this, realNameSubmitBean.backImage, iv_back);
            iv_back_tip.setVisibility(View.GONE);

            etName.setText(realNameSubmitBean.realName);
            String birthStr = DateUtil.setDateFormat(realNameSubmitBean.birthday, "yyyy-MM-dd", "yyyy年MM月dd日");
            etBirthday.setText(birthStr);
            etIDNumber.setText(realNameSubmitBean.idNumber);
            etDepartment.setText(realNameSubmitBean.issuingAuthority);
            String startStr = DateUtil.setDateFormat(realNameSubmitBean.idStartTime, "yyyy-MM-dd", "yyyy年MM月dd日");
            etStart.setText(startStr);
            String endStr = DateUtil.setDateFormat(realNameSubmitBean.idEndTime, "yyyy-MM-dd", "yyyy年MM月dd日");
            if (endStr.equals("2099年01月01日") || endStr.equals("2099年12月31日")) {
                endStr = longTime;
            }
            etEnd.setText(endStr);
            tvConfirm.setEnabled(true);
        }

        // Requests the OCR endpoint settings; identificationCard passes empty host, path and
        // appcode until onGetOcr has stored them.
        getOcr();
    }

    public void getOcr() {
        AppModel.getInstance().getOcr();
    }

    /**
     * 显示选择的证件照片
     */
    private void setImageViewUrl(String url) {
        // A value of 0 targets the front view; any other value targets the back view, and the
        // loaded photo hides that side's hint image.
        if (mUrlType == 0) {
            GlideUtils.loadImage(mActivity, url, iv_front);
            iv_front_tip.setVisibility(View.GONE);
        } else {
            GlideUtils.loadImage(mActivity, url, iv_back);
            iv_back_tip.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onUploadProgress(String filePath, long currentSize, long totalSize) {

    }

    /**
     * 权限检查
     */
    public void checkPermission() {
        // Both storage permissions must be granted before the album opens; if either is denied,
        // only a toast is shown.
        PermissionX.init(this)
                .permissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        openPicChoose();
                    } else {
                        ToastUtils.show("缺少权限无法打开照相机");
                    }
                });
    }

    /**
     * 打开相册
     */
    private void openPicChoose() {
        // Only the first chosen path is used. It is shown immediately and then recognized with
        // "face" or "back" according to mUrlType.
        PictureselectorUtil.choosePicture(mActivity,
                true,
                false,
                REQUEST_CODE_CHOOSE_PHOTO_ALBUM,
                arrayList -> {
                    setImageViewUrl(arrayList.get(0));
                    if (mUrlType == 0) {
                        identificationCard(arrayList.get(0), "face");
                    } else {
                        identificationCard(arrayList.get(0), "back");
                    }
                });
    }

    /**
     * 展示失败view
     */
    private void initErrorView() {
        // Used after the server rejects the data: it hides all recognized rows, disables confirm
        // and puts the placeholder card images back.
        refreshFrontUI(View.GONE);
        refreshBackUI(View.GONE);
        tvConfirm.setEnabled(false);
        GlideUtils.loadImage(mActivity, R.mipmap.img_ioc_faceimg, iv_front);
        GlideUtils.loadImage(mActivity, R.mipmap.img_ioc_deadimg, iv_back);
    }

    /**
     * 识别
     */
    private void identificationCard(String urlStr, String flag) {
        // Sends the photo to OcrUtil with the stored endpoint settings; the callback fills only
        // the fields belonging to the side named by flag.
        OcrUtil.getInstance().identificationCard(
                host, path, appcode, urlStr, flag,
                bean -> {
                    if ("face".equals(flag)) {
                        frontUrl = urlStr;
                        etName.setText(bean.name);
                        etBirthday.setText(DateUtil.setDateFormat(bean.birth, "yyyyMMdd", "yyyy年MM月dd日"));
                        // The ID number is lowercased here and again at submission, so a trailing
                        // X is always stored as x.
                        etIDNumber.setText(bean.num.toLowerCase());
                        // The address is kept but never shown; only the bean returned in mFromType
                        // 1 carries it.
                        mAddress = bean.address;
                        refreshFrontUI(View.VISIBLE);
                    } else {
                        backUrl = urlStr;
                        etStart.setText(DateUtil.setDateFormat(bean.start_date, "yyyyMMdd", "yyyy年MM月dd日"));
                        String endStr = bean.end_date;
                        // OCR may return the longTime text for an open-ended card, so only real
                        // dates are reformatted, for example "20300115" becomes "2030年01月15日".
                        if (!endStr.equals(longTime)) {
                            endStr = DateUtil.setDateFormat(endStr, "yyyyMMdd", "yyyy年MM月dd日");
                        }
                        etEnd.setText(endStr);
                        etDepartment.setText(bean.issue);
                        refreshBackUI(View.VISIBLE);
                    }
                    // Confirm is enabled only after both sides have a non-empty path, whichever
                    // side is recognized last.
                    tvConfirm.setEnabled(!TextUtils.isEmpty(frontUrl) && !TextUtils.isEmpty(backUrl));
                });
    }

    private void refreshFrontUI(int visibility) {
        llName.setVisibility(visibility);
        llBrithdate.setVisibility(visibility);
        llIdcard.setVisibility(visibility);
    }

    private void refreshBackUI(int visibility) {
        llPeriodvalidity.setVisibility(visibility);
        llAuthority.setVisibility(visibility);
    }

    /**
     * Upload success callback. It reads the form and converts each display date to yyyy-MM-dd, for
     * example "1990年01月02日" becomes "1990-01-02".
     */
    @Override
    public void onSuccess(List<String> remotePaths, AliYunUploadManager.AliUploadCarry carry) {
        String name = etName.getText().toString();
        String idNumber = etIDNumber.getText().toString().toLowerCase();
        String issuingAuthority = etDepartment.getText().toString();
        String birthday = DateUtil.setDateFormat(etBirthday.getText().toString(), "yyyy年MM月dd日", "yyyy-MM-dd");
        String idStartTime = DateUtil.setDateFormat(etStart.getText().toString(), "yyyy年MM月dd日", "yyyy-MM-dd");
        String idEndTime = etEnd.getText().toString();
        idEndTime = DateUtil.setDateFormat(idEndTime, "yyyy年MM月dd日", "yyyy-MM-dd");
        // The raw field text is checked rather than the converted value, so longTime always ends
        // up as 2099-12-31.
        if (etEnd.getText().toString().equals(longTime)) {
            idEndTime = "2099-12-31";
        }

        // Expects the front image at index 0 and the back at index 1; any other count does nothing
        // here.
        if (remotePaths.size() == 2) {
            String remoteUrlFront = remotePaths.get(0);
            String remoteUrlBack = remotePaths.get(1);

            // The returned bean carries both remote and local paths, the same fields initView
            // reads, so passing it back to start reopens this screen fully prefilled.
            if (mFromType == 1) {
                RealNameSubmitBean item = new RealNameSubmitBean();
                item.realName = etName.getText().toString().trim();
                item.idNumber = idNumber;
                item.birthday = birthday;
                item.idStartTime = idStartTime;
                item.idEndTime = idEndTime;
                item.issuingAuthority = issuingAuthority;
                item.address = mAddress;
                item.frontImage = remoteUrlFront;
                item.backImage = remoteUrlBack;
                item.frontImage_paths = frontUrl;
                item.backImage_paths = backUrl;

                Intent intent = new Intent();
                intent.putExtra("key_Bean", item);
                finishWithAnimation(4001, intent);
            } else if (mType == 1) {
                SettingModel.getInstance().addRealNameInfo(
                        name,
                        idNumber,
                        birthday,
                        idStartTime,
                        idEndTime,
                        issuingAuthority,
                        remoteUrlFront,
                        remoteUrlBack);
            } else {
                SettingModel.getInstance().updateRealNameInfo(
                        name,
                        idNumber,
                        birthday,
                        idStartTime,
                        idEndTime,
                        issuingAuthority,
                        remoteUrlFront,
                        remoteUrlBack);
            }
        }
    }

    @Override
    public void onFail(List<String> remotePaths, AliYunUploadManager.AliUploadCarry carry, String message) {
        // Upload failure closes the loading dialog and shows the upload's message as a toast.
        DialogHelper.getInstance().dismissLoadingDialog();
        ToastUtils.show(message);
    }

    /**
     * Acts only on a CheckBean. When correct, it copies the form into selfInfo using the same date
     * conversions as onSuccess and saves it through DbHelper before leaving. When not correct, it
     * shows the error and resets the screen.
     */
    @EvtNormal("S.UI.refresh_real_name")
    public void onRealNameFinished(AosData data) {
        DialogHelper.getInstance().dismissLoadingDialog();
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (checkBean.correct) {
                selfInfo.userInfo.authFlag = 1;
                // real_ID_NO相关信息
                selfInfo.userInfo.realName = etName.getText().toString();
                selfInfo.userInfo.idNumber = etIDNumber.getText().toString().toLowerCase();
                String birthdayStr = etBirthday.getText().toString();
                birthdayStr = DateUtil.setDateFormat(birthdayStr, "yyyy年MM月dd日", "yyyy-MM-dd");
                selfInfo.userInfo.birthday = birthdayStr;   // yyyy-MM-dd
                String startStr = etStart.getText().toString();
                startStr = DateUtil.setDateFormat(startStr, "yyyy年MM月dd日", "yyyy-MM-dd");
                selfInfo.userInfo.idStartTime = startStr;   // yyyy-MM-dd
                String endStr = etEnd.getText().toString();
                endStr = DateUtil.setDateFormat(endStr, "yyyy年MM月dd日", "yyyy-MM-dd");
                if (etEnd.getText().toString().equals(longTime)) {
                    endStr = "2099-12-31";
                }
                selfInfo.userInfo.idEndTime = endStr;   // yyyy-MM-dd

                DbHelper.getInstance().saveUserInfo(selfInfo);
                if (mIsCallBack) {
                    // Result 99 reaches the caller's callback as onSucceed through the callback
                    // start overload.
                    finishWithAnimation(RESULT_CODE_CALLBACK);
                } else {
                    if (mType == 1)
                        SucceedOtherActivity.start(mActivity, 3);
                    else
                        SucceedOtherActivity.start(mActivity, 4);
                    finish();
                }
            } else {
                // The error dialog comes first, then initErrorView makes the user recognize both
                // sides again before confirming.
                DialogHelper.getInstance().showTipDialog(mActivity, checkBean.error, getResources().getColor(R.color.text_orange_FF9113));
                initErrorView();
            }
        }
    }

    /**
     * 日期选择，
     */
    TimePickerView pvTime;
    /**
     * Shared by selectTime and setRangDate; it holds the date the picker opens on.
     */
    Calendar selectedDate;

    /**
     * 选择日期
     */
    public void selectTime(int type) {
        // Type 1 edits the birthday, 2 the validity start and 3 the validity end; the same type
        // later picks which field receives the chosen date.
        String time = "", s = "";
        switch (type) {
            case 1:
                // 选择出生日期
                time = etBirthday.getText().toString().trim();
                s = "请选择出生日期";
                break;
            case 2:
                // 选择有效时日期，开始
                time = etStart.getText().toString().trim();
                s = "请选择有效期的初始时间";
                break;
            case 3:
                // 选择有效时日期，结束
                time = etEnd.getText().toString().trim();
                s = "请选择有效期的结束时间";
                break;
        }
        // An empty field or the longTime marker has no date to show, so the picker opens on today
        // instead.
        if (TextUtils.isEmpty(time) || time.equals(longTime)) {
            time = DateUtil.getDateTime("yyyy年MM月dd日");
        }
        // For example "2020年03月05日" becomes "2020-03-05" and is split into "2020", "03" and "05".
        List<String> list = Arrays.asList(DateUtil.setDateFormat(time, "yyyy年MM月dd日", "yyyy-MM-dd").split("-"));
        if (list.size() == 0) {
            return;
        }
        // Calendar months are zero-based, so month 03 becomes index 2; day stays as parsed.
        int year = Integer.parseInt(list.get(0));
        int month = Integer.parseInt(list.get(1));
        if (month == 0)
            month = 0;
        else
            month = month - 1;
        int day = Integer.parseInt(list.get(2));
        selectedDate = Calendar.getInstance();
        selectedDate.set(year, month, day);

        /** *************************设置可选日期*************************** */
        Calendar startDate = Calendar.getInstance();
        // The range runs from 1970-01-01 to 2100-12-31 (month 11 is December), which covers the
        // 2099 end dates used for open-ended cards.
        startDate.set(1970, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 31);
        /** *************************************************************** */
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            // The chosen date is written back in display format, so it passes through the same
            // parsing as OCR-filled dates.
            String dateStr = DateUtil.getStringFromDate(date, "yyyy年MM月dd日");
            switch (type) {
                case 1:
                    etBirthday.setText(dateStr);
                    break;
                case 2:
                    etStart.setText(dateStr);
                    break;
                case 3:
                    etEnd.setText(dateStr);
                    break;
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getResources().getString(R.string.str_text_pop_cancel))
                .setSubmitText(getResources().getString(R.string.str_text_pop_confirm))
                .setContentTextSize(18)
                .setTitleSize(14)
                .setSubCalSize(12)
                .setTitleText(s)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTextColorCenter(Color.parseColor("#333333"))//设置选中项文字颜色
                .setTextColorOut(Color.parseColor("#333333"))//设置没有被选中项文字的颜色
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#FF9113"))
                .setCancelColor(Color.parseColor("#999999"))
                .setDividerColor(Color.parseColor("#EFEFEF"))
                .setLineSpacingMultiplier(3f)
                .setItemVisibleCount(7)
                .isAlphaGradient(true)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .isDialog(false).build();
        // The builder chain above limits the picker to year, month and day columns and opens it on
        // selectedDate.
        pvTime.show();
    }

    /**
     * 设置初始日期
     */
    private void setRangDate(TextView et) {
        // Parses the field's yyyy年MM月dd日 text through yyyy-MM-dd and stores year, month and day
        // into a fresh selectedDate.
        String birthday = et.getText().toString().trim();
        List<String> list = Arrays.asList(DateUtil.setDateFormat(birthday, "yyyy年MM月dd日", "yyyy-MM-dd").split("-"));
        int year = Integer.parseInt(list.get(0));
        int month = Integer.parseInt(list.get(1));
        int day = Integer.parseInt(list.get(2));
        selectedDate = Calendar.getInstance();
        selectedDate.set(year, month, day);
    }

    @EvtNormal("S.UI.refresh_get_ocr")
    public void onGetOcr(AosData data) {
        // Any other data type is ignored, leaving the previous endpoint settings in place.
        if (data instanceof OcrUrlDataBean) {
            OcrUrlDataBean bean = (OcrUrlDataBean) data;
            host = bean.host;
            path = bean.path;
            appcode = bean.appcode;
        }
    }

    @Override
    public void onEventException(String eventName, AosData data, Throwable e) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this screen from AliYunUploadManager so later upload results are no longer
        // delivered to it.
        AliYunUploadManager.getInstance().removeCallBack(this);
    }


    /**
     * Used only by the callback start overload; onCancel defaults to doing nothing, so callers can
     * implement just onSucceed.
     */
    public interface OnDoRealNameListener {
        default void onCancel() {
        }

        void onSucceed();
    }
}
