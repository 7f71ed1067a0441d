/*
 * Runs the friend-circle feed screen: a collapsing header with the user's avatar, name and
 * background image over a paged list of posts with pull-to-refresh and load-more. Pages are
 * requested from ImFriendModel, and results come back through event-bus handlers that read the
 * payload from DataBus. mPage and mRefreshType decide whether a result replaces or extends mList.
 * mPosition is set by row clicks so the later praise and comment results know which row to patch.
 * Scroll and detach listeners stop inline video playback once the playing row leaves view, and
 * lifecycle callbacks pause, resume and release the shared player.
 */
package com.meldevel.assemblechat.activity.find.friendcircle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.AnswerDetailActivity;
import com.meldevel.assemblechat.activity.find.CourseDetailActivity;
import com.meldevel.assemblechat.activity.find.friendcircle.adapter.FriendCircleAdapter;
import com.meldevel.assemblechat.activity.find.friendcircle.callback.FriendCircleItemClickListener;
import com.meldevel.assemblechat.activity.find.friendcircle.event.FriendCircleEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.FriendCircleBean;
import com.meldevel.assemblechat.entity.FriendCircleCommentBean;
import com.meldevel.assemblechat.entity.FriendCircleUserInfoBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.NormalPopupUtil;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.popupwindow.LikeAndCommentPopup;
import com.meldevel.assemblechat.view.videoview.AutoPlayUtils;
import com.meldevel.assemblechat.view.videoview.SampleCoverVideo;
import com.meldevel.module_common.utils.LogUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.activity_find_show)
@BindAction(FriendCircleEvent.class)
public class FriendCircleActivity extends ACBaseActivity implements FriendCircleItemClickListener {

    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @ActOnClick(method = "camera", value = R.id.iv_btn_show_camera)
    public ImageView ivCead;
    @ActOnClick(method = "finish", value = R.id.iv_btn_show_finish)
    public ImageView ivFinish;
    @BindView(R.id.tv_show_title)
    public TextView tvTitle;
    @ActOnClick(method = "head", value = R.id.iv_btn_show_head)
    public ImageView ivHead;
    @ActOnClick(method = "modifyBg", value = R.id.iv_btn_show_img)
    public ImageView ivImg;
    @BindView(R.id.tv_show_name)
    public TextView tvName;
    @BindView(R.id.rv_show)
    public RecyclerView rvShow;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_nodata_showtogether)
    public ImageView ivShowtogether;

    /**
     * Only the value 1 makes onGetDataFinished clear mList before adding a result. Refresh sets it
     * to 1; load-more sets it to 2, which appends.
     */
    public int mRefreshType = 1;
    /**
     * Page number sent with a page size of 20. It is reset to 1 on refresh and when another
     * activity returns without a background result. It is also checked so the empty placeholder
     * appears only for an empty first page.
     */
    public int mPage = 1;
    public FriendCircleAdapter mAdapter;
    public List<FriendCircleBean> mList;
    public UserInfo mSelfUserInfo;
    /**
     * Row index of the last More or comment click. The praise and comment result handlers index
     * mList with it, so they depend on a click having set it first.
     */
    private int mPosition = -1;
    private FriendCircleUserInfoBean friendCircleUserInfoBean;
    /**
     * Image location of the pending background change. onUpdateFinished saves and shows it only
     * after the server confirms the update.
     */
    private String backdrop = "";

    /**
     * Request code 1011 lets the caller react when this screen closes; the enter animation runs
     * after the launch.
     */
    public static void start(Activity act) {
        act.startActivityForResult(new Intent(act, FriendCircleActivity.class), 1011);
        AnimationUtils.getInstance().enterAnimation(act);
    }

    @Override
    public boolean performClick(View view) {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Announces the screen's start on the event bus, with no payload.
        EventBus.postEvent("S.Init.Friend_Circle", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 20000 with data is a capture result. If it carries a video path, it is
        // dropped. Any other result, including 20000 without data, reloads page 1 in replace mode.
        if (resultCode == 20000 && data != null) {
            String path = data.getStringExtra("key_Url_Image");
            String pathVideo = data.getStringExtra("Key_Url_Video");
            if (TextUtils.isEmpty(pathVideo)) {
                LogUtil.i("拍照地址：" + path);
                backdrop = path;
                // Only the backdrop argument carries a value; the other arguments are empty
                // strings or -1. The outcome arrives later in onUpdateFinished.
                SettingModel.getInstance().updateUserInfo("", "", "", "", -1,
                        backdrop, "", "", "", "", -1, -1, -1, -1);
            }
        } else {
            mPage = 1;
            mRefreshType = 1;
            initData();
        }
    }

    @Override
    protected void initView() {
        mStatusBarView.setVisibility(View.GONE);
        // mList must exist before initRecyclerview passes it to the adapter. Later results change
        // mList and then notify the adapter.
        mList = new ArrayList<>();
        initAppBar();
        initSmartRefresh();
        initRecyclerview();
        refreshUI();
    }

    private void initSmartRefresh() {
        //刷新布局，监听
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                mRefreshType = 1;
                getFriendCircleData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                mRefreshType = 2;
                getFriendCircleData();
            }
        });
    }

    /**
     * If no UserInfo is stored under the DataBus key, nothing is updated, including the
     * background. Every missing level of selfInfo.userInfo.backdrop falls back to the same default
     * mipmap.
     */
    public void refreshUI() {
        mSelfUserInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (mSelfUserInfo != null) {
            GlideUtils.loadRoundCircleImage(mContext, mSelfUserInfo.avatar, ivHead, 4.0f);
            tvName.setText(StringUtils.judgeNullStr(mSelfUserInfo.nickName));
            //设置背景图。
            if (selfInfo != null) {
                if (selfInfo.userInfo != null) {
                    String background = selfInfo.userInfo.backdrop;
                    if (!TextUtils.isEmpty(background)) {
                        GlideUtils.loadImage(mActivity, background, ivImg);
                    } else {
                        GlideUtils.loadImage(mActivity, R.mipmap.img_ioc_top, ivImg);
                    }
                } else {
                    GlideUtils.loadImage(mActivity, R.mipmap.img_ioc_top, ivImg);
                }
            } else {
                GlideUtils.loadImage(mActivity, R.mipmap.img_ioc_top, ivImg);
            }
        }
    }

    private void initAppBar() {
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // The header counts as fully collapsed when the offset reaches the whole scroll range.
            // For example, with a range of 600, an offset of -600 hides the avatar, shows the
            // title and switches to dark icons. Anything less restores the white icons.
            if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                ivHead.setVisibility(View.INVISIBLE);
                tvTitle.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(mContext, R.mipmap.img_back_left_balck, ivFinish);
                GlideUtils.loadImage(mContext, R.mipmap.img_ioc_black_camera, ivCead);
            } else {
                GlideUtils.loadImage(mContext, R.mipmap.img_ioc_white_finish, ivFinish);
                GlideUtils.loadImage(mContext, R.mipmap.img_ioc_white_camera, ivCead);
                ivHead.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void initRecyclerview() {
        mAdapter = new FriendCircleAdapter(mContext, mList);
        mAdapter.setmItemClickListener((FriendCircleItemClickListener) this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvShow.setLayoutManager(layoutManager);
        rvShow.setAdapter(mAdapter);
        rvShow.setHasFixedSize(true);
        rvShow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // These fields persist across callbacks of this one listener. onScrolled updates them,
            // and the idle callback reads the count.
            int firstVisibleItem, lastVisibleItem, totalVisibleItemCount;
            boolean scrollState = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Autoplay is tried only after scrolling settles, using the last visible span.
                    // For example, if rows 3 to 7 are visible, the span passed is 7 - 3 = 4.
                    AutoPlayUtils.getInstance().autoPlay(recyclerView, totalVisibleItemCount);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 获取第一条可见索引
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // 获取最后一条可见索引
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // 获取可见条目数
                totalVisibleItemCount = lastVisibleItem - firstVisibleItem;
                // A play position of 0 or more means a video is active. It is released only if it
                // belongs to this adapter's tag, lies outside the visible range and is not full
                // screen. For example, a video at position 2 with rows 5 to 9 visible is released.
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals(FriendCircleAdapter.TAG)
                        && (position < firstVisibleItem || position > lastVisibleItem))
                        if (!GSYVideoManager.isFullState(mActivity)) {
                            GSYVideoManager.releaseAllVideos();
                            LogUtil.i("释放视频播放");
                        }
                }
            }
        });
        rvShow.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Rows without a player view return null and are skipped. A playing video is
                // stopped as soon as its row leaves the window, unless it is shown full screen.
                SampleCoverVideo video = view.findViewById(R.id.gsyv_player);
                if (video != null && !GSYVideoManager.isFullState(mActivity) && video.isInPlayingState()) {
                    GSYVideoManager.releaseAllVideos();
                }
            }
        });
    }

    @Override
    protected void initData() {
        getFriendCircleData();
    }

    private void getFriendCircleData() {
        // The request is asynchronous. Rows arrive through onGetDataFinished, 20 per page.
        ImFriendModel.getInstance().getFriendCircleData(mPage, 20);
    }

    /**
     * Stops whichever indicator is active. It is called first in the data handler, so every
     * outcome, including the empty case, ends the spinner.
     */
    private void complete() {
        if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh();
        if (refreshLayout.isLoading()) refreshLayout.finishLoadMore();
    }

    @Override
    public void onEventException(String event, AosData data, Throwable throwable) {

    }

    @Override
    public void onUserInfoClick(String userAccount) {
        ImMemberInfoActivity.start(mActivity, userAccount);
    }

    @Override
    public void onMoreBtnClick(int position, View view) {
        // The index is stored before the popup opens so the praise result can later update this
        // row.
        mPosition = position;
        showMorePopup(position, view);
    }

    @Override
    public void onCommentClick(int position, FriendCircleCommentBean commentBean, String userAccount) {
        mPosition = position;
        // Replying to a comment sends type 2 with the commenter's account and passes "1" as the
        // dialog's toUser. The clicked userAccount is passed as the hint.
        showCommentPopup(mList.get(position).getUuid(), 2,
                commentBean.getCommentAccount(), "1", userAccount);
    }

    @Override
    public void onClickShareInfo(int type, String courseId) {
        // Types 0 and 1 open the course detail with that mode, and type 2 opens an answer detail.
        // Any other type does nothing.
        switch (type) {
            case 0:
                CourseDetailActivity.start(mActivity, courseId, 0);
                break;
            case 1:
                CourseDetailActivity.start(mActivity, courseId, 1);
                break;
            case 2:
                AnswerDetailActivity.start(mActivity, courseId);
                break;
        }
    }

    private void showMorePopup(int position, View view) {
        // The popup starts in the liked state when the user's own account appears in the post's
        // like list. An empty or null list means not liked.
        FriendCircleBean circleBean = mList.get(position);
        List<String> likeList = circleBean.getLikeLists();
        boolean isLike = false;
        if (likeList != null && likeList.size() > 0) {
            for (String account : likeList) {
                if (account.equals(mSelfUserInfo.account)) {
                    isLike = true;
                    break;
                }
            }
        }
        LikeAndCommentPopup commentPopup = new LikeAndCommentPopup(mContext, isLike, true,
                new LikeAndCommentPopup.onPopupClickListener() {
                    @Override
                    public void onLikeClick(boolean isLike) {
                        // Both branches send the same praiseCircle request for this post, so
                        // liking and unliking go through one call.
                        if (isLike) {
                            ImFriendModel.getInstance().praiseCircle(circleBean.getUuid());
                        }
                        else {
                            ImFriendModel.getInstance().praiseCircle(circleBean.getUuid());
                        }
                    }

                    @Override
                    public void onCommentClick() {
                        // Commenting on the post itself sends type 1 to the post owner's account,
                        // with toUser "0" and an empty hint.
                        showCommentPopup(circleBean.getUuid(), 1,
                                circleBean.getUserAccount(), "0", "");
                    }
                });
        // The popup is anchored to the tapped button, drawn without a dimmed backdrop and
        // destroyed when dismissed.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .atView(view)
                .asCustom(commentPopup)
                .show();
    }

    private void showCommentPopup(String uuid, int type, String account, String toUser, String hint) {
        // The type is sent as its string form, "1" or "2". Nothing is submitted until the dialog's
        // callback delivers the text.
        DialogHelper.getInstance().showCommentDialog(mContext, toUser, hint, comment -> {
            ImFriendModel.getInstance().submitComment(uuid, String.valueOf(type), comment, account);
        });
    }

    @EvtNormal("S.UI.Friend_Circle_Praise")
    public void OnPraiseSuccess(AosData aosData) {
        // Replaces the whole like list of the clicked row with the list stored under the event's
        // key. Payload 1 lets the adapter rebind that row partially.
        ArrayList<String> likes = DataBus.getStringList("S.UI.Friend_Circle_Praise");
        FriendCircleBean circleBean = mList.get(mPosition);
        if (circleBean != null) {
            circleBean.setLikeLists(likes);
            mAdapter.notifyItemChanged(mPosition, 1);
        }
    }

    @EvtNormal("S.UI.Friend_Circle_Comment")
    public void onCommentSuccess(AosData aosData) {
        // Replaces the clicked row's comment list, using payload 2 for a partial rebind.
        ArrayList<FriendCircleCommentBean> comments = DataBus.getBeanList("S.UI.Friend_Circle_Comment",
                FriendCircleCommentBean.class, 0);
        FriendCircleBean circleBean = mList.get(mPosition);
        if (circleBean != null) {
            circleBean.setCommentLists(comments);
            mAdapter.notifyItemChanged(mPosition, 2);
        }
    }

    @EvtNormal("S.Data.Friend_Circle_Data")
    public void onGetDataFinished(AosData aosData) {
        complete();
        // A CheckBean payload means the request did not yield posts, so the list is hidden and the
        // placeholder shown.
        if (aosData instanceof CheckBean) {
            rvShow.setVisibility(View.GONE);
            ivShowtogether.setVisibility(View.VISIBLE);
        } else {
            List<FriendCircleBean> circleList = DataBus.getBeanListAll("S.Data.Friend_Circle_Data", FriendCircleBean.class);
            // An empty later page leaves the list visible and unchanged. For example, after a
            // 20-row first page, a load-more that returns 0 rows keeps those 20, while 5 rows
            // would grow the list to 25.
            if (circleList.size() == 0 && mPage == 1) {
                rvShow.setVisibility(View.GONE);
                ivShowtogether.setVisibility(View.VISIBLE);
            } else {
                rvShow.setVisibility(View.VISIBLE);
                ivShowtogether.setVisibility(View.GONE);
                friendCircleUserInfoBean = DataBus.getBean("S.Data.Friend_Circle_UserInfo", FriendCircleUserInfoBean.class);
                if (mRefreshType == 1) {
                    mList.clear();
                }
                mList.addAll(circleList);
                mAdapter.notifyDataSetChanged();
            }
        }
        // The read flag is set after every result, whether or not posts were shown.
        DataBus.saveBoolean("S.Event.FriendCircle_Read", true);
    }

    @Override
    public void onBackPressed() {
        // A full-screen video consumes Back by returning to inline mode. Otherwise the activity
        // closes normally.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The shared player follows the activity lifecycle: paused here, resumed in onResume and
        // released in onDestroy.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The full-screen check runs for every key code, not only Back. A key is consumed only
        // when playback actually leaves full screen.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 关闭全屏 或 finish
     * */
    public void  closeFullVideoOrFinish() {
        if (GSYVideoManager.isFullState(mActivity)) {
            GSYVideoManager.backFromWindowFull(mActivity);
        } else {
            finishWithAnimation();
        }
    }

    public void setShowTogetherBackground() {
        // The picked image location is kept in backdrop before the update is sent, so
        // onUpdateFinished can save it once the result event arrives.
        NormalPopupUtil.getInstance().setShowTogether(this, "1", url -> {
            backdrop = url;
            SettingModel.getInstance().updateUserInfo("", "", "", "", -1,
                    backdrop, "", "", "", "", -1, -1, -1 , -1);
        });
    }

    @EvtNormal("S.UI.refresh_update_userinfo")
    public void onUpdateFinished(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean bean = (CheckBean) data;
            if (bean.correct) {
                selfInfo.userInfo.backdrop = backdrop;
                DbHelper.getInstance().saveUserInfo(selfInfo);
                GlideUtils.loadImage(mActivity, backdrop, ivImg);
            } else {
                ToastUtils.show(bean.error);
            }
        }
    }

}
