/*
 * Searches chat records inside one conversation, or offers filter entries for it, where the
 * conversation is given either by a chat ID or by a MsgRecordBean passed in from the cross-chat
 * search. All three start overloads open the screen for a result with request code 1011. initView
 * reads the extras, fills the header from the bean when there is one, and lets the bean's chatID
 * override any chat ID that was passed. Each text change stores the keyword and reruns initData,
 * which queries DbHelper for that chat and hands the rows to the adapter; refreshUI then switches
 * between filter choices, empty tip and results. Opening a chat from here also posts an event that
 * closes the main search view.
 */
package com.meldevel.assemblechat.activity.chat.search;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.adapter.MsgRecordAdapter;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.MsgRecordBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.utils.textwatcher.NormalTextWatchaer;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天界面 更多聊天记录
 */
@BindLayout(R.layout.activity_chat_search_target_chat_msg_records)
public class SearchTargetChatMsgRecordActivity extends ACBaseActivity {

    public static void start(Activity activity, int TYPE, String chatID) {
        // Opens with no keyword, so the first refreshUI shows the filter choices instead of
        // results.
        start(activity,TYPE,chatID,"");
    }

    public static void start(Activity activity, int TYPE, String chatID, String searchText) {
        Intent starter = new Intent(activity, SearchTargetChatMsgRecordActivity.class);
        starter.putExtra("key_Type", TYPE);
        starter.putExtra("key_Parames_1", searchText);
        // The chat ID goes in "key_Parames_2"; this overload sends no bean, so the contact header
        // and the left name stay hidden.
        starter.putExtra("key_Parames_2", chatID);
        activity.startActivityForResult(starter, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    public static void start(Activity activity, int TYPE, String searchText, MsgRecordBean bean) {
        Intent starter = new Intent(activity, SearchTargetChatMsgRecordActivity.class);
        starter.putExtra("key_Type", TYPE);
        starter.putExtra("key_Parames_1", searchText);
        // The bean travels as a Serializable extra, which initView casts back to MsgRecordBean; no
        // chat ID extra is sent, so mChatID comes from the bean's chatID.
        starter.putExtra("key_Bean", bean);
        activity.startActivityForResult(starter, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @BindView(R.id.tv_empty_tip) public TextView tvEmptyTip;
    @BindView(R.id.tv_btn_include_top_cancel) public TextView tvCancel;
    @BindView(R.id.tv_include_top_name) public TextView tvSearchLeftName;
    @BindView(R.id.tv_type) public TextView tvType;
    @BindView(R.id.et_include_top_search) public EditText etSearch;
    @BindView(R.id.rv_msg_records) public RecyclerView mRecyclerView;
    @BindView(R.id.nsv_content) public NestedScrollView nsvContent;
    @BindView(R.id.clayout_search_choose) public ConstraintLayout clayout_search_choose;
    @BindView(R.id.tv_search_with_pic_video) public TextView tv_search_with_pic_video;
    @BindView(R.id.tv_search_with_date) public TextView tv_search_with_date;
    @BindView(R.id.tv_search_with_transaction) public TextView tv_search_with_transaction;

    @BindView(R.id.layout_item_im_user_info) public ConstraintLayout layoutUserInfo;
    @BindView(R.id.iv_item_user_head) public ImageView ivHead;
    @BindView(R.id.tv_item_user_username) public TextView tvUserName;

    /**
     * The only list source for this screen: initData replaces its rows and refreshUI reads their
     * count.
     */
    private final MsgRecordAdapter mAdapter = new MsgRecordAdapter(this);

    private String mSearchTag;
    /**
     * The chat whose records are searched and which is handed to the filter screens; it is set
     * from the extra, then overwritten by mChatInfo.chatID when a bean was passed.
     */
    private String mChatID;
    private MsgRecordBean mChatInfo;
    private boolean isGroup = false;

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(mContext.getResources().getColor(R.color.bg_gray_EFEFEF));
        // 绑定UI
        isGroup = getIntent().getIntExtra("key_Type", SearchMoreMsgRecrodActivity.TYPE_C2C)==SearchMoreMsgRecrodActivity.TYPE_GROUP;
        mSearchTag = getIntent().getStringExtra("key_Parames_1");
        mChatID = getIntent().getStringExtra("key_Parames_2");
        mChatInfo = (MsgRecordBean) getIntent().getSerializableExtra("key_Bean");
        etSearch.setText(mSearchTag);

        // When a bean is present, the header avatar (rounded with a 2 dp radius converted to
        // pixels), the name and the left label all come from it.
        if(mChatInfo != null) {
            GlideUtils.loadRoundCircleImage(mContext, mChatInfo.headUrl, ivHead, ScreenUtil.dip2px(mContext, 2.0F));
            tvUserName.setText(mChatInfo.showName);
            mChatID = mChatInfo.chatID;
            tvSearchLeftName.setText(mChatInfo.showName);
        }

        initRecyclerView();
        // refreshUI runs here before any query, on whatever the adapter holds when it is created;
        // initData calls it again after each load.
        refreshUI();
        // Listeners are attached after etSearch.setText, so the incoming keyword does not trigger
        // the text callback from this registration.
        initListener();
    }

    private void initRecyclerView() {
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setCallBack(new MsgRecordAdapter.AdapterCallBack() {
            @Override
            public void chooseItem(int position) {
                MsgRecordBean bean = mAdapter.getMsgRecordByPosition(position);
                // Only records with a count of 1 or less react: they open the chat at that msgID
                // and then close the main search. A row with a count of 2 or more does nothing
                // here.
                if(bean.count <= 1L) {
                    // 跳转到聊天
                    MainCrazeActivity.start(mActivity, isGroup, bean.chatID, bean.msgID);
                    // 关闭主搜索
                    EventBus.postEvent("S.UI.closeMainSearchView", new CheckBean(true, 0,""));
                }
            }

            @Override
            public void chooseMore() {
            }
        });
    }

    private void refreshUI() {
        // The header and the left label depend only on whether a bean was passed, not on the
        // search state.
        layoutUserInfo.setVisibility(mChatInfo==null ? View.GONE : View.VISIBLE);
        tvSearchLeftName.setVisibility(mChatInfo==null ? View.GONE : View.VISIBLE);
        // With an empty keyword, the filter choices are shown in place of results. With a keyword
        // they are hidden, and either the formatted empty tip or the result list is shown,
        // depending on the adapter's row count.
        if(TextUtils.isEmpty(mSearchTag)) {
            tvEmptyTip.setVisibility(View.GONE);
            nsvContent.setVisibility(View.GONE);
            clayout_search_choose.setVisibility(View.VISIBLE);
        } else if(!TextUtils.isEmpty(mSearchTag) && mAdapter.getDatas().size() == 0) {
            tvEmptyTip.setVisibility(View.VISIBLE);
            nsvContent.setVisibility(View.GONE);
            clayout_search_choose.setVisibility(View.GONE);
            tvEmptyTip.setText(String.format(getResources().getString(R.string.str_text_search_empty_result),mSearchTag));
        } else if(mAdapter.getDatas().size() > 0) {
            tvEmptyTip.setVisibility(View.GONE);
            nsvContent.setVisibility(View.VISIBLE);
            clayout_search_choose.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        tvCancel.setOnClickListener(v -> finishWithAnimation());

        // 搜索
        etSearch.addTextChangedListener(new NormalTextWatchaer(etSearch, s -> {
            this.mSearchTag = s;
            initData();
        }));

        // Tapping the header opens the whole conversation with a null message ID, whereas a row
        // tap passes the record's msgID; it then posts the same close event as a row tap.
        layoutUserInfo.setOnClickListener(v -> {
            MainCrazeActivity.start(mActivity, isGroup, mChatID, null);
            // 关闭主搜索
            EventBus.postEvent("S.UI.closeMainSearchView", new CheckBean(true, 0,""));
        });

        // Each filter screen receives the current mChatID and the group flag, so it works on the
        // chat resolved in initView.
        tv_search_with_pic_video.setOnClickListener(v -> {
            MsgRecordPicVideoActivity.start(mActivity, mChatID, isGroup);
        });

        tv_search_with_date.setOnClickListener(v -> {
            MsgRecordDateActivity.start(mActivity, mChatID, isGroup);
        });

        tv_search_with_transaction.setOnClickListener(v -> {
            MsgRecordTransactionActivity.start(mActivity, mChatID, isGroup);
        });
    }

    @Override
    protected void initData() {
        List<MsgRecordBean> datas;
        if(isGroup) {
            datas = DbHelper.getInstance().findGroupAllMsgRecordsBySearchTagAndChatID(mSearchTag,mChatID);
        } else {
            datas = DbHelper.getInstance().findC2CAllMsgRecordsBySearchTagAndChatID(mSearchTag,mChatID);
        }
        // A null result from DbHelper becomes an empty list, so the adapter and the size check in
        // refreshUI always get a list; for a non-empty keyword the empty tip then shows.
        if(datas == null) datas = new ArrayList<>();

        mAdapter.setDatas(datas,true,mSearchTag);

        // 更新UI
        refreshUI();
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean performClick(View view) {
        // Returns false for every view without acting on it.
        return false;
    }

    @Override
    public void onEventException(String key, AosData message, Throwable e) {
    }

}
