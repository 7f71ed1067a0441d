/*
 * Shows a friend-circle timeline, either the signed-in user's own or, when a user bean arrives in
 * the intent, another user's, and also manages the header image. Pull-to-refresh and load-more
 * send page requests through ImFriendModel, and the results come back as bus events.
 * onGetDatasFinished reads them from DataBus, groups them into per-day entries in reconstructData
 * and hands them to the adapter. mPage and mRefreshType are shared between the refresh listener
 * and those handlers, so each page is tagged with how it was requested. The header image is
 * changed in two steps: an update is requested, and onUpdateFinished stores the image and shows
 * it.
 */
package com.meldevel.assemblechat.activity.find.friendcircle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.meldevel.assemblechat.activity.find.friendcircle.adapter.ImFriendCircleAdapter;
import com.meldevel.assemblechat.activity.find.friendcircle.callback.ImFriendCircleClickListener;
import com.meldevel.assemblechat.activity.find.friendcircle.event.MineFriendCircleEvent;
import com.meldevel.assemblechat.activity.mine.setting.PrivacyActivity;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.FriendCircleBean;
import com.meldevel.assemblechat.entity.FriendCircleDayBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.OtherInfoBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.NormalPopupUtil;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.module_common.utils.LogUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The adapter reports item, publish, privacy and share taps back through the
 * ImFriendCircleClickListener methods implemented below.
 */
@BindAction(value = MineFriendCircleEvent.class)
@BindLayout(value = R.layout.activity_find_mine)
public class MineFriendCircleActivity extends ACBaseActivity implements ImFriendCircleClickListener {

    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.tv_mine_title)
    public TextView tvTitle;
    @BindView(R.id.tv_mine_name)
    public TextView tvName;
    @BindView(R.id.tv_mine_time)
    public TextView tvYear;

    /**
     * The string in method names the handler the annotation routes clicks to, so renaming such a
     * method means changing this string as well.
     */
    @ActOnClick(method = "onfinish", value = R.id.iv_btn_mine_finish)
    public ImageView ivFinish;
    @ActOnClick(method = "goImMemberInfo", value = R.id.iv_btn_mine_head)
    public ImageView ivHead;
    @ActOnClick(method = "camera", value = R.id.iv_btn_mine_camera)
    public ImageView ivCamera;
    @ActOnClick(method = "modifyBg", value = R.id.iv_btn_mine_img)
    public ImageView ivImg;
    /**
     * Bound to the same layout id as tvYear, so text set through either field appears in one
     * label.
     */
    @ActOnClick(method = "chooseYear", value = R.id.tv_mine_time)
    public TextView tvTime;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_mine)
    public RecyclerView rvMine;

    @BindView(R.id.ll_mine_show)
    public LinearLayout llShow;
    @BindView(R.id.tv_mine_show)
    public TextView tvShow;

    private ImFriendCircleAdapter mAdapter;

    private List<FriendCircleDayBean> mList;
    public UserInfo mSelfUserInfo;
    public ImUserInfoBean mImUserInfo;
    private String account;

    /**
     * Load kind sent with each page: 1 before any load, 0 for pull-to-refresh, 2 for load-more.
     * The adapter receives it, and reconstructData checks it.
     */
    public int mRefreshType = 1;
    /**
     * One-based page index. Refresh resets it to 1, and load-more increments it before the request
     * is sent.
     */
    public int mPage = 1;
    public int mPageSize = 20;

    private int mPosition = -1;
    /**
     * Last vertical delta from onScrolled, reset to 0 when scrolling stops. A negative value means
     * the list is moving back toward its top, and a positive value means it is moving down; the
     * attach and detach listeners read only this sign.
     */
    int scrollY = 0;
    /**
     * Header image path waiting for confirmation. It is set before updateUserInfo is called and
     * copied into selfInfo by onUpdateFinished on success.
     */
    private String backdrop = "";
    /**
     * Date string from the status-time query. While it is empty, reconstructData gives every day
     * group showStatus 1.
     */
    private String noLookTime = "";
    /**
     * Copied from the other-info result when viewing another user, then passed on to the detail
     * screen by onItemClick.
     */
    private int isStranger = 0;

    /**
     * Opens the caller's own circle. No key_Bean extra is set, so initView leaves mImUserInfo null
     * and the screen runs in self mode.
     */
    public static void start(Activity activity){
        Intent intent = new Intent(activity,MineFriendCircleActivity.class);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    /**
     * Opens another user's circle. The bean travels as a Serializable extra under key_Bean, and
     * initView reads it back under that key.
     */
    public static void start(Activity activity, ImUserInfoBean bean){
        Intent intent = new Intent(activity,MineFriendCircleActivity.class);
        intent.putExtra("key_Bean", bean);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.MineFriend_Circle", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 20000 with data carries a captured media path. Only a result with an
        // empty video path is taken as the new header image. Any other result triggers a reload
        // instead.
        if (resultCode == 20000 && data != null){
            String mImgFileName = data.getStringExtra("key_Url_Image");
            String mVideoFileName = data.getStringExtra("Key_Url_Video");
            if (TextUtils.isEmpty(mVideoFileName)){
                LogUtil.i("拍照地址："+mImgFileName);
                backdrop = mImgFileName;
                SettingModel.getInstance().updateUserInfo("","","","",-1,mImgFileName,"","","","",-1,-1,-1,-1);
            }
        }else {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void initView(){
        mStatusBarView.setVisibility(View.GONE);
        // A null here selects self mode. Nearly every later branch tests mImUserInfo for this
        // choice.
        mImUserInfo = (ImUserInfoBean) getIntent().getSerializableExtra("key_Bean");
        mList = new ArrayList<>();
        if (selfInfo != null) account = selfInfo.account;

        if (mImUserInfo == null) {
            // Only self mode asks for the no-look time. If the circle data arrives before
            // onQueryStatusTimeFinished, noLookTime is still empty and every day is shown.
            ImFriendModel.getInstance().queryStatusTime();
        }
        String mStringYear = DateUtil.getYear();
        tvYear.setText(mStringYear+"年");

        initAppBar();
        initSmartRefresh();
        initRecyclerView();
    }

    /**
     * On success the query reuses bean.error to carry the no-look date string, not an error
     * message.
     */
    @EvtNormal("S.Data.Friend_Circle_QueryStatusTime")
    public void onQueryStatusTimeFinished(AosData action){
        if (action instanceof CheckBean) {
            CheckBean bean = (CheckBean) action;
            if (bean.correct) {
                noLookTime = bean.error;
            }
        }
    }

    private void initAppBar(){
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // The bar counts as fully collapsed when the absolute offset reaches the scroll range.
            // For example, with a range of 600, an offset of -600 switches to dark icons, shows
            // the title and hides the avatar. The year label shows only in self mode.
            if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                GlideUtils.loadImage(mContext, R.mipmap.img_back_left_balck, ivFinish);
                GlideUtils.loadImage(mContext, R.mipmap.img_ioc_black_camera, ivCamera);
                if (mImUserInfo != null) {
                    tvYear.setVisibility(View.GONE);
                } else {
                    tvYear.setVisibility(View.VISIBLE);
                }
                tvTitle.setVisibility(View.VISIBLE);
                ivHead.setVisibility(View.GONE);
            } else {
                GlideUtils.loadImage(mContext, R.mipmap.img_ioc_white_finish, ivFinish);
                GlideUtils.loadImage(mContext, R.mipmap.img_ioc_white_camera, ivCamera);
                tvYear.setVisibility(View.GONE);
                tvTitle.setVisibility(View.INVISIBLE);
                ivHead.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initSmartRefresh(){
        // Load-more stays off while the list does not fill the screen, so a short first page
        // cannot trigger a page-2 request.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Both branches send the same account. Whether it is the own or other account is
                // decided in initData.
                mPage = mPage + 1;
                mRefreshType = 2;
                if (mImUserInfo != null) {
                    ImFriendModel.getInstance().getOtherCircleByUserId(account,mPage,mPageSize);
                } else {
                    ImFriendModel.getInstance().getCircleByUserId(account,mPage,mPageSize);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1 with type 0, so reconstructData marks the
                // first group of every year afresh.
                mPage = 1;
                mRefreshType = 0;
                if (mImUserInfo != null) {
                    ImFriendModel.getInstance().getOtherCircleByUserId(account,mPage,mPageSize);
                } else {
                    ImFriendModel.getInstance().getCircleByUserId(account,mPage,mPageSize);
                }
            }
        });
    }

    private void initRecyclerView(){
        mAdapter = new ImFriendCircleAdapter(mContext);
        mAdapter.setImCircleClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvMine.setLayoutManager(layoutManager);
        rvMine.setAdapter(mAdapter);
        rvMine.setHasFixedSize(true);
        rvMine.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState==RecyclerView.SCROLL_STATE_IDLE){
                    scrollY = 0;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY = dy;
            }
        });

        rvMine.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // When moving toward the top, the child that just came into view sets the year
                // label. The tag on its view_top_empty is used as an index into the adapter's day
                // groups.
                if (scrollY < 0) {
                    View emptyView = view.findViewById(R.id.view_top_empty);
                    int tag = (int)emptyView.getTag();
                    if (mAdapter.getDatas() != null && mAdapter.getDatas().size() > 0) {
                        FriendCircleDayBean extraInfo = mAdapter.getDatas().get(tag);
                        tvTime.setText(extraInfo.year+"年");
                    }
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // When moving down, the child that left the top hands the label to the following
                // group (tag + 1). With selfInfo null the tag is shifted down first, so the net
                // index stays at the tag itself. For example, tag 3 with selfInfo set gives index
                // 4; if the adapter holds only 4 groups, it returns and the label is unchanged.
                if (scrollY > 0) {
                    View emptyView1 = view.findViewById(R.id.view_top_empty);
                    int tag1 = (int)emptyView1.getTag();
                    if (selfInfo == null) tag1 = tag1 - 1;

                    if (mAdapter.getDatas() != null && mAdapter.getDatas().size() > 0) {
                        tag1 = tag1 + 1;
                        if (tag1 >= mAdapter.getDatas().size()) return;
                        FriendCircleDayBean extraInfo1 = mAdapter.getDatas().get(tag1);
                        tvTime.setText(extraInfo1.year+"年");
                    }
                }
            }
        });
    }

    @Override
    protected void initData(){
        if (mImUserInfo != null) {
            // account is overwritten here because initView set it from selfInfo even when another
            // user is being viewed.
            account = mImUserInfo.getAccount();
            mAdapter.setSelf(false);
            refreshUI();
        } else {
            // Self mode reads the stored user under S.Data.User_info. Its account is the one the
            // page requests use.
            mSelfUserInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
            account = mSelfUserInfo.account;
            mAdapter.setSelf(true);
            refreshUISelf();
        }
        // autoRefresh runs the onRefresh listener above, so the first page is requested with
        // mRefreshType 0.
        refreshLayout.autoRefresh();
    }

    private void refreshUI(){
        if (mImUserInfo != null) {
            GlideUtils.loadRoundCircleImage(mContext, mImUserInfo.getAvatar(), ivHead, 4.0F);
            tvName.setText(mImUserInfo.showName());
            tvYear.setEnabled(false);
            // The camera icon is hidden when viewing someone else. setShowTogetherBackground also
            // returns early in that mode.
            ivCamera.setVisibility(View.INVISIBLE);
        }
    }

    private void refreshUISelf(){
        if (mSelfUserInfo != null) {
            GlideUtils.loadRoundCircleImage(mContext, mSelfUserInfo.avatar, ivHead, 4.0F);
            tvName.setText(StringUtils.judgeNullStr(mSelfUserInfo.nickName));
            tvYear.setEnabled(false);
        }
    }

    public void openChooseDialog(){
        showToast("......");
    }

    @EvtNormal("S.Data.Friend_Circle_By_id")
    public void onGetDatasFinished(AosData action){
        // Refresh or load-more animations are stopped before the new page is processed.
        complete();
        // Both branches regroup and pass the page to the adapter with mRefreshType. They differ
        // only in the year label: the first group's year when there are posts, and the current
        // year when the list is empty.
        List<FriendCircleBean> datas = DataBus.getBeanListAll("S.Data.Friend_Circle_By_id",FriendCircleBean.class);
        if (datas.size() != 0){
            List<FriendCircleDayBean> dayList = reconstructData(datas,noLookTime);
            if (dayList.size() > 0) tvYear.setText(dayList.get(0).year+"年");
            mAdapter.setDatas(dayList,mRefreshType);
        }else{
            List<FriendCircleDayBean> dayList1 = reconstructData(datas,noLookTime);
            String mStringYear = DateUtil.getYear();
            tvYear.setText(mStringYear+"年");
            mAdapter.setDatas(dayList1,mRefreshType);
        }
    }

    /**
     * Builds one FriendCircleDayBean per calendar day, in first-seen order. The LinkedHashSet
     * collects the distinct dates parsed with a day pattern. Each date then rescans the whole post
     * list to fill its group, so the work grows with days × posts. A second pass sets isFirstData
     * on the first group of each year.
     */
    private List<FriendCircleDayBean> reconstructData(List<FriendCircleBean> mDatas,String mNoLookTime){
        List<FriendCircleDayBean> mSub = new ArrayList<>();
        LinkedHashSet<Date> dateSet = new LinkedHashSet<>();
        mDatas.forEach( mData -> {
            Date date = DateUtil.getDateFromString(mData.getCreateTime(),"yyyy-MM-dd");
            dateSet.add(date);
        });
        Iterator<Date> iterator = dateSet.iterator();
        while (iterator.hasNext()){
            Date mClassify = iterator.next();
            FriendCircleDayBean mFriendCircleDayBean = new FriendCircleDayBean();
            // 同一天的数据
            for (int i = 0; i < mDatas.size(); i++) {
                FriendCircleBean friendCircleBean = mDatas.get(i);
                Date compare = DateUtil.getDateFromString(friendCircleBean.getCreateTime(),"yyyy-MM-dd");
                if (DateUtil.isTheSameDay(mClassify,compare)){
                    List<Integer> list = DateUtil.getYearMonthDay(mClassify);
                    mFriendCircleDayBean.year = list.get(0);
                    mFriendCircleDayBean.month = list.get(1);
                    mFriendCircleDayBean.day = list.get(2);
                    if (!TextUtils.isEmpty(mNoLookTime)){
                        // The compared string is built from unpadded numbers, for example
                        // year-3-7, and is passed to dateToStamp2 in the same way as the no-look
                        // string. A day whose stamp is earlier than the no-look stamp gets
                        // showStatus 0.
                        long mComparePoint = DateUtil.dateToStamp2(mFriendCircleDayBean.year + "-" +mFriendCircleDayBean.month + "-" +mFriendCircleDayBean.day);
                        long mNoLooK = DateUtil.dateToStamp2(mNoLookTime);
                        if (mComparePoint >= mNoLooK) {
                            // 显示 时间戳
                            mFriendCircleDayBean.showStatus = 1;
                        } else {
                            // 不显示 时间戳
                            mFriendCircleDayBean.showStatus = 0;
                        }
                    } else {
                        // 显示 时间戳
                        mFriendCircleDayBean.showStatus = 1;
                    }
                    // 同一天 分到一组
                    mFriendCircleDayBean.datas.add(mDatas.get(i));
                }
            }
            mSub.add(mFriendCircleDayBean);
        }

        // 一年第一组
        LinkedHashSet<Date> dateSet1 = new LinkedHashSet<>();
        mDatas.forEach( mData -> {
            Date date = DateUtil.getDateFromString(mData.getCreateTime(),"yyyy");
            dateSet1.add(date);
        });
        Iterator<Date> iterator1 = dateSet1.iterator();
        while (iterator1.hasNext()){
            Date mClassify = iterator1.next();
            for (FriendCircleDayBean mFirstBean: mSub) {
                int year = DateUtil.getIntYear(mClassify);
                if (year == mFirstBean.year){
                    // Only on load-more (type 2) is a year skipped, when it equals the adapter's
                    // last year, because that year already started on an earlier page. For
                    // example, if page 2 holds days from 2021 and 2020 and the adapter ended in
                    // 2021, only the first 2020 group is marked.
                    if (year == mAdapter.getLastYear() && mRefreshType != 1 && mRefreshType != 0) {

                    } else {
                        // 一年第一条
                        mFirstBean.isFirstData = true;
                        break;
                    }
                }
            }
        }
        return mSub;
    }

    /**
     * Shows the user's header image, or the default image when there is none or no bean. For
     * another user, and only when hasNextPage is false, it also stores isStranger and sets the
     * visibility banner.
     */
    @EvtNormal("S.Data.Friend_Circle_Other_Info")
    public void onOtherInfoFinished(AosData action){
        OtherInfoBean mBean = DataBus.getBean("S.Data.Friend_Circle_Other_Info", OtherInfoBean.class);
        if (mBean != null) {
            if (!TextUtils.isEmpty(mBean.backdrop)) {
                GlideUtils.loadImage(mActivity, mBean.backdrop, ivImg);
            } else {
                GlideUtils.loadImage(mActivity,R.mipmap.img_ioc_top, ivImg);
            }
            if (mImUserInfo != null && !mBean.hasNextPage) {
                // 是否是陌生人
                isStranger = mBean.isStranger;
                // 陌生人查看仅好友可见的朋友圈
                if (mBean.isStranger == 1 && mBean.showTogetherScope == 2) {
                    llShow.setVisibility(View.VISIBLE);
                    tvShow.setText("该朋友圈仅好友可见");
                } else {
                    switch (mBean.showTogetherStatus) {
                        case 0:
                            llShow.setVisibility(View.GONE);
                            break;
                        case 1:
                            llShow.setVisibility(View.VISIBLE);
                            tvShow.setText("朋友仅展示近三天的一起秀");
                            break;
                        case 2:
                            llShow.setVisibility(View.VISIBLE);
                            tvShow.setText("朋友仅展示近一月的一起秀");
                            break;
                        case 3:
                            llShow.setVisibility(View.VISIBLE);
                            tvShow.setText("朋友仅展示近半年的一起秀");
                            break;
                        default:
                            break;
                    }
                }
            }
        } else {
            GlideUtils.loadImage(mActivity,R.mipmap.img_ioc_top, ivImg);
        }
    }

    /**
     * Finishes whichever of refresh or load-more is running, so one handler works for both request
     * kinds.
     */
    private void complete(){
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    public void setShowTogetherBackground(){
        if (mImUserInfo != null) return;
        // The popup returns the chosen image path. It is kept in backdrop so onUpdateFinished can
        // persist it after the server accepts it.
        NormalPopupUtil.getInstance().setShowTogether(this, "1", backdrop -> {
            this.backdrop = backdrop;
            SettingModel.getInstance().updateUserInfo("","","","",-1,backdrop,"","","","",-1,-1,-1,-1);
        });

    }

    @EvtNormal("S.UI.refresh_update_userinfo")
    public void onUpdateFinished(AosData action){
        // On success the pending backdrop goes into selfInfo's user info, is saved through
        // DbHelper and is shown. On failure, bean.error is shown as a toast.
        if (action instanceof CheckBean) {
            CheckBean bean = (CheckBean)action;
            if (bean.correct) {
                selfInfo.userInfo.backdrop = backdrop;
                DbHelper.getInstance().saveUserInfo(selfInfo);
                GlideUtils.loadImage(mActivity,backdrop, ivImg);
            } else {
                ToastUtils.show(bean.error);
            }
        }
    }

    @Override
    public void onItemClick(FriendCircleBean mBean) {
        // For another user the detail screen gets the whole bean, the user and the stranger flag.
        // Self mode passes only the post uuid.
        if (mImUserInfo != null) {
            FriendCircleDetailActivity.start(mActivity,mBean,mImUserInfo,isStranger);
        } else {
            FriendCircleDetailActivity.start(mActivity,mBean.getUuid());
        }
    }

    /**
     * Every returning screen triggers a reload, whatever the request or result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        refreshLayout.autoRefresh();
    }

    @Override
    public void onEventException(String topic, AosData action, Throwable throwable) {

    }

    @Override
    public void onPublishFriendCircle() {
        PublishPictureActivity.start(mActivity);
    }

    @Override
    public void onSetPermission() {
        PrivacyActivity.start(mActivity);
    }

    @Override
    public void onShareClick(int type, String id) {
        // Types 0 and 1 both open the course detail without the id. Type 2 opens the answer detail
        // with it, and any other type does nothing.
        switch (type) {
            case 0:
                // 课程
                CourseDetailActivity.start(mActivity);
                break;
            case 1:
                CourseDetailActivity.start(mActivity);
                break;
            case 2:
                AnswerDetailActivity.start(mActivity,id);
                break;
        }
    }

    @Override
    public boolean performClick(View view) {
        return true;
    }
}
