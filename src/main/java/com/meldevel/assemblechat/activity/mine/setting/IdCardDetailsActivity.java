/*
 * Shows the identity details held in selfInfo.userInfo, with the ID number masked and an expiry
 * warning. onCreate posts "S.Init.Setting_RealName", and initView fills the text views once from
 * the stored user data, while initData loads nothing. When the ID has expired the hint and the
 * update button appear, otherwise both stay hidden.
 */
package com.meldevel.assemblechat.activity.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.event.IdCardDetailsEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.HideDataUtil;
import com.meldevel.assemblechat.view.ACTitleBar;

/**
 * 实名详情
 */
@BindAction(IdCardDetailsEvent.class)
@BindLayout(R.layout.activity_setting_accountsecurity_ralnamedetails)
public class IdCardDetailsActivity extends ACBaseActivity {

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    //姓名
    @BindView(R.id.tv_text_ralnamedetails_username)
    public TextView tvUsername;
    //出生日期
    @BindView(R.id.tv_text_ralnamedetails_birthdate)
    public TextView tvBirthdate;
    //身份证
    @BindView(R.id.tv_text_ralnamedetails_idcard)
    public TextView tvIdcard;
    //身份证颁发机构
    @BindView(R.id.tv_text_ralnamedetails_authority)
    public TextView tvAuthority;
    //可用日期
    @BindView(R.id.tv_text_ralnamedetails_periodvalidity)
    public TextView tvPeriodvalidity;
    //身份证过期提示
    @BindView(R.id.tv_text_ralnamedetails_idcardhint)
    public TextView tvIdcardhint;
    //身份证更新
    @ActOnClick(method = "update", value = R.id.tv_btn_ralnamedetails_update)
    public TextView tvUpdate;


    /**
     * Opens this screen for result with request code 1011 and plays the enter animation on the
     * caller.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, IdCardDetailsActivity.class);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Setting_RealName", null);

    }

    @Override
    protected void initView() {
        // Without selfInfo or its userInfo every view keeps its layout text. Inside the block,
        // idNumber and idEndTime must be non-null, because length and equals are called on them
        // directly.
        if (selfInfo != null && selfInfo.userInfo != null) {
            //姓名
            tvUsername.setText(selfInfo.userInfo.realName);
            tvBirthdate.setText(selfInfo.userInfo.birthday);
            //身份证号码
            String idCardnumber =HideDataUtil.setStringReplace(selfInfo.userInfo.idNumber,7,selfInfo.userInfo.idNumber.length()-4,"*");
            tvIdcard.setText(idCardnumber);
            //签发机构
            tvAuthority.setText(selfInfo.userInfo.issuingAuthority);
            //可用日期
            String endTime = selfInfo.userInfo.idEndTime;
            // One fixed far-future end date is shown as the long-term label instead of as a date;
            // the expiry check below still uses the raw idEndTime.
            if(endTime.equals("2099年01月01日")){
                endTime = "长期";
            }
            tvPeriodvalidity.setText(selfInfo.userInfo.idStartTime + " 至 " + endTime);
            //判断证件是否已过期
            if (DateUtil.isLate(selfInfo.userInfo.idEndTime)){
                tvIdcardhint.setVisibility(View.VISIBLE);
                tvUpdate.setVisibility(View.VISIBLE);
            } else {
                tvIdcardhint.setVisibility(View.GONE);
                tvUpdate.setVisibility(View.GONE);
            }

        }
    }

    @Override
    protected void initData() {
    }


    @Override
    public boolean performClick(final View widget) {
        return true;
    }

    @Override
    public void onEventException(final String event, final AosData data, final Throwable error) {

    }

    @Override
    protected void onSuccessActivityResult(final int requestCode, final int resultCode, final Intent data) {

    }
}
