/*
 * Shows the groups the user has joined, read from the local database, and can also show a panel of
 * recommended groups to join. initView sets up the title bar, the joined-group list and the
 * recommendation list. initData reloads the joined groups, asks ImModel to refresh group info and,
 * when the limit flags allow it, requests recommendations and the remaining join quota through
 * ImFriendModel. Replies come back as bus events to UI-thread handlers that read beans from
 * DataBus: the quota goes into mCanReNum, the list into mAdapter, and each join result updates one
 * row. A join is only sent once mCanReNum reports a positive quota, so the quota event must arrive
 * before a click can join anything.
 */
package com.meldevel.assemblechat.activity.func;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.task.TaskType;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.ChatActivity;
import com.meldevel.assemblechat.activity.chat.adapter.GroupPageRecommendAdapter;
import com.meldevel.assemblechat.activity.func.adapter.GroupChatAdapter;
import com.meldevel.assemblechat.activity.func.event.GroupChatEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.FriendAndGroupNumLimitBean;
import com.meldevel.assemblechat.entity.GroupRecommendBean;
import com.meldevel.assemblechat.entity.JoinRecommendGroupBean;
import com.meldevel.assemblechat.entity.NowCanRecommendNumBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupInfo;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.module_common.utils.checkUtil.CheckFastClickUtil;

import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.activity_addressbook_groupchat)
@BindAction(GroupChatEvent.class)
public class GroupChatActivity extends ACBaseActivity {

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.rv_groupchat)
    public RecyclerView rvGroupchat;
    @BindView(R.id.tv_text_numgroupchat)
    public TextView tvNumgroupchat;


    GroupChatAdapter adapter;
    /**
     * Reused for every reload: initJoinGroup clears and refills this same list from the database,
     * then hands it to the adapter.
     */
    List<ImGroupInfo> imGroupInfos = new ArrayList<>();
    // 加群推荐用
    @BindView(R.id.rv_recommend_groupchat)
    public RecyclerView rv_recommend_groupchat;
    @BindView(R.id.tv_btn_group_friend_recommend_replace)
    public TextView tv_btn_group_friend_recommend_replace;
    @BindView(R.id.ll_group_recommend)
    public LinearLayout ll_group_recommend;

    private GroupPageRecommendAdapter mAdapter;
    /**
     * Stays null until the quota event arrives; while it is null, tapping a recommended group
     * shows the limit toast instead of joining.
     */
    private NowCanRecommendNumBean mCanReNum;
    private FriendAndGroupNumLimitBean limitBean;

    public static void start(Activity activity) {
        // Launched with request code 1011; a successful result from a screen opened here comes
        // back through onSuccessActivityResult, which reloads the data.
        activity.startActivityForResult(new Intent(activity, GroupChatActivity.class), 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Mail_GroupChat", null);
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(mContext.getResources().getColor(R.color.bg_gray_title_bar));
        tb_top.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finishWithAnimation();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
                // The right title-bar button opens the group search screen from this activity.
                SearchGroupChatActivity.start(GroupChatActivity.this);
            }
        });
        adapter = new GroupChatAdapter(this);
        rvGroupchat.setLayoutManager(new LinearLayoutManager(this));
        rvGroupchat.setAdapter(adapter);
        adapter.setItemClick(new GroupChatAdapter.ItemClickGroup() {
            @Override
            public void ItemGroup(ImGroupInfo bean) {
                ChatActivity.start(GroupChatActivity.this, bean.groupID, bean.groupName, true);
            }
        });
        // 好友和群数量限制
        limitBean = DataBus.getBean("S.Data.onGetFriendAndGroupIsLimit", FriendAndGroupNumLimitBean.class);
        // 初始化推荐群列表
        initRecycleRecommend();
        // Swapping the batch clears the current recommendations and requests a new list and quota;
        // getRecommendGroup later fills or hides the panel.
        tv_btn_group_friend_recommend_replace.setOnClickListener(v -> {
            replaceRecommendGroups();
        });
    }

    /**
     * Recommendations are requested only when limitBean exists, its group limit is set, the
     * database flag to show the page is set and the user's isRecommendGroup equals 1. In every
     * other case nothing is requested and the panel keeps the visibility given by the layout.
     */
    private void checkShowGroupRecommendPage() {
        // 判断是否是限制专属号和是否需要加群,同意入群了才展示推荐群聊
        if (this.limitBean != null) {
            if (limitBean.isGroupLimit()) {
                // true：需要加群
                boolean showGroupRecommendPage = DbHelper.getInstance().isShowGroupRecommendPage();
                // 用户有没有入群了
                boolean hideRecommedBuffer = selfInfo.userInfo.isRecommendGroup == 1;
                // Both flags must hold. For example, showGroupRecommendPage true with
                // isRecommendGroup 0 requests nothing.
                if (showGroupRecommendPage && hideRecommedBuffer) {
                    initRecommenData();
                }
            }
        }
    }

    // 更换一组
    private void replaceRecommendGroups() {
        // Old rows are dropped before the new request. If the new reply is empty,
        // getRecommendGroup hides the panel.
        mAdapter.clearData();
        initRecommenData();
    }

    private void initRecycleRecommend() {
        // 设置item点击监听接口
        mAdapter = new GroupPageRecommendAdapter(new GroupPageRecommendAdapter.GroupRecommendHolder.ItemClickListener() {
            @Override
            public void itemClickData(GroupRecommendBean bean, int position) {
                // 防暴力点击
                if (!CheckFastClickUtil.isFastClick()) {
                    return;
                }
                if (mAdapter != null) {
                    // Joining needs a loaded quota above zero. A quota of 0, or one not received
                    // yet, shows the daily-limit toast and sends nothing.
                    if (mCanReNum != null && mCanReNum.getCanJoinRecommendGroup() > 0) {
                        DialogHelper.getInstance().showLoadingDialog(GroupChatActivity.this);
                        // The reply arrives as the "S.UI.Recommend_joinRecommendGroups_page"
                        // event, and its handler dismisses the loading dialog shown just above.
                        ImFriendModel.getInstance().joinRecommendFirendsOrGroupsPages(1, bean.getUuid(), selfInfo.account);
                    } else {
                        showToast("加群数量已达上限，明日可继续");
                    }
                }
            }
        });
        // 设置群聊RecycleView
        rv_recommend_groupchat.setLayoutManager(new LinearLayoutManager(mContext));
        rv_recommend_groupchat.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // The local joined groups are shown first, then a refresh of group info is requested from
        // ImModel.
        initJoinGroup();
        ImModel.getInstance().findGroupInfos();
        // 判断是否显示推荐群聊
        checkShowGroupRecommendPage();
    }

    // 推荐群初始化数据
    private void initRecommenData() {
        // These are two separate requests with separate reply events: the list goes to
        // getRecommendGroup and the remaining count goes to onOtherInfoFinished.
        ImFriendModel.getInstance().getRecommendGroupList(selfInfo.account);
        // 还可以加几个群
        ImFriendModel.getInstance().getNowCanRecommendData(selfInfo.account);
    }

    private void initJoinGroup() {
        imGroupInfos.clear();
        imGroupInfos.addAll(DbHelper.getInstance().findJoinGroupsList());
        // The adapter receives the same list instance. With 3 groups the label reads "3个群聊".
        adapter.setData(imGroupInfos);
        tvNumgroupchat.setText(imGroupInfos.size() + "个群聊");
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Any successful return from a launched screen reruns initData, including the
        // recommendation check.
        initData();
    }

    @Override
    public void onEventException(String event, AosData aosData, Throwable e) {

    }

    @EvtNormal(thread = TaskType.UI, value = "S.Data.getNowCanRecommendData")
    public void onOtherInfoFinished(AosData aosData) {
        // A payload that is not a CheckBean, or a correct CheckBean, falls through to reading the
        // quota. An error toasts and keeps the previous mCanReNum.
        if (aosData != null && (aosData instanceof CheckBean)) {
            CheckBean checkBean = (CheckBean) aosData;
            if (!checkBean.correct) {
                showToast(checkBean.error);
                return;
            }
        }
        mCanReNum = DataBus.getBean("S.Data.getNowCanRecommendData", NowCanRecommendNumBean.class);
    }

    // 推荐群聊数据
    private List<GroupRecommendBean> beanList = new ArrayList<>();

    @EvtNormal(thread = TaskType.UI, value = "S.Data.getRecommend_Group")
    public void getRecommendGroup(AosData aosData) {
        // The dialog is dismissed before the error check, so it also closes when the request
        // failed.
        DialogHelper.getInstance().dismissLoadingDialog();
        if (aosData != null && (aosData instanceof CheckBean)) {
            CheckBean checkBean = (CheckBean) aosData;
            if (!checkBean.correct) {
                showToast(checkBean.error);
                return;
            }
        }
        // Replaces the field with the full list from DataBus each time this event fires.
        beanList = DataBus.getBeanListAll("S.Data.getRecommend_Group", GroupRecommendBean.class);
        List<GroupRecommendBean> groupRecommendBeans = new ArrayList<>();
        //取前6个
        int size = Math.min(beanList.size(), 6);
        for (int index = 0; index < size; index++) {
            GroupRecommendBean body = beanList.get(index);
            // State 1 marks a row as not yet joined; the join handler later sets 3 for joined or 2
            // for pending approval.
            body.setState(1);
            groupRecommendBeans.add(body);
        }
        // An empty result hides the whole recommendation panel.
        if (groupRecommendBeans.size() > 0) {
            mAdapter.setData(groupRecommendBeans);
            ll_group_recommend.setVisibility(View.VISIBLE);
        } else {
            ll_group_recommend.setVisibility(View.GONE);
        }
    }

    // 加入推荐群的结果
    @EvtNormal(thread = TaskType.UI, value = "S.UI.Recommend_joinRecommendGroups_page")
    public void onRecommendJoinRecommendGroupsFinish(AosData aosData) {
        DialogHelper.getInstance().dismissLoadingDialog();
        if (aosData instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) aosData;
            if (!checkBean.correct) {
                showToast(checkBean.error);
                return;
            }
        }
        // 刷新可以进群数量
        ImFriendModel.getInstance().getNowCanRecommendData(selfInfo.account);
        // A successful payload is cast to JoinRecommendGroupBean, which gives the group ID and
        // whether joining took effect at once.
        JoinRecommendGroupBean data = (JoinRecommendGroupBean) aosData;
        // A linear search matches row uuids against the returned group ID; only the first match is
        // updated, and a missing match changes nothing.
        for (int i = 0; i < mAdapter.getList().size(); i++) {
            GroupRecommendBean bean = mAdapter.getList().get(i);
            if (bean.getUuid().equals(data.getGroupId())) {
                // Immediate joins also reload the joined-group list and count and refresh group
                // info; otherwise the row is marked as awaiting approval.
                if (data.isJoin()) {
                    showToast("加入成功");
                    //加入成功，刷新群组列表
                    initJoinGroup();
                    ImModel.getInstance().findGroupInfos();
                    mAdapter.getList().get(i).setState(3);
                } else {
                    showToast("你加入的群申请已提交，请等待群主/管理员审核");
                    mAdapter.getList().get(i).setState(2);
                }
                // Only the changed row is redrawn.
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public boolean performClick(View v) {
        // Returns true without doing anything for any view.
        return true;
    }

}
