/*
 * Binds one friend-circle post into a list row: the author's head and name, the text, an image
 * grid or video player, a shared-content card, the time, the likers and the comments. bindDatas is
 * the entry point. It stores the post, position, adapter and listener, and rebuilds the image,
 * comment and like lists from the post. It then runs initRefreshUI, initRecyclerView and
 * initListener in that order, because each later step reads the lists and flags that earlier ones
 * set. refreshHolder later updates only the liker names or the comment list in place, reusing the
 * comment adapter that bindDatas created.
 */
package com.meldevel.assemblechat.activity.find.friendcircle.holder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.friendcircle.adapter.FriendCircleAdapter;
import com.meldevel.assemblechat.activity.find.friendcircle.adapter.FriendCircleCommentAdapter;
import com.meldevel.assemblechat.activity.find.friendcircle.adapter.FriendCircleImageAdapter;
import com.meldevel.assemblechat.activity.find.friendcircle.callback.FriendCircleItemClickListener;
import com.meldevel.assemblechat.entity.FriendCircleBean;
import com.meldevel.assemblechat.entity.FriendCircleCommentBean;
import com.meldevel.assemblechat.entity.FriendCircleImageVideoBean;
import com.meldevel.assemblechat.entity.FriendCircleShareBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.NoLineCllikcSpan;
import com.meldevel.assemblechat.view.popupwindow.BigImagePopupWindow;
import com.meldevel.assemblechat.view.videoview.SampleCoverVideo;
import com.meldevel.module_common.utils.date.TimeUtil;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Holders are reused across rows, so bindDatas clears the three lists and resets the isVideo and
 * isShare flags before each post is drawn.
 */
@BindLayout(R.layout.item_find_show_all)
public class FriendCircleHolder extends BaseAdapter.BaseHolder implements View.OnClickListener {

    @BindView(R.id.iv_btn_item_all_head)
    public ImageView ivHead;
    @BindView(R.id.tv_item_all_name)
    public TextView tvName;
    @BindView(R.id.iv_btn_item_all_dot)
    public ImageView ivBtnDot;
    @BindView(R.id.tv_item_all_content)
    public TextView tvContent;
    @BindView(R.id.rv_item_all_img)
    public RecyclerView rvImage;
    @BindView(R.id.tv_item_all_time)
    public TextView tvTime;

    /**
     * Row of liker names; initRefreshUI shows it only when the post has at least one like.
     */
    @BindView(R.id.layout_comment_like)
    public LinearLayout layoutCommentLike;
    @BindView(R.id.tv_like_names)
    public TextView tv_like_names;
    /**
     * Divider between likes and comments, shown only when both lists are non-empty.
     */
    @BindView(R.id.view_line_gray)
    public View vLine;
    @BindView(R.id.rv_item_all_comment)
    public RecyclerView rvComment;
    /**
     * Outer container for likes and comments, shown when either list is non-empty.
     */
    @BindView(R.id.layout_comment)
    public LinearLayout layoutComment;

    /**
     * Video player; it is visible only for type-2 posts, though initVideoPlayer configures it on
     * every bind.
     */
    @BindView(R.id.gsyv_player)
    public SampleCoverVideo gsyv_player;

    /**
     * Shared-content card, visible only for type-3 posts.
     */
    @BindView(R.id.layout_friend_circle_share)
    public ConstraintLayout clayoutShare;
    @BindView(R.id.iv_friend_circle_share)
    public ImageView ivShare;
    @BindView(R.id.tv_friend_circle_share_title)
    public TextView tvShareTitle;
    @BindView(R.id.tv_friend_circle_share_content)
    public TextView tvShareContent;


    @BindView(R.id.view_top)
    public View view_top;

    private FriendCircleItemClickListener mItemClickListener;
    private FriendCircleAdapter mParentAdapter;
    private Context mContext;
    private FriendCircleImageAdapter mImageAdapter;
    private FriendCircleCommentAdapter mCommentAdapter;
    /**
     * These three lists are created once and reused. The comment adapter holds mCommentList by
     * reference, so refreshHolder can refill it and notify without building a new adapter.
     */
    private List<FriendCircleCommentBean> mCommentList;
    /**
     * bindDatas can replace this with a new list for type-1 posts. initRecyclerView builds the
     * image adapter after that, so the adapter always gets the current list.
     */
    private List<FriendCircleImageVideoBean> mImageVideoList;
    private List<String> mLikeList;
    /**
     * Adapter position from bindDatas; it goes to the more-button callback, the comment adapter
     * and the video player.
     */
    private int mPosition;
    private FriendCircleBean mFriendCircleBean;
    private ImUserInfoBean mImUserInfo;
    /**
     * Set from the post type in bindDatas; isVideo also picks a 1-column image grid instead of 3
     * columns.
     */
    private boolean isVideo;
    private boolean isShare;
    private String mVideoImageUrl;// 如果是视频, 这里就是视频封面
    /**
     * Read from the share JSON in initRefreshUI only when a type-3 post has content; the share
     * card click sends both values.
     */
    private int mShareType;
    private String mShareUUid;


    /**
     * Caches the context and creates the lists once, so each later bind clears and reuses them.
     */
    public FriendCircleHolder(View itemView) {
        super(itemView);

        mContext = itemView.getContext();
        initData();
    }

    private void initData() {
        mImageVideoList = new ArrayList<>();
        mCommentList = new ArrayList<>();
        mLikeList = new ArrayList<>();
    }

    /**
     * Partial update without a full rebind. Type 1 refills likes and redraws the liker names; type
     * 2 refills comments and notifies the existing comment adapter; any other value does nothing.
     * bindDatas must have run first, since it creates mCommentAdapter.
     */
    public void refreshHolder(FriendCircleBean friendCircleBean, int refreshType) {
        switch (refreshType) {
            case 1:// 点赞
                mLikeList.clear();
                mLikeList.addAll(friendCircleBean.getLikeLists());
                refreshLikeNamesUI();

                break;
            case 2:// 评论

                mCommentList.clear();
                mCommentList.addAll(friendCircleBean.getCommentLists());
                mCommentAdapter.notifyDataSetChanged();
                break;
        }
    }


    /**
     * Must run on every bind. Clearing the lists and resetting the flags stops a recycled holder
     * from showing the previous post's media or card.
     */
    public void bindDatas(FriendCircleBean friendCircleBean, int position, FriendCircleAdapter adapter, FriendCircleItemClickListener listener) {
        mFriendCircleBean = friendCircleBean;
        mPosition = position;
        mParentAdapter = adapter;
        mItemClickListener = listener;

        mImageVideoList.clear();
        mCommentList.clear();
        mLikeList.clear();

        isVideo = false;
        isShare = false;
        // Type 1 is text with images, 2 is video and 3 is a share; any other type leaves both
        // flags false and the image grid empty.
        switch (friendCircleBean.getType()) {
            case 1:// 文字+图片
                List<String> urls = friendCircleBean.getPictures();
                // A null picture list leaves the grid empty.
                if (urls != null) {
                    mImageVideoList = urls.stream().map((url) -> {
                        return new FriendCircleImageVideoBean(url, false, 0);
                    }).collect(Collectors.toList());

                    // With four pictures, a placeholder is inserted at index 2 and appended at the
                    // end. For example A,B,C,D becomes A,B,P,C,D,P, which the 3-column grid lays
                    // out as two rows of two images, each with an empty third cell. The
                    // placeholder has an empty url and type -1, and the same instance is used
                    // twice.
                    if (mImageVideoList.size() == 4) {// 需要显示占位的情况
                        FriendCircleImageVideoBean fcPlaceHolderVding = new FriendCircleImageVideoBean("", false, -1);
                        mImageVideoList.add(2, fcPlaceHolderVding);// 占位
                        mImageVideoList.add(fcPlaceHolderVding);
                    }
                }
                break;

            case 2:// 视频
                isVideo = true;
                // The first picture becomes the video cover, or an empty string when there are
                // none.
                mVideoImageUrl = friendCircleBean.getPictures() != null && friendCircleBean.getPictures().size() > 0
                        ? friendCircleBean.getPictures().get(0) : "";
                break;
            case 3:// 分享
                isShare = true;
                break;
        }

        // Comments and likes are filled for every type; addAll throws on null, so the post must
        // supply non-null lists.
        mCommentList.addAll(friendCircleBean.getCommentLists());
        mLikeList.addAll(friendCircleBean.getLikeLists());

        initRefreshUI();
        initRecyclerView();
        initListener();

    }


    /**
     * setOnClickListener replaces any earlier listener, so repeating this on every bind does not
     * stack handlers.
     */
    private void initListener() {
        ivHead.setOnClickListener(this);
        tvName.setOnClickListener(this);
        ivBtnDot.setOnClickListener(this);
        clayoutShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // Head and name both report the author's account, the dot reports the position and its own
        // view, and the share card reports the parsed type and id. Every branch is skipped when no
        // listener is set.
        switch (view.getId()) {
            case R.id.iv_btn_item_all_head:
            case R.id.tv_item_all_name:
                if (mItemClickListener != null) {
                    mItemClickListener.onUserInfoClick(mFriendCircleBean.getUserAccount());
                }
                break;
            case R.id.iv_btn_item_all_dot:

                if (mItemClickListener != null) {
                    mItemClickListener.onMoreBtnClick(mPosition, ivBtnDot);
                }
                break;
            case R.id.layout_friend_circle_share:

                if (mItemClickListener != null) {
                    mItemClickListener.onClickShareInfo(mShareType, mShareUUid);
                }
                break;
        }
    }

    /**
     * Fills the non-list parts of the row from the stored post and the flags set in bindDatas. It
     * sets section visibility from the list sizes, so it must run after the lists are filled.
     */
    private void initRefreshUI() {
        ImUserInfoBean userInfo = DbHelper.getInstance().findFriendByID(mFriendCircleBean.getUserAccount());
        // Only the head and name depend on a local friend record; without one they are cleared
        // and the rest still updates.
        // 本地数据库中没有该好友
        String imgReal = userInfo != null ? userInfo.getAvatar() : null;
        String name = userInfo != null ? userInfo.showName() : "";
        GlideUtils.loadRoundCircleImage(mContext, imgReal, ivHead, 4);

        tvName.setText(name);

        clayoutShare.setVisibility(isShare ? View.VISIBLE : View.GONE);
        // For shares, the content field holds JSON parsed into a FriendCircleShareBean, and the
        // plain text view is hidden.
        if (mFriendCircleBean.getType() == 3) {// 分享视图
            tvContent.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(mFriendCircleBean.getContent())) {
                FriendCircleShareBean shareBean = JsonUtils.toModel(mFriendCircleBean.getContent(), FriendCircleShareBean.class);

                mShareType = shareBean.type;
                mShareUUid = shareBean.id;

                tvShareContent.setText(shareBean.content);
                tvShareTitle.setText(shareBean.title);
                // The share image is hidden only when picUrl is empty and the share type is 2;
                // other share types always show it.
                if (TextUtils.isEmpty(shareBean.picUrl) && shareBean.type == 2) {
                    ivShare.setVisibility(View.GONE);
                } else {
                    ivShare.setVisibility(View.VISIBLE);
                    GlideUtils.loadImage(mContext, shareBean.picUrl, ivShare);
                }
            }
        } else {// 普通显示图文清空
            // The text is null-guarded by judgeNullStr, while visibility is based on the raw
            // content being empty.
            tvContent.setText(StringUtils.judgeNullStr(mFriendCircleBean.getContent()));
            tvContent.setVisibility(TextUtils.isEmpty(mFriendCircleBean.getContent()) ? View.GONE : View.VISIBLE);
        }

        // 时间处理加判空
        long unixTime = DateUtil.dateToStamp(StringUtils.judgeNullStr(mFriendCircleBean.getCreateTime()));
        tvTime.setText(TimeUtil.getTimeString(unixTime));

        // Example: two comments and no likes shows the container, hides the likes row and hides
        // the divider.
        layoutComment.setVisibility(mCommentList.size() > 0 || mLikeList.size() > 0 ? View.VISIBLE : View.GONE);

        layoutCommentLike.setVisibility(mLikeList.size() > 0 ? View.VISIBLE : View.GONE);
        vLine.setVisibility(mCommentList.size() > 0 && mLikeList.size() > 0 ? View.VISIBLE : View.GONE);

        //根据类型控制
        gsyv_player.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        // Runs for every post, not only videos, so the hidden player is still set up with this
        // post's video url and cover.
        initVideoPlayer();

        refreshLikeNamesUI();
    }

    /**
     * Builds the liker span and sets it. LinkMovementMethod is needed for the clickable name spans
     * to receive taps.
     */
    private void refreshLikeNamesUI() {
        SpannableStringBuilder builder = builSpannableStringBuilder();

        tv_like_names.setMovementMethod(LinkMovementMethod.getInstance());
        tv_like_names.setText(builder);

    }

    /**
     * 视频初始化
     */
    private void initVideoPlayer() {
        String videoUrl = mFriendCircleBean.getVideos();

        gsyv_player.setUpLazy(videoUrl, true, null, null, "这是title");

        gsyv_player.getTitleTextView().setVisibility(View.GONE);
        gsyv_player.getBackButton().setVisibility(View.GONE);

        //全屏按钮
        gsyv_player.getFullscreenButton().setOnClickListener(v -> {
            //noinspection ResultOfMethodCallIgnored
            gsyv_player.startWindowFullscreen(mContext, false, true);
        });

        //列表中播放需要的标记和位置
        gsyv_player.setPlayTag(FriendCircleAdapter.TAG);
        gsyv_player.setPlayPosition(mPosition);
        //-不根据视频尺寸自动横屏
        gsyv_player.setAutoFullWithSize(false);
        //-音频焦点冲突时是否释放
        gsyv_player.setReleaseWhenLossAudio(true);
        //-全屏动画
        gsyv_player.setShowFullAnimation(false);
        //-小屏时不触摸滑动
        gsyv_player.setIsTouchWiget(false);

        // The cover comes from mVideoImageUrl, taken from the first picture in bindDatas, with a
        // mipmap resource passed alongside.
        gsyv_player.loadCoverImage(mVideoImageUrl, R.mipmap.img_open_image_white);
    }

    /**
     * New image and comment adapters are built on every bind over the holder's current lists. The
     * grid has 1 column for video posts and 3 otherwise.
     */
    private void initRecyclerView() {

        mImageAdapter = new FriendCircleImageAdapter(mContext, mImageVideoList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, isVideo ? 1 : 3);

        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);

        rvImage.setLayoutManager(gridLayoutManager);
        rvImage.setAdapter(mImageAdapter);
        rvImage.setHasFixedSize(true);
        rvImage.setNestedScrollingEnabled(false);

        mImageAdapter.notifyDataSetChanged();
        // Tapping an image opens the popup viewer in showImage.
        mImageAdapter.setImageClickListener(this::showImage);

        mCommentAdapter = new FriendCircleCommentAdapter(mContext, mCommentList);
        // The comment adapter gets the same listener and this post's position.
        mCommentAdapter.setmItemClickListener(mItemClickListener, mPosition);

        LinearLayoutManager linearCommentLayoutManager = new LinearLayoutManager(mContext);

        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);

        rvComment.setLayoutManager(linearCommentLayoutManager);
        rvComment.setAdapter(mCommentAdapter);
        rvComment.setHasFixedSize(true);
        rvComment.setNestedScrollingEnabled(false);

        mCommentAdapter.notifyDataSetChanged();

    }

    /**
     * Looks up liker accounts in the local store and builds the names as clickable spans separated
     * by full-width commas. Each span opens that user's info and is coloured with the orange text
     * resource. An empty builder is returned when there are no likes or no account matches, which
     * clears the text view.
     */
    @SuppressWarnings("unchecked")
    private SpannableStringBuilder builSpannableStringBuilder() {
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        if (mLikeList.size() > 0) {

            // Each account is quoted and its single quotes are doubled. For example, likes a and
            // o'b give 'a','o''b', after the substring drops the trailing comma. The size check
            // above ensures there is at least one character to drop.
            String allAccounts = "";
            for (String ac : mLikeList) {
                allAccounts += "'" + String.valueOf(ac).replace("'", "''") + "',";
            }
            allAccounts = allAccounts.substring(0, allAccounts.length() - 1);

            String querySqlWhere = " c_account IN (" + allAccounts + ")";

            // Both the names and the count come from this query result, so likers with no local
            // record are left out of both.
            List<ImUserInfoBean> likeUserList = DataBus.getBeanListSearch(ImUserInfoBean.class, querySqlWhere);

            if (likeUserList != null && likeUserList.size() > 0) {

                for (int i = 0; i < likeUserList.size(); i++) {
                    ImUserInfoBean tempUserInfo = likeUserList.get(i);
                    String name = tempUserInfo.showName();
                    // Every name gets a trailing full-width comma; the last one is deleted after
                    // the loop.
                    SpannableString spanStringName = new SpannableString(name + "，");

                    spanStringName.setSpan(new NoLineCllikcSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            if (mItemClickListener != null) {
                                mItemClickListener.onUserInfoClick(tempUserInfo.getAccount());
                            }
                        }
                    }, 0, spanStringName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    spanStringName.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_orange_FF9113)), 0, spanStringName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                    builder.append(spanStringName);
                }

                // Example: three matched users give "A，B，C" after the last comma is removed,
                // followed by a suffix carrying the count 3. With one or two users, only the
                // trailing comma is removed. All names are shown in both cases.
                if (likeUserList.size() > 2) {// 人数太多超出
                    builder.delete(builder.length() - 1, builder.length());
                    String pre = "...等" + likeUserList.size() + "人觉得很赞";
                    SpannableString preSpan = new SpannableString(pre);
                    preSpan.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_orange_FF9113)), 0, preSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    builder.append(preSpan);
                } else {
                    builder.delete(builder.length() - 1, builder.length());
                }
            }
        }
        return builder;
    }

    /**
     * Opens the XPopup image viewer from the tapped thumbnail. On each page change, the callback
     * points the viewer at the thumbnail for the new position through getViewByPosition, which may
     * give null.
     */
    private void showImage(ImageView imageView, int position, List<Object> mImageList) {

        new XPopup.Builder(mContext)
                .asImageViewer(imageView, position, mImageList,
                        (popupView, pos) -> {
                            popupView.updateSrcView((ImageView) getViewByPosition(pos, R.id.iv_itme_img));
                        },
                        new BigImagePopupWindow())
                .show();

    }


    /**
     * Returns the view with the given id from the grid cell at that layout position. It returns
     * null when the cell is not laid out or its holder is not an FCImageHolder.
     */
    private View getViewByPosition(int itemPosition, int resViewId) {

        // 对应条目未布局时返回null
        RecyclerView.ViewHolder holder = rvImage.findViewHolderForLayoutPosition(itemPosition);
        if (holder instanceof FriendCircleImageAdapter.FCImageHolder) {
            return ((FriendCircleImageAdapter.FCImageHolder) holder).getViewOrNull(resViewId);
        } else {
            return null;
        }
    }
}
