/*
 * Shows a recommended group passed in the launching intent and lets the user ask to join it.
 * initView reads the serialized group bean, closing the screen if it is absent, then fills the
 * avatar, the name with its member count, and the join button's label and enabled state from that
 * bean. A tap on the join button asks the view model to join by the group's uuid.
 * initViewObservable relays toasts and the loading dialog, and applies the join result by updating
 * the bean's join state and disabling the button.
 */
package com.meldevel.assemblechat.craze.activity.main;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.meldevel.assemblechat.craze.vm.GroupInfoViewModel;
import com.meldevel.assemblechat.databinding.ActivityGroupInfoBinding;
import com.meldevel.assemblechat.entity.GroupRecommendBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.module_common.base.BaseVMActivity;

public class GroupInfoActivity extends BaseVMActivity<ActivityGroupInfoBinding, GroupInfoViewModel> {

    /**
     * Read from the intent in initView; the join-result observer writes the join state back into
     * it, so the button label is always derived from this bean.
     */
    private GroupRecommendBean mGroupInfo;

    private static final String KEY_GROUPNUM = "KEY_GROUPNUM";
    private static final String KEY_GROUPID = "KEY_GROUPID";
    private static final String KEY_GROUPINFO = "KEY_GROUPINFO";

    /**
     * Launches through the caller's launcher, then plays the enter transition on the calling
     * activity; initView reads the bean back with getSerializableExtra under the same key.
     */
    public static void start(Activity context, GroupRecommendBean bean, ActivityResultLauncher<Intent> launcher) {
        Intent starter = new Intent(context, GroupInfoActivity.class);
        starter.putExtra(KEY_GROUPINFO, bean);
        launcher.launch(starter);
        AnimationUtils.getInstance().enterAnimation(context);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mGroupInfo = (GroupRecommendBean) getIntent().getSerializableExtra(KEY_GROUPINFO);
        // Without the bean nothing can be shown or joined, so the screen closes early; the join
        // observer also dereferences this field.
        if (mGroupInfo == null) {
            showToast("获取群信息失败");
            finishWithAnimation();
            return;
        }
        mViewBinding.tvBtnAdd.setText(mGroupInfo.getAddRecommendBtnTip2());
        mViewBinding.tvBtnAdd.setEnabled(mGroupInfo.isAddBtnCanClick());
        GlideUtils.loadRounCircleImageToAvatar(mActivity, mGroupInfo.getAvatar(), mViewBinding.ivHead, 6);
        mViewBinding.tvName.setText(mGroupInfo.getName() + "(" + mGroupInfo.getMemberNum() + ")");
        mViewBinding.tbTop.setOnTitleBarLeftBtnListener(v -> finishWithAnimation());
        mViewBinding.tvBtnAdd.setOnClickListener(v -> {
            // Taps that AntiShake.check flags are dropped, guarding against duplicate join
            // requests from rapid taps.
            if (AntiShake.check(v)) {
                return;
            }
            mViewModel.doAddRecommendGroup(mGroupInfo.getUuid());
        });
    }

    @Override
    protected void initViewObservable() {
        mViewModel.getToastShowTip().observe(this, tip -> showToast(tip));
        mViewModel.getLoadingDialogState().observe(this, show -> {
            if (show) {
                DialogHelper.getInstance().showLoadingDialog(mActivity);
            } else {
                DialogHelper.getInstance().dismissLoadingDialog();
            }
        });
        mViewModel.getAddRecommendGroupID().observe(this, (bean) -> {
            String groupId = bean.getGroupId();
            boolean isJoin = bean.isJoin();
            // The label is re-derived from the updated bean, but the button is disabled whatever
            // isJoin is, so no second join can be sent from this screen.
            mGroupInfo.setJoinSuccess(isJoin);
            mViewBinding.tvBtnAdd.setText(mGroupInfo.getAddRecommendBtnTip2());
            mViewBinding.tvBtnAdd.setEnabled(false);
        });
    }

}
