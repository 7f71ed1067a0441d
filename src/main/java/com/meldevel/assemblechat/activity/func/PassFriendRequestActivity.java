/*
 * Confirms acceptance of one friend application, passed in as a serialized FriendApplyBean.
 * initView reads the bean from the intent and fills the avatar and text fields from it. It also
 * wires the finish button to send a review with code "1" and the trimmed remark through
 * ImFriendModel. The outcome returns through friendReview, which closes the screen on success or
 * shows the error and stays open. Both start overloads store the bean under the "key_Bean" extra;
 * one uses request code 1011 and the other a launcher supplied by the caller.
 */
package com.meldevel.assemblechat.activity.func;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.FriendApplyBean;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.RegexEditText;
import com.hjq.toast.ToastUtils;

/**
 * 通过好友申请
 */
@BindLayout(R.layout.activity_addressbook_passfriendrequest)
public class PassFriendRequestActivity extends ACBaseActivity {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.iv_passfriendrequest_head)
    public ImageView ivHead;
    @BindView(R.id.tv_passfriendrequest_name)
    public TextView tvName;
    @BindView(R.id.et_passfriendrequest_setremark)
    public RegexEditText etSetremark;
    @BindView(R.id.tv_passfriendrequest_namebelow)
    public TextView tvNamebelow;
    @BindView(R.id.tv_passfriendrequest_juxinnum)
    public TextView tvJuxinnum;
    @BindView(R.id.tv_passfriendrequest_region)
    public TextView tvRegion;
    @BindView(R.id.tv_passfriendrequest_content)
    public TextView tvContent;
    @BindView(R.id.tv_btn_passaccomplish)
    public TextView tvPassaccomplish;

    /**
     * Null when the screen was started without the "key_Bean" extra; the fields then stay empty
     * and the finish button sends nothing.
     */
    private FriendApplyBean recentlyBean;

    /**
     * The bean must be Serializable to travel in the intent; initView reads it back with
     * getSerializableExtra.
     */
    public static void start(Activity activity, FriendApplyBean bean) {
        Intent intent = new Intent(activity, PassFriendRequestActivity.class);
        intent.putExtra("key_Bean", bean);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }
    /**
     * Variant for callers using the Activity Result API; the supplied launcher, not a request
     * code, decides how the result is delivered.
     */
    public static void start(Activity activity, FriendApplyBean bean, ActivityResultLauncher<Intent> register) {
        Intent intent = new Intent(activity, PassFriendRequestActivity.class);
        intent.putExtra("key_Bean", bean);
        register.launch(intent);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_white));
        // Read once here; every later step, including the review call, uses this field.
        recentlyBean = (FriendApplyBean) getIntent().getSerializableExtra("key_Bean");
        if (recentlyBean != null) {
            GlideUtils.loadRoundCircleImage(mContext, recentlyBean.getAvatar(), ivHead, 4.0F);
            // The nickname fills both the header name and the line below it.
            tvName.setText(recentlyBean.getNikeName());
            tvNamebelow.setText(recentlyBean.getNikeName());
            tvJuxinnum.setText(recentlyBean.getFromAccount());
            tvRegion.setText(recentlyBean.getAddress());
            tvContent.setText(recentlyBean.getApplicationInformation());
        }
        //返回键
        tb_top.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onLeftClick(View v) {
                finishWithAnimation();
            }

            @Override
            public void onRightClick(View v) {

            }
        });
        //完成添加
        tvPassaccomplish.setOnClickListener((v) -> {
            // When AntiShake.check reports the click as a repeat, the click is dropped so only one
            // review request goes out.
            if (AntiShake.check(v)) {
                return;
            }
            if (null != recentlyBean) {
                // The remark is trimmed and may be empty; it is sent as is.
                String remark = etSetremark.getText().toString().trim();
                ImFriendModel.getInstance().friendReview(recentlyBean, "1", remark);
            }
        });
    }

    /**
     * NewFriendActivity also handles this key, and on success it reloads its lists.
     */
    @EvtNormal("S.UI.friendReview")
    public void friendReview(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (checkBean.correct) {
                // The screen closes only on success, so the user can retry after an error without
                // re-entering the remark.
                finishWithAnimation();
            } else {
                ToastUtils.show(checkBean.error);
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean performClick(View view) {
        return false;
    }

    @Override
    public void onEventException(String key, AosData data, Throwable e) {

    }
}
