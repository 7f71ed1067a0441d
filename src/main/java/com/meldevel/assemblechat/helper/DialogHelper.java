/*
 * Builds and shows the app's dialogs, popups and date pickers from one instance reached through
 * getInstance. Many methods configure a NormalDialog, an XPopup-hosted custom view, a
 * TimePickerBuilder wheel or an AlertDialog wrapping a DatePicker, show it, and pass user actions
 * back through a listener from the caller. Some flows keep state on the instance so later calls
 * reach the same popup. The loading popup is tracked for isLoading, title changes and dismissal;
 * the call-permission dialog is kept so its list can be refreshed; and the year-month-day wheels
 * read the most recently stored ChooseTimePickerListener. The two DatePicker dialogs share static
 * year, month and day fields that hold the current pick with a 1-based month and are zeroed on
 * cancel.
 */
package com.meldevel.assemblechat.helper;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.VersionInfoBean;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.utils.SizeUtils;
import com.meldevel.assemblechat.utils.permission.OSPermissionUtil;
import com.meldevel.assemblechat.view.dialog.CallPermissionDialog;
import com.meldevel.assemblechat.view.dialog.EditDialog;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.assemblechat.view.dialog.UpdateDialog;
import com.meldevel.assemblechat.view.dialog.entity.PermissionBean;
import com.meldevel.assemblechat.view.popupwindow.AgreementFullScreenPopup;
import com.meldevel.assemblechat.view.popupwindow.ChatAiTeBottomPopup;
import com.meldevel.assemblechat.view.popupwindow.DataDownPopup;
import com.meldevel.assemblechat.view.popupwindow.FriendCircleCommentPopup;
import com.meldevel.assemblechat.view.popupwindow.MsgPopup;
import com.meldevel.assemblechat.view.popupwindow.MsgRecordDateDialog;
import com.meldevel.assemblechat.view.popupwindow.NoticePopup;
import com.meldevel.assemblechat.view.popupwindow.SetInviteCodeDialog;
import com.meldevel.assemblechat.view.popupwindow.SharePopupWindow;
import com.meldevel.assemblechat.view.popupwindow.VersionInfoDialog;
import com.meldevel.module_common.utils.manager.ActivityManagerUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DialogHelper {

    /**
     * The loading popup currently tracked. It is replaced on every showLoadingDialog call, and
     * isLoading, changeLoadingDialogTitle and dismissLoadingDialog act only on this latest one.
     */
    private LoadingPopupView mLoadingPopup;

    private NormalDialog mTipDialog;
    private NoticePopup mNoticePopup;

    /**
     * Set by each picker entry method before its picker is built. The year-month-day wheel reads
     * this field when the user confirms, so a later call replaces the listener that an earlier
     * open picker will call.
     */
    private ChooseTimePickerListener chooseTimePickerListener;
    /**
     * Kept after openCallPermissionDialog so refreshCallPermissionDialogDatas can push a rebuilt
     * permission list into the same dialog. It stays null until the first open, and the refresh
     * does nothing until then.
     */
    private CallPermissionDialog mCallPermissionDialog;

    /**
     * Static, so showDatePicker and showDatePicker2 share these three values. They hold the last
     * picked or initial date with a 1-based month, e.g. a picker month of 0 is stored as 1; cancel
     * resets all three to 0.
     */
    private static int mChooseYear = 0;
    private static int mChooseMonth = 0;
    private static int mChooseDay = 0;

    private static String chooseDate;

    /**
     * The constructor is private, so getInstance is the only way to get an instance.
     */
    private DialogHelper() {
    }

    public static DialogHelper getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        /**
         * Created once, the first time getInstance causes the holder class to be loaded.
         */
        private static final DialogHelper instance = new DialogHelper();
    }

    /**
     * Uses the string resource dialog_tip_loading as the message and allows dismissal by touching
     * outside.
     */
    public void showLoadingDialog(Activity context) {
        showLoadingDialog(context, context.getResources().getString(R.string.dialog_tip_loading), true);
    }

    public void showLoadingDialog(Activity context, boolean isCancelOutside) {
        showLoadingDialog(context, context.getResources().getString(R.string.dialog_tip_loading), isCancelOutside);
    }

    public void showLoadingDialog(Activity context, String message) {
        showLoadingDialog(context, message, true);
    }

    /**
     * Back press never closes this popup; only an outside touch can, when isCancelOutside is true,
     * and a call to dismissLoadingDialog.
     */
    public void showLoadingDialog(Activity context, String message, boolean isCancelOutside) {
        // A popup that is still showing is closed first, because the field is overwritten next and
        // that popup could no longer be reached through this helper.
        if (mLoadingPopup != null && mLoadingPopup.isShow()) {
            mLoadingPopup.dismiss();
        }
        mLoadingPopup = (LoadingPopupView) new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(isCancelOutside)
                .isDestroyOnDismiss(false)
                .isLightNavigationBar(true)
                .isViewMode(true)
                .asLoading(message).show();
    }

    /**
     * 旋转加载框是否在展示中
     *
     * @return true,在展示
     */
    public boolean isLoading() {
        // Returns false both when no loading popup was ever created and when the tracked one has
        // been dismissed.
        return mLoadingPopup != null && mLoadingPopup.isShow();
    }

    public void changeLoadingDialogTitle(String message) {
        // Does nothing if the popup is not showing, so the title is not applied to a dismissed
        // popup.
        if (mLoadingPopup != null && mLoadingPopup.isShow()) {
            mLoadingPopup.setTitle(message);
        }
    }

    public void dismissLoadingDialog() {
        // Safe to call when nothing was ever shown. The delayed dismiss with an empty callback is
        // still scheduled on the tracked popup even when isShow() was false.
        if (null != mLoadingPopup) {
            if (mLoadingPopup.isShow()) {
                mLoadingPopup.dismiss();
            }
            mLoadingPopup.delayDismissWith(100, () -> {
            });
        }
    }

    /**
     * Delegates to the title/content overload with an empty title.
     */
    public void showTipDialog(Context context, String content) {
        showTipDialog(context, "", content);
    }

    public void showTipDialog(Context context, String content, int color) {
        int resId;
        // A color of 0 is turned into -1 before it reaches setLeftBtnColorResId. Any other value,
        // e.g. a resolved color int, is passed through unchanged; the same mapping is repeated in
        // the overloads below.
        if (0 == color) {
            resId = -1;
        } else {
            resId = color;
        }
        NormalDialog dialog = new NormalDialog(context);
        dialog.setContent(content)
                .isAutoDismiss(true)
                .isSingle(true)
                .setLeftBtnColorResId(resId)
                .setCancelOutside(true)
                .show();
    }

    public void showTipDialog(Context context, String content, int color, String title, DialogInterface.OnDismissListener onDismiss) {
        int resId;
        if (0 == color) {
            resId = -1;
        } else {
            resId = color;
        }
        NormalDialog dialog = new NormalDialog(context);
        dialog.setContent(content)
                .isAutoDismiss(true)
                .isSingle(true)
                .setLeftBtnStr(title)
                .setLeftBtnColorResId(resId)
                .setCancelOutside(true);
        // The dismiss listener is attached after the builder chain and before show(), so it is in
        // place by the time the user can close the dialog.
        dialog.setOnDismissListener(onDismiss);
        dialog.show();
    }

    public void showTipDialog(Context context, String content, int color, String title) {
        int resId;
        if (0 == color) {
            resId = -1;
        } else {
            resId = color;
        }
        NormalDialog dialog = new NormalDialog(context);
        dialog.setContent(content)
                .isAutoDismiss(true)
                .isSingle(true)
                .setLeftBtnStr(title)
                .setLeftBtnColorResId(resId)
                .setCancelOutside(true)
                .show();

    }

    /**
     * 尽量不要使用  挪动位置，优先使用返回值 NormalDialog 来设置点击事件
     */
    public NormalDialog showTipDialog(Context context, String content, int color, String title, NormalDialog.OnClickListener onClickListener) {
        // Unlike the other single-button overloads, this one never calls isAutoDismiss(true). It
        // returns the dialog so the caller can change or dismiss it after the click.
        int resId;
        if (0 == color) {
            resId = -1;
        } else {
            resId = color;
        }
        NormalDialog dialog = new NormalDialog(context);
        dialog.setContent(content)
                .isSingle(true)
                .setLeftBtnStr(title)
                .setLeftBtnColorResId(resId)
                .setOnClickListener(onClickListener)
                .setCancelOutside(true)
                .show();

        return dialog;
    }

    /**
     * A single-button dialog that closes when tapped outside and after its button is pressed. It
     * keeps NormalDialog's default button label and color.
     */
    public void showTipDialog(Context context, String title, String content) {
        NormalDialog dialog = new NormalDialog(context);
        dialog.isSingle(true)
                .setCancelOutside(true)
                .isAutoDismiss(true)
                .setTitle(title)
                .setContent(content)
                .show();
    }

    /**
     * The dialog cannot be closed by an outside touch or automatically after the click, so
     * onClickListener is the only way provided here to close it. The button text and the orange
     * color are fixed.
     */
    public void showTipDialog2(Context context, String title, String content, NormalDialog.OnClickListener onClickListener) {
        NormalDialog dialog = new NormalDialog(context);
        dialog.isSingle(true)
                .setCancelOutside(false)
                .isAutoDismiss(false)
                .setTitle(title)
                .setContent(content)
                .setOnClickListener(onClickListener)
                .setLeftBtnStr("我知道了")
                .setLeftBtnColorResId(context.getResources().getColor(R.color.text_orange_FF9113))
                .show();
    }

    /**
     * It cannot be closed by touching outside, but it does close after the click. The button text
     * comes from lefttStr.
     */
    public void showConfirmTipDialog(Context context, String title, String content, String lefttStr, NormalDialog.OnClickListener onClickListener) {
        NormalDialog dialog = new NormalDialog(context);
        dialog.isSingle(true)
                .setCancelOutside(false)
                .isAutoDismiss(true)
                .setTitle(title)
                .setContent(content)
                .setOnClickListener(onClickListener)
                .setLeftBtnStr(lefttStr)
                .setLeftBtnColorResId(context.getResources().getColor(R.color.text_orange_FF9113))
                .show();
    }


    /**
     * Both short overloads delegate with an empty title; the two-argument form also allows an
     * outside touch to cancel.
     */
    public void showVerifyDialog(Context context, String message, boolean isCancelOutside, NormalDialog.OnClickListener onClickListener) {
        showVerifyDialog(context, "", message, isCancelOutside, onClickListener);
    }

    public void showVerifyDialog(Context context, String message, NormalDialog.OnClickListener onClickListener) {
        showVerifyDialog(context, "", message, true, onClickListener);
    }

    /**
     * A two-button confirm dialog that keeps NormalDialog's default button labels and closes after
     * either click.
     */
    public void showVerifyDialog(Context context, String title, String message, boolean isCancelOutside, NormalDialog.OnClickListener onClickListener) {
        NormalDialog dialog = new NormalDialog(context);
        dialog.setTitle(title)
                .isAutoDismiss(true)
                .setContent(message)
                .setCancelOutside(isCancelOutside)
                .setOnClickListener(onClickListener)
                .show();
    }

    /**
     * 避免滥用   优先使用回调事件
     */
    public NormalDialog showVerifyDialog(Context context, String message, String leftbtn, String rightBtn,
                                         boolean isCancelOutside, NormalDialog.OnClickListener onClickListener) {
        // Sets custom left and right labels with no title, and returns the dialog so the caller
        // can keep a reference.
        NormalDialog dialog = new NormalDialog(context);
        dialog.setLeftBtnStr(leftbtn).setRightBtnStr(rightBtn)
                .isAutoDismiss(true)
                .setContent(message).setCancelOutside(isCancelOutside)
                .setOnClickListener(onClickListener)
                .show();

        return dialog;

    }

    public void showEditTextDialog(Context context, String title, String content, EditDialog.EditDialogListener listener) {
        EditDialog mEditDialog = new EditDialog(context);
        mEditDialog.setTitle(title).setContent(content).setDialogListener(listener);
        // The edit popup is destroyed when dismissed, so each call builds a fresh EditDialog. The
        // keyboard is not raised and the field is not focused automatically, and an outside touch
        // does not close it.
        new XPopup.Builder(context).hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnTouchOutside(false)
                .autoOpenSoftInput(false)
                .autoFocusEditText(false)
                .asCustom(mEditDialog)
                .show();
    }

    public void showDataDownDialog(Context context, DataDownPopup.DataDownListener listener) {
        DataDownPopup mDataDownPopup = new DataDownPopup(context);
        mDataDownPopup.setDataDownListener(listener);
        // Touching outside does not close this popup, and autoDismiss is turned off, so the popup
        // and its listener decide when it closes.
        new XPopup.Builder(context).hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnTouchOutside(false)
                .autoDismiss(false)
                .asCustom(mDataDownPopup)
                .show();
    }


    /**
     * 显示发送评论框
     */
    public void showCommentDialog(Context context, String commentText, String hintText, FriendCircleCommentPopup.OnsendCommenOstListener onsendCommenOstListener) {

        // The caller's listener is wrapped so it only receives non-empty comments, e.g. an empty
        // send is dropped. A null listener is tolerated.
        FriendCircleCommentPopup LookPicPortraitPopupWindow = new FriendCircleCommentPopup(context,
                hintText, commentText, new FriendCircleCommentPopup.OnsendCommenOstListener() {
                    @Override
                    public void onSendComment(String comment) {
                        if (!TextUtils.isEmpty(comment)) {
                            if (onsendCommenOstListener != null) {
                                onsendCommenOstListener.onSendComment(comment);
                            }
                        }
                    }
                });
        // The soft keyboard is opened automatically when the comment popup appears.
        new XPopup.Builder(context)
                .autoOpenSoftInput(true)
                .isDestroyOnDismiss(true)
                .asCustom(LookPicPortraitPopupWindow)
                .show();
    }

    public void showShareDialog(Context context, SharePopupWindow.ShareItemListener listener) {


        SharePopupWindow mSharePopupWindow = new SharePopupWindow(context, listener);


        // The share popup gets the caller's listener directly and is destroyed on dismiss.
        new XPopup.Builder(context)
                .autoOpenSoftInput(false)
                .isDestroyOnDismiss(true)
                .asCustom(mSharePopupWindow)
                .show();
    }


    public void showUpdateDialog(Activity context, VersionInfoBean info, DialogCallBack callBack) {
        // The dialog is constructed before the null check, but when info is null the method
        // returns without showing anything.
        final UpdateDialog dialog = new UpdateDialog(context);
        if (info == null) {
            return;
        }
        // type 为 2 时强制更新
        final boolean isForceUpdate;
        // Only a type of exactly 2 makes the update forced; every other type lets the user leave
        // with the exit button.
        if (info.getType() == 2) {
            isForceUpdate = true;
        } else {
            isForceUpdate = false;
        }
        // The download file name is the version name with ".apk" added, e.g. a version name of 2.1
        // gives 2.1.apk.
        dialog.setTitle("版本升级")
                .setContent(info.getContent())
                .setLeftBtnStr("退出")
                .setRightBtnStr("更新")
                .setCancelOutside(false)
                .setForceUpdate(isForceUpdate)
                .setDownUrl(info.getUrl())
                .setVersionName(info.getVersionName() + ".apk")
                .setOnClickListener(new UpdateDialog.OnClickListener() {
                    @Override
                    public void onSure() {

                    }

                    @Override
                    public void onDownSuccessful(File file) {
                        // The dialog is closed before the file is handed on. callBack is used
                        // without a null check, so it must be non-null whenever a download can
                        // finish.
                        dialog.dismiss();
                        callBack.onSuccess(file);
                    }

                    @Override
                    public void onCancel() {
                        // On exit the dialog always closes. For a forced update every tracked
                        // activity is also removed and the process is killed, so the app cannot
                        // continue on the old version.
                        dialog.dismiss();
                        if (isForceUpdate) {
                            //强制更新的逻辑  关闭全部界面
                            ActivityManagerUtil.getInstance().removeAllActivityAndKillProcess();
                        }
                    }
                })
                .show();
    }

    public void showMsgAtDialog(Context context, String groupId, ChatAiTeBottomPopup.ClickPeopleListener itemClick) {
        ChatAiTeBottomPopup popup = new ChatAiTeBottomPopup(context, groupId);
        popup.setItemClick(itemClick);
        // The mention list for groupId is shown without a shadow behind it and is rebuilt on each
        // call, because it is destroyed on dismiss.
        new XPopup.Builder(context).hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show();
    }

    public void showAgreement(Context context, int type) {
        AgreementFullScreenPopup popup = new AgreementFullScreenPopup(context, type);
        // The agreement popup for the given type is drawn with the status and navigation bars kept
        // visible.
        new XPopup.Builder(context).hasStatusBar(true)
                .hasNavigationBar(true)
                .isLightStatusBar(true)
                .autoOpenSoftInput(false)
                .asCustom(popup)
                .show();
    }


    /**
     * 打开权限的弹窗
     */
    public void openCallPermissionDialog(Activity context) {
        //信息数据
        List<PermissionBean> list = AppFuncHelper.getInstance().initPermissionData(context);
        // The dialog is stored in the field before its listener runs, so the positive and negative
        // callbacks and a later refresh all reach this same instance.
        mCallPermissionDialog = new CallPermissionDialog(context);
        mCallPermissionDialog.setMessage("请开启如下权限，以确保音视频通话及时性:")
                .setPermissionList(list)
                .setPositive("确定")
                .setNegtive("取消")
                .setTitle("提示")
                .setSingle(false)
                .setOnClickBottomListener(new CallPermissionDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        //开启权限设置页面
                        AppFuncHelper.getInstance().openPermissionPage(context, mCallPermissionDialog);
                    }

                    @Override
                    public void onNegtiveClick() {
                        // The negative button only closes the dialog; the field still refers to
                        // it, so a later refresh updates a dialog that is no longer visible.
                        mCallPermissionDialog.dismiss();
                    }

                    @Override
                    public void onItemClick(int position) {
                        // Item positions are matched against PermissionBean constants. The
                        // lock-screen and allow-background-popup items open the same settings
                        // page, and a position that matches none does nothing.
                        if (position == PermissionBean.PERMISSION_LOCK_SCREEN) {
                            //跳转系统设置
                            OSPermissionUtil.getInstance().toToSettingPage(context);
                        } else if (position == PermissionBean.PERMISSION_ALLOWED_BACK_POP) {
                            OSPermissionUtil.getInstance().toToSettingPage(context);
                        } else if (position == PermissionBean.PERMISSION_OVERA_LAY) {
                            OSPermissionUtil.getInstance().openOverLayPage(context);
                        } else if (position == PermissionBean.PERMISSION_AUTO_START) {
                            OSPermissionUtil.getInstance().goToAutoStartPage(context);
                        }
                    }
                })
                .show();


    }

    /**
     * 刷新权限列表
     */
    public void refreshCallPermissionDialogDatas(Activity context) {
        if (mCallPermissionDialog != null) {
            // The list is rebuilt from scratch through initPermissionData, so permission changes
            // made since the dialog opened are reflected in it.
            List<PermissionBean> list = AppFuncHelper.getInstance().initPermissionData(context);
            mCallPermissionDialog.refreshPermissionList(list);
        }
    }

    // 年-月-日 时间选择器
    public void shareTimePickerPopup(Context context, String endTime, ChooseTimePickerListener chooseTimePickerListener) {
        // The listener is stored on the instance, not captured, because timePickerBuilder's
        // confirm callback reads the field.
        this.chooseTimePickerListener = chooseTimePickerListener;
        String nowDate = DateUtil.getTheYearMonthAndDay();
        // When DateUtil.compareTwoDay returns true for today and endTime in yyyy-MM-dd form, the
        // upper bound becomes 3000-1-1. Otherwise endTime itself is used.
        boolean flag = DateUtil.compareTwoDay(nowDate, endTime, "yyyy-MM-dd");
        String final_end_time = endTime;
        if (flag) {
            final_end_time = "3000-1-1";
        } else {
            final_end_time = endTime;
        }


        //当前日期
        List<Integer> yearMonthDay = DateUtil.getYearMonthDay(new Date());
        // DateUtil.getYearMonthDay returns a 1-based month, so one is subtracted below for
        // Calendar's 0-based month. The result preselects today.
        int chooseYear = yearMonthDay.get(0);
        int chooseMonth = yearMonthDay.get(1);
        int chooseDay = yearMonthDay.get(2);
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        selectedDate.set(chooseYear, chooseMonth - 1, chooseDay);

        // 起始日期
        Calendar startDate = Calendar.getInstance();
        // The lowest selectable date is the first of January 1970. Month 0 is January in Calendar.
        startDate.set(1970, 0, 1);

        // The end date string must have at least three parts separated by dashes that parse as
        // integers. Fewer parts throw IndexOutOfBoundsException on get(1) or get(2), and text that
        // is not numeric throws NumberFormatException.
        List<String> endChoose = Arrays.asList(final_end_time.split("-"));
        if (endChoose.size() == 0) {
            return;
        }
        int chooseYear2 = Integer.parseInt(endChoose.get(0));
        int chooseMonth2 = Integer.parseInt(endChoose.get(1));
        // Converts the 1-based month in the string to Calendar's 0-based month, e.g. "3000-1-1"
        // gives year 3000, month 0 and day 1. A month written as 0 is left at 0.
        if (chooseMonth2 != 0) {
            chooseMonth2 = chooseMonth2 - 1;
        }
        int chooseDay2 = Integer.parseInt(endChoose.get(2));

        // 结束日期
        Calendar endDate = Calendar.getInstance();
        endDate.set(chooseYear2, chooseMonth2, chooseDay2);

        // Today is preselected and the range runs from the start date to the derived end date.
        timePickerBuilder(context, selectedDate, startDate, endDate);
    }

    /**
     * 消息筛选
     */
    public void screeningShareTimePickerPopup(Context context, ChooseTimePickerListener chooseTimePickerListener) {
        // The range starts at today and ends on the last day of December 2100. Month 11 is
        // December, so past dates cannot be chosen in this picker.
        this.chooseTimePickerListener = chooseTimePickerListener;
        //当前日期
        List<Integer> yearMonthDay = DateUtil.getYearMonthDay(new Date());
        int chooseYear = yearMonthDay.get(0);
        int chooseMonth = yearMonthDay.get(1);
        int chooseDay = yearMonthDay.get(2);
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        selectedDate.set(chooseYear, chooseMonth - 1, chooseDay);

        // 起始日期
        Calendar startDate = Calendar.getInstance();
        startDate.set(chooseYear, chooseMonth - 1, chooseDay);
        // 结束日期
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 31);

        timePickerBuilder(context, selectedDate, startDate, endDate);
    }

    /**
     * 建造者
     */
    private void timePickerBuilder(Context context, Calendar selectedDate, Calendar startDate, Calendar endDate) {
        // On confirm the chosen Date is split into year, month and day strings with the patterns
        // yyyy, MM and dd. They are sent to whichever listener the field holds at that moment.
        new TimePickerBuilder(context, (date, v) -> {
            String year = DateUtil.getStringFromDate(date, "yyyy");
            String month = DateUtil.getStringFromDate(date, "MM");
            String day = DateUtil.getStringFromDate(date, "dd");
            // There is no null check, so an entry method must have stored a listener before the
            // user confirms.
            chooseTimePickerListener.onTimePicker(date, year, month, day);
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 显示年月日
                .setCancelText(context.getResources().getString(R.string.str_text_pop_cancel))//取消按钮文字
                .setSubmitText(context.getResources().getString(R.string.str_text_pop_confirm))//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(14)//标题文字大小
                .setSubCalSize(12)
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(Color.parseColor("#333333"))
                .setTitleColor(Color.parseColor("#333333"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#FF9113"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#999999"))//取消按钮文字颜色
                .setDividerColor(Color.parseColor("#EFEFEF"))//分割线的颜色
                .setLineSpacingMultiplier(3)//内容字体距离
                .setItemVisibleCount(7)//设置滚轮选项显示的个数
                .isAlphaGradient(true)//设置字体渐变色
                .setTitleBgColor(Color.WHITE)//设置标题栏背景色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)// 起始终止年月日设定
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .build().show();
    }

    /**
     * 收入页面，年月选择
     */
    public void incomePickerPopup(Context context, ChooseTimePickerListener chooseTimePickerListener) {

        // The parameter shadows the field, so the lambda below calls this call's own listener and
        // not the field.
        this.chooseTimePickerListener = chooseTimePickerListener;
        DateUtil.getTheYearMonthAndDay();
        // The upper bound is fixed at year 3000, month 0 and day 1 after the conversion below, so
        // every month from January 1970 onward is reachable.
        String final_end_time = "3000-1-1";
        //当前日期
        List<Integer> yearMonthDay = DateUtil.getYearMonthDay(new Date());
        int chooseYear = yearMonthDay.get(0);
        int chooseMonth = yearMonthDay.get(1);
        int chooseDay = yearMonthDay.get(2);
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        selectedDate.set(chooseYear, chooseMonth - 1, chooseDay);

        // 起始日期
        Calendar startDate = Calendar.getInstance();
        startDate.set(1970, 0, 1);

        List<String> endChoose = Arrays.asList(final_end_time.split("-"));
        if (endChoose.size() == 0) {
            return;
        }
        int chooseYear2 = Integer.parseInt(endChoose.get(0));
        int chooseMonth2 = Integer.parseInt(endChoose.get(1));
        if (chooseMonth2 != 0) {
            chooseMonth2 = chooseMonth2 - 1;
        }
        int chooseDay2 = Integer.parseInt(endChoose.get(2));

        // 结束日期
        Calendar endDate = Calendar.getInstance();
        endDate.set(chooseYear2, chooseMonth2, chooseDay2);

        // Only the year and month wheels are shown. The listener always receives an empty day
        // string, so callers must not parse the day.
        new TimePickerBuilder(context, (date, v) -> {
            String year = DateUtil.getStringFromDate(date, "yyyy");
            String month = DateUtil.getStringFromDate(date, "MM");
            chooseTimePickerListener.onTimePicker(date, year, month, "");
        })
                .setType(new boolean[]{true, true, false, false, false, false})// 显示年月
                .setCancelText(context.getResources().getString(R.string.str_text_pop_cancel))//取消按钮文字
                .setSubmitText(context.getResources().getString(R.string.str_text_pop_confirm))//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(14)//标题文字大小
                .setSubCalSize(12)
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(Color.parseColor("#333333"))
                .setTitleColor(Color.parseColor("#333333"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#FF9113"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#999999"))//取消按钮文字颜色
                .setDividerColor(Color.parseColor("#EFEFEF"))//分割线的颜色
                .setLineSpacingMultiplier(3)//内容字体距离
                .setItemVisibleCount(7)//设置滚轮选项显示的个数
                .isAlphaGradient(true)//设置字体渐变色
                .setTitleBgColor(Color.WHITE)//设置标题栏背景色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)// 起始终止年月日设定
                .setLabel("年", "月", "", "", "", "")
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .build()
                .show();

    }


    /**
     * DatePicker 日历控件
     *
     * @param activity
     * @param date     当前的日期，为了寻找最小值或者最大值
     * @param minDays  天数的浮动值最小值
     * @param maxDays  天数的浮动值最大值
     */
    public androidx.appcompat.app.AlertDialog showDatePicker(Context activity, final Date date, int minDays,
                                                             int maxDays, DateDialogInterFace dateInterface) {
        // 创建对话框
        final androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(activity).create();
        // Both date picker methods inflate dialog_datepicker, which must contain
        // dialog_datepicker, layout_btn_sure and layout_btn_cancel, or the lookups below return
        // null.
        View view = View.inflate(activity, R.layout.dialog_datepicker, null);
        dialog.setView(view);
        // The dialog is shown before it is resized and before dialog.findViewById is used, so its
        // window and installed content exist for those steps.
        dialog.show();
        int screenWidth = ScreenUtil.getScreenWidth(activity);
        // The width is seven eighths of the screen width using integer division, e.g. 1080 px
        // gives 1080 / 8 = 135, and 135 * 7 = 945 px.
        setDialogWidthforSize(activity, dialog, (screenWidth / 8) * 7);
        DatePicker picker = dialog.findViewById(R.id.dialog_datepicker);

        LinearLayout layoutSure = view.findViewById(R.id.layout_btn_sure);
        LinearLayout layoutCancel = view.findViewById(R.id.layout_btn_cancel);

        Calendar calendar = Calendar.getInstance();
        // calendar keeps the unshifted base date; the min and max limits below are both offsets
        // from this base.
        calendar.setTime(date);
        // 获取年，月，日
        Calendar initCalendar = (Calendar) calendar.clone();
        // The starting selection is the base date plus minDays, which is also the lowest allowed
        // date, so the picker opens at the lower end of the range.
        initCalendar.add(Calendar.DAY_OF_MONTH, minDays);
        int initYear = initCalendar.get(Calendar.YEAR);
        int initMonth = initCalendar.get(Calendar.MONTH);
        // The starting day is shifted by minDays, unlike showDatePicker2. The shift rolls over
        // into the next month or year when needed, before DatePicker.init receives it.
        int initDay = initCalendar.get(Calendar.DAY_OF_MONTH);
        calendar.get(Calendar.DAY_OF_MONTH);

        // The shared fields are seeded with the starting date and a 1-based month, so confirming
        // without touching the picker returns that date.
        mChooseYear = initYear;
        mChooseMonth = initMonth + 1;
        mChooseDay = initDay;
        // 对控件进行隐藏
        initDatePicker(picker);

        // 设置最大值和最小值
        picker.setMinDate(DateUtil.getDayAfterDateNumTimeInMillis(calendar.getTime(), minDays));
        // The allowed range runs from minDays to maxDays after the base date, e.g. minDays -7 and
        // maxDays 0 allow the past week up to the base date.
        picker.setMaxDate(DateUtil.getDayAfterDateNumTimeInMillis(calendar.getTime(), maxDays));

        // DatePicker reports a 0-based month. Each change updates the shared fields with month + 1
        // and forwards the same 1-based values to touch.
        picker.init(initYear, initMonth, initDay, (view1, year, monthOfYear, dayOfMonth) -> {

            mChooseYear = year;
            mChooseMonth = monthOfYear + 1;
            mChooseDay = dayOfMonth;
            dateInterface.touch(year, monthOfYear + 1, dayOfMonth);

        });

        //确定
        layoutSure.setOnClickListener(view12 -> {

            // Sends the shared fields, which hold either the last value touched or the initial
            // value, and then closes the dialog.
            dateInterface.sure(mChooseYear, mChooseMonth, mChooseDay);
            // 关闭dialog
            dialog.dismiss();
        });
        //取消
        layoutCancel.setOnClickListener(view1 -> {
            // The fields are zeroed before cancel is called, so cancel always receives 0, 0, 0 and
            // not the last pick.
            reSetDay();
            dateInterface.cancel(mChooseYear, mChooseMonth, mChooseDay);
            // 关闭dialog
            dialog.dismiss();
        });
        return dialog;
    }

    /**
     * Clears the shared pick; both pickers call it only from their cancel buttons.
     */
    private void reSetDay() {
        mChooseYear = 0;
        mChooseMonth = 0;
        mChooseDay = 0;
    }

    /**
     * Same flow as showDatePicker, except the picker opens on the base date itself, not on the
     * base date shifted by minDays.
     */
    public androidx.appcompat.app.AlertDialog showDatePicker2(Context activity, final Date date, int minDays,
                                                              int maxDays, DateDialogInterFace dateInterface) {
        // 创建对话框
        final androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(activity).create();
        View view = View.inflate(activity, R.layout.dialog_datepicker, null);
        dialog.setView(view);
        dialog.show();
        int screenWidth = ScreenUtil.getScreenWidth(activity);
        setDialogWidthforSize(activity, dialog, (screenWidth / 8) * 7);
        DatePicker picker = dialog.findViewById(R.id.dialog_datepicker);

        LinearLayout layoutSure = view.findViewById(R.id.layout_btn_sure);
        LinearLayout layoutCancel = view.findViewById(R.id.layout_btn_cancel);

        // The base date is used unshifted both as the initial selection and as the origin for the
        // min and max offsets.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // 获取年，月，日
        int initYear = calendar.get(Calendar.YEAR);
        int initMonth = calendar.get(Calendar.MONTH);
        int initDay = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.get(Calendar.DAY_OF_MONTH);
        // The seeded 1-based date is what sure reports if the user confirms without changing
        // anything.
        mChooseYear = initYear;
        mChooseMonth = initMonth + 1;
        mChooseDay = initDay;

        // 对控件进行隐藏
        initDatePicker(picker);
        // 设置最大值和最小值
        picker.setMinDate(DateUtil.getDayAfterDateNumTimeInMillis(calendar.getTime(), minDays));
        // If the base date lies outside the range from minDays to maxDays, e.g. minDays is 1, the
        // opening day is outside the allowed range.
        picker.setMaxDate(DateUtil.getDayAfterDateNumTimeInMillis(calendar.getTime(), maxDays));

        // Same 0-based to 1-based month conversion and shared-field update as in showDatePicker.
        picker.init(initYear, initMonth, initDay, (view1, year, monthOfYear, dayOfMonth) -> {

            mChooseYear = year;
            mChooseMonth = monthOfYear + 1;
            mChooseDay = dayOfMonth;
            dateInterface.touch(year, monthOfYear + 1, dayOfMonth);
        });

        //确定
        layoutSure.setOnClickListener(view12 -> {
            dateInterface.sure(mChooseYear, mChooseMonth, mChooseDay);
            // 关闭dialog
            dialog.dismiss();
        });
        //取消
        layoutCancel.setOnClickListener(view1 -> {
            // As in showDatePicker, cancel always reports 0, 0, 0.
            reSetDay();
            dateInterface.cancel(mChooseYear, mChooseMonth, mChooseDay);
            // 关闭dialog
            dialog.dismiss();
        });
        return dialog;
    }

    private void setDialogWidthforSize(Context context, androidx.appcompat.app.AlertDialog dialog, int width) {
        // getWindow() is read after show(). The width is set in pixels and the height wraps its
        // content.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = width;//宽度，单位是px
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
    }


    /**
     * Date callbacks for both DatePicker dialogs. Months are 1-based in all three methods, and
     * cancel always receives zeros.
     */
    public interface DateDialogInterFace {
        /**
         * Called on the confirm button with the last value touched or the initial date.
         */
        void sure(int Year, int Month, int Day);

        /**
         * Called on the cancel button after the shared fields are reset, so all three arguments
         * are 0.
         */
        void cancel(int Year, int Month, int Day);

        /**
         * Called on each change of the picker, before any confirm or cancel.
         */
        void touch(int Year, int Month, int Day);
    }


    /**
     * 初始化日期控件，隐藏头部
     */
    private void initDatePicker(DatePicker mdp) {
        // On every API level the first child of the picker's first child is hidden. Only outside
        // Lollipop to just before Marshmallow is a 10 px bottom margin also applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { //隐藏系统Title
            ((ViewGroup) mdp.getChildAt(0)).getChildAt(0).setVisibility(View.GONE);
        } else { //隐藏系统Title，并设置底部间距
            ((ViewGroup) mdp.getChildAt(0)).getChildAt(0).setVisibility(View.GONE);
            // The cast requires the picker's parent in dialog_datepicker to be a LinearLayout; any
            // other parent type throws ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mdp.getLayoutParams();
            params.bottomMargin = 10;
            mdp.setLayoutParams(params);
        }
    }


    /**
     * 显示表单提示信息
     */
    public void showMsgOnPopup(Context context, String title, String msg) {
        // A 320 dp wide message popup that slides in from the top, offset 40 dp down. It does not
        // take focus, so the screen behind keeps input focus.
        BasePopupView basePopupView = new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .offsetY(SizeUtils.dp2px(context, 40))
                .popupWidth(SizeUtils.dp2px(context, 320))
                .isCenterHorizontal(true)
                .isRequestFocus(false)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .asCustom(new MsgPopup(context, title, msg))
                .show();
        // The Handler is bound to the calling thread's Looper, so this method must run on a thread
        // that has one, such as the main thread. The popup is dismissed after 3000 ms unless it
        // was closed earlier.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            basePopupView.dismiss();
        }, 3000);
    }

    /**
     * 设置邀请码弹窗
     */
    public void showSetInviteCodeDialog(Context context, boolean autoFocusEditText, SetInviteCodeCallBack callback) {
        SetInviteCodeDialog dialog = new SetInviteCodeDialog(context);
        // The entered code is forwarded only when a callback was given; a null callback simply
        // drops it.
        dialog.setCallBack(code -> {
            if (callback != null) {
                callback.onSuccess(code);
            }
        });
        // autoFocusEditText is chosen by the caller, so the code field can open with or without
        // focus.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .isCenterHorizontal(true)
                .dismissOnTouchOutside(true)
                .autoFocusEditText(autoFocusEditText)
                .hasShadowBg(true)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .asCustom(dialog)
                .show();
    }

    /**
     * 版本信息
     */
    public void showVersionInfoDialog(Context context, VersionInfoBean bean) {
        // The bean is handed straight to the popup, which slides in from the left and is destroyed
        // on dismiss.
        VersionInfoDialog dialog = new VersionInfoDialog(context, bean);
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .isCenterHorizontal(true)
                .dismissOnTouchOutside(true)
                .autoFocusEditText(true)
                .hasShadowBg(true)
                .popupAnimation(PopupAnimation.TranslateFromLeft)
                .asCustom(dialog)
                .show();
    }

    /**
     * 消息筛选
     */
    public void showMsgRecordDateDialog(Context context, View refView, boolean isGroup, String chatId, MsgRecordDateDialog.CallBack recordDateListener) {
        // The popup is anchored to refView, and the group flag and chat id are set before it is
        // shown.
        MsgRecordDateDialog mMsgRecordDateDialog = new MsgRecordDateDialog(context);
        mMsgRecordDateDialog.setIsGroup(isGroup)
                .setChatID(chatId)
                .setCallBack(recordDateListener);

        // isDestroyOnDismiss(false) keeps this popup's view after it closes, while every other
        // XPopup in this helper except the loading popup is destroyed on dismiss.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(false)
                .dismissOnTouchOutside(true)
                .isLightNavigationBar(false)
                .hasShadowBg(false)
                .atView(refView)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                .asCustom(mMsgRecordDateDialog)
                .show();

    }


    /**
     * 邀请码回调
     */
    public interface SetInviteCodeCallBack {
        /**
         * Receives the code from the invite code popup; it is never called when the callback
         * passed in is null.
         */
        void onSuccess(String code);
    }

    /**
     * 下载完成回调
     */
    public interface DialogCallBack {
        /**
         * Receives the downloaded file after the update dialog has been closed.
         */
        void onSuccess(File file);
    }

    public interface ChooseTimePickerListener {
        /**
         * Year, month and day are strings built from the confirmed Date. The day is empty when the
         * call comes from incomePickerPopup.
         */
        void onTimePicker(Date date, String year, String month, String day);
    }
}
