/*
 * Drives a discovery tab: a banner carousel of web links, an add-menu popup whose choices open
 * other screens, a role-gated equity link and two unread markers. initView runs before initData.
 * During initView, mList is created, wrapped by the banner adapter and read by the banner click
 * listener. mList is refilled only when the S.Data.Find_AdvList event arrives, after initData has
 * asked SettingModel for the rotation map. The user bean, the read flags and the push flag all
 * live in DataBus and are re-read on resume or on bus events instead of being cached, so the
 * markers and the equity link follow changes made elsewhere.
 */
package com.meldevel.assemblechat.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.InitiateGroupChatActivity;
import com.meldevel.assemblechat.activity.find.adapter.FindBannerAdapter;
import com.meldevel.assemblechat.activity.func.GroupSendMessageActivity;
import com.meldevel.assemblechat.activity.func.MailListActivity;
import com.meldevel.assemblechat.activity.func.QrCodeCollectionActivity;
import com.meldevel.assemblechat.activity.func.SCanActivity;
import com.meldevel.assemblechat.activity.func.SearchFriendActivity;
import com.meldevel.assemblechat.activity.func.WebActivity;
import com.meldevel.assemblechat.base.ACBaseFragment;
import com.meldevel.assemblechat.entity.BannerBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.fragment.event.FindEvent;
import com.meldevel.assemblechat.helper.AppFuncHelper;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.thirdparty.tencent.ImAdvancedMsgManager;
import com.meldevel.assemblechat.view.popupwindow.ChatAttachPopup;
import com.meldevel.module_common.utils.LogUtil;
import com.lxj.xpopup.XPopup;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own ChatAttachPopupListener, so whatever is picked in the menu from
 * openAddPopup comes back to the six overrides at the end of the class.
 */
@BindAction(FindEvent.class)
@BindLayout(R.layout.fragment_find)
public class FindFragment extends ACBaseFragment implements ChatAttachPopup.ChatAttachPopupListener {

    @ActOnClick(method = "search", value = R.id.iv_btn_find_search)
    public ImageView ivSearch;

    @ActOnClick(method = "add", value = R.id.iv_btn_find_add)
    public ImageView ivBtnAdd;
    @BindView(R.id.banner_find)
    public Banner bannerFind;

    @ActOnClick(method = "college", value = R.id.ll_btn_findcollege)
    public LinearLayout llFindcollege;

    @ActOnClick(method = "show", value = R.id.ll_btn_find_show)
    public LinearLayout llShow;

    @BindView(R.id.tv_btn_hind_find)
    public TextView tv_btn_hind_find;

    @ActOnClick(method = "openEquityPage", value = R.id.tv_btn_find_equity)
    public TextView tvEquity;//侬博吧

    @BindView(R.id.view_find_college)
    public View viewFindCollege;

    @BindView(R.id.view_find_show)
    public View viewFindShow;

    @ActOnClick(method = "live", value = R.id.tv_btn_find_live)
    public TextView tvLive;




    private UserInfo mUserInfo;

    private List<BannerBean> mList;
    private FindBannerAdapter mAdapter;
    /**
     * Created on the first openAddPopup call and reused on every later one.
     */
    private ChatAttachPopup mAttacthPopup;

    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {
        // Only a result code of 3001 reaches doQRResult; every other code is ignored. scan() is
        // the one place here that starts an activity through mResultLauncher.
        if (result.getResultCode() == 3001) {
            doQRResult(result);
        }
    }

    @Override
    protected void initView() {

        // mList must exist before initBanner builds the adapter over it and before initListener
        // installs the click handler that indexes it.
        mList = new ArrayList<>();
        initBanner();
        initListener();
        // Sets the equity link's visibility again from a fresh DataBus read, the same check
        // initBanner has just run.
        switchRefreshUI();
    }

    private void initListener() {
        // position indexes mList, which holds the banners last handed to the adapter.
        bannerFind.setOnBannerListener((banner, position) -> {
            String url = mList.get(position).getUrl();
            // A banner whose URL is null or empty does nothing when tapped.
            if (!TextUtils.isEmpty(url)) {
                WebActivity.start(getActivity(), url);
            }
        });
        // The long-press handler returns false, so it does not consume the event, and the click
        // handler below does nothing.
        tv_btn_hind_find.setOnLongClickListener(v -> false);
        tv_btn_hind_find.setOnClickListener(v -> {
        });
    }

    /**
     * Calls antiSshakeTool 1000 times in a tight loop with an argument of 1 and logs how many of
     * those calls returned true.
     */
    private void doTestDD() {
        int count = 0;
        for (int i = 0; i < 1000; i++) {
            boolean isQuick = AppFuncHelper.getInstance().antiSshakeTool(1L);
            if (isQuick) {
                count++;
            }
        }
        LogUtil.d("测试防抖：" + count);
    }

    private long testModelLastTime = 0;
    private int testModelClickCount = 0;

    /**
     * Counts taps that each come within 300 ms of the previous one. The first tap only starts the
     * timing, because testModelLastTime is still 0. Traced: tap 1 stores the time with the count
     * at 0, and taps 2 to 9 raise the count to 8. Tap 10 sees 8, clears history for each entry of
     * toList, resets the count to 0 and then increments it to 1. Any gap of 300 ms or more starts
     * the count again at 0.
     */
    private void doTestClick() {
        if (System.currentTimeMillis() - testModelLastTime < 300 && testModelLastTime != 0) {
            testModelLastTime = System.currentTimeMillis();
            if (testModelClickCount == 8) {
                showToast("准备删除里历史记录");
                List<String> toList = new ArrayList<>();
                toList.add("10000000000");
                for (String dst : toList) {
                    ImAdvancedMsgManager.getInstance().clearHistoryMsgs(false, dst, () -> {
                        LogUtil.d("清除成功");
                    });
                }
                testModelClickCount = 0;
            }
            testModelClickCount++;
        } else {
            testModelLastTime = System.currentTimeMillis();
            testModelClickCount = 0;
        }
    }

    /**
     * A role change can alter roleType, so the equity link is evaluated again.
     */
    @EvtNormal("S.Init.Change_Role_Over")
    public void changeRoleOver(AosData data) {
        switchRefreshUI();
    }

    @Override
    protected void initData() {
        initBannerData();
    }

    private void initBanner() {
        // The bean is read without a null check, so S.Data.User_info must already be in DataBus
        // when initView runs.
        mUserInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);

        mAdapter = new FindBannerAdapter(mContext, mList);
        bannerFind
                .setAdapter(mAdapter)
                .setIndicator(new CircleIndicator(mContext));
        // Only roleType 100 shows the equity link; every other value hides it.
        if (mUserInfo.roleType == 100) {
            tvEquity.setVisibility(View.VISIBLE);
        } else {
            tvEquity.setVisibility(View.GONE);
        }
    }

    public void switchRefreshUI() {
        mUserInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (mUserInfo.roleType == 100) {
            tvEquity.setVisibility(View.VISIBLE);
        } else {
            tvEquity.setVisibility(View.GONE);
        }
    }

    private void initBannerData() {
        // Only sends the request; the banner list itself is replaced in onFinishBannerDatas.
        SettingModel.getInstance().selectRotationMapAll();
    }

    public void openAddPopup() {
        if (mAttacthPopup == null) {
            mAttacthPopup = new ChatAttachPopup(mContext, this);
        }
        // Anchored at the add button with no dimmed background; later calls show the same popup
        // instance again.
        new XPopup.Builder(mContext).hasShadowBg(false)
                .atView(ivBtnAdd)
                .asCustom(mAttacthPopup)
                .show();
    }



    @Override
    public void onResume() {
        super.onResume();
        // Both markers are recomputed on every resume, because their read flags may have been set
        // while another screen was in front.
        shooFriend();
        showCollege();
    }

    @EvtNormal("S.Data.Find_AdvList")
    public void onFinishBannerDatas(AosData data) {
        List<BannerBean> list = DataBus.getBeanList("S.Data.Find_AdvList", BannerBean.class, 0);

        // The adapter keeps its own copy, so mList (read by the click listener) is handed to the
        // banner again, which also turns it to its start position, the first banner.
        mList.clear();
        mList.addAll(list);
        bannerFind.setDatas(mList);
    }

    @EvtNormal("S.IM.IM_SysNotice_PUBLISH_FIREND_CIRCLE_MSG")
    public void onFindShowFriend(AosData data) {
        shooFriend();
    }

    /**
     * 摇一摇更新通知
     */
    private void shooFriend() {
        // A missing user bean or a set friend-circle read flag hides the marker. Otherwise the
        // marker shows only when the user's isRecommendShowTogether is true.
        UserInfo bean = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (bean == null) {
            viewFindShow.setVisibility(View.GONE);
        } else {
            boolean isRead = DataBus.getBoolean("S.Event.FriendCircle_Read");
            if (isRead) {
                viewFindShow.setVisibility(View.GONE);
            } else {
                if (bean.userInfo.isRecommendShowTogether()) {
                    viewFindShow.setVisibility(View.VISIBLE);
                } else {
                    viewFindShow.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 学院通知
     */
    @EvtNormal("S.IM.IM_SysNotice_SHANGXUEYUAN_NEW_MSG")
    public void onReSysNoticeAddFriend(AosData data) {
        showCollege();
    }

    private void showCollege() {
        // A set read flag wins over a pending push: the marker shows only when College_Read is
        // false and Push_College is true.
        boolean isRead = DataBus.getBoolean("S.Event.College_Read");
        if (isRead) {
            viewFindCollege.setVisibility(View.GONE);
        } else {
            boolean isCollege = DataBus.getBoolean("S.Event.Push_College");
            if (isCollege) {
                viewFindCollege.setVisibility(View.VISIBLE);
            } else {
                viewFindCollege.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void createGroupChat() {
        // Passes 2, as given, to InitiateGroupChatActivity.
        InitiateGroupChatActivity.start(getActivity(), 2);
    }

    @Override
    public void addFriend() {
        SearchFriendActivity.start(getActivity());
    }

    @Override
    public void scan() {
        // Started through mResultLauncher so that its result comes back to
        // onSuccessActivityResult, unlike the other menu targets.
        SCanActivity.start(getActivity(), mResultLauncher);
    }

    @Override
    public void mailList() {
        MailListActivity.start(getActivity());
    }

    @Override
    public void collectionCode() {
        QrCodeCollectionActivity.start(getActivity());
    }

    @Override
    public void groupSend() {
        GroupSendMessageActivity.start(getActivity());
    }

}
