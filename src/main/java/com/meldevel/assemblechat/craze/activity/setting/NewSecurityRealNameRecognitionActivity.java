/*
 * Collects identity card data for real-name verification: the user photographs the front and back
 * of a card, an OCR service fills the name, ID number, validity dates and issuing authority, and
 * the user can correct them before confirming. OCR endpoint settings arrive through the
 * "S.UI.refresh_get_ocr" bus event after getOcr, and a card tap only goes on to the permission
 * request and picture selection once host, path and appcode are all set. Confirm validates the
 * fields, then uploads the two local images. onSuccess then either hands a RealNameSubmitBean back
 * to the caller or submits it to the server through SettingModel. The server's verdict returns as
 * the "S.UI.refresh_real_name" event, where success updates and saves the cached user and failure
 * resets the screen. Dates are shown as "yyyy年MM月dd日" and converted to "yyyy-MM-dd" for storage
 * and submission, with longTime marking a card that does not expire.
 */
package com.meldevel.assemblechat.craze.activity.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.OcrUrlDataBean;
import com.meldevel.assemblechat.entity.RealNameSubmitBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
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
import com.meldevel.module_common.utils.checkUtil.RegularUtil;
import com.hjq.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Implements the upload callback so confirm can pass this activity to the upload manager and
 * receive its onSuccess, onFail and progress calls.
 */
@BindLayout(R.layout.activity_setting_accountsecurity_recognition_new)
public class NewSecurityRealNameRecognitionActivity extends ACBaseActivity implements AliYunUploadManager.AliUploadCallBack {

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.et_input_recgnition_usernname)
    public EditText etName;
    @BindView(R.id.et_input_recgnition_idcard)
    public EditText etIDNumber;
    @BindView(R.id.et_input_recgnition_authority)
    public EditText etDepartment;
    @BindView(R.id.et_input_recgnition_start)
    public TextView etStart;
    @BindView(R.id.et_input_recgnition_end)
    public TextView etEnd;
    @BindView(R.id.rl_btn_recgnition_face)
    public RelativeLayout rlFrontPic;
    @BindView(R.id.rv_btn_recgnition_dead)
    public RelativeLayout rlBackPic;
    @BindView(R.id.tv_long_time)
    public TextView btn_user_card_long;
    @BindView(R.id.tv_btn_recgnition)
    public TextView tvConfirm;
    @BindView(R.id.iv_front)
    public ImageView iv_front;
    @BindView(R.id.iv_back)
    public ImageView iv_back;


    @BindView(R.id.v_name)
    public View v_name;
    @BindView(R.id.v_number)
    public View v_number;
    @BindView(R.id.v_start)
    public View v_start;
    @BindView(R.id.v_end)
    public View v_end;
    @BindView(R.id.v_from)
    public View v_from;

    @BindView(R.id.ll_account_name)
    public LinearLayout llName;
    @BindView(R.id.ll_account_idcard)
    public LinearLayout llIdcard;
    @BindView(R.id.ll_account_periodvalidity)
    public LinearLayout llPeriodvalidity;
    @BindView(R.id.ll_account_brithdate)
    public LinearLayout llBrithdate;
    @BindView(R.id.ll_account_authority)
    public LinearLayout llAuthority;
    @BindView(R.id.ll_account_content)
    public LinearLayout llContent;

    //私有常量
    private final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM=1;
    private UserInfo selfInfo;
    private OcrUrlDataBean urlDataBean;
    /**
     * Which card side the current pick belongs to: 0 for front, 1 for back. It is set before the
     * permission request so setImageViewUrl, openPicChoose and the OCR call route the result to
     * the right fields.
     */
    public int mUrlType = 0;
    /**
     * Filled only by front-side OCR and sent only in the bean returned to the caller when
     * mFromType is 1.
     */
    public String mAddress = "";
    TimePickerView pvTime;
    Calendar selectedDate;
    public int mType;//1实名认证 其他为更新
    /**
     * OCR endpoint settings filled by onGetOcr; all three must be non-empty before a card tap
     * opens the picture picker, otherwise the tap requests them again.
     */
    public String appcode = "";
    public String host = "";
    public String path = "";
    public int mFromType = 0;//1 上传后通过结果返回认证信息
    RealNameSubmitBean realNameSubmitBean;
    /**
     * Text written to the end-date field for a long-term card, and the marker that confirm,
     * onSuccess and onRealNameFinished compare against to substitute a far-future date.
     */
    public String longTime = "";
    /**
     * Image paths for each side; confirm uploads them in front-then-back order, and
     * identificationCard enables the confirm button only when both are non-empty.
     */
    public String frontUrl;
    public String backUrl;
    /**
     *
     * @param activity 发起页面
     * @param type 1 实名认证 其他为更新
     * @param type2 1 上传后通过结果返回认证信息
     */
    public static void start(Activity activity, int type, int type2, RealNameSubmitBean bean){
        // The caller receives this screen's result under request code 1011; when type2 is 1,
        // onSuccess calls finishWithAnimation with 4001 and the filled bean under "key_Bean".
        Intent intent=new Intent(activity, NewSecurityRealNameRecognitionActivity.class);
        intent.putExtra("key_Type",type);
        intent.putExtra("key_Type2",type2);
        intent.putExtra("key_Bean",bean);
        activity.startActivityForResult(intent,1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    /**
     * @param activity 发起页面
     * @param type 1 实名认证 其他为更新
     */
    public static void start(Activity activity, int type){
        Intent intent=new Intent(activity, NewSecurityRealNameRecognitionActivity.class);
        intent.putExtra("key_Type",type);
        intent.putExtra("key_Type2",0);
        // The cast selects the Serializable overload of putExtra, since a bare null would match
        // several overloads ambiguously.
        intent.putExtra("key_Bean",(Serializable) null);
        activity.startActivityForResult(intent,1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    public boolean performClick(View v) {
        // Clicks are wired one by one in initListener instead of here.
        return false;
    }

    @Override
    protected void initView() {
        // Cached user from the data bus; in update mode its userInfo prefills the form, and
        // onRealNameFinished writes the verified values back into it.
        selfInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        mType = getIntent().getIntExtra("key_Type",0);
        mFromType = getIntent().getIntExtra("key_Type2",0);
        realNameSubmitBean = (RealNameSubmitBean) getIntent().getSerializableExtra("key_Bean");
        // Authentication mode starts with both card-side sections hidden and empty image paths, so
        // identificationCard keeps confirm disabled until both sides have been recognised.
        if (mType == 1){
            tb_top.setTitle("实名认证");
            tvConfirm.setText("认证");
            refreshFrontUI(View.GONE);
            refreshBackUI(View.GONE);
            frontUrl = "";
            backUrl ="";
        }else{
            if(selfInfo!=null && selfInfo.userInfo!=null){
                tb_top.setTitle("更新");
                tvConfirm.setText("完成");
                // Both image paths start non-empty, so after rescanning a single side the enable
                // check in identificationCard still sees two images.
                frontUrl = "1";
                backUrl ="1";
                etName.setText(selfInfo.userInfo.realName);
                DateUtil.setDateFormat(selfInfo.userInfo.birthday,"yyyy-MM-dd","yyyy年MM月dd日");
                etIDNumber.setText(selfInfo.userInfo.idNumber);
                etDepartment.setText(selfInfo.userInfo.issuingAuthority);
                String startTime =DateUtil.setDateFormat(selfInfo.userInfo.idStartTime,"yyyy-MM-dd","yyyy年MM月dd日");
                etStart.setText(startTime);
                String endTime =DateUtil.setDateFormat(selfInfo.userInfo.idEndTime,"yyyy-MM-dd","yyyy年MM月dd日");
                // 2099年01月01日, or the 2099-12-31 this screen stores, marks a long-term card and is
                // shown as longTime instead of a date.
                if (endTime.equals("2099年01月01日") || endTime.equals("2099年12月31日")){
                    endTime = longTime;
                }
                etEnd.setText(endTime);
                // The long-term toggle ends up selected exactly when the end-date text is empty.
                btn_user_card_long.setSelected(TextUtils.isEmpty(endTime));
                tvConfirm.setEnabled(true);
            }
        }
        // A bean passed by the caller overrides whatever either mode filled in, including both
        // image paths, so the form reopens with the earlier pictures and values.
        if(realNameSubmitBean!=null){
            frontUrl = realNameSubmitBean.frontImage_paths;
            backUrl =realNameSubmitBean.backImage_paths;
            refreshFrontUI(View.VISIBLE);
            refreshBackUI(View.VISIBLE);
            GlideUtils.loadImage(this,realNameSubmitBean.frontImage,iv_front);
            GlideUtils.loadImage(this,realNameSubmitBean.backImage,iv_back);
            etName.setText(realNameSubmitBean.realName);
            DateUtil.setDateFormat(realNameSubmitBean.birthday,"yyyy-MM-dd","yyyy年MM月dd日");
            etIDNumber.setText(realNameSubmitBean.idNumber);
            etDepartment.setText(realNameSubmitBean.issuingAuthority);
            String startTime =DateUtil.setDateFormat(realNameSubmitBean.idStartTime,"yyyy-MM-dd","yyyy年MM月dd日");
            etStart.setText(startTime);
            String endTime =DateUtil.setDateFormat(realNameSubmitBean.idEndTime,"yyyy-MM-dd","yyyy年MM月dd日");
            if (endTime.equals("2099年01月01日") || endTime.equals("2099年12月31日")){
                endTime = longTime;
            }
            etEnd.setText(endTime);
            btn_user_card_long.setSelected(TextUtils.isEmpty(endTime));
            tvConfirm.setEnabled(true);
        }
        // Requested at start so the OCR settings are usually present by the first card tap; the
        // answer arrives asynchronously in onGetOcr.
        getOcr();
        initListener();

    }

    @Override
    protected void initData() {

    }



    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    private void initListener() {

        tb_top.setOnTitleBarLeftBtnListener(v -> {
            finishWithAnimation();
        });

        // Each tap records the side first; without OCR settings it only retries getOcr, and the
        // user must tap again after they arrive.
        rlFrontPic.setOnClickListener(v -> {
            mUrlType = 0;
            if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(path) && !TextUtils.isEmpty(appcode)) {
                checkPermission();
            } else {
                getOcr();
            }
        });

        rlBackPic.setOnClickListener(v->{
            mUrlType = 1;
            if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(path) && !TextUtils.isEmpty(appcode)) {
                checkPermission();
            } else {
                getOcr();
            }
        });

        etStart.setOnClickListener(v -> {
            selectTime(2);
        });
        etEnd.setOnClickListener(v -> {
            selectTime(3);
        });
        btn_user_card_long.setOnClickListener(v->{
            // The end field is set to longTime whether the toggle is switched on or off; picking a
            // real end date in selectTime clears the toggle.
            btn_user_card_long.setSelected(!btn_user_card_long.isSelected());
            etEnd.setText(longTime);
        });
        tvConfirm.setOnClickListener(v -> {
            confirm();
        });
    }

    private void confirm(){
        String name = etName.getText().toString();
        // Lowercased to match the OCR path and the value stored after verification.
        String idNumber = etIDNumber.getText().toString().toLowerCase();
        String branch =  etDepartment.getText().toString();

        String start = etStart.getText().toString();
        String startStr = DateUtil.setDateFormat(start,"yyyy年MM月dd日","yyyy-MM-dd");;
        String end = etEnd.getText().toString();
        // A long-term end is swapped for a concrete date so the empty check and format check below
        // pass; the submitted end value is chosen separately in onSuccess.
        if (end.equals(longTime)){
            end = "2099年01月01日";
        }
        String endStr =DateUtil.setDateFormat(end,"yyyy年MM月dd日","yyyy-MM-dd") ;;

        // Only the first failing check is shown, in this order; DateUtil's result is compared with
        // "格式不正确" to catch text that does not parse as "yyyy年MM月dd日".
        if (name.isEmpty()) {
            ToastUtils.show("姓名不能为空");
        } else  if (idNumber.isEmpty()) {
            ToastUtils.show("身份证号不能为空");
         } else  if (start.isEmpty()) {
            ToastUtils.show("开始日期不能为空");
        } else  if (end.isEmpty()) {
            ToastUtils.show("结束日期不能为空");
        } else  if (branch.isEmpty()) {
            ToastUtils.show("签发机关不能为空");
        }else if ("格式不正确".equals(startStr)){
            ToastUtils.show("起始时间格式不正确");
        }else if (!RegularUtil.getInstance().idNumber(idNumber)){
            ToastUtils.show("身份证不合法");
        }else if ("格式不正确".equals(endStr)){
            ToastUtils.show("到期时间格式不正确");
        }else {
            // Order matters: onSuccess reads index 0 as the front image and index 1 as the back
            // image.
            List<String> urlList = new ArrayList<String>();
            urlList.add(frontUrl);
            urlList.add(backUrl);
            // The loading dialog stays up until onFail or the server's result event in
            // onRealNameFinished dismisses it.
            DialogHelper.getInstance().showLoadingDialog(this);
            AliYunUploadManager.getInstance().uploadFiles(urlList, "RealNameAuthentication", 0, this);
        }
    }
    public void getOcr() {
        // Returns at once; the settings come back through the "S.UI.refresh_get_ocr" event handled
        // by onGetOcr.
        AppModel.getInstance().getOcr();
    }

    private void setImageViewUrl(String url) {
        if(mUrlType == 0) {//正面
            GlideUtils.loadImage(mActivity, url, iv_front);
        }else{//反面
            GlideUtils.loadImage(mActivity, url, iv_back);
        }
    }


    public void checkPermission() {
        // Picking only continues when every requested storage permission is granted; otherwise a
        // toast is shown and nothing changes.
        PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        openPicChoose();
                    } else {
                        ToastUtils.show("缺少权限无法打开照相机");
                    }
                });
    }

    private void openPicChoose() {
        // Only the first returned path is used; it is shown at once, then sent to OCR as "face" or
        // "back" depending on mUrlType.
        PictureselectorUtil.choosePicture(mActivity, true, false, 1, urlList -> {
            setImageViewUrl(urlList.get(0));
            if (mUrlType == 0) {//正面
                identificationCard(urlList.get(0), "face");
            }else{//反面
                identificationCard(urlList.get(0), "back");
            }
        });
    }

    private void identificationCard(String url, String type) {
        // The image path is stored only inside the OCR callback, so a side counts as present only
        // after its recognition returns.
        OcrUtil.getInstance().identificationCard(host, path, appcode, url, type, cardBean -> {
            if("face".equals(type)){
                frontUrl = url;
                etName.setText(cardBean.name);
                etIDNumber.setText(cardBean.num.toLowerCase());
                mAddress = cardBean.address;
                refreshFrontUI(View.VISIBLE);
            }else{
                backUrl =url;
                // OCR dates come as "yyyyMMdd", so "20200305" becomes "2020年03月05日" for display.
                String starTime =DateUtil.setDateFormat(cardBean.start_date,"yyyyMMdd","yyyy年MM月dd日");
                etStart.setText(starTime);
                String endTime =cardBean.end_date;
                // The back side may read "长期" instead of a date, which is shown as longTime
                // instead of being parsed.
                if(!endTime.equals("长期")){
                    endTime = DateUtil.setDateFormat(endTime,"yyyyMMdd","yyyy年MM月dd日");
                }else{
                    endTime = longTime;
                }
                etEnd.setText(endTime);
                btn_user_card_long.setSelected(TextUtils.isEmpty(endTime));
                etDepartment.setText(cardBean.issue);
                refreshBackUI(View.VISIBLE);
            }
            tvConfirm.setEnabled(!(TextUtils.isEmpty(frontUrl)|| TextUtils.isEmpty(backUrl)));//正反面都有图片后才可提交

        });
    }

    //正面UI视图
    private void refreshFrontUI(int visibility) {
        // Shows or hides the name and ID-number rows that front-side OCR fills.
        llName.setVisibility(visibility);
        v_name.setVisibility(visibility);
        v_number.setVisibility(visibility);
        llIdcard.setVisibility(visibility);
    }
    //反面UI视图
    private void refreshBackUI(int visibility) {
        // Shows or hides the validity, birth date and issuing authority rows that back-side OCR
        // fills.
        llPeriodvalidity.setVisibility(visibility);
        llBrithdate.setVisibility(visibility);
        v_start.setVisibility(visibility);
        v_end.setVisibility(visibility);
        v_from.setVisibility(visibility);
        llAuthority.setVisibility(visibility);
    }

    /**
     * Server verdict after addRealNameInfo or updateRealNameInfo; the loading dialog is dismissed
     * first, and data that is not a CheckBean is otherwise ignored.
     */
    @EvtNormal("S.UI.refresh_real_name")
    public void onRealNameFinished(AosData aosData) {
        DialogHelper.getInstance().dismissLoadingDialog();
        if(aosData instanceof CheckBean){
            CheckBean result=(CheckBean)aosData;
            if (result.correct){
                // On success the cached user takes the form's values, is marked authenticated and
                // is saved; a long-term card is stored with end date "2099-12-31", which initView
                // recognises on the next visit.
                selfInfo.userInfo.authFlag = 1;
                selfInfo.userInfo.realName =  etName.getText().toString();
                selfInfo.userInfo.idNumber = etIDNumber.getText().toString().toLowerCase();
                String start = etStart.getText().toString();
                selfInfo.userInfo.idStartTime = DateUtil.setDateFormat(start,"yyyy年MM月dd日","yyyy-MM-dd");
                String end = etEnd.getText().toString();
                String endStr =DateUtil.setDateFormat(end,"yyyy年MM月dd日","yyyy-MM-dd") ;
                if (end.equals(longTime)){
                    endStr = "2099-12-31";
                }
                selfInfo.userInfo.idEndTime = endStr;
                DbHelper.getInstance().saveUserInfo(selfInfo);
                // The success screen gets 3 after an authentication and 4 after an update.
                if (mType == 1){
                    NewSucceedOtherActivity.start(mActivity,3,false,null);
                }else{
                    NewSucceedOtherActivity.start(mActivity,4,false,null);
                }
                finishWithAnimation();
            }else{
                // On rejection the server's error text is shown and the form is collapsed so the
                // user has to scan again.
                DialogHelper.getInstance().showTipDialog(mActivity,result.error,getResources().getColor(R.color.text_orange_FF9113));
                initErrorView();
            }
        }
    }
    private void initErrorView(){
        // Hides the form, disables confirm and restores the default front and back images;
        // frontUrl and backUrl keep their values.
        llContent.setVisibility(View.GONE);
        tvConfirm.setEnabled(false);
        GlideUtils.loadImage(mActivity,R.mipmap.img_ioc_faceimg, iv_front);
        GlideUtils.loadImage(mActivity,R.mipmap.img_ioc_deadimg,iv_back);
    }
    /**
     * 选择年月日
     */
    public void selectTime(int type){
        // Type 1 only sets a title, since the picker callback writes no field for it; type 2 edits
        // the start date and type 3 the end date.
        String id = "";
        String content = "";
        switch (type){
            case 1:
                content = "请选择出生日期";
                break;
            case 2:
                id = etStart.getText().toString().trim();
                content = "请选择有效期的初始时间";
                break;
            case 3:
                id = etEnd.getText().toString().trim();
                content = "请选择有效期的结束时间";
                break;
            default:
                break;
        }
        String id_str = id;
        if (TextUtils.isEmpty(id)){
            id_str = DateUtil.getDateTime("yyyy年MM月dd日");
        }
        // Worked example: "2020年03月05日" becomes "2020-03-05", which splits into year 2020, month 3
        // and day 5.
        id_str =DateUtil.setDateFormat(id_str,"yyyy年MM月dd日","yyyy-MM-dd");
        // Text that is not a date also opens the picker on today's date.
        if (id_str.split("-").length < 3){
            id_str = DateUtil.setDateFormat(DateUtil.getDateTime("yyyy年MM月dd日"),"yyyy年MM月dd日","yyyy-MM-dd");
        }
        List<String> list= Arrays.asList(id_str.split("-"));
        if (list.size()==0)
            return;
        int year   =Integer.parseInt(list.get(0)) ;
        int month =Integer.parseInt(list.get(1));
        // Calendar months count from zero, so March (3) becomes 2; a month of 0 is left as it is
        // rather than going negative.
        if(month !=0){
            month = month-1;
        }
        int day =Integer.parseInt(list.get(2));

        selectedDate = Calendar.getInstance();
        //设置默认选中日期
        selectedDate.set(year, month, day);
        //可选范围起始时间
        Calendar startDate = Calendar.getInstance();
        // The picker allows dates from 1 January 1970 to 31 December 2100; month 11 is December in
        // Calendar numbering.
        startDate.set(1970, 0, 1);
        //可选范围结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 31);

        // A new picker is built on every call, so its title, initial date and target field always
        // match the type passed in.
        pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            String timeValue = DateUtil.getStringFromDate(date, "yyyy年MM月dd日");
            switch (type){
                case 2:
                    etStart.setText(timeValue);
                    break;
                case 3:
                    etEnd.setText(timeValue);
                    // Choosing a concrete end date turns off the long-term toggle.
                    btn_user_card_long.setSelected(false);
                    break;
                default:
                    break;
            }
        })
                .setType(new boolean[]{true,true,true, false, false, false})// 只显示年月日
                .setCancelText(getResources().getString(R.string.str_text_pop_cancel))//取消按钮文字
                .setSubmitText(getResources().getString(R.string.str_text_pop_confirm))//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(14)//标题文字大小
                .setSubCalSize(12)
                .setTitleText(content)//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.parseColor("#333333"))//设置选中项的颜色
                .setTextColorOut(Color.parseColor("#333333"))//设置没有被选中项的颜色
                .setTitleColor(Color.parseColor("#333333"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#FF9113"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#999999"))//取消按钮文字颜色
                .setDividerColor(Color.parseColor("#EFEFEF"))
                .setLineSpacingMultiplier(3.0f)//设置两横线之间的间隔倍数
                .setItemVisibleCount(7)//设置可见的条目数量
                .isAlphaGradient(true)//文字渐变
                .setTitleBgColor(Color.parseColor(("#ffffff")))//标题背景颜色
                .setBgColor(Color.parseColor(("#ffffff")))//滚轮背景颜色
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年","月","日","","","")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();

    }
    private void setRangDate(TextView textView){
        // Reads a "yyyy年MM月dd日" field into selectedDate; text that does not convert to three
        // dash-separated numbers makes parseInt or the list access throw.
        String get_time =textView.getText().toString().trim();
        get_time =DateUtil.setDateFormat(get_time, "yyyy年MM月dd日","yyyy-MM-dd");
        List<String> list= Arrays.asList(get_time.split("-"));
        int year   =Integer.parseInt(list.get(0));
        int month =Integer.parseInt(list.get(1));
        int day =Integer.parseInt(list.get(2));
         selectedDate = Calendar.getInstance();
        selectedDate.set(year, month, day);
    }

    @EvtNormal("S.UI.refresh_get_ocr")
    public void onGetOcr(AosData aosData) {
        // Only an OcrUrlDataBean replaces the three settings; other data leaves the previous
        // values in place.
        if (aosData instanceof OcrUrlDataBean) {
            OcrUrlDataBean data = (OcrUrlDataBean) aosData;
            host = data.host;
            path = data.path;
            appcode = data.appcode;
        }
    }

    //成功的回调
    @Override
    public void onSuccess(List<String> urlList, AliYunUploadManager.AliUploadCarry aliUploadCarry) {
        etName.getText().toString();
        // Values are read from the fields again when the upload finishes, so what is submitted is
        // what the fields hold at that moment.
        String idNumber = etIDNumber.getText().toString().toLowerCase();
        String branch =  etDepartment.getText().toString();
        String start = etStart.getText().toString();
        String startStr = DateUtil.setDateFormat(start,"yyyy年MM月dd日","yyyy-MM-dd");;
        String end = etEnd.getText().toString();
        String endStr =DateUtil.setDateFormat(end,"yyyy年MM月dd日","yyyy-MM-dd") ;
        // A long-term card is submitted with "2099-12-31" as its end date.
        if (end.equals(longTime)){
            endStr = "2099-12-31";
        }
        // Nothing is submitted unless exactly two uploaded URLs come back, one per side.
        if (urlList.size() == 2) {
            String mFrontImage = urlList.get(0);
            String mBackImage = urlList.get(1);
            // In result mode the uploaded URLs fill both the image and path fields of the bean, so
            // reopening the screen with it shows the uploaded pictures.
            if (mFromType ==1){ //通过结果返回认证信息
                RealNameSubmitBean realNameSubmitBean = new  RealNameSubmitBean();
                realNameSubmitBean.realName = etName.getText().toString().trim();
                realNameSubmitBean.idNumber = idNumber;
                realNameSubmitBean.idStartTime =startStr;
                realNameSubmitBean.idEndTime =endStr;
                realNameSubmitBean.issuingAuthority =branch;
                realNameSubmitBean.address = mAddress;
                realNameSubmitBean.frontImage =mFrontImage;
                realNameSubmitBean.backImage = mBackImage;
                realNameSubmitBean.frontImage_paths =mFrontImage;
                realNameSubmitBean.backImage_paths = mBackImage;
                Intent intent = new Intent();
                intent.putExtra("key_Bean",realNameSubmitBean);
                finishWithAnimation(4001,intent);
            }else{//直接提交到服务端
                // The server's answer arrives as the "S.UI.refresh_real_name" event handled by
                // onRealNameFinished.
                if (mType == 1){//认证
                    SettingModel.getInstance().addRealNameInfo(etName.getText().toString(), idNumber,startStr,startStr,endStr,branch, mFrontImage, mBackImage);
                }else{
                    SettingModel.getInstance().updateRealNameInfo(etName.getText().toString(), idNumber,startStr,startStr,endStr,branch, mFrontImage,mBackImage);

                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity as an upload callback when it is destroyed.
        AliYunUploadManager.getInstance().removeCallBack(this);
    }

    //上传失败的回调
    @Override
    public void onFail(List<String> list, AliYunUploadManager.AliUploadCarry aliUploadCarry, String s) {
        // Dismisses the loading dialog opened in confirm and shows the message passed by the
        // upload manager.
        DialogHelper.getInstance().dismissLoadingDialog();
        ToastUtils.show(s);
    }

    //上传进度的回调
    @Override
    public void onUploadProgress(String s, long l, long l1) {

    }


    @Override
    public void onEventException(String event, AosData data, Throwable error) {

    }
}
