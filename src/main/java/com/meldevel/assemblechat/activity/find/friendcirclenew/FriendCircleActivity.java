/*
 * Shows a scrolling feed of friend-circle posts under the current user's header. It pages through
 * posts 20 at a time and lets the user like, comment, reply, open profiles, open shared links and
 * change the header background. Requests go out through the NewImFriendModel and SettingModel
 * singletons, and their results come back as DataBus events to the @EvtNormal methods, which
 * update mList and notify the adapter. mPage and mRefreshType carry the paging state from a
 * request to its result event. mPosition records which post a like or comment targets, so the
 * result event updates that row. Video playback through GSYVideoManager is tied to scrolling, row
 * detachment, full-screen back handling and the activity lifecycle.
 */
package com.meldevel.assemblechat.activity.find.friendcirclenew;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.AnswerDetailActivity;
import com.meldevel.assemblechat.activity.find.CourseDetailActivity;
import com.meldevel.assemblechat.activity.find.friendcircle.ImMemberInfoActivity;
import com.meldevel.assemblechat.activity.find.friendcircle.PublishPictureActivity;
import com.meldevel.assemblechat.activity.find.friendcircle.adapter.FriendCircleAdapter;
import com.meldevel.assemblechat.activity.find.friendcircle.callback.FriendCircleItemClickListener;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.FriendCircleBean;
import com.meldevel.assemblechat.entity.FriendCircleCommentBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.NewImFriendModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.NormalPopupUtil;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.popupwindow.FriendCircleCommentPopup;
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
import java.util.Iterator;
import java.util.List;

/**
 * <p>描述：朋友圈界面<br>
 */
@BindLayout(R.layout.activity_find_show)
public class FriendCircleActivity extends ACBaseActivity implements FriendCircleItemClickListener {
    @BindView(R.id.rv_show)
    public RecyclerView rvShow;
    @BindView(R.id.iv_btn_show_camera)
    public ImageView ivToolBarCamera;
    @BindView(R.id.iv_btn_show_finish)
    public ImageView ivToolBarBackBtn;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.iv_btn_show_img)
    public ImageView ivBackgroundImg;
    @BindView(R.id.tv_show_name)
    public TextView tvName;//名字
    @BindView(R.id.tv_show_title)
    public TextView tvTitle;
    @BindView(R.id.iv_btn_show_head)
    public ImageView ivHead;

    /**
     * 1 means the next data result replaces the list and 2 means it is appended;
     * onRefreshFriendCircleDataFinish reads it when the event arrives.
     */
    private int mRefreshType = 1;
    /**
     * 1-based page number sent with each request; load-more increments it and a failed load-more
     * rolls it back.
     */
    private int mPage = 1;

    private UserInfo mUserInfo;
    /**
     * Image path chosen for the header background, held until the update-user-info event reports
     * success so it can then be saved and shown.
     */
    private String backdrop;
    /**
     * Index in mList of the post last acted on through the more button or a comment reply, and -1
     * until then; the like and comment result events update this row.
     */
    private int mPosition = -1;
    private FriendCircleAdapter mAdapter;
    /**
     * The adapter is given this same list object, so changes here appear after a notify call.
     */
    private List<FriendCircleBean> mList;

    public static void start(Activity activity) {
        // Starts the feed with request code 0x3F3, then plays the enter animation on the calling
        // activity.
        activity.startActivityForResult(new Intent(activity, FriendCircleActivity.class), 0x3F3);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, final Intent data) {
        // Result code 20000 with data carries a captured image or video path; only an image is
        // used, as the new background, and a video result returns without doing anything.
        if (resultCode == 20000 && data != null) {
            String avatarPath = data.getStringExtra("key_Url_Image");
            String    videoPath = data.getStringExtra("Key_Url_Video");
            if (!TextUtils.isEmpty(videoPath)) return;
            LogUtil.i("拍照地址：" + avatarPath);
            backdrop = avatarPath;
            // Only the backdrop argument carries a value here; the outcome arrives as the
            // S.UI.refresh_update_userinfo event, which applies backdrop.
            SettingModel.getInstance().updateUserInfo("", "",
                    "", "", -1, avatarPath, "",
                    "", "", "", -1, -1, -1, -1);
            return;
        }
        // Any other successful result reloads the feed from page 1 and replaces the list.
        mPage = 1;
        mRefreshType = 1;
        initData();
    }

    @Override
    protected void initView() {
        mStatusBarView.setVisibility(View.GONE);

        // The list must exist before initRecyclerView hands it to the adapter.
        mList = new ArrayList<>();
        initListener();
        initRecyclerView();

        refreshUI();
    }

    @Override
    protected void initData() {
        refreshFriendCircleData();//刷新朋友圈数据
    }

    private void initRecyclerView() {
        mAdapter = new FriendCircleAdapter(mContext, mList);
        mAdapter.setmItemClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);

        rvShow.setHasFixedSize(true);
        rvShow.setLayoutManager(linearLayoutManager);
        rvShow.setAdapter(mAdapter);
        //播放当前屏幕可见范围内的视频
        rvShow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // These are updated on every scroll callback and read when scrolling stops.
            int lastVisibleItem;
            int firstVisibleItem;
            int totalVisibleItemCount;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //停止滚动时自动播放
                    AutoPlayUtils.getInstance().autoPlay(recyclerView, totalVisibleItemCount);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Difference of the last and first visible positions, so positions 3 to 7 give 4,
                // one less than the number of rows on screen.
                totalVisibleItemCount = lastVisibleItem - firstVisibleItem;

                // getPlayPosition is negative when nothing is playing. A video started by this
                // feed's adapter (tag FriendCircleAdapter.TAG) that has scrolled outside the
                // visible range is released, except in full screen.
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    int playPosition = GSYVideoManager.instance().getPlayPosition();
                    String playTag = GSYVideoManager.instance().getPlayTag();
                    if (playTag.equals(FriendCircleAdapter.TAG) && (playPosition < firstVisibleItem || playPosition > lastVisibleItem)) {
                        if (GSYVideoManager.isFullState(mActivity)) return;
                        GSYVideoManager.releaseAllVideos();
                        LogUtil.i("释放播放的视频");
                    }
                }
            }
        });

        rvShow.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override//当滑动时防止视频会来回不停的播放
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Rows without the video player view give null and are skipped; a detaching row
                // whose player is playing stops every video unless one is in full screen.
                SampleCoverVideo gsyVideoPlayer = view.findViewById(R.id.gsyv_player);
                if (gsyVideoPlayer != null) {
                    if (!GSYVideoManager.isFullState(mActivity) && gsyVideoPlayer.isInPlayingState()) {
                        GSYVideoManager.releaseAllVideos();
                    }
                }
            }
        });
    }

    private void initListener() {
        // Back leaves full-screen video first and only otherwise closes the page.
        ivToolBarBackBtn.setOnClickListener(v -> closeFinish());

        ivToolBarCamera.setOnClickListener(v -> PublishPictureActivity.start(mActivity));

        ivHead.setOnClickListener(v -> ImMemberInfoActivity.start(mActivity, mUserInfo.account));

        ivBackgroundImg.setOnClickListener(v -> setBackgroundImg());

        // Load-more advances mPage and appends, while pull-to-refresh resets to page 1 and
        // replaces; the spinner stops only when the S.Data.Friend_Circle_Data event arrives.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {//上拉加载
                mPage++;
                mRefreshType = 2;
                refreshFriendCircleData();//刷新朋友圈数据
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {//下拉刷新
                mPage = 1;
                mRefreshType = 1;
                refreshFriendCircleData();//刷新朋友圈数据
            }
        });

        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // When the header is fully collapsed (offset magnitude reaches the total scroll
            // range), the avatar hides, the title shows and the toolbar icons switch to dark
            // images; otherwise the white icons and the avatar return. The images reload on every
            // offset change.
            if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                ivHead.setVisibility(View.INVISIBLE);
                tvTitle.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(mContext, R.mipmap.img_back_left_balck, ivToolBarBackBtn);
                GlideUtils.loadImage(mContext, R.mipmap.img_ioc_black_camera, ivToolBarCamera);
            } else {
                GlideUtils.loadImage(mContext, R.mipmap.img_ioc_white_finish, ivToolBarBackBtn);
                GlideUtils.loadImage(mContext, R.mipmap.img_ioc_white_camera, ivToolBarCamera);
                ivHead.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void refreshUI() {
        // The user comes from DataBus, and if it is absent nothing in the header is set. The
        // background comes from selfInfo, inherited from the base class, and falls back to the
        // default top image when selfInfo, its userInfo or its backdrop is missing or empty.
        mUserInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (mUserInfo != null) {
            GlideUtils.loadRoundCircleImage(mContext, mUserInfo.avatar, ivHead, 4.0F);
            tvName.setText(StringUtils.judgeNullStr(mUserInfo.nickName));
            if (selfInfo != null) {
                if (selfInfo.userInfo != null) {
                    if (!TextUtils.isEmpty(selfInfo.userInfo.backdrop)) {
                        GlideUtils.loadImage(mActivity, selfInfo.userInfo.backdrop, ivBackgroundImg);
                    } else {
                        GlideUtils.loadImage(mActivity, R.mipmap.img_ioc_top, ivBackgroundImg);
                    }
                } else {
                    GlideUtils.loadImage(mActivity, R.mipmap.img_ioc_top, ivBackgroundImg);
                }
            } else {
                GlideUtils.loadImage(mActivity, R.mipmap.img_ioc_top, ivBackgroundImg);
            }
        }
    }

    //刷新朋友圈数据
    private void refreshFriendCircleData() {
        // Requests page mPage at 20 items per page; the reply arrives as the
        // S.Data.Friend_Circle_Data event.
        NewImFriendModel.getInstance().refreshFriendCircleData(mPage, 20);
    }

    //设置整个朋友圈界面的背景图片
    private void setBackgroundImg() {
        NormalPopupUtil.getInstance().setShowTogether(this, "1", new NormalPopupUtil.ImgDataListener() {
            @Override
            public void imgUrl(String imgPath) {//回调图片路径
                // The header is not redrawn here; it changes only after the update event reports
                // success.
                backdrop = imgPath;
                SettingModel.getInstance().updateUserInfo("", "",
                        "", "", -1, imgPath, "",
                        "", "", "", -1, -1, -1, -1);
            }
        });
    }

    private void closeFinish() {
        if (GSYVideoManager.isFullState(mActivity)) {
            GSYVideoManager.backFromWindowFull(mActivity);
        } else {
            finishWithAnimation();
        }
    }

    private void stopRefresh() {
        // Stops whichever spinner is running; it runs for every data result, success or failure.
        if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh();
        if (refreshLayout.isLoading()) refreshLayout.finishLoadMore();
    }

    @Override
    public boolean performClick(View v) {
        return false;
    }

    @Override
    public void onEventException(String dataType, AosData data, Throwable tube) {
    }

    private void showMorePopup(int position, View view) {
        // Looks for the current user's account in the post's like list to pick the popup's liked
        // state; a null or empty list counts as not liked.
        FriendCircleBean bean = mList.get(position);
        List<String> likeLists = bean.getLikeLists();
        boolean isLiked = false;
        if (likeLists != null && likeLists.size() > 0) {
            for (String userAccount : likeLists) {
                if (userAccount.equals(mUserInfo.account)) {
                    isLiked = true;
                    break;
                } else {
                    isLiked = false;
                }
            }
        }

        LikeAndCommentPopup likeAndCommentPopup = new LikeAndCommentPopup(mContext, isLiked, true, new LikeAndCommentPopup.onPopupClickListener() {
            @Override
            public void onLikeClick(boolean b) {
                // Sends only the post uuid; the updated like list returns in the
                // S.UI.Friend_Circle_Praise event.
                NewImFriendModel.getInstance().likeCircle(bean.getUuid());
            }

            @Override
            public void onCommentClick() {//评论
                // Top-level comment: type 1, addressed to the post's author, with comment type "0"
                // and an empty nickname.
                showCommentPopup(bean.getUuid(), 1, bean.getUserAccount(), "0", "");
            }
        });

        // Anchors the popup to the tapped button with no dimmed background and destroys it on
        // dismiss.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .atView(view)
                .asCustom(likeAndCommentPopup)
                .show();
    }

    /**
     * message is the post uuid. The dialog's send callback posts the comment, and the refreshed
     * comment list comes back as the S.UI.Friend_Circle_Comment event.
     */
    private void showCommentPopup(String message, int type, String tUserAccount, String cType, String nickName) {
        DialogHelper.getInstance().showCommentDialog(mContext, cType, nickName, new FriendCircleCommentPopup.OnsendCommenOstListener() {
            @Override
            public void onSendComment(String comment) {
                NewImFriendModel.getInstance().addComment(message, String.valueOf(type), comment, tUserAccount);
            }
        });
    }

    //是否点赞 DataBus事件
    @EvtNormal("S.UI.Friend_Circle_Praise")
    public void onIsLikedFinish(AosData s) {
        ArrayList<String> likeLists = DataBus.getStringList("S.UI.Friend_Circle_Praise");
        // Replaces the like list of the post at mPosition and rebinds that row with payload 1,
        // which RecyclerView passes to the adapter's partial bind rather than a full rebind.
        FriendCircleBean bean = mList.get(mPosition);
        if (bean != null) {
            bean.setLikeLists(likeLists);
            mAdapter.notifyItemChanged(mPosition,1);
        }
    }

    //提交评论 DataBus事件
    @EvtNormal("S.UI.Friend_Circle_Comment")
    public void onSubmitCommentFinish(AosData s) {
        ArrayList<FriendCircleCommentBean> list =
                DataBus.getBeanList("S.UI.Friend_Circle_Comment", FriendCircleCommentBean.class, 0);
        // Replaces the comment list of the post at mPosition and rebinds that row with payload 2.
        FriendCircleBean bean = mList.get(mPosition);
        if (bean != null) {
            bean.setCommentLists(list);
            mAdapter.notifyItemChanged(mPosition,2);
        }
    }

    //更换背景 DataBus事件
    @EvtNormal("S.UI.refresh_update_userinfo")
    public void onUpdateUserInfoFinish(AosData s) {
        // A CheckBean reports whether the user info update succeeded. On success, the pending
        // backdrop is stored in selfInfo, written to the database and shown; on failure its error
        // is toasted. Any other event type is ignored.
        if (s instanceof CheckBean) {
            CheckBean bean = (CheckBean) s;
            if (bean.correct) {
                selfInfo.userInfo.backdrop = backdrop;
                DbHelper.getInstance().saveUserInfo(selfInfo);
                GlideUtils.loadImage(mActivity, backdrop, ivBackgroundImg);
            } else {
                ToastUtils.show(bean.error);
            }
        }
    }

    //刷新朋友圈数据 DataBus事件
    @EvtNormal("S.Data.Friend_Circle_Data")
    public void onRefreshFriendCircleDataFinish(AosData s) {
        // The spinner stops before either branch. A CheckBean here means the request failed, and a
        // failed load-more undoes its page step, so mPage 3 goes back to 2 and the next load asks
        // for page 3 again.
        stopRefresh();
        if (s instanceof CheckBean) {
            if (mRefreshType == 2 && mPage > 1) mPage--;
            return;
        }
        ArrayList<FriendCircleBean> beanList = DataBus.getBeanListAll("S.Data.Friend_Circle_Data", FriendCircleBean.class);
        // A refresh clears the list first and a load-more appends, so a refresh returning 20 posts
        // gives 20 rows and a following load-more returning 20 gives 40.
        if (mRefreshType == 1) {
            mList.clear();
        }
        mList.addAll(beanList);
        mAdapter.notifyDataSetChanged();

        // Marks the feed as read in DataBus after each successful load.
        DataBus.saveBoolean("S.Event.FriendCircle_Read", true);
    }

    //点击用户头像
    @Override
    public void onUserInfoClick(String userAccount) {
        ImMemberInfoActivity.start(mActivity, userAccount);
    }

    //点赞和评论
    @Override
    public void onMoreBtnClick(int position, View view) {
        // Records the row so the like and comment result events update it.
        mPosition = position;
        showMorePopup(position, view);
    }

    //回复某人的评论
    @Override
    public void onCommentClick(int position, FriendCircleCommentBean bean, String commentType) {
        mPosition = position;
        FriendCircleBean friendCircleBean = mList.get(position);
        // Reply: type 2 on the same post, addressed to the account that wrote the comment being
        // answered, with comment type "1"; commentType fills the nickName parameter.
        showCommentPopup(friendCircleBean.getUuid(), 2, bean.getCommentAccount(), "1", commentType);
    }

    //点击分享链接
    @Override
    public void onClickShareInfo(int shareContentType, String uid) {
        // Types 0 and 1 both open course detail and differ only in the last argument; 2 opens
        // answer detail; other values do nothing.
        switch (shareContentType) {
            case 0://课程详情
                CourseDetailActivity.start(mActivity, uid, 0);
                break;
            case 1://课程详情
                CourseDetailActivity.start(mActivity, uid, 1);
                break;
            case 2://答案详情
                AnswerDetailActivity.start(mActivity, uid);
                break;
        }
    }

    //用于检测点击返回键能正常退出全屏
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // backFromWindowFull returns true when it left full screen, and that consumes the key.
        if (GSYVideoManager.backFromWindowFull(this)) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Same check for the back callback, so back leaves full screen before the activity closes.
        if (GSYVideoManager.backFromWindowFull(this)) return;
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses and resumes the shared video player together with the activity; onDestroy
        // releases all videos.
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

}
