/*
 * Lets the user edit one text field, which is either their nickname or their signature depending
 * on the int extra given to start. initView reads the extras. initListener then sets the title,
 * the hint and a length-limited text watcher, and refreshUI prefills the field and moves the
 * cursor to its end. The save result comes back as a bus event. On a correct CheckBean, the
 * trimmed text is written into the user record, saved through DbHelper, and the screen closes;
 * otherwise the error is shown.
 */
package com.meldevel.assemblechat.activity.mine.personalcenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.personalcenter.event.NickEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.textwatcher.NormalTextWatchaer;
import com.hjq.toast.ToastUtils;

@BindAction(NickEvent.class)
@BindLayout(R.layout.activity_person_nick)
public class NickNameActivity extends ACBaseActivity {

    @BindView(R.id.tv_title_nick)
    public TextView tvNick;
    @BindView(R.id.et_input_nick_sign)
    public EditText etSign;
    @ActOnClick(value = R.id.tv_btn_nick_save, method = "onSave")
    public TextView tvSave;
    @BindView(R.id.tv_nick_num)
    public TextView tvNum;
    @ActOnClick(value = R.id.iv_btn_changename_back, method = "back")
    public ImageView ivBack;

    public int mType;
    public String mContent;
    /**
     * Extra key for the mode. start stores isClear under it and initView reads it back with a
     * default of 0, so a missing extra opens nickname mode.
     */
    private static final String Nick_Type = "key_Type";

    /**
     * Opens the editor for a result with request code 1011. content prefills the field and isClear
     * picks the mode: 0 is nickname, any other value shows the signature layout. The enter
     * animation is applied to the calling activity after launch.
     */
    public static void start(Activity act, String content, int isClear) {
        Intent intent = new Intent(act, NickNameActivity.class);
        intent.putExtra("key_Parames_1", content);
        intent.putExtra(Nick_Type, isClear);
        act.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(act);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.postEvent("S.Init.Nick", null);
    }

    @Override
    protected void initView() {
        // Both extras must be read before initListener and refreshUI, because those branch on
        // mType and prefill from mContent.
        mContent = getIntent().getStringExtra("key_Parames_1");
        mType = getIntent().getIntExtra(Nick_Type, 0);
        initListener();
        refreshUI();
    }

    /**
     * Nickname mode passes a limit of 15 to the watcher and enables save only when the trimmed
     * text is non-empty, so "   " keeps the button disabled. Signature mode passes 30, shows a
     * live count such as "12/30", and enables save on any change, including clearing the field.
     */
    private void initListener() {
        if (mType == 0) {
            tvNick.setText("更改昵称");
            etSign.setHint("请输入昵称");
            etSign.addTextChangedListener(new NormalTextWatchaer(etSign, 15, result -> {
                tvSave.setEnabled(result.trim().length() > 0);
            }));
        } else {
            tvNick.setText("个性签名");
            etSign.addTextChangedListener(new NormalTextWatchaer(etSign, 30, result -> {
                tvNum.setText(result.length() + "/30");
                tvSave.setEnabled(true);
            }));
        }
    }


    /**
     * The counter is visible only in signature mode. This runs after initListener, so setText
     * reaches the watchers added there. mContent is dereferenced for the cursor position, so start
     * must be given non-null content.
     */
    private void refreshUI() {
        if (mType == 0) {
            tvNum.setVisibility(View.GONE);
        } else {
            tvNum.setVisibility(View.VISIBLE);
        }
        etSign.setText(mContent);
        etSign.setSelection(mContent.length());
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onEventException(String eventName, AosData eventData, Throwable e) {

    }

    /**
     * Handles the shared user-info update result. On success, nickname mode stores the trimmed
     * text as the nickname in selfInfo and, when found, as both nickname and remark of the friend
     * record under the own account. Mode 1 stores it as the signature. Both records are then saved
     * and the screen closes. On failure the error is toasted and the screen stays open.
     */
    @EvtNormal("S.UI.refresh_update_userinfo")
    public void onUpdateFinished(AosData eventData) {
        if (eventData instanceof CheckBean) {
            CheckBean info = (CheckBean) eventData;
            if (info.correct) {
                ImUserInfoBean instance = DbHelper.getInstance().findFriendByID(selfInfo.account);
                if (mType == 0) {
                    selfInfo.nickName = etSign.getText().toString().trim();
                    // With no friend record for the own account, only selfInfo is updated.
                    if (instance != null) {
                        instance.setNickname(etSign.getText().toString().trim());
                        instance.setRemark(etSign.getText().toString().trim());
                    }
                } else if (mType == 1) {
                    selfInfo.userInfo.signature = etSign.getText().toString().trim();
                }
                DbHelper.getInstance().saveUserInfo(selfInfo);
                DbHelper.getInstance().saveFriendInfo(instance);

                finishWithAnimation();
            } else {
                ToastUtils.show(info.error);
            }
        }
    }

    /**
     * Signature-only result. On success the user is loaded from DataBus, given the trimmed text as
     * its signature and saved. If the bus holds no user, nothing is saved, but the screen still
     * closes.
     */
    @EvtNormal("S.UI.refresh_update_user_sign")
    public void onUpdateSignFinish(AosData eventData) {
        if (eventData instanceof CheckBean) {
            CheckBean info = (CheckBean) eventData;
            if (info.correct) {
                showToast("修改成功");
                UserInfo data = DataBus.getBean("S.Data.User_info", UserInfo.class);
                if (data != null) {
                    data.userInfo.signature = etSign.getText().toString().trim();
                    DbHelper.getInstance().saveUserInfo(data);
                }

                finishWithAnimation();
            } else {
                showToast(info.error);
            }
        }
    }


    @Override
    public boolean performClick(View p0) {
        return true;
    }
}
