/*
 * Shows one course: it plays the course video with the GSY player, and it lists the course text
 * followed by its comments in a single RecyclerView, with two tab indicators that follow the
 * scroll position. initView reads the course id and type from the launch intent, sets up the
 * player and installs the scroll listener. initData asks FindModel for the detail, and the
 * College_Course_Details event handler reads the reply from DataBus and passes it to refreshUI.
 * refreshUI stores title, url, content and author in fields. The IM share, the show-together share
 * and the video option builder read those fields later, so they depend on a detail having arrived
 * first.
 */
package com.meldevel.assemblechat.activity.find;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.adapter.CourseReviewAdapter;
import com.meldevel.assemblechat.activity.find.event.CourseDetaiEvent;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.CoTeachingBean;
import com.meldevel.assemblechat.entity.CommentBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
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
import com.meldevel.module_common.utils.HtmlUtil;
import com.hjq.toast.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@BindLayout(R.layout.activity_find_college_course)
@BindAction(value = CourseDetaiEvent.class)
public class CourseDetailActivity extends GSYBaseDetail<StandardGSYVideoPlayer> implements QQShareListener {

    /**
     * Opens the detail screen without extras, so id stays null and type falls back to 0; it uses
     * the same request code 1011 as the overload below.
     */
    public static void start(Activity v) {
        v.startActivityForResult(new Intent(v, CourseDetailActivity.class), 1011);
        AnimationUtils.getInstance().enterAnimation(v);
    }

    /**
     * id becomes the course id and Type chooses the detail variant: 1 fetches with kind 3, and any
     * other value fetches with kind 2.
     */
    public static void start(Activity v, String id, int Type) {
        Intent intent = new Intent(v, CourseDetailActivity.class);
        intent.putExtra("key_Parames_1", id);
        intent.putExtra("key_Type", Type);
        v.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(v);
    }


    @BindView(R.id.rv_comments)
    public RecyclerView rvComments;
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

    @ActOnClick(value = R.id.tab_course_content, method = "onClickCourseContent")
    public TextView tab_course_content;

    @ActOnClick(value = R.id.tab_comment, method = "onClickComment")
    public LinearLayout tab_comment;

    @BindView(R.id.tab_comment_text)
    public TextView tab_comment_text;

    @ActOnClick(value = R.id.ll_to_evaluate, method = "toEvaluate")
    public LinearLayout ll_to_evaluate;

    @BindView(R.id.tab_course_content_indicator)
    public View tab_course_content_indicator;

    @BindView(R.id.tab_comment_indicator)
    public View tab_comment_indicator;

    @BindView(R.id.tb_top)
    public ACTitleBar titleBar;

    /**
     * A new adapter is created on each refreshUI call and replaces this one; the old one is never
     * updated in place.
     */
    private CourseReviewAdapter mAdapter;

    /**
     * Holds the last detail received and is set only in refreshUI.
     */
    private CoTeachingBean myCoTeachingBean;

    /**
     * Read from the key_Type extra with a default of 0. Besides choosing the detail request, type
     * 0 sends share kind 0 and any other value sends kind 1.
     */
    public int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Announces that this screen is initializing on the framework EventBus, with no payload.
        EventBus.postEvent("S.Init.Find_Business_Knowledge_CourseDetail", null);
    }


    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on resultCode, not requestCode. 1021 reloads the course detail and 2006 shares
        // the course with a chosen IM friend; any other code only reaches the QQ hand-off below.
        switch (resultCode) {
            case 1021:
                this.initData();
                break;
            case 2006:
                // A 2006 result must carry an ImUserInfoBean under key_Bean, and its account is
                // the recipient of the C2C message.
                ImUserInfoBean bean = (ImUserInfoBean) data.getSerializableExtra("key_Bean");
                // The message is built from the title, url, HTML-stripped content and author that
                // refreshUI captured.
                ImMessageUtil.sendC2CMessage(
                        type == 0 ? ImMessageUtil.buildShareMsg(
                                0, id,
                                title, url, content, author) :
                                ImMessageUtil.buildShareMsg(
                                        1, id,
                                        title, url, content, author),
                        bean.getAccount(),
                        false, new ImMessageUtil.SendMessageCallBack() {
                            @Override
                            public void onSuccess(MessageInfo messageInfo) {
                                SnackbarUtil.show(ll_to_evaluate, "分享成功");
                            }

                            @Override
                            public void onFail(String msg) {

                            }

                            @Override
                            public void onProgress(int progress) {

                            }
                        });
                break;
        }
        // Runs for every result, including the two handled above, so the QQ SDK manager receives
        // each activity result.
        QQSdkManager.getInstance().onSuccessActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initView() {


        // Stored in fields that initData and both share paths read later.
        id = getIntent().getStringExtra("key_Parames_1");
        type = getIntent().getIntExtra("key_Type", 0);
        // Hides the player's built-in back button and title text.
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        initVideoBuilderMode();
        initListener();
    }

    private void initListener() {
        // Position 0 of the list is always the course-content entry built in refreshUI, so any
        // later first-visible position means the comments are at the top.
        rvComments.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int mScrollThreshold;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) Objects.requireNonNull(rvComments.getLayoutManager());
                int pos = layoutManager.findFirstVisibleItemPosition();
                // Example: while the content item is still partly visible, pos is 0 and the
                // content tab is marked. Once it scrolls off, pos becomes 1 or more and the
                // comment tab is marked. An empty list gives NO_POSITION (-1), which also marks
                // the content tab.
                if (pos > 0) {
                    showCommentIndicator();
                } else {
                    showContentIndicator();
                }

            }


            public void setScrollThreshold(int dif) {
                mScrollThreshold = dif;
            }
        });
    }


    @Override
    public boolean performClick(View v) {
        return true;
    }

    public String id;

    @Override
    protected void initData() {
        // type 1 requests detail kind 3, and every other value requests kind 2. Nothing is
        // returned here, and the method is also rerun for result code 1021.
        if (type == 1)
            FindModel.getInstance().coTeachingDetail(id, 3);
        else
            FindModel.getInstance().coTeachingDetail(id, 2);
    }

    /**
     * Set only by refreshUI and read by the IM share, the show-together share and the video option
     * builder; null until a detail has arrived.
     */
    public String title;
    public String url;
    public String content;
    public String author;

    @EvtNormal(value = "S.Data.College_Course_Details")
    public void onCollegeCourseDetailsFinished(AosData d) {
        // The payload d is not used; the bean is read from DataBus under the same key as the
        // event.
        CoTeachingBean bean = DataBus.getBean("S.Data.College_Course_Details", CoTeachingBean.class);
        refreshUI(bean);
    }


    public void refreshUI(CoTeachingBean bean) {
        myCoTeachingBean = bean;
        title = myCoTeachingBean.getTeaching().getTitle();
        url = myCoTeachingBean.getTeaching().getVideoUrl();
        // content keeps HTML-stripped text for sharing, while the course-content list item below
        // gets the raw HTML from getContent.
        content = HtmlUtil.delHTMLTag(myCoTeachingBean.getTeaching().getContent());
        author = myCoTeachingBean.getTeaching().getAuthor();

        // Rebuilds the player options for the new url and starts playback at once, each time a
        // detail arrives.
        getGSYVideoOptionBuilder().setUrl(url).build(videoPlayer);
        videoPlayer.startPlayLogic();

        tvTitle.setText(title);
        rbarScore.setSelectedNumber(bean.getTeaching().getStar());
        // Both counters fill format-string resources; getPlaybackVolume is given the string
        // resource for the ten-thousand unit.
        tv_text_playback_volume.setText(String.format(getResources().getString(R.string.str_text_play_has_number),
                bean.getTeaching().getPlaybackVolume(getString(R.string.str_text_ten_thousand))));
        tv_text_time.setText(bean.getTeaching().getCreateTime());
        tab_comment_text.setText(String.format(getResources().getString(R.string.str_text_comment_has_number), bean.getTeaching().getCommentNum() + ""));

        // Built fresh on each call: one course-content entry first, then one entry per comment in
        // the order getComment returns. For example, 3 comments give 4 items with the content at
        // position 0, and the scroll listener relies on that position.
        List<CommentBean> commentBeans = new ArrayList<>();

        CommentBean tcourseContent = new CommentBean();
        tcourseContent.setCourseTitle(title);
        tcourseContent.setCourseContent(bean.getTeaching().getContent());
        tcourseContent.setWho(CommentBean.CourseContent);
        commentBeans.add(tcourseContent);

        for (int i = 0; i < myCoTeachingBean.getComment().size(); i++) {
            CommentBean m = new CommentBean();
            m.setWho(CommentBean.Comment);
            m.setNickName(myCoTeachingBean.getComment().get(i).getNickName());
            m.setCreateTime(myCoTeachingBean.getComment().get(i).getCreateTime());
            m.setContent(myCoTeachingBean.getComment().get(i).getContent());
            m.setAvatar(myCoTeachingBean.getComment().get(i).getAvatar());
            commentBeans.add(m);
        }


        // The adapter also receives the title and the raw content as separate arguments.
        mAdapter = new CourseReviewAdapter(this, commentBeans, title, bean.getTeaching().getContent());
        rvComments.setAdapter(mAdapter);

    }

    @Override
    public void onEventException(String eventString, AosData aosData, Throwable ex) {

    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return videoPlayer;
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (GSYVideoManager.backFromWindowFull(this)) {
            // Leaving full screen consumes the back press, so the activity stays open.
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the shared GSY player along with the activity; onResume resumes it.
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
        // After super.onDestroy, clears the player's cache, releases every GSY video and
        // unregisters this activity as the QQ share listener.
        if (videoPlayer != null)
            videoPlayer.clearCurrentCache();
        GSYVideoManager.releaseAllVideos();
        QQSdkManager.getInstance().unRegisterShareListener(this);

    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // A new cover ImageView is created on each call, so each built player gets its own
        // thumbnail.
        ImageView imageView = new ImageView(this);
        loadCover(imageView, url);

        // The stream is cached while it plays, rotation is not automatic, full screen can be
        // locked, and the seek ratio is 1.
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

    private void loadCover(ImageView imageView, String url) {
        //预览默认图片
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The error drawable is shown until Glide delivers a frame, and it stays as the cover if
        // loading fails.
        imageView.setImageResource(R.drawable.picture_icon_data_error);
        // frame asks Glide to decode a still from the video at that time offset, given in
        // microseconds, instead of loading a plain image.
        RequestOptions requestOptions = new RequestOptions()
                .frame(3000000)
                .centerCrop();
        // Using the application context ties the load to the app rather than to this activity's
        // lifecycle.
        Glide.with(getApplicationContext())
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    @Override
    public void clickForFullScreen() {

    }


    /**
     * 是否启动旋转横屏，true表示启动
     */
    @Override
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }

    /**
     * Exactly one of the two indicators is visible at a time; INVISIBLE keeps the layout space, so
     * the tabs do not shift.
     */
    public void showContentIndicator() {
        tab_course_content_indicator.setVisibility(View.VISIBLE);
        tab_comment_indicator.setVisibility(View.INVISIBLE);
    }

    public void showCommentIndicator() {
        tab_course_content_indicator.setVisibility(View.INVISIBLE);
        tab_comment_indicator.setVisibility(View.VISIBLE);
    }

    /**
     * 分享课堂
     */
    public void shareShowTogether() {
        // Uses the same mapping as the IM share: type 0 gives 0 and anything else gives 1.
        int type1 =
                type == 0 ?
                        0 :
                        1;
        String json = ShareUntil.getInstance().shareShowTogether(
                id, type1, title,
                content, url);
        // Posts the built JSON through ImFriendModel with two empty strings and 3; no result is
        // handled in this method.
        ImFriendModel.getInstance().showTogether(json, "", "", 3);
    }


    @EvtNormal(value = "S.UI.Show_Together_Publish")
    public void onShowTogether(AosData d) {
        // Expects a CheckBean payload: if correct is set, the success snackbar is shown; otherwise
        // the error text is shown as a toast.
        CheckBean bean = (CheckBean) d;
        if (bean.correct) {
            SnackbarUtil.show(ll_to_evaluate, "分享成功");
        } else {
            ToastUtils.show(bean.error);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onSuccess() {
        // QQShareListener callbacks: success shows a fixed message, and failure shows the error
        // text as given.
        showToast("分享成功");
    }

    @Override
    public void onFailed(String err) {
        showToast(err);
    }
}
