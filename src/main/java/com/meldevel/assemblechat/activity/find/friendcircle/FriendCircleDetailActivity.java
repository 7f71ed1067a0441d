/*
 * Shows one feed post in detail: author avatar and name, text or a shared card, images or a video,
 * post time, likers and comments, with like, comment, reply and delete actions. initView asks
 * ImFriendModel for the post by uuid. The reply arrives as the "S.Data.Friend_Circle_Detail"
 * event, whose handler reads the bean from DataBus and runs setData; setData fills the lists, then
 * calls refreshUI and initRecyclerView. Praise and comment replies come back as separate events
 * that replace mLikeList or mCommentList and redraw only that part. The GSY video manager is
 * paused, resumed and released with the activity lifecycle.
 */
package com.meldevel.assemblechat.activity.find.friendcircle;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.friendcircle.adapter.FriendCircleCommentAdapter;
import com.meldevel.assemblechat.activity.find.friendcircle.adapter.FriendCircleImageAdapter;
import com.meldevel.assemblechat.activity.find.friendcircle.callback.FriendCircleItemClickListener;
import com.meldevel.assemblechat.activity.find.friendcircle.event.FriendCircleDetailEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.FriendCircleBean;
import com.meldevel.assemblechat.entity.FriendCircleCommentBean;
import com.meldevel.assemblechat.entity.FriendCircleImageVideoBean;
import com.meldevel.assemblechat.entity.FriendCircleShareBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.NoLineCllikcSpan;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.assemblechat.view.popupwindow.BigImagePopupWindow;
import com.meldevel.assemblechat.view.popupwindow.LikeAndCommentPopup;
import com.meldevel.assemblechat.view.videoview.SampleCoverVideo;
import com.meldevel.module_common.utils.date.TimeUtil;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

/*
 * @Description: 一起秀详情
 */
@BindAction(FriendCircleDetailEvent.class)
@BindLayout(R.layout.activity_find_show_details)
public class FriendCircleDetailActivity extends ACBaseActivity implements FriendCircleItemClickListener {

    /**
     * Fields marked ActOnClick give, as a string, the name of the method their tap is sent to, so
     * renaming that method also means changing the string.
     */
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    //头像
    @ActOnClick(method = "onGoImMemberInfo", value = R.id.iv_btn_details_head)
    public ImageView ivHead;
    //昵称
    @ActOnClick(method = "onGoImMemberInfo", value = R.id.tv_item_all_name)
    public TextView tvName;
    //动态内容
    @BindView(R.id.tv_item_all_content)
    public TextView tvContent;
    //时间
    @BindView(R.id.tv_item_all_time)
    public TextView tvTime;
    //图片列表
    @BindView(R.id.rv_item_all_img)
    public RecyclerView rvImage;
    //点赞评论按钮
    @ActOnClick(method = "openLikeAndComment", value = R.id.iv_btn_item_all_dot)
    public ImageView ivBtnDot;
    //删除按钮
    @ActOnClick(method = "deleteCircle", value = R.id.tv_details_delete)
    public TextView tvBtnDelete;
    //点赞&&评论列表
    @BindView(R.id.layout_comment)
    public LinearLayout layoutComment;
    /**
     * Inner row holding the liker names; setView reads its visibility to decide the outer block
     * and the divider.
     */
    @BindView(R.id.layout_comment_like)
    public LinearLayout layoutCommentLike;
    //评论
    @BindView(R.id.rv_item_all_comment)
    public RecyclerView rvComment;
    //点赞
    @BindView(R.id.tv_like_names)
    public TextView tv_like_names;
    //分享动态
    @ActOnClick(method = "onGoSharePage", value = R.id.layout_friend_circle_share)
    public ConstraintLayout clayoutShare;
    /**
     * Image of the shared-content card; it is hidden only when a type 2 share has no picUrl.
     */
    @BindView(R.id.iv_friend_circle_share)
    public ImageView ivShare;
    /**
     * Card title, shown only when the share JSON has a non-empty title.
     */
    @BindView(R.id.tv_friend_circle_share_title)
    public TextView tvTitle;
    @BindView(R.id.tv_friend_circle_share_content)
    public TextView tvShareContent;

    //分割线
    @BindView(R.id.view_line_gray)
    public View vLine;
    //视频播放器
    @BindView(R.id.gsyv_player)
    public SampleCoverVideo gsyv_player;

    //图片视频列表
    private List<FriendCircleImageVideoBean> mImageVideoList;
    /**
     * Built in initRecyclerView over mImageVideoList; its click callback opens the full-screen
     * image viewer.
     */
    private FriendCircleImageAdapter mImageAdapter;
    //点赞列表
    private List<String> mLikeList;
    //评论列表
    private List<FriendCircleCommentBean> mCommentList;
    /**
     * Wraps mCommentList itself, so onCommentSuccess refreshes it by changing that list in place
     * and notifying.
     */
    private FriendCircleCommentAdapter mCommentAdapter;

    /**
     * Set from the post type in setData, and only ever set to true there.
     */
    private boolean isVideo, isShare;
    //封面地址
    private String mVideoImageUrl;

    //是否是自己的动态
    public boolean isSelf;
    //点赞用户账号
    List<String> userids;
    //分享类型
    public String mShareUUid;
    /**
     * Filled in refreshUI from the share JSON of a type 3 post, together with mShareUUid and
     * mShareTitle.
     */
    public int mShareType;
    public String mShareTitle;

    /**
     * Opens the detail for a known post; imUserInfo is the author, and passing null marks the post
     * as the user's own. The int sent under "key_Type" is read back as isStranger. Both overloads
     * use request code 1011.
     */
    public static void start(Activity activity, FriendCircleBean bean, ImUserInfoBean imUserInfo, int type) {
        Intent intent = new Intent(activity, FriendCircleDetailActivity.class);
        intent.putExtra("key_Bean", bean);
        intent.putExtra("key_Bean_2", imUserInfo);
        intent.putExtra("key_Type", type);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    //点赞评论，通过UUID访问
    public static void start(Activity activity, String Uuid) {
        // Opens a post known only by its uuid, sent as a string under the same "key_Type" key;
        // with no bean or author extras, initView treats the post as the user's own and loads it
        // by this uuid.
        Intent intent = new Intent(activity, FriendCircleDetailActivity.class);
        intent.putExtra("key_Type", Uuid);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    // --------------------------------------------- 用户数据
    public UserInfo mSelfUserInfo;
    public ImUserInfoBean mImUserInfo;
    public FriendCircleBean mCircleBean;
    /**
     * Read from the int "key_Type" extra; it stays at the default 0 when the uuid overload put a
     * string under that key.
     */
    public int isStranger = 0;

    /**
     * Returns true for every view without acting on it.
     */
    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onEventException(String event, AosData rspData, Throwable e) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posts this screen's init event, with no payload, once super.onCreate has run.
        EventBus.postEvent("S.Init.Friend_Circle_Detail", null);
    }

    @Override
    protected void initView() {
        // Holds the uuid only when the string overload of start was used; with the other overload
        // this key carries an int.
        String type = getIntent().getStringExtra("key_Type");
        //用户资料
        mSelfUserInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        mCircleBean = (FriendCircleBean) getIntent().getSerializableExtra("key_Bean");
        mImUserInfo = (ImUserInfoBean) getIntent().getSerializableExtra("key_Bean_2");
        isStranger = getIntent().getIntExtra("key_Type", 0);
        // No author bean means the post is treated as the current user's, which drives the avatar,
        // the name, the delete button and the profile target.
        isSelf = mImUserInfo == null;
        // With neither extra present the post is fetched by the uuid string; otherwise by the
        // passed bean's uuid, so on that path the bean must be non-null. The result arrives later
        // in onGetDatasFinished.
        if (mImUserInfo == null && mCircleBean == null) {//查看指定的一起秀
            ImFriendModel.getInstance().getShowTogetherDetail(type);
        } else {
            ImFriendModel.getInstance().getShowTogetherDetail(mCircleBean.getUuid());
        }

    }

    @Override
    protected void initData() {
    }

    @EvtNormal("S.Data.Friend_Circle_Detail")
    public void onGetDatasFinished(AosData rspData) {
        // The fetched bean replaces any bean passed in the intent; setData runs only from here.
        mCircleBean = DataBus.getBean("S.Data.Friend_Circle_Detail", FriendCircleBean.class);
        setData();
    }

    private void setData() {
        // Nothing is drawn until a bean is available; all three lists are rebuilt fresh on each
        // call.
        if (mCircleBean == null) {
            return;
        }
        mImageVideoList = new ArrayList<>();
        mCommentList = new ArrayList<>();
        mLikeList = new ArrayList<>();
        // Types: 1 images, 2 video, 3 shared card; any other type leaves the media list empty.
        switch (mCircleBean.getType()) {
            case 1://图片
                List<String> list = mCircleBean.getPictures();
                if (list != null) {
                    list.forEach(url -> {
                        //图片
                        FriendCircleImageVideoBean imageBean = new FriendCircleImageVideoBean(url, false, 0);
                        mImageVideoList.add(imageBean);
                    });
                    //四张图片时插入占位，按两行两列显示
                    if (mImageVideoList.size() == 4) {
                        FriendCircleImageVideoBean imageBean = new FriendCircleImageVideoBean("", false, -1);
                        mImageVideoList.add(2, imageBean);
                        mImageVideoList.add(imageBean);
                    }
                }
                break;
            case 3://分享
                isShare = true;
                break;
            case 2://视频
                isVideo = true;
                // The cover is the first picture of a video post, or an empty string when there
                // are none.
                mVideoImageUrl = mCircleBean.getPictures() == null ? "" : mCircleBean.getPictures().size() > 0 ? mCircleBean.getPictures().get(0) : "";
                break;
        }
        // getCommentLists and getLikeLists must be non-null here; userids keeps the bean's own
        // like list, while mLikeList is a copy.
        mCommentList.addAll(mCircleBean.getCommentLists());
        mLikeList.addAll(mCircleBean.getLikeLists());
        userids = mCircleBean.getLikeLists();
        refreshUI();
        initRecyclerView();
    }

    private void refreshUI() {
        //头像
        GlideUtils.loadRoundCircleImage(mContext, isSelf ? mSelfUserInfo.avatar : mImUserInfo.getAvatar(), ivHead, 4.0F);
        //昵称
        tvName.setText(isSelf ? StringUtils.judgeNullStr(mSelfUserInfo.nickName) : mImUserInfo.showName());
        //删除按钮
        tvBtnDelete.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        //分享动态
        clayoutShare.setVisibility(isShare ? View.VISIBLE : View.GONE);
        // Shared posts hide the plain text and parse the content as FriendCircleShareBean JSON to
        // fill the card; empty content leaves the card unfilled.
        if (mCircleBean.getType() == 3) {
            tvContent.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(mCircleBean.getContent())) {
                FriendCircleShareBean shareBean = JsonUtils.toModel(mCircleBean.getContent(), FriendCircleShareBean.class);
                mShareType = shareBean.type;
                mShareUUid = shareBean.id;
                mShareTitle = shareBean.title;
                if (!TextUtils.isEmpty(mShareTitle)) {
                    tvTitle.setText(mShareTitle);
                    tvTitle.setVisibility(View.VISIBLE);
                } else {
                    tvTitle.setVisibility(View.GONE);
                }
                tvShareContent.setText(shareBean.content);
                // A type 2 share without picUrl hides the image; every other case hands picUrl to
                // Glide, even an empty one.
                if (TextUtils.isEmpty(shareBean.picUrl) && shareBean.type == 2) {
                    ivShare.setVisibility(View.GONE);
                } else {
                    GlideUtils.loadImage(mContext, shareBean.picUrl, ivShare);
                }
            }
        } else {
            tvContent.setText(StringUtils.judgeNullStr(mCircleBean.getContent()));
            // The text view is hidden for null or empty content.
            tvContent.setVisibility(TextUtils.isEmpty(mCircleBean.getContent()) ? View.GONE : View.VISIBLE);
        }
        //时间
        long time = DateUtil.dateToStamp(StringUtils.judgeNullStr(mCircleBean.getCreateTime()));
        tvTime.setText(TimeUtil.getTimeString(time));
        //中间部分
        layoutComment.setVisibility(mCommentList.size() <= 0 && mLikeList.size() <= 0 ? View.GONE : View.VISIBLE);
        //点赞列表
        layoutCommentLike.setVisibility(mLikeList.size() > 0 ? View.VISIBLE : View.GONE);
        // The divider appears only when both likes and comments exist.
        vLine.setVisibility((mCommentList.size() > 0 && mLikeList.size() > 0) ? View.VISIBLE : View.GONE);
        //视频播放器
        gsyv_player.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        //初始化视频播放器
        initVideoPlayer();
        //刷新点赞列表
        refreshLikeNamesUI();
    }

    private void initVideoPlayer() {
        String videoUrl = mCircleBean.getVideos();
        // Lazy setup with caching on; the title argument is needed by the call but is hidden next.
        gsyv_player.setUpLazy(videoUrl, true, null, null, "这是title");
        //隐藏title
        gsyv_player.getTitleTextView().setVisibility(View.GONE);
        //设置返回键
        gsyv_player.getBackButton().setVisibility(View.GONE);
        //设置全屏按键功能
        gsyv_player.getFullscreenButton().setOnClickListener(v -> gsyv_player.startWindowFullscreen(mContext, false, true));
        //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏
        gsyv_player.setAutoFullWithSize(false);
        //音频焦点冲突时是否释放
        gsyv_player.setReleaseWhenLossAudio(true);
        //全屏动画
        gsyv_player.setShowFullAnimation(false);
        gsyv_player.setIsTouchWiget(false);

        // 初始化封面
        gsyv_player.loadCoverImage(mVideoImageUrl, R.mipmap.img_open_image_white);
    }

    private void initRecyclerView() {
        //图片列表
        mImageAdapter = new FriendCircleImageAdapter(mContext, mImageVideoList);
        // Video posts use a one-column grid and image posts three columns, which the four-image
        // placeholders rely on.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, isVideo ? 1 : 3);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        //设置自动测量
        gridLayoutManager.setAutoMeasureEnabled(true);
        rvImage.setLayoutManager(gridLayoutManager);
        rvImage.setAdapter(mImageAdapter);
        rvImage.setHasFixedSize(true);
        // Nested scrolling is off, so these lists scroll with the page instead of on their own.
        rvImage.setNestedScrollingEnabled(false);
        mImageAdapter.notifyDataSetChanged();
        // A tap on an image opens showImage with the adapter's list and the tapped position.
        mImageAdapter.setImageClickListener((view, position, list) -> {
            showImage(view, position, list);
        });

        //评论列表
        mCommentAdapter = new FriendCircleCommentAdapter(mContext, mCommentList);
        // This activity receives the comment callbacks; 0 is the circle position, since only one
        // post is shown.
        mCommentAdapter.setmItemClickListener(this, 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        //设置自动测量
        gridLayoutManager.setAutoMeasureEnabled(true);
        rvComment.setLayoutManager(linearLayoutManager);
        rvComment.setAdapter(mCommentAdapter);
        rvComment.setHasFixedSize(true);
        rvComment.setNestedScrollingEnabled(false);
        mCommentAdapter.notifyDataSetChanged();
    }

    private void refreshLikeNamesUI() {
        // The built text decides the like row: if no liker is found locally, the row hides even
        // when mLikeList is not empty.
        SpannableStringBuilder spannableStringBuilder = builSpannableStringBuilder();
        // LinkMovementMethod is what lets the clickable name spans receive taps.
        tv_like_names.setMovementMethod(LinkMovementMethod.getInstance());
        tv_like_names.setText(spannableStringBuilder);
        layoutCommentLike.setVisibility(spannableStringBuilder.length() > 0 ? View.VISIBLE : View.GONE);
        setView();
    }

    /**
     * Looks the likers up in the local DataBus store by account and joins their display names as
     * orange, clickable spans, in the order the query returns them.
     */
    private SpannableStringBuilder builSpannableStringBuilder() {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("");
        if (mLikeList.size() > 0) {
            String account = "";
            for (String s : mLikeList) {
                // Each account is SQL-quoted and joined with commas; for example, accounts a and b
                // give 'a','b' once the trailing comma is cut, ready for the IN clause.
                account += DatabaseUtils.sqlEscapeString(String.valueOf(s)) + ",";
            }
            account = account.substring(0, account.length() - 1);
            List<ImUserInfoBean> list;
            list = DataBus.getBeanListSearch(ImUserInfoBean.class, " c_account IN (" + account + ")");
            // If none of the liking accounts is stored locally, an empty builder is returned.
            if (list == null || list.size() <= 0) {
                return stringBuilder;
            }
            for (int i = 0; i < list.size(); i++) {
                String showName = list.get(i).showName();
                // Copied to a local so that each span's click handler keeps its own account.
                String likerAccount = list.get(i).getAccount();
                // Each name ends with a full-width comma so the names run together; the last comma
                // is removed later.
                SpannableString spanName = new SpannableString(showName + "，");
                // Every name span opens the page of the liker whose name was tapped.
                spanName.setSpan(new NoLineCllikcSpan() {
                    @Override
                    public void onClick(View widget) {
                        ImMemberInfoActivity.start(mActivity, likerAccount);
                    }
                }, 0, spanName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanName.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_orange_FF9113)),
                        0, spanName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append(spanName);
            }
            //判断点赞的总人数大于两人
            if (list.size() > 2) {
                // With more than two likers, the trailing comma is replaced by a suffix such as
                // "...等5人觉得很赞".
                stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                String like = "...等" + list.size() + "人觉得很赞";
                SpannableString spanLike = new SpannableString(like);
                spanLike.setSpan(new ForegroundColorSpan(mContext.getResources()
                                .getColor(R.color.text_orange_FF9113)),
                        0, spanLike.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append(spanLike);
                // Long name runs keep only their first 12 characters before the suffix. Example:
                // 20 name characters plus the 10-character suffix for 3 likers give 30 > 19 and 20
                // > 12, so characters 12 to 20 are removed, leaving 12 + 10 = 22.
                if (stringBuilder.length() > 19 && stringBuilder.length() - like.length() > 12) {
                    stringBuilder.delete(12, stringBuilder.length() - like.length());
                }
            } else {
                // Two or fewer likers keep all names; only the trailing comma is removed.
                stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
            }
        }
        return stringBuilder;
    }

    /**
     * As the viewer pages, the source thumbnail is updated to the one at the new position, found
     * in rvImage through getViewByPosition.
     */
    private void showImage(ImageView view, int position, List<Object> list) {
        //显示大图
        new XPopup.Builder(mContext)
                .asImageViewer(view, position, list, (popupView, rvPosition) -> popupView.updateSrcView((ImageView) getViewByPosition(rvPosition, R.id.iv_itme_img)), new BigImagePopupWindow())
                .show();
    }

    //通过RecyclerView的layoutPosition，获取对应子View
    private View getViewByPosition(int rvPosition, int id) {
        // Returns null when the holder at that layout position is not laid out or is not an
        // FCImageHolder.
        RecyclerView.ViewHolder holder = rvImage.findViewHolderForLayoutPosition(rvPosition);
        FriendCircleImageAdapter.FCImageHolder imageHolder = null;
        if (holder instanceof FriendCircleImageAdapter.FCImageHolder) {
            imageHolder = (FriendCircleImageAdapter.FCImageHolder) rvImage.findViewHolderForLayoutPosition(rvPosition);
        }
        return imageHolder == null ? null : imageHolder.getViewOrNull(id);
    }

    @Override
    public void onUserInfoClick(String userID) {
        // A tap on a user name inside a comment opens that user's page.
        ImMemberInfoActivity.start(mActivity, userID);
    }

    /**
     * Opens the author's profile page; own posts use the logged-in account.
     */
    public void goImMemberInfo() {
        if (isSelf) {
            ImMemberInfoActivity.startFromTargetFriendCircle(mActivity, mSelfUserInfo.account);
        } else {
            ImMemberInfoActivity.startFromTargetFriendCircle(mActivity, mImUserInfo.getAccount());
        }
    }

    @Override
    public void onCommentClick(int circlePosition, FriendCircleCommentBean commentBean, String uuid) {
        // A reply to a comment sends type 2 and reply flag "1", addressed to that comment's
        // author, and gives the comment uuid to the dialog.
        showCommentPopup(mCircleBean.getUuid(), 2, commentBean.getCommentAccount(), "1", uuid);
    }

    @Override
    public void onMoreBtnClick(int circlePosition, View view) {

    }

    @Override
    public void onClickShareInfo(int type, String shareUUid) {

    }

    /**
     * The right button confirms and asks the server to delete; the screen closes only when the
     * delete event reports success.
     */
    public void openDeleteDialog() {
        NormalDialog dialog = new NormalDialog(mContext);
        dialog.setContent("删除该一起秀").setOnClickListener(new NormalDialog.OnClickListener() {
            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                dialog.dismiss();
                ImFriendModel.getInstance().deleteTogether(mCircleBean.getUuid());
            }
        }).show();
    }

    @EvtNormal("S.UI.Delete_Together_Publish")
    public void onShowTogether(AosData rspData) {
        // The response must be a CheckBean; on success a toast is shown and the activity finishes,
        // otherwise the server's error text is shown.
        CheckBean checkBean = (CheckBean) rspData;
        if (checkBean.correct) {
            ToastUtils.show("删除成功");
            finishWithAnimation();
        } else {
            ToastUtils.show(checkBean.error);
        }
    }

    public void showMorePopup(int circlePosition, View view) {
        // isLike is true when the user's account appears in userids, and it sets the popup's
        // starting like state.
        boolean isLike = false;
        if (userids != null && userids.size() > 0) {
            for (String userid : userids) {
                if (userid.equals(mSelfUserInfo.account)) {
                    isLike = true;
                    break;
                }
            }
        }
        LikeAndCommentPopup popup = new LikeAndCommentPopup(mContext, isLike,
                true, new LikeAndCommentPopup.onPopupClickListener() {
            @Override
            public void onLikeClick(boolean isLike) {
                // The same request is sent whichever state the popup shows; the new liker list
                // comes back through OnPraiseSuccess.
                ImFriendModel.getInstance().praiseCircle(mCircleBean.getUuid());
            }

            @Override
            public void onCommentClick() {
                // A comment on the post sends type 1 and reply flag "0", addressed to the post's
                // author, with no comment uuid.
                showCommentPopup(mCircleBean.getUuid(), 1, mCircleBean.getUserAccount(), "0", "");
            }
        });
        // The popup is anchored at the tapped view, has no dim background and is destroyed when
        // dismissed.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .atView(view)
                .asCustom(popup)
                .show();
    }

    private void showCommentPopup(String circleUuid, int type, String userID, String isReply, String commentUuid) {
        // Only circleUuid, the type as text, the typed content and userID reach submitComment;
        // isReply and commentUuid go to the dialog.
        DialogHelper.getInstance().showCommentDialog(mContext, isReply, commentUuid, content -> ImFriendModel.getInstance().submitComment(circleUuid, String.valueOf(type), content, userID));
    }

    @EvtNormal("S.UI.Friend_Circle_Praise")
    public void OnPraiseSuccess(AosData rspData) {
        // The praise result is the full liker list; userids and mLikeList are both replaced so
        // that the popup's like state and the name row stay current. The cast needs DataBus to
        // return an ArrayList.
        List<String> list = DataBus.getStringList("S.UI.Friend_Circle_Praise");
        userids = list;
        mLikeList.clear();
        mLikeList.addAll((ArrayList<String>) list);
        refreshLikeNamesUI();
    }

    @EvtNormal("S.UI.Friend_Circle_Comment")
    public void onCommentSuccess(AosData rspData) {
        // The comment result is the full comment list; it replaces mCommentList in place for the
        // adapter, and setView then updates the block and the divider.
        List<FriendCircleCommentBean> list = DataBus.getBeanList("S.UI.Friend_Circle_Comment", FriendCircleCommentBean.class, 0);
        mCommentList.clear();
        mCommentList.addAll((ArrayList<FriendCircleCommentBean>) list);
        mCommentAdapter.notifyDataSetChanged();
        setView();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves a fullscreen video if one is open, and that uses up the press.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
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
        // Every player is released when the activity is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * The outer block shows when there are comments or the like row is visible; the divider shows
     * only when both are present. It reads the like row's visibility, so it must run after that is
     * set.
     */
    private void setView() {
        layoutComment.setVisibility(mCommentList.size() <= 0 && layoutCommentLike.getVisibility() != View.VISIBLE ? View.GONE : View.VISIBLE);
        vLine.setVisibility(layoutCommentLike.getVisibility() == View.GONE || mCommentList.size() <= 0 ? View.GONE : View.VISIBLE);
    }
}
