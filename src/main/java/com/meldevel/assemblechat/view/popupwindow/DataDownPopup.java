/*
 * Blocks the screen while instant-messaging data loads, and closes itself once friends, groups and
 * conversations have all arrived. onCreate injects this instance as an event subscriber, then
 * requests friends and group info together. Each result comes back through an annotated handler
 * that sets a flag, may fill a progress bar, and calls endDownload. endDownload requests
 * conversations once the friends and group flags are both set, and dismisses and notifies the
 * listener once all three are. The overridden dismiss unregisters from the event bus and uninjects
 * before closing.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.InjectUtils;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.event.SubscriberHandler;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.view.custom.DownProgressBar;
import com.lxj.xpopup.impl.FullScreenPopupView;

/**
 * 下载Im数据的弹窗
 */
public class DataDownPopup extends FullScreenPopupView implements SubscriberHandler {

    /**
     * Optional; set through setDataDownListener and called after the popup dismisses itself in
     * endDownload.
     */
    private DataDownListener mListener;

    private DownProgressBar pbFriends;
    private DownProgressBar pbGroups;
    private DownProgressBar pbConversations;

    /**
     * All start false; each event handler sets one, and endDownload reads all three to choose the
     * next step.
     */
    private boolean isFridendDataOK, isGroupDataOk, isConversationsOk;
    private final Context mContext;

    public DataDownPopup(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_down_data;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Runs before initData so the handlers are registered when the requested results come
        // back.
        InjectUtils.injectController(this);

        initView();
        initData();
    }

    @Override
    public void dismiss() {
        EventBus.unregisterListener(this);
        InjectUtils.uninject(this);
        super.dismiss();
    }

    private void initView() {
        pbFriends = findViewById(R.id.progress_down_friends);
        pbGroups = findViewById(R.id.progress_down_groups);
        pbConversations = findViewById(R.id.progress_down_conversations);
        initProgressBar();
    }

    /**
     * 自定义样式
     */
    private void initProgressBar() {
        pbFriends.setProgressColor(mContext.getResources().getColor(R.color.bg_orange_FF9113));
        pbFriends.setThumbColor(mContext.getResources().getColor(R.color.bg_orange_FF9113));
        pbFriends.setTextColor(mContext.getResources().getColor(R.color.text_white));

        pbGroups.setProgressColor(mContext.getResources().getColor(R.color.bg_orange_FF9113));
        pbGroups.setThumbColor(mContext.getResources().getColor(R.color.bg_orange_FF9113));
        pbGroups.setTextColor(mContext.getResources().getColor(R.color.text_white));

        pbConversations.setProgressColor(mContext.getResources().getColor(R.color.bg_orange_FF9113));
        pbConversations.setThumbColor(mContext.getResources().getColor(R.color.bg_orange_FF9113));
        pbConversations.setTextColor(mContext.getResources().getColor(R.color.text_white));
    }

    /**
     * Returns true for every view and does nothing else.
     */
    @Override
    public boolean performClick(View v) {
        return true;
    }

    private void initData() {
        ImFriendModel.getInstance().getFriends();
        ImModel.getInstance().findGroupInfos();
    }


    @EvtNormal(value = "S.Data.IM_Friend_Map")
    public void onFriendsDataFinished(AosData data) {
        // A result that is not a CheckBean leaves the friends flag as it was; an incorrect one
        // clears it, so conversations are not requested and the popup stays open.
        if (data instanceof CheckBean) {
            if (((CheckBean) data).correct) {
                pbFriends.setMaxProgress(100);
                pbFriends.setProgress(100);
                isFridendDataOK = true;
            } else {
                isFridendDataOK = false;
            }
        }
        endDownload();
    }



    @EvtNormal(value = "S.Data.Find_GroupInfos_List")
    public void onGetGroupInfosDatas(final AosData data) {
        // 群数据结果不影响整体进度
        isGroupDataOk = true;
        endDownload();
    }

    @EvtNormal(value = "S.Data.Find_Conversations_List")
    public void onConversationsDataFinished(final AosData data) {
        // The bar jumps straight to full; no intermediate progress is shown.
        pbConversations.setMaxProgress(100);
        pbConversations.setProgress(100);
        isConversationsOk = true;
        endDownload();
    }

    /**
     * 判断是否下载完成
     */
    private void endDownload() {
        // Example: friends arrive correct first, so friends is true and groups false, and nothing
        // happens; groups arrive next, both are true but conversations is false, so conversations
        // are requested; the conversations event then finds all three set and closes the popup.
        boolean isFriendsAndGroupDataOk;
        if (isFridendDataOK && isGroupDataOk)
            isFriendsAndGroupDataOk = true;
        else
            isFriendsAndGroupDataOk = false;

        if (isFriendsAndGroupDataOk && isConversationsOk) {
            dismiss();
            if (mListener != null)
                mListener.onDataDownOver();
        } else if (isFriendsAndGroupDataOk) {
            // Runs on each event that finds friends and groups ready but conversations not yet in,
            // so a repeated friends or group event sends this request again.
            ImModel.getInstance().findConversations(1, 0);
        }
    }

    /**
     * Exceptions from subscribed events are not handled here; the flags stay as they were.
     */
    @Override
    public void onEventException(String eventCode, final AosData data,
                                 Throwable ex) {
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public DataDownPopup setDataDownListener(DataDownListener listener) {
        this.mListener = listener;
        return this;
    }

    public interface DataDownListener {
        void onDataDownOver();
    }
}
