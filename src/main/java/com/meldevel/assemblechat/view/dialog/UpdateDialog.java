/*
 * Shows an app-update prompt and downloads the new APK into FileUtils.APP_ROOT_PATH when the right
 * button is pressed. Callers set text, button visibility, force mode, URL and file name through
 * chained setters before show(). onCreate finds the views and wires the buttons, and refreshView
 * copies the setter values into them. mState (0 idle, 1 downloading, -1 network lost) decides what
 * the buttons do and how changeUIbState redraws the dialog, while a connectivity receiver kept
 * between onStart and onStop updates haveNetWork. Cancel and download completion go back to the
 * caller through OnClickListener.
 */
package com.meldevel.assemblechat.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.http.DownloadCallback;
import com.bririfen.framework.http.HttpParams;
import com.bririfen.framework.http.HttpTask;
import com.bririfen.framework.http.HttpUtils;
import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.receiver.NetBroadcastReceiver;
import com.meldevel.assemblechat.utils.FileUtils;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.dialog.DialogUtils;
import com.meldevel.assemblechat.view.custom.DownProgressBar;
import com.meldevel.module_common.utils.HtmlUtil;
import com.meldevel.module_common.utils.LogUtil;
import com.meldevel.module_common.utils.data.SPUtils;
import com.hjq.toast.ToastUtils;

import java.io.File;

/**
 * @Description: 更新版本弹窗
 */
public class UpdateDialog extends Dialog {

    private Context mContext;
    /**
     * Every callback is guarded by a null check, so with no listener set the left button does
     * nothing at all, not even pausing a running download.
     */
    public OnClickListener mOnClickListener;

    /**
     * 下载APK的状态码  -1：网络连接未连接，1：开始下载
     **/
    private int mState = 0;

    /**
     * Drives both back-key handling and touch-outside cancelling in refreshView; when
     * isForceUpdate is true it is overwritten to false there, so this setter only matters for
     * optional updates.
     */
    private boolean cancelOutside;
    private String title;
    private String content;
    private String leftBtnStr;
    private String rightBtnStr;
    private String downUrl;
    /**
     * Defaults to true, so a dialog built without setForceUpdate blocks the back key and outside
     * touches, and hides the whole button row while downloading.
     */
    private boolean isForceUpdate = true;
    /**
     * 保存的文件名,如果文件存在，判断文件的大小，如果与 downApkSize 一样，则不要下载
     **/
    private String versionName = "new.apk";
    /**
     * 是否显示按钮区域、显示左右边按钮
     **/
    private boolean showBtnLayout = true;
    private boolean showLeftBtn = true;
    private boolean showRightBtn = true;
    /**
     * 是否有网络
     **/
    private boolean haveNetWork;
    /**
     * Assigned in goDownload; the left button pauses it before reporting cancel.
     */
    private HttpTask mTask;
    /**
     * 下载进度最大值
     **/
    private int maxProgressLength = 100;

    private NetBroadcastReceiver mNetBroadcastReceiver;

    private LinearLayout layout_dialog;
    private LinearLayout layout_update_info;
    private LinearLayout layout_btn;
    private LinearLayout layout_btn_left;
    private LinearLayout layout_btn_right;
    private ConstraintLayout clayout_progress;
    private DownProgressBar progress_down;
    private TextView tv_progress_left, tv_progress_right, tv_title, tv_content, tv_btn_left, tv_btn_right;

    public UpdateDialog(Context context) {
        super(context, R.style.CustomDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        initView();
        refreshView();
        initEvent();
    }

    @Override
    protected void onStart() {
        super.onStart();
        registerBroadcastReceiver();
    }

    private void initView() {
        layout_dialog = findViewById(R.id.layout_dialog);
        layout_update_info = findViewById(R.id.layout_update_info);

        clayout_progress = findViewById(R.id.clayout_progress);
        progress_down = findViewById(R.id.progress_down);
        tv_progress_left = findViewById(R.id.tv_progress_left);
        tv_progress_right = findViewById(R.id.tv_progress_right);

        layout_btn = findViewById(R.id.layout_btn);
        layout_btn_left = findViewById(R.id.layout_btn_left);
        layout_btn_right = findViewById(R.id.layout_btn_right);

        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_btn_left = findViewById(R.id.tv_btn_left);
        tv_btn_right = findViewById(R.id.tv_btn_right);

        clayout_progress.setVisibility(View.GONE);// 进度条区域隐藏

        // The integer division runs first, so the width is rounded down to a multiple of 30: a
        // 1000 px screen gives 1000/36 = 27, times 30 = 810 px, not 833.
        DialogUtils.setDialogWidthforSize(this, ScreenUtil.getScreenWidth(mContext) / 36 * 30);
    }


    private void refreshView() {
        //标题为空，则隐藏文本
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
            tv_title.setVisibility(View.VISIBLE);
        } else {
            tv_title.setVisibility(View.GONE);
        }

        // 修改通知显示内容
        if (!TextUtils.isEmpty(content)) {
            // HTML tags are stripped and full-width semicolons unified before splitting, so "a；b"
            // becomes "a;b" and renders as "- a", "- b", then the fixed notice. String.split drops
            // trailing empty pieces, so a trailing ";" adds no empty bullet.
            content = HtmlUtil.delHTMLTag(content);
            if (content.contains("；")) {
                content = content.replace("；", ";");
            }
            String[] splitStrings = content.split(";");
            StringBuffer sbContent = new StringBuffer();
            for (String s : splitStrings) {
                sbContent.append("- ");
                sbContent.append(s).append("\n");
            }
            sbContent.append("高版本和低版本之间内容不能互通,为保证您的正常使用,建议尽快更新!");
            tv_content.setText(sbContent);
            tv_content.setVisibility(View.VISIBLE);// 内容区域显示
        } else {
            tv_content.setVisibility(View.GONE);// 内容区域隐藏
        }

        // A custom left label is used only in force mode; otherwise the default cancel text is
        // shown even when leftBtnStr is set.
        tv_btn_left.setText(!TextUtils.isEmpty(leftBtnStr) && isForceUpdate ? leftBtnStr : "取消");
        tv_btn_right.setText(TextUtils.isEmpty(rightBtnStr) ? "确定" : rightBtnStr);

        layout_btn_left.setVisibility(showLeftBtn ? View.VISIBLE : View.GONE);
        layout_btn_right.setVisibility(showRightBtn ? View.VISIBLE : View.GONE);
        layout_btn.setVisibility(showBtnLayout ? View.VISIBLE : View.GONE);
        //  在强制升级的时候不允许响应返回按钮
        if (isForceUpdate) {
            cancelOutside = !isForceUpdate;
        }

        // Returning true consumes the event, so back is swallowed while cancelOutside is false;
        // every other key is passed on.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return !cancelOutside;
            } else {
                return false;
            }
        });

        setCanceledOnTouchOutside(cancelOutside);
    }


    private void initEvent() {
        // 下载按钮点击事件
        tv_btn_right.setOnClickListener(view -> {
            // 非下载状态  –  网络连接未连接。
            if ((mState == -1) || (mState == 0)) {
                // haveNetWork starts false and becomes true only after the receiver reports one of
                // the connected types.
                if (haveNetWork) {
                    mState = 1;
                    changeUIbState(mState);
                    goDownload();
                } else {
                    ToastUtils.show(AppApplication.getContext().getResources().getString(R.string.common_net_error_msg));
                }
            }
        });

        tv_btn_left.setOnClickListener(view -> {
            if (mOnClickListener != null) {
                if (mTask != null) {
                    mTask.pause();
                }
                mOnClickListener.onCancel();
            }
        });
    }

    /**
     * 下载
     **/
    private void goDownload() {
        if (TextUtils.isEmpty(downUrl)) {
            LogUtil.i("更新版本dialog:下载地址为空");
            return;
        }
        String downRootFile = FileUtils.APP_ROOT_PATH;
        String downFile = downRootFile + "/" + versionName;
        File file = new File(downFile);
        if (file.exists()) {
            // This key holds the total size saved when a previous download finished. For example,
            // a saved "52428800" and a file of 52428800 bytes skip the download and hand the file
            // straight to onDownSuccessful; a size mismatch downloads again.
            String down_apk_size = SPUtils.getString(mContext, "S.Data.down_apk_size", "");
            if (!TextUtils.isEmpty(down_apk_size) && Long.parseLong(down_apk_size) == file.length()) {
                LogUtil.i("已经下载，直接安装");
                if (mOnClickListener != null) {
                    mOnClickListener.onDownSuccessful(file);
                }
                return;
            }
        }

        File root = new File(downRootFile);
        if (!root.exists()) {
            LogUtil.i("文件不存在，创建文件");
            // mkdir creates only the last path segment, and a failure is only logged, so the
            // download is still attempted.
            boolean isCreate = root.mkdir();
            LogUtil.i("创建文件：" + (isCreate ? "成功" : "失败"));
        }

        HttpParams httpParams = new HttpParams("S.Http.Down_apk", downUrl);
        // The target directory and versionName make up the same path that file points to, so the
        // completion callback can pass that File object.
        mTask = HttpUtils.download(httpParams, downRootFile, versionName, false, new DownloadCallback() {

            @Override
            protected void callback(long totalSize, long currentSize, double speed) {
                // 最大 progress   当前 progress   下载速度 progress
                int mProgressLength = Long.valueOf(totalSize).intValue();
                int currentlength = Long.valueOf(currentSize).intValue();
                // The fractional part of the speed is dropped before formatting, and "/s" is
                // appended to make it a rate.
                String speedStr = Formatter.formatFileSize(mContext, Double.valueOf(speed).longValue());
                String totalSizeStr = Formatter.formatFileSize(mContext, Double.valueOf(totalSize).longValue());
                // Both sizes were narrowed with intValue, which keeps only the low 32 bits, so
                // values above Integer.MAX_VALUE wrap.
                progress_down.setMaxProgress(mProgressLength);
                progress_down.setProgress(currentlength);
                tv_progress_left.setText(speedStr + "/s");
                tv_progress_right.setText(StringUtils.judgeNullStr(totalSizeStr));
                LogUtil.i("总长度：" + totalSize + "当前进度：" + currentSize + "速度：" + speedStr);
                // 对下载完成后的响应
                if (totalSize == currentSize) {
                    LogUtil.i("下载完成");
                    // Completion is detected only when currentSize equals totalSize exactly. The
                    // size goes to SPUtils, which goDownload reads next time to skip a repeat
                    // download, and to DataBus for other readers.
                    SPUtils.putString(mContext, "S.Data.down_apk_size", String.valueOf(totalSize));
                    DataBus.saveString("S.Data.down_apk_size", String.valueOf(totalSize));
                    if (mOnClickListener != null) {
                        mOnClickListener.onDownSuccessful(file);
                    }
                }
            }
        });

    }

    /**
     * 下载界面与无网络界面切换
     *
     * @param state if (mState == 0) 未开始下载；if (mState == -1) 网络断开连接；if (mState > 0) 下载中。
     */
    private void changeUIbState(int state) {
        // Case -1 keeps the progress area visible but greys it out and relabels the right button
        // as retry. Case 1 hides the update text and shows orange progress; force mode hides all
        // buttons, otherwise only the right one, leaving cancel. Any other state, including 0,
        // changes nothing.
        switch (state) {
            case -1:
                tv_title.setText(mContext.getResources().getString(R.string.str_title_no_net));
                layout_btn.setVisibility(View.VISIBLE);
                clayout_progress.setVisibility(View.VISIBLE);
                progress_down.setProgressColor(mContext.getResources().getColor(R.color.bg_gray_EFEFEF));
                progress_down.setThumbColor(mContext.getResources().getColor(R.color.bg_gray_EFEFEF));
                progress_down.setTextColor(mContext.getResources().getColor(R.color.text_black_666666));
                if (isForceUpdate) {
                    layout_btn_left.setVisibility(View.GONE);
                } else {
                    layout_btn_right.setVisibility(View.VISIBLE);
                }
                tv_btn_right.setText(mContext.getResources().getString(R.string.str_btn_retry));
                break;
            case 1:
                tv_title.setText(mContext.getResources().getString(R.string.str_title_downing));
                layout_update_info.setVisibility(View.GONE);
                clayout_progress.setVisibility(View.VISIBLE);
                progress_down.setProgressColor(mContext.getResources().getColor(R.color.bg_orange_FF9113));
                progress_down.setThumbColor(mContext.getResources().getColor(R.color.bg_orange_FF9113));
                progress_down.setTextColor(mContext.getResources().getColor(R.color.text_white));
                if (isForceUpdate) {
                    layout_btn.setVisibility(View.GONE);
                } else {
                    layout_btn.setVisibility(View.VISIBLE);
                    layout_btn_right.setVisibility(View.GONE);
                }
                break;

            default:
                break;
        }

    }

    /**
     * 注册网络状态变化的广播
     **/
    private void registerBroadcastReceiver() {
        // The receiver and its callback are created once and reused. Registration repeats on every
        // onStart to match the unregister in onStop.
        if (mNetBroadcastReceiver == null) {
            mNetBroadcastReceiver = new NetBroadcastReceiver();
            mNetBroadcastReceiver.setmInterface(netType -> {
                LogUtil.i("网络变化：" + netType);
                switch (netType) {
                    case -1:
                        haveNetWork = false;
                        // Losing the network only changes the UI once a download has started; an
                        // idle dialog keeps its original look.
                        if (mState != 0) {
                            mState = -1;
                            changeUIbState(mState);
                        }
                        break;
                    case 1:
                    case 9:
                    case 3:
                    case 4:
                    case 5:
                        // Regaining the network only sets the flag. The dialog stays on the retry
                        // screen until the user presses the right button again.
                        haveNetWork = true;
                        break;
                    default:
                        break;
                }
            });
        }
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        mContext.registerReceiver(mNetBroadcastReceiver, localIntentFilter);
        LogUtil.i("网络状态监听注册");
    }

    @Override
    public void show() {
        super.show();
        // On first show, super.show() runs onCreate, so the views exist before refreshView.
        // Calling it again here applies setter values changed since the dialog was created.
        refreshView();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mNetBroadcastReceiver != null) {
            mContext.unregisterReceiver(mNetBroadcastReceiver);
        }
    }

    /**
     * The setters only store values and return this for chaining. Nothing reads them until
     * refreshView or goDownload runs, so changes made after showing need another show() to appear.
     */
    public UpdateDialog setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        return this;
    }

    public UpdateDialog setContent(String mContent) {
        this.content = mContent;
        return this;
    }

    public UpdateDialog setTitle(String mTitle) {
        this.title = mTitle;
        return this;
    }

    public UpdateDialog setLeftBtnStr(String mOkText) {
        this.leftBtnStr = mOkText;
        return this;
    }

    public UpdateDialog setRightBtnStr(String mCancleText) {
        this.rightBtnStr = mCancleText;
        return this;
    }

    public UpdateDialog setShowLeftBtn(boolean showLeftBtn) {
        this.showLeftBtn = showLeftBtn;
        return this;
    }

    public UpdateDialog setShowRightBtn(boolean showRightBtn) {
        this.showRightBtn = showRightBtn;
        return this;
    }

    public UpdateDialog setCancelOutside(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
        return this;
    }


    public UpdateDialog setShowBtnLayout(boolean showBtnLayout) {
        this.showBtnLayout = showBtnLayout;
        return this;
    }

    /**
     * Besides blocking cancel, this controls the left label choice and whether the button row
     * hides during download.
     */
    public UpdateDialog setForceUpdate(boolean forceUpdate) {
        isForceUpdate = forceUpdate;
        return this;
    }

    public UpdateDialog setDownUrl(String downUrl) {
        this.downUrl = downUrl;
        return this;
    }

    /**
     * Used as the saved file name; the cached-size check in goDownload applies to this name only.
     */
    public UpdateDialog setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    @EvtNormal("S.App.NetWord_State")
    public void onNetState(AosData data) {

    }

    /**
     * onCancel comes from the left button after any running download is paused. onDownSuccessful
     * receives the APK File, either from a matching cached file or once the download completes.
     */
    public interface OnClickListener {
        void onCancel();

        void onDownSuccessful(File file);

        void onSure();
    }
}
