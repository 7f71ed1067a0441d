/*
 * Lets the user pick a complaint category by drilling down a tree of FeedBackBean items, then
 * passes the chosen path to ChatFeedbackEditC2CActivity. The tree is read from complaint.json in
 * initData, or replaced by a list that arrives with the S.Data.Chat_FeedBack_list event. mList
 * holds the level on screen, mOutList stacks every visited level, and mComplaintContent
 * accumulates the tapped labels. The adapter callback pushes a level and the back key pops one, so
 * all three must change together.
 */
package com.meldevel.assemblechat.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.adapter.FeedBackAdapter;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.FeedBackBean;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.GetJsonDataUtil;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.module_common.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.activity_complaint)
public class ChatFeedbackActivity extends ACBaseActivity {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.rv_complaint)
    public RecyclerView mRecyclerView;

    private FeedBackAdapter mAdapter;
    private boolean isGroup;
    private String mChatID;
    /**
     * The level on screen; the adapter callback indexes it by position, so it must match what the
     * adapter shows.
     */
    private List<FeedBackBean> mList = new ArrayList<>();
    /**
     * Stack of levels with the root first; its last entry is the level on screen.
     */
    private List<List<FeedBackBean>> mOutList = new ArrayList<>();
    /**
     * Category path built from tapped items, with "-" after each item that has children, e.g.
     * "A-B-" before a leaf is appended.
     */
    private final StringBuffer mComplaintContent = new StringBuffer();

    /**
     * Writes the extras that initView reads back and starts this screen for a result with request
     * code 1011.
     */
    public static void start(Activity activity, boolean isGroup, String chatId) {
        Intent intent = new Intent(activity, ChatFeedbackActivity.class);
        intent.putExtra("key_Boolean", isGroup);
        intent.putExtra("key_Parames_1", chatId);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_EFEFEF));

        //返回键
        tb_top.setOnTitleBarLeftBtnListener(view -> finishWithAnimation());

        isGroup = getIntent().getBooleanExtra("key_Boolean",false);
        mChatID = getIntent().getStringExtra("key_Parames_1");

        initRecyclerView();
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        mAdapter = new FeedBackAdapter(mContext);
        final LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);

        //投诉代理
        mAdapter.setCallback(value -> {
            // The callback value is a position in mList, which is used to fetch the tapped bean
            // and its children.
            final FeedBackBean feedBackBean = mList.get(value);
            final List<FeedBackBean> child = feedBackBean.getChild();
            mComplaintContent.append(feedBackBean.getContent());
            LogUtil.i("投诉内容："+mComplaintContent);
            // The separator is added only when a deeper level follows, so a leaf's label ends the
            // path with no trailing dash.
            mComplaintContent.append(child != null && child.size()>0?"-":"");
            if (child != null && child.size()>0) {
                // Pushes the child list as a new level, then refills mList in place so the adapter
                // shows the children.
                mOutList.add(child);
                mList.clear();
                mList.addAll(child);
                mAdapter.notifyDataSetChanged();
            } else {
                //直接跳转
                ChatFeedbackEditC2CActivity.start(mActivity,isGroup,mChatID,mComplaintContent.toString());
                finish();
            }
        });

    }

    @Override
    protected void initData() {
        String str = GetJsonDataUtil.getInstance().getJson(mContext, "complaint.json");
        if (!TextUtils.isEmpty(str)){
            mList = JsonUtils.getModelList(str, "", FeedBackBean.class);
            // A copy is stored as the root level because mList is cleared and refilled on every
            // drill-down, which would otherwise empty the root entry.
            mOutList.add(new ArrayList<>(mList));
        }
        mAdapter.setDatas(mList);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Auto-repeated back events are ignored, so holding the key pops only one level.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if(mOutList.size() > 1){
                final List<FeedBackBean> feedBackBean = mOutList.get(mOutList.size() - 2);
                mList.clear();
                mList.addAll(feedBackBean);
                mAdapter.notifyDataSetChanged();
                mOutList.remove(mOutList.size() - 1);
                // Cuts the path back past the last level's "-": for "A-B-" (length 4),
                // lastIndexOf("-", 2) is 1 and the length becomes 2, giving "A-"; for "A-", the
                // search from 0 gives -1 and the path becomes empty.
                mComplaintContent.setLength(mComplaintContent.lastIndexOf("-", mComplaintContent.length() - 2) + 1);
            }else{
                finishWithAnimation();
            }
            // The back press is consumed in both branches, so the default handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) { }

    /**
     * 入口回调
     */
    @EvtNormal(value = "S.Data.Chat_FeedBack_list")
    public void onGetFeedBackDatasFinished(AosData data) {
        // Replaces the level on screen with the beans from DataBus and pushes them, so back
        // returns to the earlier level.
        final ArrayList<FeedBackBean> beanList = DataBus.getBeanList("S.Data.Chat_FeedBack_list", FeedBackBean.class, 0);
        mList.clear();
        mList.addAll(beanList);
        //保存list
        mOutList.add(beanList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean performClick(View v) { return true;}

    @Override
    public void onEventException(String action, AosData data, Throwable tr) { }
}
