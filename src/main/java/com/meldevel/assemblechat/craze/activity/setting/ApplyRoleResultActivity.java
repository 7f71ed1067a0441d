/*
 * Shows the tip text after a role application, then closes. Callers must start it through start(),
 * which puts the ApplyRoleState in the intent as a Serializable extra and launches it with an
 * ActivityResultLauncher, so the caller receives the result. Showing the screen clears all invite
 * codes held by SchemeHelper. The confirm button is the only way out, because every key press is
 * consumed.
 */
package com.meldevel.assemblechat.craze.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.activity.result.ActivityResultLauncher;

import com.meldevel.assemblechat.craze.state.ApplyRoleState;
import com.meldevel.assemblechat.databinding.ActivityApplyRoleResultBinding;
import com.meldevel.assemblechat.helper.SchemeHelper;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.module_common.base.BaseVMActivity;
import com.meldevel.module_common.base.EmptyViewModel;

/**
 * @Description: 申请权限成功后
 */
public class ApplyRoleResultActivity extends BaseVMActivity<ActivityApplyRoleResultBinding, EmptyViewModel>{

    private static final String RESULT = "RESULT";
    private ApplyRoleState mApplyRoleState;

    /**
     * Goes through the caller's launcher rather than startActivity, and plays the enter animation
     * on the calling activity.
     */
    public static void start(Activity activity, ApplyRoleState state, ActivityResultLauncher<Intent> launcher){
        Intent intent = new Intent(activity,ApplyRoleResultActivity.class);
        intent.putExtra(RESULT,state);
        launcher.launch(intent);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void initViewObservable() {

    }

    @Override
    protected void initView() {
        // Runs once when the view is built, before the tip is shown.
        SchemeHelper.getInstance().clearAllInviteCode();
        initListener();
    }

    private void initListener() {
        mViewBinding.tvBtnSure.setOnClickListener(view -> {
            finishWithAnimation();
        });
    }

    @Override
    protected void initData() {
        mApplyRoleState = (ApplyRoleState) getIntent().getSerializableExtra(RESULT);
        refreshUI();
    }

    /**
     * 展示用户权限信息
     */
    private void refreshUI() {
        // The state is null if the extra is missing; the tip view then keeps its layout text.
        if(mApplyRoleState != null){
            String applySuccessTip = mApplyRoleState.getApplySuccessTip(this);
            mViewBinding.tvShowTip.setText(applySuccessTip);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for every key, the back key included, keeps the hardware back button from
        // closing the screen.
        return true;
    }

}
