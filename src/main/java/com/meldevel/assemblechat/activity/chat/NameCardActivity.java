/*
 * Search screen with a text field, a letter index bar, a mark label and a list. Its click
 * annotation ties the cancel text to a method named cancel. It is launched for a result and posts
 * an init code on the event bus when created. Its initView, initData, click and result hooks are
 * all empty here, so the bound views receive no data or listeners from this class.
 */
package com.meldevel.assemblechat.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.event.NameCardEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.slidebar.LetterIndexView;

/**
 * The annotation binds this screen to the name-card event class, and the layout annotation
 * supplies the views bound below.
 */
@BindAction(NameCardEvent.class)
@BindLayout(R.layout.activity_chat_businesscard)
public class NameCardActivity extends ACBaseActivity {

    @BindView(R.id.et_include_top_search)
    public EditText etSearch;
    /**
     * The letter index bar sits beside the list, with tv_mark as a separate label.
     */
    @BindView(R.id.slide_bar)
    public LetterIndexView slide_bar;
    @ActOnClick(value = R.id.tv_btn_include_top_cancel, method = "cancel")
    public TextView tvCancel;
    @BindView(R.id.tv_mark)
    public TextView tv_mark;
    @BindView(R.id.rv_item_recvclerandslidebar)
    public RecyclerView rvRecvclerandslidebar;


    /**
     * activity启动入口
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NameCardActivity.class);
        // Launched for a result with request code 1011; the enter animation is applied right after
        // launching.
        activity.startActivityForResult(intent,
                1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posts this screen's init code with no data; subscribers must use exactly the same
        // string.
        EventBus.postEvent("S.Init. Name_Card", null);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    /**
     * 触摸数据
     * @param v checked view
     */
    @Override
    public boolean performClick(View v) {
        // Reports every click as handled without acting on it.
        return true;
    }

    /**
     * 事件异常回调
     * @param busCode 事件通道码
     * @param busData 事件数据
     * @param throwable 异常
     */
    @Override
    public void onEventException(String busCode, AosData busData, Throwable throwable) { }

    /**
     * activity回调处理
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 数据
     */
    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
