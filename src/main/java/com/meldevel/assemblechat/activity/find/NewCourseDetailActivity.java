/*
 * Shows one course's video, title, rating, stats and comment list, and lets the user rate the
 * course or share it. initView reads the course id and type from the launch intent. initData then
 * asks FindModel for the details, using category 3 when type is 1 and 2 otherwise. The reply
 * arrives as the S.Data.College_Course_Details event, and refreshUI copies its title, url, content
 * and author into fields. The share dialog and the share-back path in onSuccessActivityResult read
 * those same fields, so a share carries course data only after the first load. The video player
 * follows the activity lifecycle through GSYVideoManager pause, resume and release calls.
 */
package com.meldevel.assemblechat.activity.find;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.InitiateGroupChatActivity;
import com.meldevel.assemblechat.activity.find.adapter.CourseReviewAdapter;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.CoTeachingBean;
import com.meldevel.assemblechat.entity.CommentBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.FindModel;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.thirdparty.qq.QQSdkManager;
import com.meldevel.assemblechat.thirdparty.qq.QQShareListener;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.utils.ImMessageUtil;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.ShareUntil;
import com.meldevel.assemblechat.utils.SnackbarUtil;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.RatingBar;
import com.meldevel.assemblechat.view.popupwindow.entity.ShareItemBean;
import com.meldevel.module_common.utils.HtmlUtil;
import com.hjq.toast.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.activity_find_college_course)
public class NewCourseDetailActivity extends GSYBaseDetail<StandardGSYVideoPlayer> implements QQShareListener{

    /**
     * Last detail bean passed to refreshUI; its comment list is read back when the adapter rows
     * are built.
     */
    private CoTeachingBean myCoTeachingBean;

    @BindView(R.id.tb_top)
    public ACTitleBar titleBar;

    @BindView(R.id.video_player)
    public StandardGSYVideoPlayer videoPlayer;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.rbar_score)
    public RatingBar rbarScore;

    @BindView(R.id.tv_text_playback_volume)
    public TextView tv_text_playback_volume;

    @BindView(R.id.tv_text_time)
    public TextView tv_text_time;

    @BindView(R.id.tab_course_content)
    public LinearLayout tab_course_content;

    @BindView(R.id.tab_course_content_indicator)
    public View tab_course_content_indicator;

    @BindView(R.id.tab_comment)
    public LinearLayout tab_comment;

    @BindView(R.id.ll_to_evaluate)
    public LinearLayout ll_to_evaluate;

    @BindView(R.id.tab_comment_text)
    public TextView tab_comment_text;

    @BindView(R.id.tab_comment_indicator)
    public View tab_comment_indicator;

    @BindView(R.id.rv_comments)
    public RecyclerView rvComments;

    /**
     * Replaced by a new adapter on every refreshUI call rather than updated in place.
     */
    private CourseReviewAdapter mAdapter;

    /**
     * Course id from the intent extra key_Parames_1; it is sent to the detail request, the
     * evaluation screen and every share message.
     */
    public String id;
    public String author;
    /**
     * Video address from the latest detail; it is the playback source, the cover frame source and
     * the link sent to every share target.
     */
    public String url;
    /**
     * Course description with its HTML tags removed by HtmlUtil, used as share text; the adapter
     * gets the raw HTML version instead.
     */
    public String content;
    public String title;
    /**
     * Course kind from key_Type, 0 when absent. A value of 1 selects category 3 for detail and
     * evaluation and scene 0 for WeChat; any other value selects 2 and scene 1.
     */
    public int type;

    /**
     * Launches with no extras, so id is read as null and type falls back to 0 in initView.
     */
    public static void start(Activity activity) {
        Intent starter = new Intent(activity, NewCourseDetailActivity.class);
        activity.startActivityForResult(starter, 0x3f3);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    /**
     * Launches for a result with the course id and type, then plays the enter animation on the
     * calling activity.
     */
    public static void start(Activity activity, String id,int type) {
        Intent starter = new Intent(activity, NewCourseDetailActivity.class);
        starter.putExtra("key_Parames_1", id);
        starter.putExtra("key_Type", type);
        activity.startActivityForResult(starter, 0x3f3);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on the result code alone; requestCode is only passed on to the QQ SDK below.
        switch (resultCode){
            // Result code 1021 reloads the detail, which refreshes the rating, the comment count
            // and the comment list.
            case 1021:
                initData();
                break;
            // Result code 2006 must carry an ImUserInfoBean under key_Bean; the course is sent as
            // a message to that contact's account.
            case 2006:
                ImUserInfoBean bean = (ImUserInfoBean) data.getSerializableExtra("key_Bean");
                // The message kind is 0 when type is 0 and 1 for any other type, so type 1 and
                // type 2 both give 1. This test is on type == 0, while the WeChat scene tests type
                // == 1.
                ImMessageUtil.sendC2CMessage(type == 0 ? ImMessageUtil.buildShareMsg(0, id,title,url,content,author) : ImMessageUtil.buildShareMsg(1, id,title,url,content,author), bean.getAccount(), false, new ImMessageUtil.SendMessageCallBack() {
                    @Override
                    public void onSuccess(MessageInfo info) {
                        SnackbarUtil.show(ll_to_evaluate,"分享成功");
                    }

                    @Override
                    public void onFail(String reason) {

                    }

                    @Override
                    public void onProgress(int code) {

                    }
                });
                break;
            default:break;
        }
        // Runs after the switch for every result code, so the QQ SDK receives every result
        // whichever branch ran.
        QQSdkManager.getInstance().onSuccessActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("key_Parames_1");
        type = getIntent().getIntExtra("key_Type",0);
        // The player's own back button and title are hidden; the ACTitleBar handles going back and
        // shows the share action.
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        // url is still unset at this point, so the first real playback source comes from
        // refreshUI.
        initVideoBuilderMode();
        initListener();
    }

    private void initListener() {
        // Keeps the tab indicator in step with scrolling. Row 0 is the course-content item that
        // refreshUI adds, so a first visible position of 1 or more marks the comment tab, and
        // position 0 marks the content tab.
        rvComments.addOnScrollListener(new RecyclerView.OnScrollListener() {

            int mScrollThreshold;

            public void setScrollThreshold(int scrollThreshold) {
                mScrollThreshold = scrollThreshold;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast needs rvComments' layout manager to be a LinearLayoutManager or a
                // subclass, otherwise it throws ClassCastException.
                if (((LinearLayoutManager) rvComments.getLayoutManager()).findFirstVisibleItemPosition() > 0){
                    showCommentIndicator();
                } else {
                    showContentIndicator();
                }
            }
        });

        titleBar.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finishWithAnimation();
            }

            @Override
            public void onRightClick(View view) {
                // The title, content and url shared here are whatever the last refreshUI stored.
                DialogHelper.getInstance().showShareDialog(mContext, shareType -> {
                    // scene is 0 when type is 1 and 1 otherwise; only the two WeChat calls use it.
                    int scene = (type == 1) ? 0 : 1;
                    if (shareType == ShareItemBean.ShareToType.JuXin){
                        // JuXin sends nothing here; the message goes out in
                        // onSuccessActivityResult when a result with code 2006 and a key_Bean
                        // contact comes back.
                        InitiateGroupChatActivity.start(mActivity,5);
                    } else if (shareType == ShareItemBean.ShareToType.JuXinMoments){
                        shareShowTogether();
                    } else if (shareType == ShareItemBean.ShareToType.QQ){
                        ShareUntil.getInstance().shareToQQ(mActivity,NewCourseDetailActivity.this,title,content,url);
                    } else if (shareType == ShareItemBean.ShareToType.QQZone){
                        ShareUntil.getInstance().shareToQQZone(mActivity,NewCourseDetailActivity.this,title,content,url);
                    } else if (shareType == ShareItemBean.ShareToType.WeChat){
                        ShareUntil.getInstance().shareWechat(mActivity,title,content,url,scene);
                    } else if (shareType == ShareItemBean.ShareToType.WeChatMoments){
                        ShareUntil.getInstance().shareWechatMoments(mActivity,title,content,url,scene);
                    } else {
                        // Any other target only shows a toast.
                        ToastUtils.show("功能暂未开放");
                    }
                });
            }

            @Override
            public void onTitleClick(View view) {

            }
        });
        // Tab taps only move the indicator and never scroll the list, so the next scroll event can
        // switch the indicator back.
        tab_course_content.setOnClickListener(view -> showContentIndicator());
        tab_comment.setOnClickListener(view -> showCommentIndicator());
        // Opens the evaluation screen with category "3" for type 1 and "2" otherwise, matching the
        // category used by the detail request.
        ll_to_evaluate.setOnClickListener(view -> {
            if (type == 1)
                NewCourseEvaluateActivity.start(mActivity,id, "3",type);
            else NewCourseEvaluateActivity.start(mActivity,id, "2",type);
        });
    }

    @Override
    protected void initData() {
        // Also runs again on result code 1021; each call leads to a new detail event and a full
        // refreshUI.
        if (type == 1)
            FindModel.getInstance().coTeachingDetail(id,3);
        else FindModel.getInstance().coTeachingDetail(id,2);

    }

    @Override
    public void onEventException(String eventName, AosData data, Throwable throwable) {

    }

    /**
     * Ignores the event payload and reads the detail bean stored on DataBus under the same key.
     */
    @EvtNormal("S.Data.College_Course_Details")
    public void onCollegeCourseDetailsFinished(AosData data) {
        CoTeachingBean bean = DataBus.getBean("S.Data.College_Course_Details", CoTeachingBean.class);
        refreshUI(bean);
    }

    /**
     * Requires a non-null coTeachingBean with a non-null teaching and comment list, because all
     * three are dereferenced without checks.
     */
    public void refreshUI(CoTeachingBean coTeachingBean) {
        myCoTeachingBean = coTeachingBean;

        title = coTeachingBean.getTeaching().getTitle();
        url = coTeachingBean.getTeaching().getVideoUrl();
        content = HtmlUtil.delHTMLTag(coTeachingBean.getTeaching().getContent());
        author = coTeachingBean.getTeaching().getAuthor();

        // The builder reads the url field set above, both for playback and for its cover frame,
        // then binds to videoPlayer; playback starts right away.
        getGSYVideoOptionBuilder().setUrl(url).build(videoPlayer);
        videoPlayer.startPlayLogic();

        tvTitle.setText(title);
        rbarScore.setSelectedNumber(coTeachingBean.getTeaching().getStar());
        tv_text_playback_volume.setText(String.format(getResources().getString(R.string.str_text_play_has_number),coTeachingBean.getTeaching().getPlaybackVolume(getString(R.string.str_text_ten_thousand))));
        tv_text_time.setText(coTeachingBean.getTeaching().getCreateTime());
        // The comment count is converted to a String before formatting, so the format resource
        // receives a string argument.
        tab_comment_text.setText(String.format(getResources().getString(R.string.str_text_comment_has_number),coTeachingBean.getTeaching().getCommentNum()+""));

        // Row 0 holds the course title and raw HTML content marked CourseContent. One Comment row
        // follows per comment in list order, so 3 comments give 4 rows.
        List<CommentBean> list = new ArrayList<>();
        CommentBean item = new CommentBean();
        item.setCourseTitle(title);
        item.setCourseContent(coTeachingBean.getTeaching().getContent());
        item.setWho(CommentBean.CourseContent);
        list.add(item);
        for (int i = 0; i < myCoTeachingBean.getComment().size(); i++) {
            CommentBean comment = new CommentBean();
            comment.setWho(CommentBean.Comment);
            comment.setNickName(myCoTeachingBean.getComment().get(i).getNickName());
            comment.setCreateTime(myCoTeachingBean.getComment().get(i).getCreateTime());
            comment.setContent(myCoTeachingBean.getComment().get(i).getContent());
            comment.setAvatar(myCoTeachingBean.getComment().get(i).getAvatar());
            list.add(comment);
        }
        mAdapter = new CourseReviewAdapter(this,list,title,coTeachingBean.getTeaching().getContent());
        rvComments.setAdapter(mAdapter);
    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return videoPlayer;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        ImageView imageView = new ImageView(this);
        loadCover(imageView, url);
        return new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setUrl(url)
                .setCacheWithPlay(true)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                    }
                });
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }


    @Override
    public void clickForFullScreen() {

    }

    /**
     * Shows the error drawable as a placeholder first. Glide then replaces it with the video frame
     * at 3,000,000 microseconds (3 seconds in), center-cropped.
     */
    private void loadCover(ImageView imageView, String url) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.picture_icon_data_error);
        Glide.with(getApplicationContext())
                .load(url)
                .apply(new RequestOptions()
                        .frame(3000000)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (GSYVideoManager.backFromWindowFull(this)) {
            // Leaving full screen uses up this back press, so a second press is needed to close
            // the activity.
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
        if (videoPlayer != null) {
            videoPlayer.clearCurrentCache();
        }
        // Frees the shared GSYVideoManager player and removes this activity as a QQ share
        // listener, so share callbacks stop reaching it after destruction.
        GSYVideoManager.releaseAllVideos();
        QQSdkManager.getInstance().unRegisterShareListener(this);
    }

    /**
     * Exactly one of the two tab indicators is visible at a time; INVISIBLE keeps the hidden one's
     * space so the tab row does not shift.
     */
    public void showContentIndicator(){
        tab_course_content_indicator.setVisibility(View.VISIBLE);
        tab_comment_indicator.setVisibility(View.INVISIBLE);
    }

    public void showCommentIndicator(){
        tab_course_content_indicator.setVisibility(View.INVISIBLE);
        tab_comment_indicator.setVisibility(View.VISIBLE);
    }

    public void shareShowTogether(){
        // The share kind is 0 when type is 0 and 1 otherwise; the built text is published through
        // ImFriendModel with empty second and third arguments and kind 3.
        String desContent = ShareUntil.getInstance().shareShowTogether(id, type == 0 ? 0 : 1, title, content, url);
        ImFriendModel.getInstance().showTogether(desContent,"","",3);
    }

    @Override
    public boolean performClick(View view) {
        return true;
    }

    @Override
    public void onSuccess() {
        showToast("分享成功");
    }

    @Override
    public void onFailed(String reason) {
        showToast(reason);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @EvtNormal("S.UI.Show_Together_Publish")
    public void onShowTogether(AosData data){
        // The cast assumes this event always carries a CheckBean. Success shows a snackbar
        // anchored on ll_to_evaluate; failure shows bean.error as a toast.
        CheckBean bean = (CheckBean) data;
        if (bean.correct)
            SnackbarUtil.show(ll_to_evaluate,"分享成功");
        else ToastUtils.show(bean.error);
    }
}
