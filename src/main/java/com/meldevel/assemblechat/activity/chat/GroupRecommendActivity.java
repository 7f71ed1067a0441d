/*
 * Shows a list of recommended chat groups and lets the user join them one at a time or all at
 * once. initData asks ImFriendModel for the group list and the remaining join count. The answers
 * come back as DataBus events handled by the @EvtNormal methods, which read the stored beans and
 * update the adapter and the count label. Row taps reach itemClickData through the adapter's
 * listener, and each join answer lands in onRecommendJoinRecommendGroupsFinish. The rotate
 * animator on ivReplace is shared between the replace button and the list handler, which resets
 * its rotation.
 */
package com.meldevel.assemblechat.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.task.TaskType;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.adapter.GroupRecommendAdapter;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.GroupRecommendBean;
import com.meldevel.assemblechat.entity.NowCanRecommendNumBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.utils.AnimationUtils;

import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.activity_group_friend_recommend)
public class GroupRecommendActivity extends ACBaseActivity implements GroupRecommendAdapter.GroupRecommendHolder.ItemClickListener {

    @BindView(R.id.rv_group_friend_recommend)
    public RecyclerView        rvRecommend;
    @BindView(R.id.iv_btn_group_friend_recommend)
    public ImageView           ivRecommend;
    @BindView(R.id.tv_btn_group_friend_recommend_joinGroup)
    public TextView            tvJoinGroup;
    @BindView(R.id.tv_btn_group_friend_recommend_replace)
    public TextView            tvReplace;
    @BindView(R.id.iv_group_friend_recommend_replace)
    public ImageView           ivReplace;
    @BindView(R.id.tv_group_friend_recommend_7daynotshow)
    public TextView            tv7daynotshow;
    @BindView(R.id.tv_friend_canJoinRecommendGroupNum)
    public TextView            tvCanJoinRecommendGroupNum;

    /**
     * Gets its rows only in selectBlackList, at most six of the latest list, and is read by both
     * the batch join and single-row joins.
     */
    private GroupRecommendAdapter mAdapter;
    /**
     * Holds the full list from the last list response and is replaced each time; only its first
     * six entries are shown.
     */
    private List<GroupRecommendBean> beanList=new ArrayList<>();
    /**
     * Toggled by tv7daynotshow and starts false each time the screen opens, whatever was saved
     * before.
     */
    private boolean               isNotShow;
    /**
     * Null until the first count response arrives; itemClickData treats null as no joins left.
     */
    private NowCanRecommendNumBean mCanReNum;

    private ViewPropertyAnimatorCompat animatorCompat;

    /**
     * Launches with request code 1011, so the caller receives this screen's result in its own
     * onActivityResult, then plays the shared enter transition.
     */
    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, GroupRecommendActivity.class), 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        return true;
    }

    @Override
    public boolean performClick(View view) {
        return false;
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_F6F5F5));
        DbHelper.getInstance().saveOneOpenAppClickShowPage(true);

        animatorCompat = ViewCompat.animate(ivReplace);

        initRecycler();
        initListener();
    }

    private void initRecycler() {
        mAdapter = new GroupRecommendAdapter(this);
        rvRecommend.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecommend.setAdapter(mAdapter);
    }

    private void initListener() {
        ivRecommend.setOnClickListener(v -> finishWithAnimation());

        // Each tap flips the flag and stores 7 when set or 0 when cleared; for example, two taps
        // store 7 and then 0, and the selected state follows the flag.
        tv7daynotshow.setOnClickListener(v -> {
            isNotShow = !isNotShow;
            DbHelper.getInstance().saveGroupRecommendPageShowInTimes(isNotShow ? 7 : 0);
            tv7daynotshow.setSelected(isNotShow);
        });

        tvReplace.setOnClickListener(v -> replaceRecommendGroups());

        tvJoinGroup.setOnClickListener(v -> {
            // With an empty or not-yet-loaded list there is nothing to join, so no loading dialog
            // is opened.
            if (mAdapter == null || mAdapter.getData().size() == 0) return;
            String groupId = TextUtils.join(",", mAdapter.getData());
            DialogHelper.getInstance().showLoadingDialog(mActivity);
            // The answer arrives in onRecommendJoinRecommendGroupsFinish, which closes the loading
            // dialog.
            ImFriendModel.getInstance().joinRecommendGroups(groupId, selfInfo.account);
        });
    }

    /**
     * Spins the icon to 360 degrees, empties the list and requests fresh data. The rotation only
     * animates again because selectBlackList's listener resets it to 0 when it ends.
     */
    private void replaceRecommendGroups() {
        animatorCompat.setDuration(300)
                .setInterpolator(new DecelerateInterpolator())
                .rotation(360)
                .start();
        mAdapter.clearData();
        initData();
    }

    @Override
    protected void initData() {
        ImFriendModel.getInstance().getRecommendGroupList(selfInfo.account);
        ImFriendModel.getInstance().getNowCanRecommendData(selfInfo.account);
    }

    @EvtNormal(thread = TaskType.UI, value = "S.Data.getNowCanRecommendData")
    public void onOtherInfoFinished(AosData data) {
        if (data != null && data instanceof CheckBean) {
            CheckBean ret = (CheckBean) data;
            if (!ret.correct) {
                showToast(ret.error);
                return;
            }
        }
        // Reads the stored bean under the event key rather than the event payload; when none is
        // stored, the label shows 0.
        mCanReNum = DataBus.getBean("S.Data.getNowCanRecommendData", NowCanRecommendNumBean.class);
        tvCanJoinRecommendGroupNum.setText("剩余可加入群聊次数：" + (mCanReNum != null ? mCanReNum.getCanJoinRecommendGroup() : "0"));
    }

    @EvtNormal(thread = TaskType.UI, value = "S.Data.getRecommend_Group")
    public void selectBlackList(AosData data) {
        // Also closes the dialog opened for a batch join, since that join's success calls initData
        // and the list result ends up here.
        DialogHelper.getInstance().dismissLoadingDialog();
        animatorCompat.setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {

            }

            @Override
            public void onAnimationEnd(View view) {
                // Resetting to 0 gives the next rotation(360) a distance to travel; left at 360,
                // the icon would not move.
                view.setRotation(0);
            }

            @Override
            public void onAnimationCancel(View view) {

            }
        });
        if (data != null && data instanceof CheckBean) {
            CheckBean ret = (CheckBean) data;
            if (!ret.correct) {
                showToast(ret.error);
                return;
            }
        }
        beanList = DataBus.getBeanListAll("S.Data.getRecommend_Group", GroupRecommendBean.class);
        List<GroupRecommendBean> recommendBeans = new ArrayList<>();

        // Show at most six recommended groups
        int size = Math.min(beanList.size(), 6);
        // For example, 10 results show 6, and 4 results show all 4.
        for (int i = 0; i < size; i++) {
            recommendBeans.add(beanList.get(i));
        }
        mAdapter.setData(recommendBeans);
    }

    @Override
    public void onEventException(String key, AosData aosData, Throwable throwable) {

    }

    @Override
    protected void onSuccessActivityResult(int i, int i1, Intent intent) {
    }

    @Override
    public void itemClickData(GroupRecommendBean bean, int position) {
        if (mAdapter != null) {
            // Joins only while the last reported count is above 0, and the row is marked joined
            // right away, before the server answers.
            if (mCanReNum != null&&mCanReNum.getCanJoinRecommendGroup()>0) {
                ImFriendModel.getInstance().joinRecommendGroups(bean.getUuid(), selfInfo.account);
                mAdapter.setJoinData(position);
            } else {
                showToast("今日已加入的推荐群已达上限");
            }
        }
    }

    @EvtNormal(value = "S.UI.Recommend_joinRecommendGroups")
    public void onRecommendJoinRecommendGroupsFinish(AosData data) {
        DialogHelper.getInstance().dismissLoadingDialog();
        // Payloads that are not a CheckBean are ignored, but the dialog has already been closed.
        if (data instanceof CheckBean) {
            CheckBean ret = (CheckBean) data;
            if (ret.correct) {
                showToast("加入成功");
                // Joining all groups at once reloads the list; a single join only refreshes the remaining count
                if (ret.error.equals("一键入群")) {
                    initData();
                } else {
                    ImFriendModel.getInstance().getNowCanRecommendData(selfInfo.account);
                }
            } else {
                showToast(ret.error);
            }
        }

    }
}
