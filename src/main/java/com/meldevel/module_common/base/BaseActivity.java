/*
 * Base activity for the module's screens. onCreate runs a fixed setup sequence: it checks whether
 * the app process was killed, configures the status bar through overridable getters, optionally
 * enables swipe-back, registers an activity-result launcher, and attaches hide-keyboard touch
 * listeners to the current view tree. dispatchTouchEvent lets touches inside enabledView bypass
 * normal dispatch while a text field has focus. Back presses, double-press exit and every
 * finishWithAnimation overload set a result code, finish, and then apply the shared exit
 * animation.
 */
package com.meldevel.module_common.base;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.Slide;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.bririfen.framework.event.ChangeFontSizeEvent;
import com.bririfen.framework.utils.DisplayUtil;
import com.billy.android.swipe.SmartSwipe;
import com.billy.android.swipe.consumer.ActivitySlidingBackConsumer;
import com.meldevel.module_common.R;
import com.meldevel.module_common.constant.ConstantUtil;
import com.meldevel.module_common.utils.DataBusHelper;
import com.meldevel.module_common.utils.anim.AnimationUtils;
import com.meldevel.module_common.utils.event.LiveDataBus;
import com.meldevel.module_common.utils.manager.ActivityManagerUtil;
import com.meldevel.module_common.utils.view.KeyBoardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

/**
 * 基类BaseActivity
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Assigned before super.onCreate and later used by finishWithAnimation to run the exit
     * animation.
     */
    public AppCompatActivity mActivity;
    public Context mContext;

    /**
     * Results from this launcher go to onSuccessActivityResult, which subclasses override.
     */
    protected ActivityResultLauncher<Intent> mResultLauncher;



    /**
     * Stays 0 until the first back press, so the first exitAfterTwice call always shows the toast.
     */
    private long exitTime = 0;

    /**
     * 是否是输入框
     */
    private boolean isEdittext;
    /**
     * touch分发的View
     */
    public View enabledView;
    /**
     * 触摸时是否隐藏软键盘
     */
    private boolean mIsShouldHideKeyboard = true;
    /**
     * 是否透明状态栏
     */
    protected boolean isTransparentBar = false;
    /**
     * 状态栏字体是否是黑色
     */
    protected boolean isDarkStatusBar = true;
    /**
     * Passed to ImmersionBar's keyboardEnable in initBar.
     */
    protected boolean hasKeyboardInput = false;
    /**
     * 自定义状态栏颜色的颜色值
     */
    protected int mStatusBarColor = R.color.white;
    /**
     * 是否实现左滑关闭当前页面
     */
    protected boolean mIsSupportSwipeBack = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
        //在程序被系统杀死后，系统没有及时更新ActivityManagerUtil的状态，可能会导致从Recent重新打开的Activity不会是SplashActivity。
        checkAppStatus();
        //初始化状态栏
        initBar();
        //返回滑动
        initBack();
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why it runs inside onCreate.
        initActivityResult();
        // Only views that exist in the decor view at this point are walked; views added later get
        // no hide-keyboard listener unless setupUI is called on them.
        setupUI(getWindow().getDecorView());

    }


    private void initAnimation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setAllowEnterTransitionOverlap(false);
            Slide slide = new Slide();
            slide.setDuration(300);
            //保证状态栏和导航栏不发生动画
            slide.excludeTarget(android.R.id.statusBarBackground, true);
            slide.excludeTarget(android.R.id.navigationBarBackground, true);
            getWindow().setExitTransition(slide);
            getWindow().setEnterTransition(slide);
            getWindow().setReenterTransition(slide);

        }
    }

    private void initActivityResult() {
        mResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onSuccessActivityResult);

    }

    /**
     * 改变字体大小
     */
    public void setFontScale(float scale) {
        // Order: toast, font-size bus event, static and persisted scale, then recreate, so the
        // rebuilt activity picks up the new scale.
        ToastUtils.show("设置成功");
        LiveDataBus.get().with("test1", ChangeFontSizeEvent.class).setValue(new ChangeFontSizeEvent());
        ConstantUtil.CURRENT_TEXT_SIZE = scale;
        DataBusHelper.getInstance().saveCurrentFontSize(scale);
        DisplayUtil.recreate(this);
    }

    /**
     * 返回滑动
     */
    private void initBack() {
        // Read during onCreate, so a subclass must set the flag before super.onCreate runs, for
        // example in a field initializer.
        if (mIsSupportSwipeBack) {
            SmartSwipe.wrap(this)
                    .addConsumer(new ActivitySlidingBackConsumer(this)).setRelativeMoveFactor(0.5F)
                    .enableLeft();
        }
    }

    /**
     * 初始化状态栏
     */
    protected void initBar() {
        // Uses the overridable getters rather than the fields, so subclasses can decide the bar
        // style by overriding them.
        if (isTransparentBar()) {
            ImmersionBar.with(this)
                    .transparentBar()
                    .keyboardEnable(isHasKeyboardInput())
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarColor(setStatusBarColor())
                    .fitsSystemWindows(true)
                    .keyboardEnable(isHasKeyboardInput())
                    .statusBarDarkFont(isDarkStatusBar()).init();
        }
    }

    protected int setStatusBarColor() {
        return mStatusBarColor;
    }

    protected boolean isTransparentBar() {
        return isTransparentBar;
    }

    protected boolean isHasKeyboardInput() {
        return hasKeyboardInput;
    }

    protected boolean isDarkStatusBar() {
        return isDarkStatusBar;
    }

    protected boolean isStatusBarEnabled() {
        return false;
    }

    private void checkAppStatus() {
        // The splash activity named here is exempt, so it cannot restart itself in a loop.
        if (getClass().getName().equals("com.meldevel.assemblechat.activity.init.SplashActivity")) {
            return;
        }
        //-1 表示应用已被系统杀死
        if (ActivityManagerUtil.getInstance().getAppStatus() == -1) {
            restartApp();
        }
    }

    private void restartApp() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.meldevel.assemblechat", "com.meldevel.assemblechat.activity.init.SplashActivity"));
        // NEW_TASK together with CLEAR_TASK empties the existing task, so the splash activity
        // becomes its only activity; finish() then closes this one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * 退出应用程序
     */
    protected void exitAfterTwice() {
        // Example: exitTime is 0, so a first press at time T gives T minus 0, which exceeds 2000,
        // shows the toast and stores T; a second press at T+1500 moves the task to the back, while
        // one at T+2500 shows the toast again.
        if (System.currentTimeMillis() - exitTime > 2000) {
            exitAppTime();
        } else {
            exitApp();
        }
    }


    //第一次按返回键，提示并记录时间
    protected void exitAppTime() {
        ToastUtils.show("再按一次退出");
        exitTime = System.currentTimeMillis();
    }

    protected void exitApp() {
        //将当前任务移到后台
        moveTaskToBack(true);
    }

    protected void setIsShouldHideKeyboard(boolean isShouldHideKeyboard) {
        this.mIsShouldHideKeyboard = isShouldHideKeyboard;
    }

    public void setTransparentBar(boolean transparentBar) {
        isTransparentBar = transparentBar;
    }

    public void setDarkStatusBar(boolean darkStatusBar) {
        isDarkStatusBar = darkStatusBar;
    }

    public void setStatusBarColor(int statusBarColor) {
        mStatusBarColor = statusBarColor;
    }

    /**
     * 为非输入框的View设置触摸监听，触摸时隐藏软键盘；ViewGroup递归处理子View
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setupUI(View view) {
        // Set up touch listener for non-text box view to hide keyboard.
        if (!(view instanceof EditText)) {
            // Every non-EditText view is made clickable so it receives touches; the listener
            // returns false, so normal touch handling still proceeds.
            view.setClickable(true);
            view.setOnTouchListener((v, event) -> {
                if (mIsShouldHideKeyboard) {
                    KeyBoardUtils.hideSoftInput(getWindow());
                }
                return false;
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View v = getCurrentFocus();
        //计算点编辑框的位置触摸
        if (v != null) {
            // Applies only to UP and MOVE events while the focused view is an EditText whose class
            // is not in android.webkit.
            if ((ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) && v instanceof EditText && !v.getClass().getName().startsWith("android.webkit.")) {
                //下面是判断输入区域
                if (enabledView != null) {
                    int[] l = {0, 0};
                    enabledView.getLocationInWindow(l);
                    int left = l[0];
                    int top = l[1];
                    int bottom2 = top + enabledView.getHeight();
                    int right = left + enabledView.getWidth();
                    //触摸点坐标
                    int curX = (int) ev.getX();
                    int curY = (int) ev.getY();
                    // Bounds are exclusive: for enabledView at (0,100) with size 200x50, a touch
                    // counts only when 0<x<200 and 100<y<150.
                    if (curX > left && curX < right && curY > top && curY < bottom2) {
                        // 软键盘不隐藏
                        if (getWindow().superDispatchTouchEvent(ev)) {
                            return true;
                        }
                        return onTouchEvent(ev);
                    }
                }
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                float x = ev.getRawX() + v.getLeft() - location[0];
                float y = ev.getRawY() + v.getTop() - location[1];
                if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom()) {
                    // 触摸点在输入框之外，此处不做处理
                }
            }
            return super.dispatchTouchEvent(ev);
        }

        return super.dispatchTouchEvent(ev);
    }


    /**
     * 系统back被重写
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 means a held back key finishes the activity only once;
        // super.onKeyDown still receives the event afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finishWithAnimation();

        }
        return super.onKeyDown(keyCode, event);
    }

    public void finishWithAnimation() {
        // 1021 is the default result code for both overloads that take no code.
        setResult(1021);
        finish();
        // The animation is applied right after finish(), using the activity stored in onCreate.
        AnimationUtils.getInstance().finishAnimation(mActivity);
    }

    public void finishWithAnimation(int resultCode, Intent intent) {
        setResult(resultCode, intent);
        finish();
        AnimationUtils.getInstance().finishAnimation(mActivity);
    }

    public void finishWithAnimation(Intent intent) {
        setResult(1021, intent);
        finish();
        AnimationUtils.getInstance().finishAnimation(mActivity);
    }

    public void finishWithAnimation(int resultCode) {
        setResult(resultCode);
        finish();
        AnimationUtils.getInstance().finishAnimation(mActivity);
    }

    protected void showToast(String msg) {
        ToastUtils.show(msg);
    }

    protected void onSuccessActivityResult(ActivityResult result) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
