/*
 * Provides the shared base for the app's activities: during creation it reads the logged-in user
 * from DataBus, applies status bar styling and inserts a status bar spacer, then runs the subclass
 * hooks initView and initData and optionally turns on swipe-back. Results from started activities
 * go either to a one-shot callback keyed by a random request code or to the subclass's
 * onSuccessActivityResult. It also handles finishing with an exit animation, double-press exit,
 * hiding the keyboard on touch, and the forced logout dialog shown when the account signs in
 * elsewhere.
 */
package com.meldevel.assemblechat.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import com.bririfen.framework.base.BaseActivity;
import com.bririfen.framework.data.DataBus;
import com.billy.android.swipe.SmartSwipe;
import com.billy.android.swipe.consumer.ActivitySlidingBackConsumer;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.init.login.LoginActivity;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.thirdparty.tencent.utils.ImManagerUtil;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.AppUtils;
import com.meldevel.assemblechat.utils.KeyBoardUtils;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.utils.StatusBarUtils;
import com.meldevel.assemblechat.view.GrayFrameLayout;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.module_common.utils.LogUtil;
import com.meldevel.module_common.utils.manager.ActivityManagerUtil;
import com.meldevel.module_common.view.statusbar.StatusBarUtil;
import com.hjq.toast.ToastUtils;

import java.util.Random;

/**
 * activity基类
 */
public abstract class ACBaseActivity extends BaseActivity {
    /**
     * Starts as this base class's full name, then onCreate replaces it with the subclass's simple
     * name.
     */
    public String TAG = ACBaseActivity.class.getName();

    protected Context mContext;
    //范型activity
    protected ACBaseActivity mActivity;
    //view
    private ViewGroup mView;
    //状态栏
    protected View mStatusBarView;
    //activity 回调
    private SparseArray<ACBaseActivity.OnActivityCallback> mActivityCallbacks;
    //是否支持滑动返回
    protected boolean mIsSupportSwipeBack = false;
    /**
     * Set through the public isShouldHideKeyboard(boolean); when false, onTouchEvent leaves the
     * soft keyboard open.
     */
    private boolean mIsShouldHideKeyboard = true;
    //退出activity 的时间
    private long exitTime = 0;
    // 登录用户信息
    protected UserInfo selfInfo;

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // Every failure here is caught and printed, including a non-numeric id value that makes
        // parseInt throw, so view inflation always continues through super.onCreateView.
        try {
            if ("FrameLayout".equals(name)) {
                int count = attrs.getAttributeCount();
                for (int i = 0; i < count; i++) {
                    String attributeName = attrs.getAttributeName(i);
                    String attributeValue = attrs.getAttributeValue(i);
                    if (attributeName.equals("id")) {
                        // An id attribute read this way looks like "@1234", so the leading
                        // character is dropped before parsing; for example "@1234" gives 1234.
                        int id = Integer.parseInt(attributeValue.substring(1));
                        String idVal = getResources().getResourceName(id);
                        if ("android:id/content".equals(idVal)) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                            }
                            new GrayFrameLayout(context, attrs);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onCreateView(name, context, attrs);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This lookup runs right after super.onCreate, so the layout containing layout_root must
        // already be set by then; if not, mView is null, initBar returns early and the status bar
        // spacer is never attached.
        mView = findViewById(R.id.layout_root);
        mContext = this;
        mActivity = this;
        TAG = getClass().getSimpleName();
        LogUtil.i("当前TAG：", mActivity.getClass().getSimpleName());
        try {
            //账号数据
            selfInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }
        LogUtil.i("当前登录人信息：" + (selfInfo != null ? selfInfo.toString() : "暂无数据"));
        initBar();
        addStatusBar();

        // initView and initData run before initBack, so a subclass that wants swipe-back must set
        // mIsSupportSwipeBack before or inside these hooks.
        initView();
        initData();
        initBack();
    }

    private void initBack() {
        if (mIsSupportSwipeBack) {
            // Wraps the activity so that a swipe from the left edge slides it back, and the page
            // underneath moves at half the finger's distance.
            SmartSwipe.wrap(this)
                    .addConsumer(new ActivitySlidingBackConsumer(this))
                    .setRelativeMoveFactor(0.5f)
                    .enableLeft();
        }
    }


    private void initActivityResult() {
    }

    /**
     * startActivityForResult  返回监听
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A callback registered through the callback overloads of startActivityForResult takes the
        // result and is then removed, so it fires only once; in that case neither super nor
        // onSuccessActivityResult is called.
        if (mActivityCallbacks != null) {
            ACBaseActivity.OnActivityCallback callback = mActivityCallbacks.get(requestCode);
            if (callback != null) {
                callback.onActivityResult(resultCode, data);
                mActivityCallbacks.remove(requestCode);
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
        onSuccessActivityResult(requestCode, resultCode, data);
    }

    /**
     * 抽象初始化布局方法
     */
    protected abstract void initView();

    /***
     * 抽象初始化数据方法
     */
    protected abstract void initData();

    /**
     * 抽象activity接收返回方法
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    protected abstract void onSuccessActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * 异地登录
     * 退出聊天
     */
    protected void imOtherLogin() {
        // Once the IM logout finishes, the listener removes itself and a dialog offers two
        // choices: the left button closes every activity and kills the process, and the right
        // button closes every activity and opens LoginActivity.
        AppUtils.clearLoginData(new ImManagerUtil.LogoutImInterface() {
            @Override
            public void onLogoutImEnd(String arg0) {
                ImManagerUtil.getInstance().removeLogoutImInterface(this);
                DialogHelper.getInstance().showVerifyDialog(mContext, "异地登录", "退出",
                        "重新登录", false, new NormalDialog.OnClickListener() {
                            @Override
                            public void onLeftClick() {
                                ActivityManagerUtil.getInstance().removeAllActivityAndKillProcess();
                            }

                            @Override
                            public void onRightClick() {
                                ActivityManagerUtil.removeAllActivity();
                                LoginActivity.start(mActivity);
                            }
                        });
            }
        });
    }

    private void initBar() {
        if (mView == null) {
            return;
        }
        //让RootView内容区域不延伸到状态栏
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        //设置状态栏全透明
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarLightMode(getWindow());
        // If the dark status bar theme cannot be applied, the code falls back to a
        // semi-transparent black status bar colour, ARGB alpha 0x55.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }

    /**
     * 添加状态栏占位条
     */
    private void addStatusBar() {
        // Guarded by the null check so the spacer is created only once. It is as wide as the
        // screen and as tall as the status bar, and it is inserted at index 0 so it sits above the
        // rest of the root layout.
        if (mStatusBarView == null) {
            mStatusBarView = new View(mContext);
            mStatusBarView.setId(R.id.base_status_view);
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(screenWidth, statusBarHeight);
            mStatusBarView.setLayoutParams(layoutParams);
            mStatusBarView.requestLayout();
            mStatusBarView.setBackgroundColor(mContext.getResources().getColor(R.color.bg_gray_title_bar));
            if (mView != null) {
                mView.addView(mStatusBarView, 0);
            }
        }
    }

    public void isShouldHideKeyboard(boolean hideKeyboard) {
        this.mIsShouldHideKeyboard = hideKeyboard;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The check runs only on ACTION_DOWN. Activity.onTouchEvent gets only the touches that no
        // view consumed, so tapping empty space hides the keyboard while some view holds focus.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (this.getCurrentFocus() != null && this.getCurrentFocus().getWindowToken() != null && this.mIsShouldHideKeyboard) {
                KeyBoardUtils.hideSoftInput(this);
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * Returns true only when v is an EditText and the raw screen point lies outside its on-screen
     * rectangle; because the bounds are strict, a touch exactly on an edge counts as outside. Any
     * view that is not an EditText returns false.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = new int[]{0, 0};
            v.getLocationOnScreen(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return event.getRawX() > (float) left && event.getRawX() < (float) right && event.getRawY() > (float) top && event.getRawY() < (float) bottom ? false : true;
        } else {
            return false;
        }
    }

    /**
     * Shows the message as a toast and also writes it to the log.
     */
    public void showToast(String msg) {
        ToastUtils.show(msg);
        LogUtil.i(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Takes this activity out of ActivityManagerUtil's tracking when it is destroyed.
        ActivityManagerUtil.getInstance().removeActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //重写onKeyDown，当读取到back键时做的处理
        if (keyCode == 4 && event.getRepeatCount() == 0) {
            // The check on repeat count 0 means only the first key-down of a held key triggers the
            // animated finish.
            finishWithAnimation();
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * activity finish 动画
     */
    public void finishWithAnimation() {
        // Sets the fixed result code 1021 with no data. The exit animation is applied after
        // finish(), which the other overloads also do.
        this.setResult(1021);
        finish();
        AnimationUtils.getInstance().finishAnimation(mActivity);
    }

    /**
     * 带参数和 activity 返回动画
     *
     * @param i
     * @param intent
     */
    public void finishWithAnimation(int i, Intent intent) {
        this.setResult(i, intent);
        finish();
        AnimationUtils.getInstance().finishAnimation(mActivity);
    }

    /**
     * 带值的activity回退
     *
     * @param i 带值的activity 返回
     */
    public void finishWithAnimation(Intent i) {
        setResult(1021, i);
        finish();
        AnimationUtils.getInstance().finishAnimation(mActivity);
    }

    /**
     * 带值的activity回退
     *
     * @param resultCode activity 返回
     */
    public void finishWithAnimation(int resultCode) {
        setResult(resultCode);
        finish();
        AnimationUtils.getInstance().finishAnimation(mActivity);
    }

    /**
     * 2秒内再按一次退出应用程序
     */
    protected void exitAfterTwice() {
        String exitText = "再按一次退出";
        // Worked example: with exitTime at 0, a press at 10000 ms gives a gap of 10000, which is
        // more than 2000, so a toast shows and exitTime becomes 10000. A second press at 11500 ms
        // gives a gap of 1500 and kills the process. A gap of exactly 2000 also exits.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtils.show(exitText);
            exitTime = System.currentTimeMillis();
        } else {
            ActivityManagerUtil.getInstance().removeAllActivityAndKillProcess();
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
    }

    /**
     * Activity返回结果的回调
     */
    public void startActivityForResult(Intent intent, ACBaseActivity.OnActivityCallback callback) {
        startActivityForResult(intent, null, callback);
    }

    public void startActivityForResult(Class<? extends Activity> clazz, ACBaseActivity.OnActivityCallback callback) {
        // Builds an explicit Intent for the given class and starts it with no launch options.
        startActivityForResult(new Intent(this, clazz), null, callback);
    }

    public void startActivityForResult(Intent intent, Bundle options, ACBaseActivity.OnActivityCallback callback) {
        if (mActivityCallbacks == null) {
            mActivityCallbacks = new SparseArray<>(1);
        }
        // 随机生成请求码
        int requestCode = new Random().nextInt((int) Math.pow(2, 16));
        mActivityCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode, options);
    }

    /**
     * activity 回调通知
     */
    public interface OnActivityCallback {
        /**
         * Receives the result code and the returned Intent for a single request that was started
         * through the callback overloads.
         */
        void onActivityResult(int resultCode, Intent data);
    }

}
