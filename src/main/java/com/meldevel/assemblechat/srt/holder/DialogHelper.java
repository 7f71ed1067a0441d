/*
 * Builds and shows the app's dialogs, popups and date pickers from one shared instance reached
 * through getInstance. Most methods configure an XPopup, NormalDialog or other dialog object and
 * show it at once, handing user actions back through listeners the caller passes in. Some state
 * persists between calls. The current loading popup is kept so it can be retitled or dismissed,
 * and the call-permission dialog is kept so its list can be refreshed. The last registered
 * time-picker listener is stored in a field. Static year, month and day fields are filled by the
 * two DatePicker dialogs as the user scrolls and are read when a button is pressed.
 */
package com.meldevel.assemblechat.srt.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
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
import com.meldevel.assemblechat.helper.AppFuncHelper;
import com.meldevel.assemblechat.utils.AppUtils;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.ScreenUtil;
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
import com.meldevel.assemblechat.view.popupwindow.NoticePopup;
import com.meldevel.assemblechat.view.popupwindow.SharePopupWindow;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DialogHelper {

    private CallPermissionDialog mCallPermissionDialog;
    /**
     * Holds the popup most recently shown by showLoadingDialog, which changeLoadingDialogTitle and
     * dismissLoadingDialog act on. A new showLoadingDialog call overwrites this reference without
     * dismissing the earlier popup.
     */
    private LoadingPopupView mLoadingPopup;

    private NoticePopup mNoticePopup;
    private NormalDialog mTipDialog;



    /**
     * Private, so the only instance is the one created by SingletonHolder.
     */
    private DialogHelper() {
    }

    /**
     * The holder class is initialized on first access, so the instance is created lazily. JVM
     * class initialization makes that creation happen once, even with concurrent callers.
     */
    public static DialogHelper getInstance() {
        return DialogHelper.SingletonHolder.instance;
    }

    /**
     * Uses the default loading text from resources and, through the three-argument overload, lets
     * a touch outside close the popup.
     */
    public void showLoadingDialog(Activity activity) {
        showLoadingDialog(activity, activity.getResources().getString(R.string.dialog_tip_loading));
    }

    public void showLoadingDialog(Activity activity, boolean isCancelable) {
        showLoadingDialog(activity, activity.getResources().getString(R.string.dialog_tip_loading), isCancelable);
    }

    public void showLoadingDialog(Activity activity, String content) {
        showLoadingDialog(activity, content, true);
    }

    /**
     * Back press never closes this popup; isCancelable only controls outside touches. The popup is
     * destroyed on dismiss, so each call builds a fresh one and stores it in the field.
     */
    public void showLoadingDialog(Activity activity, String content, boolean isCancelable) {
        mLoadingPopup = (LoadingPopupView) new XPopup.Builder(activity)
                .dismissOnBackPressed(false) //按返回键是否关闭弹窗
                .dismissOnTouchOutside(isCancelable) //点击外部是否关闭弹窗
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .isLightNavigationBar(true)
                .isViewMode(true) //是否开启View实现
                .asLoading(content) //加载类型
                .show();
    }

    /**
     * Does nothing when no popup is tracked or the tracked one is no longer showing.
     */
    public void changeLoadingDialogTitle(String title) {
        if (mLoadingPopup != null && mLoadingPopup.isShow()) {
            mLoadingPopup.setTitle(title);
        }
    }

    public void dismissLoadingDialog() {
        if (mLoadingPopup != null) {
            // The popup is captured locally because of the 100 ms delay. If showLoadingDialog
            // replaces the field in that window, the callback sees the field no longer matches and
            // keeps the newer popup's reference instead of clearing it.
            LoadingPopupView popup = mLoadingPopup;
            popup.delayDismissWith(100, () -> {
                if (mLoadingPopup == popup) mLoadingPopup = null;
            });
        }
    }

    /**
     * The single string becomes the dialog's message, shown with an empty title, via the
     * three-string overload.
     */
    public void showTipDialog(Context context, String title) {
        showTipDialog(context, "", title);
    }

    public void showTipDialog(Context context, String title, int colorResId) {
        // A value of 0 is replaced by Color.WHITE; anything else reaches setLeftBtnColorResId as
        // given. showTipDialog2 feeds the same setter a colour already resolved through getColor.
        int colorRes = colorResId == 0 ? Color.WHITE : colorResId;
        new NormalDialog(context)
                .setContent(title)
                .isAutoDismiss(true)
                .isSingle(true)
                .setLeftBtnColorResId(colorRes)
                .setCancelOutside(true)
                .show();
    }

    /**
     * Single-button dialog with outside-touch cancel and auto-dismiss on. No listener is attached,
     * so it only informs.
     */
    public void showTipDialog(Context context, String title, String msg) {
        new NormalDialog(context)
                .isSingle(true)
                .setCancelOutside(true)
                .isAutoDismiss(true)
                .setTitle(title)
                .setContent(msg)
                .show();
    }

    /**
     * Unlike the other tip dialogs, this one turns off both outside-touch cancel and auto-dismiss.
     * The button click goes to the supplied listener.
     */
    public void showTipDialog2(Context context, String title, String msg, NormalDialog.OnClickListener listener) {
        new NormalDialog(context)
                .isSingle(true)
                .setCancelOutside(false)
                .isAutoDismiss(false)
                .setTitle(title)
                .setContent(msg)
                .setOnClickListener(listener)
                .setLeftBtnStr("我知道了")
                .setLeftBtnColorResId(context.getResources().getColor(R.color.text_orange_FF9113))
                .show();
    }

    /**
     * Both short overloads pass an empty title; the one without a cancelable flag defaults it to
     * true.
     */
    public void showVerifyDialog(Context context, String msg, boolean cancelable, NormalDialog.OnClickListener listener) {
        showVerifyDialog(context, "", msg, cancelable, listener);
    }

    public void showVerifyDialog(Context context, String msg, NormalDialog.OnClickListener listener) {
        showVerifyDialog(context, "", msg, true, listener);
    }

    /**
     * cancelable controls only whether an outside touch closes the dialog; auto-dismiss is on.
     */
    public void showVerifyDialog(Context context, String title, String msg, boolean cancelable, NormalDialog.OnClickListener listener) {
        new NormalDialog(context)
                .setTitle(title)
                .isAutoDismiss(true)
                .setContent(msg)
                .setCancelOutside(cancelable)
                .setOnClickListener(listener)
                .show();
    }

    /**
     * Like the confirmation above but with no title and caller-supplied labels: negative on the
     * left button, positive on the right.
     */
    public void showVerifyDialog(Context context, String msg, String negative, String positive, boolean cancelable, NormalDialog.OnClickListener listener) {
        new NormalDialog(context)
                .setLeftBtnStr(negative)
                .setRightBtnStr(positive)
                .isAutoDismiss(true)
                .setContent(msg)
                .setCancelOutside(cancelable)
                .setOnClickListener(listener)
                .show();
    }
    /**
     * positive is passed as the edit dialog's content, not as a button label. Outside touches
     * cannot close the popup, and neither the keyboard nor focus goes to the input automatically,
     * so the user taps the field first.
     */
    public void showEditTextDialog(Context context, String title,String positive,  EditDialog.EditDialogListener listener) {
         EditDialog editDialog = new EditDialog(context).setTitle(title)
                 .setContent(positive)
                 .setDialogListener(listener);
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnTouchOutside(false) //点击外部不能关闭弹窗
                .autoOpenSoftInput(false) //不自动弹出输入法
                .autoFocusEditText(false) //弹窗内的输入框不获取焦点
                .asCustom(editDialog)
                .show();
    }
    /**
     * Outside-touch dismissal and autoDismiss are both off here, unlike most popups in this class.
     */
    public void showDataDownDialog(Context context,  DataDownPopup.DataDownListener listener) {
        DataDownPopup dataDownPopup = new DataDownPopup(context)
                .setDataDownListener(listener);
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnTouchOutside(false)
                .autoDismiss(false)
                .asCustom(dataDownPopup)
                .show();
    }

    public void showCommentDialog(Context context, String friendCircleId,String towTalkId,FriendCircleCommentPopup.OnsendCommenOstListener sendCommenOstListener) {
        // The caller's listener is wrapped so it is called only with non-empty text and skipped
        // when null. autoOpenSoftInput lets the user type at once.
        FriendCircleCommentPopup friendCircleCommentPopup = new FriendCircleCommentPopup(context, towTalkId,friendCircleId,content -> {
            if(!TextUtils.isEmpty(content) && sendCommenOstListener!=null){
                sendCommenOstListener.onSendComment(content);
            }
        });
        new XPopup.Builder(context)
                .autoOpenSoftInput(true)
                .isDestroyOnDismiss(true)
                .asCustom(friendCircleCommentPopup)
                .show();
    }

    /**
     * Share sheet around the caller's item listener; destroyed on dismiss, so each call starts
     * fresh.
     */
    public void showShareDialog(Context context, SharePopupWindow.ShareItemListener listener) {
        SharePopupWindow sharePopupWindow = new SharePopupWindow(context, listener);
        new XPopup.Builder(context)
                .autoOpenSoftInput(false)
                .isDestroyOnDismiss(true)
                .asCustom(sharePopupWindow)
                .show();
    }

    public void showUpdateDialog(Activity context, VersionInfoBean versionEntity, DialogCallBack callBack) {

         // Returns without showing anything when versionEntity is null. The download file name is
         // the version name plus ".apk", so "2.3.1" becomes "2.3.1.apk".
         UpdateDialog dialog = new UpdateDialog(context);
        if (versionEntity == null) {
            return;
        }
        //类型2为强制更新
        boolean isForceUpdate = versionEntity.getType() == 2;
        dialog.setTitle("版本升级")
                .setContent(versionEntity.getContent())
                .setLeftBtnStr("退出")
                .setRightBtnStr("更新")
                .setCancelOutside(false)
                .setForceUpdate(isForceUpdate)
                .setDownUrl(versionEntity.getUrl())
                .setVersionName(versionEntity.getVersionName() + ".apk")
                .setOnClickListener(new UpdateDialog.OnClickListener() {
                    // The dialog is closed first and the downloaded file is then handed to
                    // callBack, which must be non-null when this fires.
                    @Override
                    public void onDownSuccessful(File file) {
                        dialog.dismiss();
                        callBack.onSuccess(file);
                    }

                    @Override
                    public void onSure() {
                    }

                    // The left "exit" button always closes the dialog. For a forced update (type
                    // 2) it also calls AppUtils.logout.
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                        if (isForceUpdate) {
                            AppUtils.logout(context,false);
                        }
                    }
                })
                .show();
    }

    /**
     * Bottom popup for the group given by grouyId, shown without a shadow background; selections
     * are reported through clickPeopleListener.
     */
    public void showMsgAtDialog(Context activity,String grouyId, ChatAiTeBottomPopup.ClickPeopleListener clickPeopleListener) {
         ChatAiTeBottomPopup chatAiTeBottomPopup = new ChatAiTeBottomPopup(activity,grouyId);
        chatAiTeBottomPopup.setItemClick(clickPeopleListener);
        new XPopup.Builder(activity)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .asCustom(chatAiTeBottomPopup)
                .show();
    }
    /**
     * index is passed unchanged to AgreementFullScreenPopup. The popup keeps the status and
     * navigation bars with a light status bar, and unlike the others here it does not set
     * isDestroyOnDismiss.
     */
    public void showAgreement(Context activity,int index) {
        AgreementFullScreenPopup agreementFullScreenPopup = new AgreementFullScreenPopup(activity,index);
        new XPopup.Builder(activity)
                .hasStatusBar(true)
                .hasNavigationBar(true)
                .isLightStatusBar(true)
                .autoOpenSoftInput(false)
                .asCustom(agreementFullScreenPopup)
                .show();
    }
    /**
     * The dialog is kept in mCallPermissionDialog so refreshCallPermissionDialogDatas can later
     * rebuild its list, for instance after the user comes back from a settings page opened from
     * it.
     */
    public void openCallPermissionDialog(Activity context) {
        List<PermissionBean> list = AppFuncHelper.getInstance().initPermissionData(context);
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
                        // Passes the dialog itself to AppFuncHelper along with the activity.
                        AppFuncHelper.getInstance().openPermissionPage(context,mCallPermissionDialog);
                    }

                    @Override
                    public void onNegtiveClick() {
                        mCallPermissionDialog.dismiss();
                    }

                    // index is compared with the PermissionBean constants. Lock-screen and
                    // background-pop items both open toToSettingPage, while overlay and auto-start
                    // have their own pages. Any other value does nothing.
                    @Override
                    public void onItemClick(int index) {
                        if (index == PermissionBean.PERMISSION_LOCK_SCREEN) {
                            OSPermissionUtil.getInstance().toToSettingPage(context);
                        } else if (index == PermissionBean.PERMISSION_ALLOWED_BACK_POP) {
                            OSPermissionUtil.getInstance().toToSettingPage(context);
                        } else if (index == PermissionBean.PERMISSION_OVERA_LAY) {
                            OSPermissionUtil.getInstance().openOverLayPage(context);
                        } else if (index == PermissionBean.PERMISSION_AUTO_START) {
                            OSPermissionUtil.getInstance().goToAutoStartPage(context);
                        }

                    }
                }).show();
    }

    /**
     * Does nothing if openCallPermissionDialog has never run; otherwise it pushes a freshly built
     * list into the existing dialog.
     */
    public void refreshCallPermissionDialogDatas(Activity activity) {
        if (mCallPermissionDialog != null) {
            List<PermissionBean> list = AppFuncHelper.getInstance().initPermissionData(activity);
            mCallPermissionDialog.refreshPermissionList(list);
        }
    }
    /**
     * Listener from the most recent picker call. Each picker's confirm callback reads this field
     * when the user confirms, not when the picker is built. Opening another picker before
     * confirming therefore sends the earlier picker's result to the newer listener.
     */
    private ChooseTimePickerListener chooseTimePickerListener;
    /**
     * Year-month-day picker that starts on today. The range runs from 1970-01-01 to date, which is
     * dash-separated "year-month-day" text.
     */
    public void shareTimePickerPopup(Context context, String date,  ChooseTimePickerListener listener) {
        chooseTimePickerListener = listener;
        // When DateUtil.compareTwoDay returns true for today and date in yyyy-MM-dd form, the
        // upper bound becomes 3000-1-1.
        if (DateUtil.compareTwoDay(DateUtil.getTheYearMonthAndDay(),date,"yyyy-MM-dd")) date = "3000-1-1";

        //普通选择时间控件
        List<Integer> integers = DateUtil.getYearMonthDay(new Date());
        //正确设置
        Calendar calendar = Calendar.getInstance();
        // The list is read as year, 1-based month, day, and Calendar months are 0-based, hence the
        // minus one. Calendar.set keeps the current time of day.
        calendar.set(integers.get(0),integers.get(1) - 1,integers.get(2));
        //设置可选时间范围
        Calendar calendarMin = Calendar.getInstance();
        calendarMin.set(1970, 0, 1);

        // date must hold three dash-separated integers; "2024-3-15" gives year 2024, month index
        // 2, day 15. A value with fewer parts or non-numeric parts throws from get or parseInt.
        List<String> arrayList = Arrays.asList(date.split("-"));
        if (arrayList.size() == 0) return;  //错误日期数据
        int year = Integer.parseInt(arrayList.get(0));
        int month = Integer.parseInt(arrayList.get(1));
        // Converts the 1-based month to Calendar's 0-based index; a month of 0 stays 0.
        month = month == 0 ? 0 : month - 1;
        int day = Integer.parseInt(arrayList.get(2));

        Calendar calendarMax = Calendar.getInstance();
        calendarMax.set(year, month, day);
        timePickerBuilder( context,  calendar,  calendarMin , calendarMax);

    }

    /**
     * Same wheels as shareTimePickerPopup, but the range runs from today to 2100-12-31, so no past
     * date can be chosen.
     */
    public void screeningShareTimePickerPopup(Context context,   ChooseTimePickerListener listener) {
        chooseTimePickerListener = listener;
         //普通选择时间控件
        List<Integer> integers = DateUtil.getYearMonthDay(new Date());
        //正确设置
        Calendar calendar = Calendar.getInstance();
        calendar.set(integers.get(0),integers.get(1) - 1,integers.get(2));
        //设置可选时间范围
        Calendar calendarMin = Calendar.getInstance();
        calendarMin.set(integers.get(0), integers.get(1) - 1, integers.get(2));

        int year = 2100;
        int month = 12;
        // 12 becomes index 11, December.
        month = month == 0 ? 0 : month - 1;
        int day = 31;

        Calendar calendarMax = Calendar.getInstance();
        calendarMax.set(year, month, day);
        timePickerBuilder( context,  calendar,  calendarMin , calendarMax);

    }
    public interface ChooseTimePickerListener {
        /**
         * Gets the chosen Date plus its year, two-digit month and two-digit day as strings;
         * incomePickerPopup sends an empty day.
         */
        void onTimePicker(Date date,String year,String month,String day);
    }
    /**
     * Shared builder for the two share pickers. It shows year, month and day wheels (hour, minute
     * and second hidden), scrolls cyclically and cancels on an outside tap. It opens on calendar
     * and limits choices to calendarMin through calendarMax.
     */
    private void timePickerBuilder(Context context, Calendar calendar, Calendar calendarMin, Calendar calendarMax){
        new TimePickerBuilder(context, (date, v) -> {
            // Date date to string 时间格式化
            String year = DateUtil.getStringFromDate(date, "yyyy");
            String month = DateUtil.getStringFromDate(date, "MM");
            String day = DateUtil.getStringFromDate(date, "dd");
            // The chosen Date is formatted before reaching the field listener; 5 March 2024 gives
            // "2024", "03", "05".
            chooseTimePickerListener.onTimePicker(date,year,month,day);
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(context.getResources().getString(R.string.str_text_pop_cancel))
                .setSubmitText(context.getResources().getString(R.string.str_text_pop_confirm))//确定按钮文字
                .setContentTextSize(18)//设置滚轮文字大小
                .setTitleSize(14)//标题文字大小
                .setSubCalSize(12)//按钮文字大小
                .setOutSideCancelable(true)// 点击屏幕以外关闭
                .isCyclic(true)// 循环滚动
                .setTextColorCenter(Color.parseColor("#333333"))//设置选中项的颜色
                .setTextColorOut(Color.parseColor("#333333"))//设置没有被选中项的颜色
                .setTitleColor(Color.parseColor("#333333"))//标题颜色
                .setSubmitColor(Color.parseColor("#FF9113"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#999999"))//取消按钮文字颜色
                .setDividerColor(Color.parseColor("#EFEFEF"))//设置分割线的颜色
                .setLineSpacingMultiplier(3.0f)//设置两横线之间的间隔倍数
                .setItemVisibleCount(7)//设置选项的个数
                .isAlphaGradient(true)//透明度
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(calendar)// 注：如果不设置，则系统默认是系统当前时间
                .setRangDate(calendarMin, calendarMax)//起始终止年月日设定
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build().show();
    }
    /**
     * Range 1970-01-01 to 3000-01-01, but only year and month are reported. The day wheel still
     * shows, without a label, and the day string sent to the listener is always empty.
     */
    public void incomePickerPopup(Context context, ChooseTimePickerListener listener) {
        chooseTimePickerListener = listener;

        //普通选择时间控件
        List<Integer> integers = DateUtil.getYearMonthDay(new Date());
        //正确设置
        Calendar calendar = Calendar.getInstance();
        calendar.set(integers.get(0),integers.get(1) - 1,integers.get(2));
        //设置可选时间范围
        Calendar calendarMin = Calendar.getInstance();
        calendarMin.set(1970, 0, 1);

        String date = DateUtil.getTheYearMonthAndDay();
        // The upper bound here is always 3000-1-1, parsed by the same steps as in
        // shareTimePickerPopup.
        date = "3000-1-1";
        List<String> arrayList = Arrays.asList(date.split("-"));
        if (arrayList.size() == 0) return;  //错误日期数据
        int year = Integer.parseInt(arrayList.get(0));
        int month = Integer.parseInt(arrayList.get(1));
        month = month == 0 ? 0 : month - 1;
        int day = Integer.parseInt(arrayList.get(2));

        Calendar calendarMax = Calendar.getInstance();
        calendarMax.set(year, month, day);

        // Repeats timePickerBuilder's styling with its own confirm callback, which leaves out the
        // day and labels only year and month.
        new TimePickerBuilder(context, (date1, v) -> {
            // Date date to string 时间格式化
            String year1 = DateUtil.getStringFromDate(date1, "yyyy");
            String month1 = DateUtil.getStringFromDate(date1, "MM");
            chooseTimePickerListener.onTimePicker(date1,year1,month1,"");
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(context.getResources().getString(R.string.str_text_pop_cancel))
                .setSubmitText(context.getResources().getString(R.string.str_text_pop_confirm))//确定按钮文字
                .setContentTextSize(18)//设置滚轮文字大小
                .setTitleSize(14)//标题文字大小
                .setSubCalSize(12)//按钮文字大小
                .setOutSideCancelable(true)// 点击屏幕以外关闭
                .isCyclic(true)// 循环滚动
                .setTextColorCenter(Color.parseColor("#333333"))//设置选中项的颜色
                .setTextColorOut(Color.parseColor("#333333"))//设置没有被选中项的颜色
                .setTitleColor(Color.parseColor("#333333"))//标题颜色
                .setSubmitColor(Color.parseColor("#FF9113"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#999999"))//取消按钮文字颜色
                .setDividerColor(Color.parseColor("#EFEFEF"))//设置分割线的颜色
                .setLineSpacingMultiplier(3.0f)//设置两横线之间的间隔倍数
                .setItemVisibleCount(7)//设置选项的个数
                .isAlphaGradient(true)//透明度
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(calendar)// 注：如果不设置，则系统默认是系统当前时间
                .setRangDate(calendarMin, calendarMax)//起始终止年月日设定
                .setLabel("年", "月", "", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build().show();

    }
    /**
     * 日期选择器
     */
    public AlertDialog showDatePicker(Context context, Date endDate, int frontDay, int updateAfterDay, DateDialogInterFace listener) {

        // The initial selection is endDate moved by frontDay days with Calendar.add, so endDate 10
        // May with frontDay -3 opens on 7 May. The limits come from
        // DateUtil.getDayAfterDateNumTimeInMillis: frontDay sets the minimum and updateAfterDay
        // the maximum.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        final View dialogView = View.inflate(context, R.layout.dialog_datepicker, null);
        dialog.setView(dialogView);
        // show() comes before the lookup and resize because dialog.findViewById finds the picker
        // only after the dialog has installed its view, which happens when it is shown.
        dialog.show();
        // Integer division comes first: a 1080 px screen gives 1080 / 8 = 135, times 7 = 945 px
        // wide.
        setDialogWidthforSize(context,dialog, ScreenUtil.getScreenWidth(context) / 8 * 7);
        final DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.dialog_datepicker);
        final LinearLayout btn_sure=(LinearLayout)dialogView. findViewById(R.id.layout_btn_sure);
        final LinearLayout btn_cancel=(LinearLayout)dialogView. findViewById(R.id.layout_btn_cancel);
        //初始化选中日期
        Calendar instance = Calendar.getInstance();
        instance.setTime(endDate);
        Calendar picked = (Calendar) instance.clone();
        picked.add(Calendar.DATE, frontDay);
        int nowyear = picked.get(Calendar.YEAR);
        int nowMonth = picked.get(Calendar.MONTH);
        int nowDay = picked.get(Calendar.DATE);
        int maxDay = instance.get(Calendar.DATE) ;
        // Seeds the static selection with the initial date (month stored 1-based), so confirming
        // without scrolling returns that date.
        mChooseYear = nowyear;
        mChooseMonth = nowMonth + 1;
        mChooseDay = nowDay;
        initDatePicker(datePicker);
        //设置可选最小日期
        datePicker.setMinDate(DateUtil.getDayAfterDateNumTimeInMillis(instance.getTime(), frontDay));
        //设置可选最大日期

        datePicker.setMaxDate(DateUtil.getDayAfterDateNumTimeInMillis(instance.getTime(), updateAfterDay));
        //初始化日期监听事件
        datePicker.init(nowyear, nowMonth, nowDay, (view, year, monthOfYear, dayOfMonth) -> {
            mChooseYear = year;
            mChooseMonth = monthOfYear + 1;
            mChooseDay = dayOfMonth;
            listener.touch(year, mChooseMonth, dayOfMonth);
        });
        btn_sure.setOnClickListener((View v) -> {
                listener.sure(mChooseYear, mChooseMonth, mChooseDay);
                dialog.dismiss();
        });
        btn_cancel.setOnClickListener((View v) -> {
            // The selection is cleared first, so listener.cancel always receives 0, 0, 0.
            reSetDay();
            listener.cancel(mChooseYear, mChooseMonth, mChooseDay);
            dialog.dismiss();
        });
        return dialog;
    }


    //重置时间
    private void reSetDay() {
        mChooseYear = 0;
        mChooseMonth = 0;
        mChooseDay = 0;
    }
    /**
     * Static, so the selection is shared by every dialog from showDatePicker and showDatePicker2.
     * Two such dialogs open together overwrite each other's values.
     */
    private static int mChooseYear;
    private static int mChooseMonth;
    private static int mChooseDay;


    /**
     * 日期选择器
     */
    public AlertDialog showDatePicker2(Context context, Date endDate, int frontDay, int updateAfterDay, DateDialogInterFace listener) {

         // Same as showDatePicker except that the initial selection is endDate itself rather than
         // endDate moved by frontDay.
         final AlertDialog dialog = new AlertDialog.Builder(context).create();
        final View dialogView = View.inflate(context, R.layout.dialog_datepicker, null);
        dialog.setView(dialogView);
        dialog.show();
        setDialogWidthforSize(context,dialog, ScreenUtil.getScreenWidth(context) / 8 * 7);
        final DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.dialog_datepicker);
        final LinearLayout btn_sure = (LinearLayout) dialogView.findViewById(R.id.layout_btn_sure);
        final LinearLayout btn_cancel = (LinearLayout) dialogView.findViewById(R.id.layout_btn_cancel);
        //初始化选中日期
        Calendar instance = Calendar.getInstance();
        instance.setTime(endDate);
        int nowyear = instance.get(Calendar.YEAR);
        int nowMonth = instance.get(Calendar.MONTH);
        int nowDay = instance.get(Calendar.DATE);
        int maxDay = instance.get(Calendar.DATE);
        mChooseYear = nowyear;
        mChooseMonth = nowMonth + 1;
        mChooseDay = nowDay;
        initDatePicker(datePicker);
        //设置可选最小日期
        datePicker.setMinDate(DateUtil.getDayAfterDateNumTimeInMillis(instance.getTime(), frontDay));
        //设置可选最大日期
        datePicker.setMaxDate(DateUtil.getDayAfterDateNumTimeInMillis(instance.getTime(), updateAfterDay));
        //初始化日期监听事件
        datePicker.init(nowyear, nowMonth, nowDay, (view, year, monthOfYear, dayOfMonth) -> {
            mChooseYear = year;
            mChooseMonth = monthOfYear + 1;
            mChooseDay = dayOfMonth;
            listener.touch(year, mChooseMonth, dayOfMonth);
        });

        btn_sure.setOnClickListener((View v) -> {
            listener.sure(mChooseYear, mChooseMonth, mChooseDay);
            dialog.dismiss();
        });
        btn_cancel.setOnClickListener((View v) -> {
            reSetDay();
            listener.cancel(mChooseYear, mChooseMonth, mChooseDay);
            dialog.dismiss();
        });
        return dialog;
    }
    /**
     * Months passed here are 1-based. sure receives the current selection, cancel receives zeros
     * and touch fires on each wheel change.
     */
    public interface DateDialogInterFace {
         void sure(int chooseYear, int chooseMonth, int chooseDay);
         void cancel(int chooseYear, int chooseMonth, int chooseDay);
         void touch(int chooseYear, int chooseMonth, int chooseDay);
     }

    /**
     * 时间控件中要隐藏的布局
     */
    private void initDatePicker(DatePicker datePicker) {
        // 这里将非必要显示的布局进行隐藏

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

            // Hides the first child of the picker's first child group, which both branches do.
            ViewGroup rootView = (ViewGroup) datePicker.getChildAt(0);

            rootView.getChildAt(0).setVisibility(View.GONE);

        } else {

            ViewGroup rootView = (ViewGroup) datePicker.getChildAt(0);

            rootView.getChildAt(0).setVisibility(View.GONE);
            // Outside API 21 and 22 the picker also gets a 10 px bottom margin. Its layout params
            // must be LinearLayout.LayoutParams, so the picker has to sit directly in a
            // LinearLayout or the cast fails.
            LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) datePicker
                    .getLayoutParams();
            para.bottomMargin = 10;
            datePicker.setLayoutParams(para);
        }
    }




    private void setDialogWidthforSize(Context context, AlertDialog alertDialog, int size) {
        // getAttributes returns WindowManager.LayoutParams, so the cast back is valid. The window
        // is non-null because both callers show the dialog before this runs.
        ViewGroup.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = size;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow().setAttributes((WindowManager.LayoutParams) params);
    }
    /**
     * Receives the downloaded update file from showUpdateDialog.
     */
    public interface DialogCallBack {
        void onSuccess(File file);
    }


    /**
     * instance is created when this class is first initialized, which only getInstance triggers.
     */
    private static class SingletonHolder {
        private final static DialogHelper instance = new DialogHelper();
    }
}
