/*
 * Shows one radio station passed in through the intent: a header with title and cover, the day's
 * programme list, a progress bar for the programme airing now, optional shop, investment and media
 * banners, and a living-room grid. initView reads the station bean and sets up the views and
 * listeners. initData sends two SRTModel requests; each result comes back through an @EvtNormal
 * handler keyed by event name and is read from DataBus. The schedule handler stores the current
 * programme's start and end times, which both setPlayerProgress and the play callback depend on.
 * Starting playback starts a Timer that posts a progress event once a minute, and the banner click
 * listeners read URL fields that the details handler fills in later.
 */
package com.meldevel.assemblechat.srt.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.task.TaskType;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.WebActivity;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.helper.BrowserHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.srt.adapter.SRTLivingRoomAdapter;
import com.meldevel.assemblechat.srt.adapter.SRTRadioStationProgramAdapter;
import com.meldevel.assemblechat.srt.entity.CheckBean;
import com.meldevel.assemblechat.srt.entity.SRTRadioStationBean;
import com.meldevel.assemblechat.srt.entity.SRTRadioStationChannelBean;
import com.meldevel.assemblechat.srt.entity.SRTRadioStationDetailsADBean;
import com.meldevel.assemblechat.srt.entity.SRTRadioStationDetailsBean;
import com.meldevel.assemblechat.srt.network.model.SRTModel;
import com.meldevel.assemblechat.srt.utils.AnimationViewUtils;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.MediaUtils;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.custom.DownProgressBar;
import com.meldevel.module_common.utils.LogUtil;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.stream.Collectors;

@BindLayout(R.layout.activity_srt_radio_station_detail)
public class SRTRadioStationDetailActivity extends ACBaseActivity {

    @BindView(R.id.tb_top)
    public ACTitleBar mTitleBar;
    @BindView(R.id.image_icon_bg)
    public ImageView image_icon_bg;
    // 播放
    @BindView(R.id.image_btn_play)
    public ImageView image_btn_play;
    @BindView(R.id.tv_top_name)
    public TextView tv_top_name;
    @BindView(R.id.image_icon)
    public ShapeableImageView image_icon;
    // 节目单
    @BindView(R.id.rv_radio_station_program)
    public RecyclerView mProgramRV;
    // 随心听状态
    @BindView(R.id.tv_top_start_time)
    public TextView tvStartTime;
    @BindView(R.id.tv_top_end_time)
    public TextView tvEndTime;
    @BindView(R.id.progress_top)
    public DownProgressBar progressTime;

    // 购物车
    @BindView(R.id.image_radio_station_shop_ad_bg)
    public ShapeableImageView image_radio_station_shop_ad_bg;
    /**
     * Filled only by the details handler when the shop banner has an image; until then it is null
     * and a tap on the banner does nothing.
     */
    private String shopUrl;
    //投资
    @BindView(R.id.iv_radio_station_ad)
    public ShapeableImageView iv_radio_station_ad;
    /**
     * Same as shopUrl, for the investment banner.
     */
    private String ADUrl;
    // 新媒
    @BindView(R.id.iv_radio_new_media)
    public ShapeableImageView iv_radio_new_media;
    @BindView(R.id.tv_radio_new_media)
    public TextView tv_radio_new_media;
    /**
     * Same as shopUrl, for the new-media banner.
     */
    private String newMediaUrl;
    // 客厅
    @BindView(R.id.layout_radio_livingroom)
    public LinearLayout layout_radio_livingroom;
    @BindView(R.id.rv_radio_station_livingroom)
    public RecyclerView mLivingRoomRV;

    /**
     * Replaced by startTimeTask and set to null by stopTimeTask; onDestroy cancels whichever
     * instance is still live.
     */
    private Timer timer = new Timer();
    /**
     * Only startTimeTask assigns this, with the latest task it scheduled.
     */
    private TimerTask task = null;

    private SRTRadioStationBean mRSBean;
    private SRTRadioStationProgramAdapter mProgramAdapter;
    private SRTLivingRoomAdapter mLivingRoomAdapter;

    @Override
    protected void initView() {
        // The key matches the one start() writes. The bean is null when the activity is launched
        // without it, and refreshUI, the play button and initData all check for that.
        mRSBean = (SRTRadioStationBean) getIntent().getSerializableExtra("key_Bean");
        mStatusBarView.setBackgroundColor(mContext.getResources().getColor(R.color.bg_gray_title_bar));
        refreshUI();
        initRecyclerView();
        initListener();
    }

    private void refreshUI() {
        if (mRSBean != null) {
            mTitleBar.setTitle(StringUtils.judgeNullStr(mRSBean.getFrequencyName()));
            GlideUtils.loadBlurImage(mActivity, mRSBean.getCoverPictureHp(), image_icon_bg, 20);
            GlideUtils.loadImage(mActivity, mRSBean.getCoverPictureHp(), image_icon);
            tv_top_name.setText("《" + StringUtils.judgeNullStr(mRSBean.getFrequencyName()) + "》");
        }
    }

    private void initRecyclerView() {
        mProgramAdapter = new SRTRadioStationProgramAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mProgramRV.setLayoutManager(manager);
        mProgramRV.setAdapter(mProgramAdapter);
        mProgramRV.setHasFixedSize(true);

        mLivingRoomAdapter = new SRTLivingRoomAdapter(false);
        // Two columns for the living-room items.
        GridLayoutManager GridLayoutManager = new GridLayoutManager(mActivity, 2);
        mLivingRoomRV.setLayoutManager(GridLayoutManager);
        mLivingRoomRV.setAdapter(mLivingRoomAdapter);
        AnimationViewUtils.setRecyclerViewLayoutAnimation(mLivingRoomRV);

    }

    private void initListener() {
        // With no bean, clears the selected state and shows a toast. With an empty AAC URL, shows
        // only a toast. Otherwise it plays the stream, and the button becomes selected only when
        // the player reports onStart.
        image_btn_play.setOnClickListener(v -> {
            if (mRSBean != null) {
                if (TextUtils.isEmpty(mRSBean.getRateAacUrl())) {
                    showToast("播放源出错");
                } else {
                    playRaido(mRSBean.getRateAacUrl());
                }
            } else {
                image_btn_play.setSelected(false);
                showToast("无法获取播放源");
            }
        });

        mTitleBar.setOnTitleBarLeftBtnListener(v -> finishWithAnimation());

        image_radio_station_shop_ad_bg.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(shopUrl)) {
                BrowserHelper.getInstance().openHttpUrl(mContext, shopUrl);
            }
        });
        iv_radio_station_ad.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(ADUrl)) {
                BrowserHelper.getInstance().openHttpUrl(mContext, ADUrl);
            }
        });
        iv_radio_new_media.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(newMediaUrl)) {
                BrowserHelper.getInstance().openHttpUrl(mContext, newMediaUrl);
            }
        });
    }

    /**
     * Binds a tap that opens the given URL in WebActivity and ignores empty URLs. The URL is
     * captured when the listener is bound, so later changes to the URL fields are not seen.
     */
    private void imgClickListener(String url, ImageView iv) {
        iv.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(url)) {
                WebActivity.start(mActivity, url);
            }
        });
    }

    @Override
    protected void initData() {
        // Without a bean there is no id or frequency number to send, so neither request is made
        // and both handlers stay idle.
        if (mRSBean == null) return;
        // 客厅
        queryFrequencyInfoById();
        // 节目单
        findProgramDatas();
    }


    /**
     * 电台详情数据
     */
    private void queryFrequencyInfoById() {
        // The result arrives as the "S.Data.Frequency_QueryFrequencyInfoById" event, handled by
        // onFrequencyQueryFrequencyInfoByIdSuccess.
        SRTModel.getInstance().queryFrequencyInfoById(mRSBean.getId());
    }

    /**
     * 节目单
     */
    private String starTime, endTime;

    private void findProgramDatas() {
        // The schedule handler closes this dialog as its first step, whatever result arrives.
        DialogHelper.getInstance().showLoadingDialog(mActivity);
        SRTModel.getInstance().queryLiveSchedules(mRSBean.getFrequencyNumber());
    }

    @EvtNormal("S.Data.Frequency_QueryLiveSchedules")
    public void onLiveSelectLiveRoomSuccess(AosData data) {
        DialogHelper.getInstance().dismissLoadingDialog();
        // A CheckBean payload hides the programme list and skips the rest of the handler, so the
        // current programme and the progress bar stay unchanged.
        if (data instanceof CheckBean) {
            mProgramRV.setVisibility(View.GONE);
            return;
        }
        // Reads the list stored under the same event name; index 0 is passed to DataBus as-is.
        List<SRTRadioStationChannelBean> beanList = DataBus.getBeanList("S.Data.Frequency_QueryLiveSchedules", SRTRadioStationChannelBean.class, 0);
        List<SRTRadioStationChannelBean.RelatedProgramDTO> newDatas = new ArrayList<>();
        // Turns each channel entry into its related programme, keeping list order.
        newDatas = beanList.stream().map(s -> {
            return s.getRelatedProgram();
        }).collect(Collectors.toList());
        newDatas = newDatas.stream().map(data1 -> {
            if (data1.getStart_time() != null && data1.getEnd_time() != null) {
                // The switch copies the -1, 0 or 1 result into payState, and any other value
                // becomes -1. Only 1 marks the programme as current, so if several match, the last
                // one in the list wins. Programmes with a null start or end time keep their
                // previous payState.
                int playStatus = DateUtil.isTimeRange(data1.getStart_time(), data1.getEnd_time());
                int payState = -1;

                switch (playStatus) {
                    case -1:
                        payState = -1;
                        break;
                    case 0:
                        payState = 0;
                        break;
                    case 1:
                        payState = 1;
                        mCurrentProgramBran = data1;
                        break;
                }
                data1.setPayState(payState);
            }
            return data1;
        }).collect(Collectors.toList());
        mProgramAdapter.initDatas(newDatas);
        mProgramAdapter.notifyWithLimitItemNumb(3, 48, mProgramRV);

        // The field is never cleared here, so on a repeat event where nothing matches, the
        // previous current programme is reused.
        if (mCurrentProgramBran != null) {
            starTime = mCurrentProgramBran.getStart_time();
            endTime = mCurrentProgramBran.getEnd_time();
            tvStartTime.setText(starTime);
            tvEndTime.setText(endTime);
            setPlayerProgress();
        }

        // Runs 200 ms after the adapter update. A playing programme at position 5 scrolls to 6,
        // while position 2 (or anything below 3) scrolls to the top, position 0.
        new Handler().postDelayed(() -> {
            int position = mProgramAdapter.findPayingProgramPosition();
            if (position >= 3) {
                position = position + 1;
            } else {
                position = 0;
            }
            mProgramRV.smoothScrollToPosition(position);
        }, 200L);
    }


    /**
     * 倒计时
     */
    @EvtNormal(value = "S.UI.Frequency_Progress", thread = TaskType.UI)
    public void onFrequencyProgress(AosData data) {
        // Called from the event the timer posts every minute; the annotation delivers it on the UI
        // thread.
        setPlayerProgress();
    }

    private SRTRadioStationChannelBean.RelatedProgramDTO mCurrentProgramBran;

    /**
     * 设置进度条
     */
    private void setPlayerProgress() {
        if (!TextUtils.isEmpty(starTime) && !TextUtils.isEmpty(endTime)) {
            // Example: start 10:00, end 11:00, now 10:15. starToEnd is 60 units and nowToEnd is
            // 45, so the elapsed time is 15. 15 / 60 = 0.25, scaled to two places and multiplied
            // by 100 gives progress 25. Only the ratio matters, so the unit DateUtil returns does
            // not affect the result.
            long starToEnd = DateUtil.getTimeDifference(starTime, endTime);
            long nowToEnd = DateUtil.getTimeDifference(DateUtil.getDateTime("HH:mm"), endTime);
            String subtract = BigDecimalUtils.subtract(new BigDecimal(starToEnd), new BigDecimal(nowToEnd)).toString();
            int progress = Integer.parseInt(BigDecimalUtils.multiply100(BigDecimalUtils.scale(BigDecimalUtils.divide(new BigDecimal(subtract), new BigDecimal(starToEnd)), 2)));
            // After the end time nowToEnd shrinks, so the ratio can exceed 1; it is clamped at
            // 100. Only the upper bound is clamped.
            if (progress > 100) {
                progress = 100;
            }
            progressTime.setProgress(progress);
        } else {
            // With no current programme known, the bar is shown full.
            progressTime.setProgress(100);
        }
    }


    /**
     * 电台详情数据：购物车 投资 新媒体 客厅
     */
    @EvtNormal("S.Data.Frequency_QueryFrequencyInfoById")
    public void onFrequencyQueryFrequencyInfoByIdSuccess(AosData data) {
        // A CheckBean payload hides all five detail sections at once.
        if (data instanceof CheckBean) {
            layout_radio_livingroom.setVisibility(View.GONE);
            image_radio_station_shop_ad_bg.setVisibility(View.GONE);
            iv_radio_station_ad.setVisibility(View.GONE);
            iv_radio_new_media.setVisibility(View.GONE);
            tv_radio_new_media.setVisibility(View.GONE);
            return;
        }
        SRTRadioStationDetailsBean detailsBean = DataBus.getBean("S.Data.Frequency_QueryFrequencyInfoById", SRTRadioStationDetailsBean.class);
        if (detailsBean == null) return;
        if (detailsBean.getLiveRoom() == null) {
            layout_radio_livingroom.setVisibility(View.GONE);
        } else {
            mLivingRoomAdapter.initDatas(detailsBean.getLiveRoom());
            // A non-null but empty living-room list is still hidden by the size check.
            layout_radio_livingroom.setVisibility(detailsBean.getLiveRoom() != null && detailsBean.getLiveRoom().size() > 0 ? View.VISIBLE : View.GONE);
        }
        if (detailsBean.getDetailsBean() == null) {
            image_radio_station_shop_ad_bg.setVisibility(View.GONE);
            iv_radio_station_ad.setVisibility(View.GONE);
            iv_radio_new_media.setVisibility(View.GONE);
            tv_radio_new_media.setVisibility(View.GONE);
        } else {
            // Removes every backslash before the outer characters are stripped below. For example,
            // a stored value of "{\"img\":\"a\"}" wrapped in quotes becomes {"img":"a"}, which
            // JsonUtils can parse.
            String mallInformationJsonStr = detailsBean.getDetailsBean().getMallInformation().replace("\\", "");
            // strip the surrounding quotes; shorter values count as empty
            mallInformationJsonStr = mallInformationJsonStr.length() >= 2 ? mallInformationJsonStr.substring(1, mallInformationJsonStr.length() - 1) : "";
            if (TextUtils.isEmpty(mallInformationJsonStr)) {
                image_radio_station_shop_ad_bg.setVisibility(View.GONE);
            } else {
                SRTRadioStationDetailsADBean mallInformation = JsonUtils.toModel(mallInformationJsonStr, SRTRadioStationDetailsADBean.class);
                // The banner is shown only when the image URL is non-empty. The link is stored
                // even if it is empty, because the click listener ignores empty links.
                if (!TextUtils.isEmpty(mallInformation.getImg())) {
                    shopUrl = mallInformation.getLink();
                    GlideUtils.loadRoundCircleImage2(mContext, mallInformation.getImg(), image_radio_station_shop_ad_bg, 4);
                } else {
                    image_radio_station_shop_ad_bg.setVisibility(View.GONE);
                }
            }

            // Same unwrapping as for mall information, for the investment banner.
            String investmentInformationJsonStr = detailsBean.getDetailsBean().getInvestmentInformation().replace("\\", "");
            investmentInformationJsonStr = investmentInformationJsonStr.length() >= 2 ? investmentInformationJsonStr.substring(1, investmentInformationJsonStr.length() - 1) : "";
            if (TextUtils.isEmpty(investmentInformationJsonStr)) {
                iv_radio_station_ad.setVisibility(View.GONE);
            } else {
                SRTRadioStationDetailsADBean investmentInformation = JsonUtils.toModel(investmentInformationJsonStr, SRTRadioStationDetailsADBean.class);
                if (TextUtils.isEmpty(investmentInformation.getImg())) {
                    iv_radio_station_ad.setVisibility(View.GONE);
                } else {
                    ADUrl = investmentInformation.getLink();
                    GlideUtils.loadRoundCircleImage2(mContext, investmentInformation.getImg(), iv_radio_station_ad, 4);
                }
            }

            // Same unwrapping again. For the media section, both the image and its text label are
            // hidden together.
            String mediaInformationJsonStr = detailsBean.getDetailsBean().getMediaInformation().replace("\\", "");
            mediaInformationJsonStr = mediaInformationJsonStr.length() >= 2 ? mediaInformationJsonStr.substring(1, mediaInformationJsonStr.length() - 1) : "";
            if (TextUtils.isEmpty(mediaInformationJsonStr)) {
                iv_radio_new_media.setVisibility(View.GONE);
                tv_radio_new_media.setVisibility(View.GONE);
            } else {
                SRTRadioStationDetailsADBean mediaInformation = JsonUtils.toModel(mediaInformationJsonStr, SRTRadioStationDetailsADBean.class);
                if (TextUtils.isEmpty(mediaInformation.getImg())) {
                    iv_radio_new_media.setVisibility(View.GONE);
                    tv_radio_new_media.setVisibility(View.GONE);
                } else {
                    newMediaUrl = mediaInformation.getLink();
                    GlideUtils.loadRoundCircleImage2(mContext, mediaInformation.getImg(), iv_radio_new_media, 4);
                }
            }
        }


    }

    /**
     * 以下播放电台相关处理
     */
    private void playRaido(String playUrl) {
        MediaUtils.getInstance().playSound(playUrl, playUrl, new MediaUtils.OnPlaySoundListener() {
            @Override
            public void onStart() {
                LogUtil.i("开始语音播放。。");
                // The selected state of the button tracks whether audio is playing.
                image_btn_play.setSelected(true);
                // The per-minute progress timer runs only when a current programme was found in
                // the schedule.
                if (!TextUtils.isEmpty(starTime) && !TextUtils.isEmpty(endTime)) {
                    startTimeTask();
                }
            }

            @Override
            public void onComplete() {
                LogUtil.i("语音播放完毕。。");
                image_btn_play.setSelected(false);
                // Finishing playback clears the button and cancels the timer. onError below only
                // clears the button.
                stopTimeTask();
            }

            @Override
            public void onError() {
                showToast("播放错误");
                image_btn_play.setSelected(false);
            }

        });
    }


    /**
     * 以下使用Timer定时查看当前播放的时间段
     **/
    private void startTimeTask() {
        // Cancels any earlier timer first, so repeated play taps leave only one timer running. A
        // cancelled Timer cannot be scheduled again, so a new one is built each time.
        stopTimeTask();
        timer = new Timer();
        task = new TimerTask() {
            public void run() {
                // Runs on the Timer's own thread, so it posts an event instead of touching views;
                // the handler receives it on the UI thread.
                EventBus.postEvent("S.UI.Frequency_Progress", null);
            }
        };
        // The first post is immediate, then one every 60,000 ms.
        timer.schedule(task, 0, 1000 * 60);
    }

    private void stopTimeTask() {
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared player and cancels any live timer, so no progress events are posted
        // after the screen is gone.
        MediaUtils.getInstance().release();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean performClick(View v) {
        return false;
    }

    @Override
    public void onEventException(String method, AosData data, Throwable t) {

    }

    /**
     * 页面跳转
     */
    public static void start(Activity activity, SRTRadioStationBean sheBean) {
        Intent intent = new Intent(activity, SRTRadioStationDetailActivity.class);
        intent.putExtra("key_Bean", sheBean);
        // Request code 1011. The result callback in this class is empty.
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

}
