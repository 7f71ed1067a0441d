/*
 * Searches stored chat records by keyword across all one-to-one chats or all group chats, chosen
 * by the type extra, and lists one row per matching conversation. start packs the type and keyword
 * into the Intent, and initView reads them back, fills the search box and registers listeners.
 * Each text change stores the keyword in mSearchTag and reruns initData, which queries DbHelper,
 * hands the rows to the adapter and calls refreshUI. Tapping a row either opens a keyword search
 * inside that one conversation or jumps straight to the matching message in ChatActivity.
 */
package com.meldevel.assemblechat.activity.chat.search;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.ChatActivity;
import com.meldevel.assemblechat.activity.chat.adapter.MsgRecordAdapter;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.MsgRecordBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.textwatcher.NormalTextWatchaer;

import java.util.List;

/**
 * 聊天界面 -> 更多聊天记录 搜索
 */
@BindLayout(R.layout.activity_chat_search_more_msg_records)
public class SearchMoreMsgRecrodActivity extends ACBaseActivity {

    /**
     * Values for the "key_Type" extra, read back in initView; a missing extra falls back to
     * TYPE_C2C.
     */
    public static final int TYPE_C2C = 0;
    public static final int TYPE_GROUP = 1;

    /**
     * Starts this screen for a result with request code 1011 and plays the shared enter animation
     * on the calling activity; an empty keyword leads refreshUI to hide both the list and the
     * empty tip.
     */
    public static void start(Activity activity, int TYPE, String keyword) {
        Intent starter = new Intent(activity, SearchMoreMsgRecrodActivity.class);
        starter.putExtra("key_Type", TYPE);
        starter.putExtra("key_Parames_1", keyword);
        activity.startActivityForResult(starter, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @BindView(R.id.tv_type) public TextView tvType;
    @BindView(R.id.tv_empty_tip) public TextView tvEmptyTip;
    @BindView(R.id.tv_btn_include_top_cancel) public TextView tvCancel;
    @BindView(R.id.tv_include_top_name) public TextView tvSearchLeftName;
    @BindView(R.id.et_include_top_search) public EditText etSearch;
    @BindView(R.id.rv_msg_records) public RecyclerView mRecyclerView;
    @BindView(R.id.nsv_content) public NestedScrollView nsvContent;
    /**
     * One adapter for the whole screen: initData replaces its rows on every search, and refreshUI
     * reads its size to decide what to show.
     */
    private final MsgRecordAdapter mAdapter = new MsgRecordAdapter(this);

    private int mType = TYPE_C2C;
    private String mSearchTag;
    /**
     * Set once from mType in initView, and used both to pick the DbHelper query and to pick the
     * chat mode passed to ChatActivity.
     */
    private boolean isGroup = false;

    @Override
    protected void initView() {
        tvSearchLeftName.setVisibility(View.GONE);

        // 绑定UI
        mType = getIntent().getIntExtra("key_Type",TYPE_C2C);
        isGroup = mType == TYPE_GROUP;
        mSearchTag = getIntent().getStringExtra("key_Parames_1");
        // The text is set before initListener registers the watcher, so filling in the incoming
        // keyword does not go through the watcher callback.
        etSearch.setText(mSearchTag);
        tvType.setText(mType == TYPE_C2C ? getResources().getString(R.string.str_text_search_chat) : getResources().getString(R.string.str_text_search_groupchat));

        // 搜索离开逻辑
        initListener();
        initRecyclerView();
    }

    private void initListener() {
        tvCancel.setOnClickListener(v -> finishWithAnimation());

        // 搜索
        etSearch.addTextChangedListener(new NormalTextWatchaer(etSearch, s -> {
            // The new text is stored first, because initData, refreshUI and the row click handler
            // all read mSearchTag.
            this.mSearchTag = s;
            initData();
        }));
    }

    private void initRecyclerView() {
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setCallBack(new MsgRecordAdapter.AdapterCallBack() {
            @Override
            public void chooseItem(int position) {
                MsgRecordBean bean = mAdapter.getMsgRecordByPosition(position);
                // A conversation with more than one hit (count 3, say) opens the per-conversation
                // search, carrying this bean and the keyword; a count of 1 or less jumps directly
                // to that record's msgID in the chat.
                if(bean.count>1L) {
                    SearchTargetChatMsgRecordActivity.start(mActivity, mType, mSearchTag, bean);
                } else {
                    // 跳转到聊天
                    if(isGroup) {
                        ChatActivity.start(mActivity, bean.chatID, bean.showName, true, null, bean.msgID);
                    } else {
                        ChatActivity.start(mActivity, bean.chatID, bean.showName, false, null, bean.msgID);
                    }
                }
            }

            @Override
            public void chooseMore() {
            }
        });
    }

    @Override
    protected void initData() {
        List<MsgRecordBean> datas;

        if(isGroup) {
            datas = DbHelper.getInstance().findGroupAllMsgRecordsBySearchTag(mSearchTag);
        } else {
            datas = DbHelper.getInstance().findC2CAllMsgRecordsBySearchTag(mSearchTag);
        }

        // The keyword goes to the adapter together with the new rows; refreshUI has to run after
        // this because it reads the adapter's list size.
        mAdapter.setDatas(datas,true,mSearchTag);

        // 更新UI
        refreshUI();
    }

    private void refreshUI() {
        // There are three states. An empty keyword hides both the tip and the results. A keyword
        // with no rows shows the tip, so searching "abc" with zero rows formats "abc" into the
        // empty-result string. Any rows show the scroll container instead.
        if(TextUtils.isEmpty(mSearchTag)) {
            tvEmptyTip.setVisibility(View.GONE);
            nsvContent.setVisibility(View.GONE);
        } else if(!TextUtils.isEmpty(mSearchTag) && mAdapter.getDatas().size() == 0) {
            tvEmptyTip.setVisibility(View.VISIBLE);
            nsvContent.setVisibility(View.GONE);
            tvEmptyTip.setText(String.format(getResources().getString(R.string.str_text_search_empty_result),mSearchTag));
        } else if(mAdapter.getDatas().size() > 0) {
            tvEmptyTip.setVisibility(View.GONE);
            nsvContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean performClick(View view) {
        // Returns true for every view without acting on it.
        return true;
    }

    @Override
    public void onEventException(String key, AosData message, Throwable e) {
    }

}
