/*
 * A bottom popup for editing either the user's nickname or personal signature. It is configured
 * through the chained setters, and onCreate fills the title, hint, counter and initial text from
 * them, so they must be set before the popup is created. Save sends the trimmed text to
 * SettingModel. While shown, the popup handles CheckBean results on two event names. On success, a
 * handler copies the field's text into the cached UserInfo, saves it through DbHelper, fires the
 * optional callback and dismisses.
 */
package com.meldevel.assemblechat.craze.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.InjectUtils;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.event.SubscriberHandler;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.textwatcher.NormalTextWatchaer;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

//更新昵称弹窗
public class UpdateUserInfoDialog  extends BottomPopupView implements SubscriberHandler {
    /**
     * Only TYPE_NAME selects nickname mode; any other value takes the signature branches. The
     * counter, however, is shown only for exactly TYPE_SIGN, so a value such as 5 gives signature
     * texts with the counter hidden.
     */
    public static final int TYPE_NAME = 0;
    public static final int TYPE_SIGN = 1;

    private LinearLayout layout_btn_close;
    private TextView tv_title_name;
    private TextView tv_btn_save;
    private EditText et_content;
    private TextView tv_num;

    /**
     * Kept for the string lookups in refreshUI.
     */
    private Context mContext;
    private int mType;
    /**
     * Starting text for the field; null or empty leaves the field blank so the hint shows.
     */
    private String mContent;
    /**
     * Optional; both result handlers null-check it before calling.
     */
    private UpdateUserInfoDialogCallBack mCallBack;
    public interface UpdateUserInfoDialogCallBack{
        void onSaveSuccess();
    }

    public UpdateUserInfoDialog setCallBack(UpdateUserInfoDialogCallBack callBack){
        this.mCallBack =callBack;
        return this;
    }
    public UpdateUserInfoDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Read only once, by refreshUI during onCreate, so changing it after the popup is created has
     * no visible effect.
     */
    public UpdateUserInfoDialog setType(int type){
        this.mType =type;
        return this;
    }

    public UpdateUserInfoDialog setContent(String content){
        this.mContent =content;
        return this;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

    private void initViews(){
        layout_btn_close = findViewById(R.id.layout_btn_close);
        tv_title_name = findViewById(R.id.tv_title_name);
        tv_btn_save = findViewById(R.id.tv_btn_save);
        et_content = findViewById(R.id.et_content);
        tv_num = findViewById(R.id.tv_num);
        // Must run after the findViewById calls above, since it writes into those views.
        refreshUI();

        initListener();
    }

    private void initWindow(){
        Window window = dialog.getWindow();
        if(window!=null){
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            int statusHeightTag =getStatusBarHeight();
            int titleHeightTag =getTitleBarHeight();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
            layoutParams.y=statusHeightTag+titleHeightTag;
            window.setAttributes(layoutParams);
        }
    }

    private void refreshUI(){
        // Filled by the switch below; the default branch covers every non-name type.
        String titleTag ="";
        String hintTag="";
        //刷新昵称标题
        switch (mType){
            case TYPE_NAME:
                titleTag =mContext.getResources().getString(R.string.str_update_nickname);
                hintTag=mContext.getResources().getString(R.string.str_please_input_nikename);
                break;
            default:
                titleTag= mContext.getResources().getString(R.string.str_text_person_sign);
                hintTag=mContext.getResources().getString(R.string.str_text_person_signhint);
                //刷新签名相关标题
                break;
        }
        tv_title_name.setText(titleTag);
        et_content.setHint(hintTag);
        tv_num.setVisibility(mType==TYPE_SIGN?View.VISIBLE:View.GONE);

        // Example: with setContent("hello") the field shows hello, the cursor sits at position 5,
        // and the counter reads 5/30.
        if(!TextUtils.isEmpty(mContent)){
            et_content.setText(mContent);
            // Moves the cursor to the end so typing appends to the existing text.
            et_content.setSelection(et_content.getText().length());
            tv_num.setText(String.format("%s/30", et_content.getText().length()));
        }
    }
    private void initListener(){
        // Closing discards the edit without calling SettingModel.
        layout_btn_close.setOnClickListener(view -> dismiss());
        tv_btn_save.setOnClickListener(view->{
            // Both branches send the trimmed text, so leading and trailing spaces are never saved.
            String contentTag = et_content.getText().toString().trim();
            //更新昵称或签名
            if(mType==TYPE_NAME){
                // An empty or all-space nickname is stopped here with a toast and nothing is sent.
                // The signature branch has no such check, so an empty signature is sent. The
                // nickname goes in the second argument of updateUserInfo, with empty strings and
                // -1 in the others.
                if(TextUtils.isEmpty(contentTag)){
                    ToastUtils.show("请输入昵称");
                    return;
                }
                //保存用户个人信息
                SettingModel.getInstance().updateUserInfo("", contentTag,
                        "","",-1,"","",
                        "","","",
                        -1,-1,-1,-1);

            }else{
                SettingModel.getInstance().updateSignByUserId(contentTag);
            }
        });

        // Updates the counter on every change, e.g. 12 characters shows 12/30; the same limit of
        // 30 is also given to the watcher.
        et_content.addTextChangedListener(new NormalTextWatchaer(et_content, 30, s ->
                tv_num.setText(String.format("%s/30", s.length()))));
    }

    /**
     * Handles the nickname result. The stored nickname is re-read from the field at this point,
     * not taken from the value that was sent.
     */
    @EvtNormal("S.UI.refresh_update_userinfo")
    public void onUpdateFinished(AosData dataTag){
        // Any payload other than a CheckBean is ignored.
        if(dataTag instanceof CheckBean){
            CheckBean checkBean =((CheckBean) dataTag);
            if(checkBean.correct){
                UserInfo user_info =DataBus.getBean("S.Data.User_info", UserInfo.class);
                // Without a cached user it returns quietly: no toast, no callback, and the popup
                // stays open.
                if(user_info==null){
                    return;
                }
                // Looks up a friend record under the user's own account; if one exists, its
                // nickname and remark are both overwritten with the new name.
                ImUserInfoBean friendBean =DbHelper.getInstance().findFriendByID(user_info.account);

                user_info.nickName = et_content.getText().toString().trim();
                if(null!=friendBean){
                    friendBean.setNickname(et_content.getText().toString().trim());
                    friendBean.setRemark(et_content.getText().toString().trim());
                    DbHelper.getInstance().saveFriendInfo(friendBean);
                }
                DbHelper.getInstance().saveUserInfo(user_info);
                ToastUtils.show("保存成功");
                if(mCallBack!=null){
                    mCallBack.onSaveSuccess();
                }
                dismiss();
            }else{
                ToastUtils.show(checkBean.error);
            }
        }
    }


    /**
     * Handles the signature result in the same way as the nickname handler, but writes the nested
     * signature field and touches no friend record.
     */
    @EvtNormal("S.UI.refresh_update_user_sign")
    public void onUpdateSignFinish(AosData dataTag){
        if(dataTag instanceof  CheckBean){
            CheckBean checkBean =((CheckBean) dataTag);
            if(checkBean.correct){
                UserInfo user_info =DataBus.getBean("S.Data.User_info", UserInfo.class);
                if(user_info==null){
                    return;
                }
                user_info.userInfo.signature = et_content.getText().toString().trim();
                DbHelper.getInstance().saveUserInfo(user_info);
                if(mCallBack!=null){
                    mCallBack.onSaveSuccess();
                }
                ToastUtils.show("保存成功");
                dismiss();
            }else{
                ToastUtils.show(checkBean.error);
            }
        }
    }



    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_update_user_info;
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Paired with the uninject and unregister calls in onDismiss, which limits event handling
        // to the time the popup is visible.
        InjectUtils.injectController(this);
    }

    @Override
    protected void onDismiss() {
        // Cleanup runs before the superclass dismiss logic.
        InjectUtils.uninject(this);
        EventBus.unregisterListener(this);
        super.onDismiss();
    }

    /**
     * Looks up the platform's status_bar_height dimension by name, returning 0 when the identifier
     * is not found.
     */
    @Override
    public int getStatusBarHeight() {
        int result =0;
        int resId = getResources().getIdentifier("status_bar_height","dimen","android");
        if (resId>0){
            result = getResources().getDimensionPixelSize(resId);
        }
        return result;
    }

    /**
     * Resolves the theme's actionBarSize into pixels for the current display metrics, or 0 when
     * the theme does not define it.
     */
    public int getTitleBarHeight(){
        TypedValue tv =new TypedValue();
        if(getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize,tv,true)){
            return TypedValue.complexToDimensionPixelSize(tv.data,getResources().getDisplayMetrics());
        }
        return 0;
    }

    @Override
    public void onEventException(String eventTag, AosData dataTag, Throwable e) {

    }

    @Override
    public boolean performClick(View v) {
        return false;
    }
}
