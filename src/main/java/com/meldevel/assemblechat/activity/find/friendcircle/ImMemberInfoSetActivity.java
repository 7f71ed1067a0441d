/*
 * Shows the settings page for one chat member, offering friend deletion and a blacklist toggle.
 * The member arrives as a Serializable ImUserInfoBean in the intent. initView derives the account,
 * blacklist flag and friend flag from it and decides whether the delete controls show. Both
 * actions go through ImFriendModel, and their results come back as events whose handlers show a
 * toast and close the page on success. A later member-info event for the same account refreshes
 * the stored flags.
 */
package com.meldevel.assemblechat.activity.find.friendcircle;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.assemblechat.view.popupwindow.JoinBlackListBottomPopup;
import com.meldevel.module_common.utils.event.LiveDataBus;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

@BindLayout(R.layout.activity_im_member_info_set)
public class ImMemberInfoSetActivity extends ACBaseActivity {
    @BindView(R.id.tb_top)
    private ACTitleBar tb_top;
    @BindView(R.id.tv_deleteBtn)
    private TextView tv_deleteBtn;
    @BindView(R.id.iv_joinBlackListBtn)
    private ImageView iv_joinBlackList;
    @BindView(R.id.tv_deleteBtnPlaceholder)
    private TextView tv_deleteBtnPlaceholder;

    /**
     * Bean from the intent, replaced whenever a matching member-info event arrives.
     */
    private ImUserInfoBean mUserInfo;
    private String mUserAccount;
    private boolean isFriend;
    /**
     * Any nonzero isBlackList from the bean counts as blacklisted. The icon listener reads this
     * flag at click time.
     */
    private boolean isInBlackList;

    public static void start(Activity context,ImUserInfoBean imUserInfoBean){
        Intent intent = new Intent(context,ImMemberInfoSetActivity.class);
        intent.putExtra("key_Parames_1",imUserInfoBean);
        // Request code 1011 returns to the caller's activity result. ImMemberInfoActivity reloads
        // only when the result code is 1021.
        context.startActivityForResult(intent,1011);
        AnimationUtils.getInstance().enterAnimation(context);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        //获取传入的数据
        mUserInfo = ((ImUserInfoBean) getIntent().getSerializableExtra("key_Parames_1"));
        // Requires the extra to be present, because the account and all flags come from it.
        mUserAccount = mUserInfo.getAccount();
        isInBlackList = mUserInfo.getIsBlackList() != 0;
        isFriend = mUserInfo.getIsFriends() == 1;
        //刷新UI
        iv_joinBlackList.setSelected(isInBlackList);
        // Delete is hidden for a blacklisted friend or for isFriends equal to 0. Example:
        // isFriends=1 and isBlackList=0 shows it. isFriends=1 and isBlackList=2 hides it. Any
        // other isFriends value that is not blacklisted also shows it.
        if ((isInBlackList && 1 == mUserInfo.getIsFriends()) || 0 == mUserInfo.getIsFriends()) {//移除黑名单 或者属于非好友
            tv_deleteBtn.setVisibility(View.GONE);
            tv_deleteBtnPlaceholder.setVisibility(View.GONE);
        } else {
            tv_deleteBtn.setVisibility(View.VISIBLE);
            tv_deleteBtnPlaceholder.setVisibility(View.VISIBLE);
        }


        //初始化各监听器
        initListener();
    }



    private void initListener() {
        tb_top.setOnTitleBarLeftBtnListener(v -> finishWithAnimation());

        // The placeholder and the button open the same confirmation dialog.
        tv_deleteBtnPlaceholder.setOnClickListener(v -> openDeleteFriendDialog());
        tv_deleteBtn.setOnClickListener(v -> openDeleteFriendDialog());
        iv_joinBlackList.setOnClickListener(v -> {
            // Blacklisted members are removed at once. Adding one needs confirmation in the bottom
            // popup.
            if (isInBlackList) {//移除黑名单
                joinBlackList(0);
            } else {//加入黑名单
                openJoinBlackListPopup();
            }
        });

    }
    private void openDeleteFriendDialog() {
        final NormalDialog dialog = new NormalDialog(mContext);
        // The prompt uses the bean's nickname, unlike the profile page, which uses the displayed
        // name.
        dialog.setContent("您将要删除聚信好友 " + mUserInfo.getNickname())
                .setOnClickListener(new NormalDialog.OnClickListener() {
                    @Override
                    public void onLeftClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        // With an empty account the dialog stays open and nothing is sent.
                        if (!TextUtils.isEmpty(mUserAccount)) {
                            dialog.dismiss();
                            ImFriendModel.getInstance().deleteFriend(mUserAccount);
                        }
                    }
                })
                .show();
    }
    private void openJoinBlackListPopup() {
        JoinBlackListBottomPopup bottomPopup = new JoinBlackListBottomPopup(this);
        bottomPopup.setJoinBlackListClick(new JoinBlackListBottomPopup.SureJoinBlackList() {
            @Override
            public void onSureJoin() {
                joinBlackList(1);
            }
        });
        new XPopup.Builder(this).hasShadowBg(true).asCustom(bottomPopup).show();
    }
    /*
     * 加入/移除黑名单
     * */
    private void joinBlackList(int type) {
        ImFriendModel.getInstance().addOrRemoveBlackList(type, mUserAccount);
    }

    @EvtNormal("S.UI.Friend_Delete_Friend")
    public void onDeleteFriendFinish(AosData data){
        if(data instanceof CheckBean){
            CheckBean check = (CheckBean) data;
            if(check.correct){

                //解除好友成功 通知好友列表刷新
                String account = mUserInfo.getAccount();
                // Sends the same Pair(false, account) notice as the profile page so that friend
                // lists can refresh.
                LiveDataBus.get().with("S.Event.DELETE_FRIEND_REFRESH").setValue(Pair.create(false,account));
                //关闭当前页面
                finishWithAnimation();
            }else{
                ToastUtils.show(check.error);
            }
        }
    }

    @EvtNormal("S.UI.addOrRemoveBlackList")
    public void onAddOrRemoveBlackListFinish(AosData data){
        if(data instanceof CheckBean){
            CheckBean check = (CheckBean) data;
            if(check.correct){
                // isInBlackList is not changed by this handler, so it still holds the state from
                // before the request. That state picks the toast: true means the member was
                // removed, false means added.
                if(isInBlackList){
                    ToastUtils.show("移除成功");
                }else {
                    ToastUtils.show("加入黑名单成功");
                }
                finishWithAnimation();

            }else{
                ToastUtils.show(check.error);

            }
        }
    }

    @EvtNormal("S.Data.Im_Member_Info")
    public void OnGetDataFinished(AosData data) {
        // Reloads from the shared pool whenever member info is fetched for this page's account.
        ImUserInfoBean info = DataBus.getBean("S.Data.Im_Member_Info", ImUserInfoBean.class);//这里用的是imusetinfobean  池子
        // Events for other accounts are ignored. Only the fields are updated; the icon and delete
        // visibility keep their state from initView.
        if (!TextUtils.equals(info.getAccount(), mUserAccount)) {
            return;
        }
        mUserInfo = info;
        isInBlackList = mUserInfo.getIsBlackList() != 0;
        isFriend = mUserInfo.getIsFriends() == 1;

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean performClick(View v) {
        return false;
    }

    @Override
    public void onEventException(String event, AosData data, Throwable exception) {

    }
}
