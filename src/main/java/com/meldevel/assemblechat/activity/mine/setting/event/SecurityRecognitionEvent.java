/*
 * Drives the ID-card recognition form: choosing the front and back photos, picking dates, and
 * validating the typed fields before the two photos are uploaded. Photo taps record the side in
 * mUrlType, 0 for front and 1 for back. They then call getOcr() if host, path or appcode is empty,
 * or checkPermission() otherwise. Confirm validates the fields in a fixed order and converts the
 * dates from "yyyy年MM月dd日" to "yyyy-MM-dd". It then hands frontUrl and backUrl to the upload
 * manager under "RealNameAuthentication", with the activity passed as the last argument.
 */
package com.meldevel.assemblechat.activity.mine.setting.event;

import android.text.TextUtils;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.setting.SecurityRealNameRecognitionActivity;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.thirdparty.alibaba.aliyun.AliYunUploadManager;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.module_common.utils.checkUtil.RegularUtil;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SecurityRecognitionEvent extends ActController<SecurityRealNameRecognitionActivity> {
    public SecurityRecognitionEvent(SecurityRealNameRecognitionActivity joke){super(joke);}
    @EvtNormal(value = "S.Init.Setting_RealName_Recognition")
    public void initListener(AosData aosData) {
        this.that.tb_top.setOnTitleBarLeftBtnListener(view ->
                this.that.finishWithAnimation());
    }

    /**正面照*/
    public void onFrontPicClicked(View view){
        // The side is recorded before either branch runs, so it is set even when the config still
        // has to be fetched.
        that.mUrlType = 0;
        // If any one of the three config fields is empty, the tap goes to getOcr() instead of the
        // permission check.
        if (TextUtils.isEmpty(that.host)||
                TextUtils.isEmpty(that.path)||
                    TextUtils.isEmpty(that.appcode)){
            // 识别配置不全，先获取
            that.getOcr();
        }
        else {
            // 检查权限后选择图片
            that.checkPermission();
        }
    }

    /**背面照*/
    public void onBackPicClicked(View view){
        that.mUrlType = 1;
        if (TextUtils.isEmpty(that.host)||
                TextUtils.isEmpty(that.path)||
                TextUtils.isEmpty(that.appcode)){
            // 识别配置不全，先获取
            that.getOcr();
        }
        else {
            // 检查权限后选择图片
            that.checkPermission();
        }
    }

    /**出生日期*/
    public void birthdate(View view){
        // selectTime codes used by these handlers: 1 is the birth date, 2 the validity start and 3
        // the validity end.
        that.selectTime(1);
    }

    /**身份证起始日期*/
    public void start(View view){
        that.selectTime(2);
    }

    /**身份证到期日期*/
    public void end(View view){
        that.selectTime(3);
    }

    /**确认*/
    public void onConfirmClicked(View view){
        String name = that.etName.getText().toString();
        // The ID number is lower-cased before validation, so any letters in it reach RegularUtil
        // in lower case.
        String idNumber = that.etIDNumber.getText().toString().toLowerCase();
        String department = that.etDepartment.getText().toString();
        String birthday = that.etBirthday.getText().toString();
        // The result string "格式不正确" (bad format) is treated by the checks below as a failed
        // conversion.
        String birthdayFormat = DateUtil.setDateFormat(birthday, "yyyy年MM月dd日", "yyyy-MM-dd");
        String start = that.etStart.getText().toString();
        String startFormat = DateUtil.setDateFormat(start, "yyyy年MM月dd日", "yyyy-MM-dd");
        String end = that.etEnd.getText().toString();
        // When the end field shows the activity's longTime text, it is replaced with the fixed
        // date 2099年01月01日 so it can pass the same date conversion as the other fields.
        if (end.equals(that.longTime)){
            end = "2099年01月01日";
        }
        String endFormat = DateUtil.setDateFormat(end, "yyyy年MM月dd日", "yyyy-MM-dd");
        // Checks run in this order and stop at the first failure, each with its own toast. All
        // empty-field checks come first, then the birth and start formats, then the ID-number
        // rule, then the end format.
        if (name.isEmpty()){
            ToastUtils.show("姓名不能为空");
            return;
        }
        if (birthday.isEmpty()){
            ToastUtils.show("出生日期不能为空");
            return;
        }
        if (idNumber.isEmpty()){
            ToastUtils.show("身份证号不能为空");
            return;
        }
        if (start.isEmpty()){
            ToastUtils.show("开始日期不能为空");
            return;
        }
        if (end.isEmpty()){
            ToastUtils.show("结束日期不能为空");
            return;
        }
        if (department.isEmpty()){
            ToastUtils.show("签发机关不能为空");
            return;
        }
        if ("格式不正确".equals(birthdayFormat)){
            ToastUtils.show("出生日期格式不正确");
            return;
        }
        if ("格式不正确".equals(startFormat)){
            ToastUtils.show("起始时间格式不正确");
            return;
        }
        if (!RegularUtil.getInstance().idNumber(idNumber)){
            ToastUtils.show("身份证不合法");
            return;
        }
        if ("格式不正确".equals(endFormat)){
            ToastUtils.show("到期时间格式不正确");
            return;
        }
        // The list order is front first, then back.
        List<String> mList = new ArrayList<>();
        mList.add(that.frontUrl);
        mList.add(that.backUrl);
        // The loading dialog opens just before the upload call, and this method does not dismiss
        // it.
        DialogHelper.getInstance().showLoadingDialog(that);
        AliYunUploadManager.getInstance().uploadFiles(mList,"RealNameAuthentication",0,that);
    }

    public boolean performClick(View view){
        return AntiShake.check(view) ? false : true;
    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {}
}
