/*
 * Runs the first screen, where the view model decides what happens next. initData starts the view
 * model, and initViewObservable reacts to each SplashStateKt state it posts. A PopupWindowState
 * whose flag is true opens the personal information notice. An EnterOtherActivityState opens
 * LoginActivity. In the notice, disagree closes every activity and kills the process. Agree saves
 * the consent flag and moves SplashStateMachine on to the network check state.
 */
package com.meldevel.assemblechat.craze.activity.init;

import androidx.lifecycle.Observer;

import com.bririfen.framework.cache.CacheDataBus;
import com.meldevel.assemblechat.activity.init.login.LoginActivity;
import com.meldevel.assemblechat.activity.init.state.splash.SplashCheckNetAvalidState;
import com.meldevel.assemblechat.activity.init.state.splash.SplashStateMachine;
import com.meldevel.assemblechat.craze.state.SplashStateKt;
import com.meldevel.assemblechat.craze.vm.SplashViewModel;
import com.meldevel.assemblechat.databinding.ActivitySplashBinding;
import com.meldevel.assemblechat.view.popupwindow.PermissionPopupWindow;
import com.meldevel.module_common.base.BaseVMActivity;
import com.meldevel.module_common.utils.manager.ActivityManagerUtil;
import com.lxj.xpopup.XPopup;

/**
 * 闪屏第一个Activity
 */
public class CrazeSplashActivity extends BaseVMActivity<ActivitySplashBinding, SplashViewModel> {
    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // States are only acted on once initViewObservable has subscribed to them.
        mViewModel.initData();
    }

    @Override
    protected void initViewObservable() {
        mViewModel.getState().observe(this, new Observer<SplashStateKt>() {
            @Override
            public void onChanged(SplashStateKt splashStateKt) {
                if(splashStateKt instanceof SplashStateKt.PopupWindowState){
                    // A PopupWindowState with a false flag does nothing, and the splash screen
                    // waits for the next state.
                    if(((SplashStateKt.PopupWindowState) splashStateKt).getShoudShow()){
                        openPermissionDialog();
                    }
                }else if(splashStateKt instanceof SplashStateKt.EnterOtherActivityState){
                    int code = ((SplashStateKt.EnterOtherActivityState) splashStateKt).getGo2Where();
                    go2OtherActivity(code);
                }
            }
        });
    }

    /**
     * LoginActivity is opened whatever value code holds.
     */
    private void go2OtherActivity(int code){
        LoginActivity.start(mActivity);
    }

    /**
     * 打开弹窗
     */
    private void openPermissionDialog(){
        PermissionPopupWindow popupWindow = new PermissionPopupWindow(mContext, "个人信息保护指引", new PermissionPopupWindow.PopupClickCallBack() {
            @Override
            public void disagree() {
                // 清除当前所有Activity并杀死进程
                ActivityManagerUtil.getInstance().removeAllActivityAndKillProcess();
            }

            @Override
            public void agree() {
                // 展示权限弹窗
                showPermission();
            }

            @Override
            public void onClickItem(int position) {

            }
        });

        // Back press, outside taps, dragging and auto dismiss are all turned off, so the dialog
        // closes only through the agree or disagree choices.
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .autoDismiss(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .autoDismiss(false)
                .enableDrag(false)
                .asCustom(popupWindow)
                .show();
    }

    private void showPermission(){
        // 保存允许使用
        CacheDataBus.INSTANCE.getPublicCache().saveBoolean("S.Data.KEY_AGREE_USE", true);

        // 继续敲定状态机
        SplashStateMachine.getInstance().setState(new SplashCheckNetAvalidState());
    }

}
