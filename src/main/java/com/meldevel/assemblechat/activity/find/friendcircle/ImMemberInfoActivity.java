/*
 * Shows the profile page of one chat member, whose account comes from the launching intent, and
 * lets the user act on that member. initView reads the user's own record from the DataBus pool,
 * reads the account and the entry flag from the intent, and wires every click listener. initData
 * relies on those values. For the user's own account it draws the page straight from the pooled
 * record. For anyone else it shows a loading dialog and asks ImFriendModel for the member. The
 * reply arrives through the "S.Data.Im_Member_Info" event, whose handler reads the bean from the
 * pool and calls refreshUI. refreshUI picks the visible buttons from the member's status,
 * friendship and blacklist flags. Delete, blacklist and call requests go through model singletons,
 * and their results come back by event or callback.
 */
package com.meldevel.assemblechat.activity.find.friendcircle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.friendcircle.event.ImMemberInfoEvent;
import com.meldevel.assemblechat.activity.func.AddFriendActivity;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.craze.entity.CheckFriendRelationBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.helper.PopupWindowHelper;
import com.meldevel.assemblechat.helper.TRTCHelper;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.assemblechat.view.popupwindow.JoinBlackListBottomPopup;
import com.meldevel.module_common.utils.event.LiveDataBus;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;

/*
 * 聊天用户资料页
 * */

@BindLayout(R.layout.activity_find_show_homepage)
@BindAction(ImMemberInfoEvent.class)
public class ImMemberInfoActivity extends ACBaseActivity {
    @BindView(R.id.layout_root)
    public LinearLayout layout_root;

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @BindView(R.id.iv_homepage_head)
    public ImageView ivHead;
    @BindView(R.id.tv_homepage_name)
    public TextView tvName;
    @BindView(R.id.tv_homepage_namebelow)
    public TextView tvNamebelow;
    @BindView(R.id.tv_homepage_juxinnum)
    public TextView tvJuxinnum;
    @BindView(R.id.tv_homepage_region)
    public TextView tvRegion;
    @BindView(R.id.iv_sex)
    public AppCompatImageView ivSex;
    @BindView(R.id.tv_show_sign)
    public TextView tvSign;
    @BindView(R.id.layout_show_sign)
    public LinearLayout layoutSign;
    @BindView(R.id.tv_1)
    public TextView tv_1;
    @BindView(R.id.tv_2)
    public TextView tv_2;
    @BindView(R.id.tv_3)
    public TextView tv_3;

    @BindView(R.id.tv_btn_homepage_show)
    public TextView tvShow;

    @BindView(R.id.tv_btn_show_remark)
    public TextView tvRemark;

    @BindView(R.id.ll_btn_homepage_message)
    public LinearLayout llMessage;

    @BindView(R.id.ll_btn_homepage_call)
    public LinearLayout llCall;

    @BindView(R.id.tv_btn_homepage_addaddressbook)
    public TextView tvAddaddressbook;

    @BindView(R.id.tv_btn_homepage_delete)
    public TextView tvDelete;

    @BindView(R.id.cl_homepage_joinblacklist)
    public ConstraintLayout clJoinblacklist;
    @BindView(R.id.iv_btn_homepage_joinblacklist)
    public ImageView ivJoinblacklist;
    public static final String TYPE_ACCOUNT = "TYPE_ACCOUNT";
    public static final int RESULT_CODE_CHAT = 11;


    /**
     * Comes from the "key_Boolean" extra, which only startFromTargetFriendCircle sets to true.
     * When true, close() just finishes this page instead of opening MineFriendCircleActivity.
     */
    public boolean isFromFriendCircleIn;

    /**
     * Account of the profile on display, read from "key_Parames_1". initData compares it with the
     * user's own account to choose self mode or remote mode. Every friend, blacklist and call
     * action is sent for this account.
     */
    public String toAccount;

    // 对方
    public ImUserInfoBean mImUserInfo;

    // 自己
    public UserInfo mSelfUserInfo;

    /**
     * @param t
     * @param toAccount 对方账号
     */
    public static void start(Activity t, String toAccount) {
        Intent intent = new Intent(t, ImMemberInfoActivity.class);
        intent.putExtra("key_Parames_1", toAccount);
        // Request code 1011 sends this page's result back to the caller's onActivityResult.
        t.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(t);
    }

    /**
     * 此方法与上面不同。上面的使用onActivityResult返回
     * 此方法采用ActivityResultLauncher这种形式
     *
     * @param t
     * @param toAccount
     * @param accountActivityResultLauncher
     */
    public static void start(Activity t, String toAccount, ActivityResultLauncher<Intent> accountActivityResultLauncher) {
        Intent intent = new Intent(t, ImMemberInfoActivity.class);
        intent.putExtra("key_Parames_1", toAccount);
        // The result goes to the caller's launcher callback instead of a request code. The page is
        // opened the same way as in the other start method.
        accountActivityResultLauncher.launch(intent);
        AnimationUtils.getInstance().enterAnimation(t);
    }

    /**
     * @param t
     * @param account 不知道是谁的账号。所以使用此方式  区分 如果是自己的好友圈。那么返回到本页面关闭按钮返回到自己的页面
     */
    public static void startFromTargetFriendCircle(Activity t, String account) {
        Intent intent = new Intent(t, ImMemberInfoActivity.class);
        intent.putExtra("key_Parames_1", account);
        // Marks the entry so that close() finishes back to the caller's friend-circle page.
        intent.putExtra("key_Boolean", true);
        t.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(t);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Main_Page", null);
    }


    @Override
    public boolean performClick(View v) {
        return true;
    }


    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // The switch reads only the result code, not the request code. So any page launched from
        // here that returns 1021 reloads the profile through initData. All other codes are
        // ignored.
        switch (resultCode) {
            case 1021:
                initData();
                break;
        }

    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_white));
        // This record can be null. The head-click listener and checkFriendRelation both return
        // early when it is missing.
        mSelfUserInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        toAccount = getIntent().getStringExtra("key_Parames_1");
        isFromFriendCircleIn = getIntent().getBooleanExtra("key_Boolean", false);
        tvShow.setOnClickListener(v -> close());
        // isBlackList is read at click time, so the listener follows the latest refreshUI. A
        // blacklisted member is removed at once with type 0. Adding a member (type 1) first needs
        // confirmation in the bottom popup.
        ivJoinblacklist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBlackList) {//移除黑名单
                    joinBlackList(0);
                } else {//加入黑名单
                    openJoinBlackListPopup();
                }
            }
        });
        initListener();

        // INVISIBLE hides the delete button but keeps its space in the layout, unlike the GONE
        // used elsewhere.
        if(DbHelper.getInstance().isRobitWithUserAccount(toAccount)){
            tvDelete.setVisibility(View.INVISIBLE);
        }
    }

    private void openJoinBlackListPopup() {
        JoinBlackListBottomPopup bottomPopup = new JoinBlackListBottomPopup(this);
        bottomPopup.setJoinBlackListClick(new JoinBlackListBottomPopup.SureJoinBlackList() {
            @Override
            public void onSureJoin() {
                // Runs only when the user confirms in the popup. Dismissing the popup sends
                // nothing.
                joinBlackList(1);
            }
        });
        new XPopup.Builder(this).hasShadowBg(true).asCustom(bottomPopup).show();
    }

    private void initListener() {
        //设置按钮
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
                // Passes the bean from the last member-info event. In self mode initData hides
                // this button.
                ImMemberInfoSetActivity.start(mActivity, mImUserInfo);
            }
        });

        //删除好友
        tvDelete.setOnClickListener(v -> openDeleteFriendDialog());

        //开始聊天
        llMessage.setOnClickListener(v -> {

            // Chat cannot start until the member info has loaded.
            if (mImUserInfo == null) return;
            MainCrazeActivity.start(mActivity, false, mImUserInfo.getAccount(), null);
            EventBus.postEvent("S.UI.closeMainSearchView", new CheckBean(true, 0, ""));
        });

        //备注点击
        tvRemark.setOnClickListener(v -> SetRemarksActivity.start(mActivity, toAccount));

        //音视频拨打点击
        llCall.setOnClickListener(v -> openVoiceOrVideoDialog());

        //添加到通讯录
        tvAddaddressbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddFriendActivity.start(mActivity, toAccount);
            }
        });

        //头像预览
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelfUserInfo == null) return;
                // In self mode no member info is fetched, so the user's own avatar is used.
                // Otherwise the fetched member's avatar is shown in the viewer.
                String avatar = toAccount.equals(mSelfUserInfo.account) ? mSelfUserInfo.avatar : mImUserInfo.getAvatar();
                new XPopup.Builder(mContext).asImageViewer(ivHead, avatar, new SmartGlideImageLoader()).show();
            }
        });
    }

    private void refreshUI() {
        if (mImUserInfo != null) {
            // Status 1 (frozen) and status 2 (cancelled) show a notice in tv_1 and then hide the
            // action views. cancellationRefreshUI leaves tv_1 alone, so the notice stays visible.
            if (mImUserInfo.getStatus() == 1) {//冻结
                tv_1.setText("该账号已冻结");
                cancellationRefreshUI();

            } else if (mImUserInfo.getStatus() == 2) {//注销
                tv_1.setText("该账号已注销");
                cancellationRefreshUI();

            } else {
                // A remark is present only when it is neither null nor "". In that case the
                // nickname line and its tv_1 label are shown under the main name.
                if (mImUserInfo.getRemark() != null && !mImUserInfo.getRemark().equals("")) {//备注不为空的时候 下面的名字字段显示 昵称
                    tvNamebelow.setText(StringUtils.judgeNullStr(mImUserInfo.getNickname()));
                    tvNamebelow.setVisibility(View.VISIBLE);
                    tv_1.setVisibility(View.VISIBLE);
                } else {//备注为空反之不显示
                    tvNamebelow.setVisibility(View.GONE);
                    tv_1.setVisibility(View.GONE);
                }
                tvJuxinnum.setText(StringUtils.judgeNullStr(mImUserInfo.getAccount()));
                String strRegion = mImUserInfo.getProvinceName() + " " + mImUserInfo.getCityName();
                tvRegion.setText(StringUtils.judgeNullStr(strRegion));
                tvSign.setText(StringUtils.judgeNullStr(mImUserInfo.getSignature()));

                // Any nonzero value counts as blacklisted. The field stores it for the blacklist
                // click listener, and the icon's selected state mirrors it.
                isBlackList = mImUserInfo.getIsBlackList() != 0;
                ivJoinblacklist.setSelected(isBlackList);
                // Friend controls need isFriends equal to 1 and no blacklist entry. Example:
                // isFriends=1 with isBlackList=1 falls to the else branch. Remark, message, call
                // and signature are hidden there, and add-to-contacts stays GONE because the
                // member is blacklisted.
                if (1 == mImUserInfo.getIsFriends() && !isBlackList) {//是好友
                    tvRemark.setVisibility(View.VISIBLE);
                    llMessage.setVisibility(View.VISIBLE);
                    llCall.setVisibility(View.VISIBLE);
                    layoutSign.setVisibility(View.VISIBLE);
                    if (mImUserInfo.getNotLook() == 1) {//不允许查看
                        tvShow.setVisibility(View.GONE);
                    } else {
                        tvShow.setVisibility(View.GONE);
                    }
                    tvAddaddressbook.setVisibility(View.GONE);
                } else {//不是好友
                    tvRemark.setVisibility(View.GONE);
                    llMessage.setVisibility(View.GONE);
                    llCall.setVisibility(View.GONE);
                    layoutSign.setVisibility(View.GONE);
                    tvShow.setVisibility(View.GONE);
                    tvAddaddressbook.setVisibility(isBlackList ? View.GONE : View.VISIBLE);
                }
            }
            // Avatar, name and sex icon are drawn for every status, including frozen and cancelled
            // accounts.
            GlideUtils.loadRounCircleImageToAvatar(mContext, mImUserInfo.getAvatar(), ivHead, 4f);
            tvName.setText(mImUserInfo.showName());
            ivSex.setSelected(mImUserInfo.isMen());
        }
    }

    private void refreshUISelf() {
        if (mSelfUserInfo != null) {
            // In self mode no member-info event arrives, so the root layout is revealed here
            // rather than in OnGetDataFinished.
            layout_root.setVisibility(View.VISIBLE);
            GlideUtils.loadRoundCircleImage(mContext, mSelfUserInfo.avatar, ivHead, 4f);
            String nickName = StringUtils.judgeNullStr(mSelfUserInfo.nickName);
            tvName.setText(nickName);

            tvNamebelow.setVisibility(View.GONE);
            tv_1.setVisibility(View.GONE);
            // The text is set even though the view was just hidden.
            tvNamebelow.setText(nickName);

            tvJuxinnum.setText(StringUtils.judgeNullStr(mSelfUserInfo.account));
            tvRegion.setText(StringUtils.judgeNullStr(mSelfUserInfo.userInfo.provinceName) + " " + StringUtils.judgeNullStr(mSelfUserInfo.userInfo.cityName));
            tvSign.setText(StringUtils.judgeNullStr(mSelfUserInfo.userInfo.signature));

            // Every action for another member is hidden, because none applies to one's own
            // profile.
            clJoinblacklist.setVisibility(View.GONE);
            tvAddaddressbook.setVisibility(View.GONE);
            tvRemark.setVisibility(View.GONE);
            llMessage.setVisibility(View.GONE);
            llCall.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);

            ivSex.setSelected(mSelfUserInfo.isSexMen());
        }
    }


    @Override
    protected void initData() {
        //用户是不是  自己
        if (toAccount.equals(mSelfUserInfo.account)) {//自己
            refreshUISelf();
            //隐藏设置按钮
            tb_top.getRightView().setVisibility(View.GONE);
        } else {
            // OnGetDataFinished dismisses this dialog when the reply arrives.
            DialogHelper.getInstance().showLoadingDialog(mActivity);
            ImFriendModel.getInstance().getImMemberInfoById(toAccount);
        }
    }


    @EvtNormal("S.Data.Im_Member_Info")
    public void OnGetDataFinished(AosData data) {

        // The dialog is dismissed and the layout revealed before the failure check, so neither is
        // left hanging on error. A CheckBean payload of any kind counts as failure, shows a toast
        // and closes the page.
        DialogHelper.getInstance().dismissLoadingDialog();
        layout_root.setVisibility(View.VISIBLE);
        if (data instanceof CheckBean) {
            showToast("获取用户信息失败");
            finishWithAnimation();
            return;
        }

        // The bean is read from the DataBus pool under the event's key, not from the event
        // payload.
        mImUserInfo = DataBus.getBean("S.Data.Im_Member_Info", ImUserInfoBean.class);//这里用的是imusetinfobean  池子

        //刷新UI
        refreshUI();
    }


    private void close() {
        if (isFromFriendCircleIn) {
            finishWithAnimation();
        } else {
            if (mImUserInfo != null) {
                // Opens the friend-circle page for the loaded member. Without loaded data it uses
                // the overload that takes no member.
                MineFriendCircleActivity.start(mActivity, mImUserInfo);//去好友朋友圈
            } else {
                MineFriendCircleActivity.start(mActivity);
            }
        }
    }

    /*
     * 删除好友
     * */
    public void openDeleteFriendDialog() {
        final NormalDialog dialog = new NormalDialog(mContext);
        // The prompt uses the name as currently shown in tvName.
        dialog.setContent("您将要删除聚信好友 " + tvName.getText().toString())
                .setOnClickListener(new NormalDialog.OnClickListener() {
                    @Override
                    public void onLeftClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        // With an empty account the dialog stays open and no request is sent.
                        if (!TextUtils.isEmpty(toAccount)) {
                            dialog.dismiss();
                            ImFriendModel.getInstance().deleteFriend(toAccount);
                        }
                    }
                })
                .show();
    }


    @EvtNormal("S.UI.Friend_Delete_Friend")
    public void getDeleteFriend(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean check = (CheckBean) data;
            if (check.correct) {
                // Publishes Pair(false, account) on "S.Event.DELETE_FRIEND_REFRESH" so that
                // observers can react to the removed friend. Then the page finishes, passing 60001
                // to finishWithAnimation.
                LiveDataBus.get().with("S.Event.DELETE_FRIEND_REFRESH").setValue(Pair.create(false, toAccount));
                //关闭当前页面
                finishWithAnimation(60001);
            } else {
                ToastUtils.show(check.error);
            }
        }
    }

    /////////////////////// 音视频通话start/////////////////
    public void openVoiceOrVideoDialog() {
        // A two-choice popup. The first choice asks for type 1 and the second for type 0, using
        // the 0/1 meaning given in the comment on checkFriendRelation.
        PopupWindowHelper.getInstance().openPopupWindow(mActivity, 2, new PopupWindowHelper.PopupTwoCallBack() {
            @Override
            public void chooseOne() {
                checkFriendRelation(1);
            }

            @Override
            public void chooseTwo() {
                checkFriendRelation(0);
            }
        });
    }

    /*
     * 检测被呼方状态
     * 0=语音；1=视频；
     * */
    private void checkFriendRelation(int type) {
        // Re-reads the user's own record from the pool rather than using mSelfUserInfo. If it is
        // missing, nothing happens.
        UserInfo self = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (self == null) return;
        ImModel.getInstance().checkFirendRelation(self.account, toAccount, type, new ImModel.CheckFirendRelationCallBack() {
            @Override
            public void onSuccess(CheckFriendRelationBean checkFriendRelationBean) {
                // The callback unregisters itself from ImModel on both success and failure, so it
                // fires at most once per request.
                ImModel.getInstance().removeFirendRelationCallBack(this);
                // The call type comes from the server's funcType, not the local type argument.
                // Only 0 (audio) and 1 (video) start a call, and an abnormal relation starts
                // nothing.
                int funcType = checkFriendRelationBean.getFuncType();

                if (checkFriendRelationBean.isNormalRelation()) {
                    switch (funcType) {
                        case 0:
                            TRTCHelper.getInstance().startAudioCall(mActivity, false, toAccount);
                            break;
                        case 1:
                            TRTCHelper.getInstance().startVideoCall(mActivity, false, toAccount);
                            break;
                    }
                }
            }

            @Override
            public void onFail(String message) {
                ImModel.getInstance().removeFirendRelationCallBack(this);
                showToast(message);
            }
        });
    }
    /////////////// 音视频通话end////////////////////

    /*
     * 加入/移除黑名单
     * */
    private void joinBlackList(int type) {
        // Type 1 adds the member to the blacklist and type 0 removes them.
        ImFriendModel.getInstance().addOrRemoveBlackList(type, toAccount);
    }

    /**
     * Set by refreshUI and read by the blacklist icon's click listener. It stays false until
     * member info has loaded.
     */
    public boolean isBlackList = false;//标记是否是黑名单

    @Override
    public void onEventException(String event, AosData data, Throwable exception) {
    }

    /*
     * 当用户账号已冻结和已注销的时候 刷新页面
     * */
    private void cancellationRefreshUI() {
        // The shared layout for frozen and cancelled accounts: it removes all actions plus the
        // detail rows, leaving avatar, name, sex and the tv_1 notice.
        tvAddaddressbook.setVisibility(View.GONE);
        tvRemark.setVisibility(View.GONE);
        layoutSign.setVisibility(View.GONE);
        tvShow.setVisibility(View.GONE);
        clJoinblacklist.setVisibility(View.GONE);
        llMessage.setVisibility(View.GONE);
        llCall.setVisibility(View.GONE);
        tvDelete.setVisibility(View.GONE);

        tv_3.setVisibility(View.GONE);
        tv_2.setVisibility(View.GONE);
        tvNamebelow.setVisibility(View.GONE);
        tvJuxinnum.setVisibility(View.GONE);
        tvRegion.setVisibility(View.GONE);

    }
}
