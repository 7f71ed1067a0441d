/*
 * Result page shown after a binding or real-name step; the integer "key_Type" extra picks the
 * icon, tip text, which buttons are visible and whether an auto-return countdown runs. Types 3, 4,
 * 6, 7 and 8 start the countdown, type 5 shows the retry button, and any other value keeps the
 * default icon with the bind-succeeded tip. The title-bar button and the countdown's final tick
 * both close through closeThisActivity(true), which finishes with RESULT_CODE_NEWSUCCESS. The
 * retry button closes without it. When the page was opened from login, the main screen is started
 * before finishing.
 */
package com.meldevel.assemblechat.craze.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.bririfen.framework.AosData;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.databinding.ActivitySettingSucceedOtherNewBinding;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.module_common.base.BaseVMActivity;
import com.meldevel.module_common.base.EmptyViewModel;
import com.meldevel.module_common.utils.CountDownUtil;

public class NewSucceedOtherActivity extends BaseVMActivity<ActivitySettingSucceedOtherNewBinding, EmptyViewModel> {

    /**
     * Defaults to 0 when the extra is missing, which falls to the switch's default branch.
     */
    private int mType = 0;
    private boolean mIsFromLoginPage;

    /**
     * Result code set on close by the title-bar button or the countdown, never by the retry
     * button.
     */
    public static final int RESULT_CODE_NEWSUCCESS = 88;

    /**
     * @param isFromLogin 是否从登录页进入(若是 关闭页面后进入主界面)
     */

    public static void start(Activity context, int type, boolean isFromLogin, ActivityResultLauncher<Intent> launcher) {
        Intent starter = new Intent(context, NewSucceedOtherActivity.class);
        starter.putExtra("key_Type", type);
        starter.putExtra("PARAMETER_IS_FROM_LOGIN_ENTER", isFromLogin);
        // A non-null launcher delivers the result to its callback; otherwise the caller's
        // onActivityResult gets it under request code 1011. The enter animation runs in both
        // cases.
        if(launcher != null) {
            launcher.launch(starter);
            AnimationUtils.getInstance().enterAnimation(context);
        } else {
            context.startActivityForResult(starter,1011);
            AnimationUtils.getInstance().enterAnimation(context);
        }
    }


    @Override
    protected void initView() {
        mType = getIntent().getIntExtra("key_Type", 0);
        mIsFromLoginPage = getIntent().getBooleanExtra("PARAMETER_IS_FROM_LOGIN_ENTER", false);
        mViewBinding.tbTop.setOnTitleBarLeftBtnListener((view)->
                this.closeThisActivity(true)
        );

        // Kept only by the default branch; every numbered case below overwrites it.
        String tip = getResources().getString(R.string.str_text_account_bind_succeed);

        int ic = R.mipmap.img_ioc_setting_newadd;
        // For example, type 5 shows the failure icon and the retry button, hides the back label
        // and starts no countdown, so the page stays open until a button is tapped.
        switch (mType) {
            case 3:// 认证成功
                ic = R.mipmap.img_icon_real_name_success;
                tip = getResources().getString(R.string.str_title_account_success);
                mViewBinding.tvBtnRecgnition.setVisibility(View.GONE);
                mViewBinding.tvSucceedBack.setVisibility(View.VISIBLE);
                this.showTimeTask();
                break;
            case 4:
                ic = R.mipmap.img_icon_real_name_success;
                tip = getResources().getString(R.string.str_title_account_Refreshsuccess);
                mViewBinding.tvBtnRecgnition.setVisibility(View.GONE);
                mViewBinding.tvSucceedBack.setVisibility(View.VISIBLE);
                this.showTimeTask();
                break;
            case 5:// 认证失败
                ic = R.mipmap.ic_real_name_failed;
                tip = getResources().getString(R.string.str_title_account_failed);
                mViewBinding.tvBtnRecgnition.setVisibility(View.VISIBLE);
                mViewBinding.tvSucceedBack.setVisibility(View.GONE);
                break;

            // Types 6, 7 and 8 match type 3 but also show a second hint line, each with its own
            // string.
            case 6:
                ic = R.mipmap.img_icon_real_name_success;
                tip = getResources().getString(R.string.str_title_account_success);
                mViewBinding.tvBtnRecgnition.setVisibility(View.GONE);
                mViewBinding.tvSucceedBack.setVisibility(View.VISIBLE);
                mViewBinding.tvSucceedHintStoreOrNetwork.setVisibility(View.VISIBLE);
                mViewBinding.tvSucceedHintStoreOrNetwork.setText(getResources().getString(R.string.real_name_store_tip));
                showTimeTask();
                break;

            case 8: // 推广员
                ic = R.mipmap.img_icon_real_name_success;
                tip = getResources().getString(R.string.str_title_account_success);
                mViewBinding.tvBtnRecgnition.setVisibility(View.GONE);
                mViewBinding.tvSucceedBack.setVisibility(View.VISIBLE);
                mViewBinding.tvSucceedHintStoreOrNetwork.setVisibility(View.VISIBLE);
                mViewBinding.tvSucceedHintStoreOrNetwork.setText(getResources().getString(R.string.real_name_bind_promoter));

                showTimeTask();
                break;

            case 7: // 设置网点
                ic = R.mipmap.img_icon_real_name_success;
                tip = getResources().getString(R.string.str_title_account_success);
                mViewBinding.tvBtnRecgnition.setVisibility(View.GONE);
                mViewBinding.tvSucceedBack.setVisibility(View.VISIBLE);
                mViewBinding.tvSucceedHintStoreOrNetwork.setVisibility(View.VISIBLE);
                mViewBinding.tvSucceedHintStoreOrNetwork.setText(getResources().getString(R.string.real_name_network_name));

                showTimeTask();
                break;

            default:
                ic = R.mipmap.img_ioc_setting_newadd;
                break;
        }

        mViewBinding.tvSucceedHint.setText(tip);
        mViewBinding.ivSucceedWho.setImageResource(ic);


        // Closing with false skips RESULT_CODE_NEWSUCCESS, so the caller can tell a retry from a
        // normal close.
        mViewBinding.tvBtnRecgnition.setOnClickListener((view)->{
            this.closeThisActivity(false);
        });

    }



    /**
     * Called at most once per initView, only from the switch cases that show tvSucceedBack.
     */
    private void showTimeTask() {
        CountDownUtil countDownUtil = new CountDownUtil(null, 4, 1000) {
            @Override
            public void runTask(AosData data, int time) {
                // The label is rewritten on every tick while the page is open. The tick with time 0
                // closes the page the same way the title-bar back button does; a page already closed
                // (by that button) is left alone.
                if (isFinishing()) return;
                mViewBinding.tvSucceedBack.setText(time +"s后自动返回");

                if(time ==0) {
                    closeThisActivity(true);
                }
            }
        };
        countDownUtil.start();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void initViewObservable() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for every key, reporting each press as handled by this page.
        return true;
    }

    @Override
    protected void initData() {
    }

    public void enterMainActivity() {
        MainCrazeActivity.start(mActivity);
        this.finishWithAnimation();
    }

    /**
     * The main screen is started before finishing so that, coming from login, the user lands there
     * instead of going back to the login page.
     */
    private void closeThisActivity(boolean isTimeOn) {

        if(mIsFromLoginPage) {
            MainCrazeActivity.start(mActivity);
        }

        // For example, the countdown reaching 0 passes true and finishes with 88, while the retry
        // button passes false and finishes with no code.
        if(isTimeOn) {
            this.finishWithAnimation(RESULT_CODE_NEWSUCCESS);
        } else {
            this.finishWithAnimation();
        }
    }
}
