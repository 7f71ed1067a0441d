/*
 * Lets the user edit the remark of one friend, who is identified by the account that start passes
 * in. initView loads that friend from DbHelper and pre-fills the input with the stored remark.
 * Tapping publish sends the trimmed text through ImFriendModel.updateRemark, unless it equals the
 * stored remark. The local database is written only later, in onDelete, when an S.UI.Update_Remark
 * event brings a CheckBean marked correct. The text to save is carried between those two steps in
 * the remark field, and on success the screen finishes with code 1021.
 */
package com.meldevel.assemblechat.activity.find.friendcircle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.friendcircle.event.SetRemarksEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.textwatcher.NormalTextWatchaer;
import com.meldevel.assemblechat.view.RegexEditText;
import com.hjq.toast.ToastUtils;

/**
 * 朋友圈 个人主页 设置备注信息
 */
@BindAction(SetRemarksEvent.class)
@BindLayout(R.layout.activity_find_show_setremark)
public class SetRemarksActivity extends ACBaseActivity {

    @BindView(R.id.et_input_setremark)
    public RegexEditText etSetremark;
    @BindView(R.id.tv_btn_setremark_publish)
    public TextView tvPublish;
    @ActOnClick(method = "back", value = R.id.iv_btn_setremark_back)
    public ImageView ivBack;

    /**
     * Account read from the launch intent in initView; the lookup on load and the save in onDelete
     * both use it.
     */
    private String toAccount;
    ImUserInfoBean bean;
    /**
     * Trimmed text taken at the last publish tap; onDelete saves this value, so it is only
     * meaningful once publish has been tapped.
     */
    String remark;

    /**
     * Opens the screen for a result with request code 1011 and puts the account under
     * "key_Parames_1", the same key initView reads.
     */
    public static void start(Activity context, String account) {
        Intent intent = new Intent(context, SetRemarksActivity.class);
        intent.putExtra("key_Parames_1", account);
        context.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(context);
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_white));
        toAccount = getIntent().getStringExtra("key_Parames_1");
        bean = DbHelper.getInstance().findFriendByID(toAccount);
        // An empty stored remark leaves the input blank rather than filling it.
        if (!TextUtils.isEmpty(bean.getRemark())) {
            etSetremark.setText(bean.getRemark());
        }
        initListener();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Set_Remarks", null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    }


    private void initListener() {
        etSetremark.addTextChangedListener(new NormalTextWatchaer(etSetremark, editText -> {
        }));

        tvPublish.setOnClickListener(v -> {
            remark = etSetremark.getText().toString().trim();
            // Only an unchanged, non-empty remark is blocked: stored "Tom" with input " Tom "
            // trims to "Tom" and shows the toast. An empty stored remark lets any input, even an
            // empty one, go to updateRemark.
            if (!TextUtils.isEmpty(bean.getRemark()) && bean.getRemark().equals(remark)) {
                ToastUtils.show("未做修改");
                return;
            }
            ImFriendModel.getInstance().updateRemark(remark, toAccount);
        });

    }

    @EvtNormal("S.UI.Update_Remark")
    public void onDelete(AosData data) {
        // A CheckBean that is not correct shows its error text and leaves the screen and the
        // database unchanged.
        CheckBean bean = (CheckBean) data;
        if (bean.correct) {
            // The friend is read again instead of reusing bean, then gets the remark captured at
            // the publish tap before it is saved.
            ImUserInfoBean friend = DbHelper.getInstance().findFriendByID(toAccount);
            friend.setRemark(remark);
            DbHelper.getInstance().saveFriendInfo(friend);
            finishWithAnimation(1021);
        } else {
            ToastUtils.show(bean.error);
        }
    }

    @Override
    public void onEventException(String eventName, AosData eventData, Throwable throwable) {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }
}
