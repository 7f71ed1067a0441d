/*
 * Shows a tree of feedback categories one level at a time and sends the user to
 * FeedbackEditActivity once a category with no children is picked. initData asks SettingModel for
 * the list, and the result comes back through the "S.Data.FeedBack_list" event handled by
 * onGetFeedBackDatasFinished. mList is the list the adapter draws and is refilled in place for
 * each level, while mOutList keeps one entry per level opened so far, the last being the level on
 * screen. Tapping a parent pushes a level and the back key pops one.
 */
package com.meldevel.assemblechat.activity.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.adapter.FeedBackAdapter;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.FeedBackBean;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈界面选择界面
 */
@BindLayout(R.layout.activity_setting_feedback)
public class FeedbackActivity extends ACBaseActivity {


    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @BindView(R.id.rv_feedback)
    public RecyclerView mRecyclerView;

    private FeedBackAdapter mAdapter;
    private List<FeedBackBean> mList;

    /**
     * Opens this screen for result with request code 1011 and plays the enter animation on the
     * calling activity.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, FeedbackActivity.class);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void initView() {

        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_EFEFEF));
        tb_top.setOnTitleBarLeftBtnListener(view -> finishWithAnimation());

        // Both lists must exist before initData runs, because the data event and the click
        // callback write into them.
        mList = new ArrayList<>();
        mOutList = new ArrayList<>();
        initRecyclerView();
    }

    private void initRecyclerView() {
        mAdapter = new FeedBackAdapter(mContext);
        mAdapter.setDatas(mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Position indexes mList, which always holds the level on screen. A parent item pushes its
        // child list and copies it into mList; a leaf opens the edit screen with that bean and
        // finishes this one.
        mAdapter.setCallback(position -> {
            FeedBackBean feedBackBean = mList.get(position);
            List<FeedBackBean> childBeans = feedBackBean.getChild();
            if (null != childBeans && childBeans.size() > 0) {
                //条目有子类容
                mOutList.add(childBeans);
                mList.clear();
                mList.addAll(childBeans);
                mAdapter.notifyDataSetChanged();
            } else {
                //无子内容跳转反馈编辑界面
                FeedbackEditActivity.start(mActivity, feedBackBean);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        SettingModel.getInstance().getFeedBackData();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled, so holding the key does not pop several levels,
        // and returning true keeps the default back handling from closing the screen. With three
        // levels opened, back restores level two from index 1 and drops index 2; with one level
        // left it closes.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (mOutList.size() > 1) {
                List<FeedBackBean> list = mOutList.get(mOutList.size() - 2);
                mList.clear();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
                mOutList.remove(mOutList.size() - 1);
            } else {
                finishWithAnimation();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 栏目列表获取
     * S.Data.FeedBack_list
     *
     * @param data 被上种模块改变后传给本模块的数据
     */
    @EvtNormal("S.Data.FeedBack_list")
    public void onGetFeedBackDatasFinished(AosData data) {
        // Both lists are reset to the fetched top level, so the stack starts with one entry and
        // the next back press closes the screen.
        ArrayList<FeedBackBean> list = DataBus.getBeanList("S.Data.FeedBack_list", FeedBackBean.class, 0);
        mList.clear();
        mOutList.clear();
        mList.addAll(list);
        mOutList.add(list);
        mAdapter.setDatas(mList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Stack of category levels with the root first; its size is the current depth, and back only
     * pops while more than one entry remains.
     */
    private List<List<FeedBackBean>> mOutList;

    @Override
    public boolean performClick(final View widget) {
        return true;
    }

    @Override
    public void onEventException(final String event, final AosData data, final Throwable error) {

    }

    @Override
    protected void onSuccessActivityResult(final int requestCode, final int resultCode, final Intent data) {

    }


}
