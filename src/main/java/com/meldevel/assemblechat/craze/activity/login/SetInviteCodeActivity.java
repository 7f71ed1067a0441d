package com.meldevel.assemblechat.craze.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.FriendRecommendActivity;
import com.meldevel.assemblechat.activity.mine.apply.FirmApplyActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.craze.activity.setting.ApplyRoleResultActivity;
import com.meldevel.assemblechat.craze.helper.GoRealNamePageHelper;
import com.meldevel.assemblechat.craze.state.ApplyRoleState;
import com.meldevel.assemblechat.craze.state.CheckRealNameState;
import com.meldevel.assemblechat.craze.vm.SetInviteCodeModel;
import com.meldevel.assemblechat.databinding.ActivitySetInviteCodeBinding;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.helper.SchemeHelper;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.module_common.base.BaseVMActivity;
import com.hjq.toast.ToastUtils;

import kotlin.Pair;

/**
 * 设置邀请码
 */

public class SetInviteCodeActivity extends BaseVMActivity<ActivitySetInviteCodeBinding, SetInviteCodeModel> {
    //是否是好友限制  true 是
    public boolean isFriendIsLimit = false;

    //是否是从主界面点击过来的
    public boolean mIsFromMainPage = false;

    /**
     * Intent extra keys written by `start` and read back in `initView`.
     */
    public static final String IS_FRIEND_LIMIT = "IS_FRIEND_LIMIT";
    public static final String IS_FROM_MAIN = "IS_FROM_MAIN";

    /**
     * Overload that starts the page without a result launcher.
     */
    public static void start(Activity activity, boolean isFriendIsLimit, boolean isFromMainPage) {
        start(activity, isFriendIsLimit, isFromMainPage, null);
    }


    public static void start(Activity activity, boolean isFriendIsLimit, boolean isFromMainPage, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(activity, SetInviteCodeActivity.class);
        intent.putExtra(IS_FRIEND_LIMIT, isFriendIsLimit);
        intent.putExtra(IS_FROM_MAIN, isFromMainPage);

        // With a launcher the result goes back to the caller's launcher; without one the page is
        // started plainly. Both paths play the same enter animation on the calling activity.
        if (launcher != null) {
            launcher.launch(intent);
            AnimationUtils.getInstance().enterAnimation(activity);
        } else {
            activity.startActivity(intent);
            AnimationUtils.getInstance().enterAnimation(activity);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever the request or result code, returning from an activity started for result
        // closes this page under the usual `closeThisPage` rule.
        closeThisPage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before `super.onCreate`, so the value is already in place while the base class runs
        // its creation steps.
        hasKeyboardInput = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViewObservable() {
        // Handles the answer to `doSetInviteCodePerson`; the checks run in order and the first
        // match returns.
        mViewModel.getMSetInviteData().observe(this, po -> {
            if (po == null) {
                return;
            }

            int applyType = po.getApplyType();

            String inviteCode = po.getInviteCode();


            // A successful role application for anything but a factory: network or shop types open
            // `ApplyRoleResultActivity` and close this page, while other types only show the
            // message.
            if (po.isApplyRoleSuccess() && !po.isApplyTypeIsFactory()) {
                if (po.isApplyTypeisNetworkOrShop()) {
                    ApplyRoleState state = new ApplyRoleState(applyType);
                    ApplyRoleResultActivity.start(mActivity, state, mResultLauncher);
                    closeThisPage();
                    return;
                } else {
                    showDialogTip(po.getMsg());
                }
                return;
            }

            // A bound invite code only shows the message; confirming that dialog closes the page
            // through `showDialogTip`.
            if (po.isBindInviteCodeSuccess()) {
                //绑定成功，提示用户
                showDialogTip(po.getMsg());
                return;
            }

            // The cached user info decides the remaining branches; without it nothing happens.
            UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
            if (userInfo == null) {
                return;
            }

            // Example: a real-named user choosing a factory, with no review pending and no factory
            // role yet, skips all three tip branches and reaches `checkRealName`, as does any user
            // who is not real-named.
            if (userInfo.isRealName() && !po.isApplyTypeIsFactory()) {
                //实名认证过了，选择的不是工厂
                showDialogTip(po.getMsg());
            } else if (userInfo.isRealName() && po.isApplyTypeIsFactory() && (po.isApplyRoleReviewing())) {
                //实名认证过了， 选择的是工厂，但是 当前已经处于 工厂审核中
                showDialogTip(po.getMsg());
            } else if (userInfo.isRealName() && po.isApplyTypeIsFactory() && (userInfo.isHasFactoryRole())) {
                //实名认证过了， 选择的是工厂，但是 当前已经处于 工厂角色中
                showDialogTip(po.getMsg());
            } else {
                mViewModel.checkRealName(applyType, inviteCode);
            }

        });

        mViewModel.isRealNameLiveData().observe(this, this::todoByheckRealNameState);

        mViewModel.getMGetFriendAndGroupIsLimit().observe(this, new Observer<Pair<Boolean, String>>() {
            @Override
            public void onChanged(Pair<Boolean, String> booleanBooleanPair) {
                // Only the first element of the pair is kept; the string is not used.
                isFriendIsLimit = booleanBooleanPair.getFirst();
            }
        });

        // The model drives the shared loading dialog: true shows it and false dismisses it.
        mViewModel.getLoadingDialogState().observe(this, isShowLoading -> {
            if (isShowLoading) {
                DialogHelper.getInstance().showLoadingDialog(mActivity);
            } else {
                DialogHelper.getInstance().dismissLoadingDialog();
            }
        });

        mViewModel.getTipDialogState().observe(this, msg -> {
            // Empty or null messages are ignored. Unlike `showDialogTip`, this dialog's button
            // leaves the page open and does not clear stored invite codes.
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            DialogHelper.getInstance().showTipDialog(
                    mActivity,
                    msg,
                    getResources().getColor(R.color.text_orange_FF9113),
                    "确定",
                    dialog -> {
                    });
        });

    }

    /**
     * Routes by `fromClickFuncPoint`. For a real-named user only 3 leads anywhere, to the firm
     * application. Otherwise 3, 4 and 5 open the factory, network and shop real-name pages, each
     * passing true when this page was not opened from the main page. Other values do nothing.
     */
    private void todoByheckRealNameState(CheckRealNameState state) {
        if (state == null) {
            showToast("实名状态为空");
            return;
        }
        boolean todoJoinRole = state.isRealName();
        int fromClickFuncPoint = state.getFromClickFuncPoint();
        String inviteCode = state.getInviteCode();

        if (todoJoinRole) {
            //开通工厂角色
            if (fromClickFuncPoint == 3) {
                // The first argument is 1 when this page was not opened from the main page and 0
                // when it was.
                FirmApplyActivity.start(mActivity, !mIsFromMainPage ? 1 : 0, null, null, inviteCode);
            }
            return;
        }


        if (fromClickFuncPoint == 3) {
            GoRealNamePageHelper.INSTANCE.goToRealNamePageWithApplyFactory(mActivity, !mIsFromMainPage, inviteCode);
        } else if (fromClickFuncPoint == 4) {
            GoRealNamePageHelper.INSTANCE.goToRealNamePageWithApplyNetwork(mActivity, !mIsFromMainPage, inviteCode);
        } else if (fromClickFuncPoint == 5) {
            GoRealNamePageHelper.INSTANCE.goToRealNamePageWithApplyShop(mActivity, !mIsFromMainPage, inviteCode);
        }

    }

    /**
     * Dismisses the loading dialog and routes only when cached user info exists; with none, the
     * page stays as it is.
     */
    private void doLoginSuccess(boolean isSkipInvite) {
        DialogHelper.getInstance().dismissLoadingDialog();
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);

        if (userInfo != null) {
            jumpToRecommendOrMain(isSkipInvite, userInfo);
        }

    }

    /**
     * 如果有填写邀请码，就跳转到对应的申请页面，否则进入主界面
     */
    private void jumpToRecommendOrMain(boolean isSkipInvite, UserInfo userInfo) {
        // An empty or null `inviteType`, or an explicit skip, goes straight to the main activity.
        if (TextUtils.isEmpty(userInfo.inviteType) || isSkipInvite) {
            //跳过邀请页面的话， 跳转到主界面
            enterMainActivity();
        } else {
            // For 433 and 432 an already real-named user gets no navigation and the page stays
            // open, and unknown types also do nothing. For 431 both cases leave the page; for
            // example, a real-named user goes to `FirmApplyActivity` with the trimmed field text.
            switch (userInfo.inviteType) {
                case "433":
                    //如果是填写商铺
                    if (!userInfo.isRealName()) {
                        GoRealNamePageHelper.INSTANCE.goToRealNamePageWithApplyShop(mActivity, true, mViewBinding.etSetInviteCodeInput.getText().toString().trim());
                        finishWithAnimation();
                    } else {
                        return;
                    }
                    break;
                case "432":
                    //如果是填写网点
                    if (!userInfo.isRealName()) {
                        GoRealNamePageHelper.INSTANCE.goToRealNamePageWithApplyNetwork(mActivity, true, mViewBinding.etSetInviteCodeInput.getText().toString().trim());
                        finishWithAnimation();
                    } else {
                        return;
                    }
                    break;
                case "431":
                    //如果填写的是员工邀请码
                    if (!userInfo.isRealName()) {
                        // Unlike the shop and network cases, the factory case passes false as the
                        // second argument.
                        GoRealNamePageHelper.INSTANCE.goToRealNamePageWithApplyFactory(mActivity, false, mViewBinding.etSetInviteCodeInput.getText().toString().trim());
                        finishWithAnimation();
                    } else {
                        FirmApplyActivity.start(mActivity, !mIsFromMainPage ? 1 : 0, null, null, mViewBinding.etSetInviteCodeInput.getText().toString().trim());
                        finishWithAnimation();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void enterMainActivity() {
        MainCrazeActivity.start(mActivity);
        finishWithAnimation();
    }

    private void enterFriendRecommendActivity() {
        FriendRecommendActivity.start(mActivity, "");
        finishWithAnimation();
    }

    /**
     * A null or empty message shows nothing and leaves stored invite codes untouched. Otherwise
     * the `SchemeHelper` invite codes are cleared before the dialog appears, and confirming it
     * closes the page.
     */
    private void showDialogTip(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        //清除掉SchemeHelper 的邀请码
        SchemeHelper.getInstance().clearAllInviteCode();
        DialogHelper.getInstance().showTipDialog(
                mActivity,
                msg,
                getResources().getColor(R.color.text_orange_FF9113),
                "确定",
                dialog -> {
                    closeThisPage();
                });
    }

    @Override
    protected void initView() {
        isFriendIsLimit = getIntent().getBooleanExtra(IS_FRIEND_LIMIT, false);
        mIsFromMainPage = getIntent().getBooleanExtra(IS_FROM_MAIN, false);

        if (mIsFromMainPage) {
            // From the main page the right title is blanked, though the click listener below is
            // still attached to that view.
            mViewBinding.tbTop.setRightTitle("");
        }

        mViewBinding.tbTop.getRightView().setOnClickListener(v -> {
            closeThisPage();
        });

        // With the left view hidden, the page is left through the right view, the back key when
        // allowed, or one of the routed navigations.
        mViewBinding.tbTop.getLeftView().setVisibility(View.GONE);

        mViewBinding.btnSetInviteCodeSubmit.setOnClickListener(v -> {
            // Example: input "  ab12cd " trims to "ab12cd", passes both checks and is sent, while
            // "abc" fails the length check. Only the length is validated, not the characters.
            if (TextUtils.isEmpty(mViewBinding.etSetInviteCodeInput.getText().toString().trim())) {
                ToastUtils.show("请输入邀请码");
                return;
            }
            if (mViewBinding.etSetInviteCodeInput.getText().toString().trim().length() != 6) {
                ToastUtils.show("请输入正确的邀请码");
                return;
            }

            mViewModel.doSetInviteCodePerson(mViewBinding.etSetInviteCodeInput.getText().toString().trim());
        });
    }


    /**
     * Opened from the main page, it just finishes; otherwise it goes on to the main activity, so
     * the user is never left with no screen behind.
     */
    private void closeThisPage() {
        if (mIsFromMainPage) {
            finishWithAnimation();
        } else {
            enterMainActivity();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // From the main page, back finishes with animation and every key still goes to super.
        // Otherwise every key is consumed by returning true, so back cannot leave the page.
        if (mIsFromMainPage) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finishWithAnimation();
            }
            return super.onKeyDown(keyCode, event);
        } else {
            //屏蔽按键
            return true;
        }
    }
}
