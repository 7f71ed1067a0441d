/*
 * Test screen that lists image entries in a RecyclerView. TestActivityEvent is bound as the action
 * class, and clicks on tv_btn_data go to a method named "onClick". When the
 * "S.Data.key_image_list" event fires, onImageData runs on the UI thread. It reads the bean list
 * stored in DataBus under that same key and replaces the adapter's contents. The adapter and the
 * activity share one list instance, so updates change that list in place instead of replacing it.
 */
package com.meldevel.assemblechat.activity.func;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.task.TaskType;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.adapter.TestAdapter;
import com.meldevel.assemblechat.activity.func.event.TestActivityEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.TestBean;
import com.meldevel.assemblechat.utils.AnimationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @des: 功能测试界面
 */
@BindAction(TestActivityEvent.class)
@BindLayout(R.layout.activity_test)
public class TestActivity extends ACBaseActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TestActivity.class);
        activity.startActivity(intent);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    /**
     * Opens the screen for a result under request code 1011.
     */
    public static void startForResult(Activity activity) {
        Intent intent = new Intent(activity, TestActivity.class);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    /**
     * Delivers the result to the launcher's callback instead of onActivityResult.
     */
    public static void startForResult(Activity activity, ActivityResultLauncher<Intent> activityLauncher) {
        Intent intent = new Intent(activity, TestActivity.class);
        activityLauncher.launch(intent);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @ActOnClick(method = "onClick", value = R.id.tv_btn_data) // 请求图片集合按钮
    public TextView tv_btn_data;

    @BindView(R.id.et_input)            // 输入框
    public EditText et_input;

    @BindView(R.id.rv_test_main)        // 图片预览列表
    public RecyclerView mRecyclerView;
    private TestAdapter mAdapter;
    private List<TestBean> mList;

    @Override
    protected void initView() {
        // Must be created before initRecyclerView, because the adapter is handed this exact list
        // and later reads its contents from it.
        mList  = new ArrayList<>();
        initRecyclerView();
    }

    private void initRecyclerView() {
        mAdapter = new TestAdapter(mContext, mList);
        LinearLayoutManager manger = new LinearLayoutManager(mContext);
        manger.setSmoothScrollbarEnabled(true);     // 平滑滚动
        // Lets the layout manager measure its items.
        manger.setAutoMeasureEnabled(true);         // 自动测量
        mRecyclerView.setLayoutManager(manger);
        mRecyclerView.setAdapter(mAdapter);
        // Tells the RecyclerView that its own size does not depend on the adapter's content, so
        // content changes do not force it to re-measure itself.
        mRecyclerView.setHasFixedSize(true);
        // Turns off nested scrolling, so the list does not pass its scroll to a scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        // The item callback is set but does nothing, so taps on entries have no effect here.
        mAdapter.setmCallBack(data -> {
        });
    }

    @EvtNormal(thread = TaskType.UI, value = "S.Data.key_image_list")
    public void onImageData(AosData data) {
        // Reads from the same key the event was named after, so the data arriving with the event
        // is not used directly.
        List<TestBean> list = DataBus.getBeanList("S.Data.key_image_list", TestBean.class, 0);
        // Clears and refills the shared list rather than assigning a new one; assigning would
        // leave the adapter holding the old list. notifyDataSetChanged then redraws every row.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override public boolean performClick(View view) {
        return true;
    }

    @Override protected void initData() {
    }
    
    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override public void onEventException(String strEvtName, AosData data, Throwable throwable) {
        // Only the failing event's name is logged, under tag "s". The data and the exception are
        // dropped.
        Log.i("s", strEvtName);
    }
}
