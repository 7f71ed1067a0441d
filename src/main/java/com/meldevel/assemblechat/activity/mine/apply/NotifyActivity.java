/*
 * Shows one apply notice that was handed in by start. It picks an icon and a title colour from the
 * notice type, then fills in the title, content and due date, and asks ApplyModel to mark the
 * notice read when its status is 0. start launches the screen for a result with request code 1011
 * and plays the enter animation. onCreate posts "S.Init.Notify" after the base setup. initView
 * reads the notice from the intent before refreshUI and initData use it, so both depend on that
 * extra.
 */
package com.meldevel.assemblechat.activity.mine.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.apply.event.NotifyEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.ApplyNoticesBean;
import com.meldevel.assemblechat.network.model.ApplyModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;

@BindAction(NotifyEvent.class)
@BindLayout(R.layout.activity_setting_applyfor_joinus_type)
public class NotifyActivity extends ACBaseActivity {

    @BindView(R.id.tb_top)
    public ACTitleBar tbTop;//标题栏
    @BindView(R.id.iv_type)
    public ImageView ivType;//状态图片
    @BindView(R.id.tv_type_title)
    public TextView tvTitle;//标题
    @BindView(R.id.tv_type_content)
    public TextView tvContent;//内容
    @BindView(R.id.tv_type_time)
    public TextView tvTime;//时间
    private ApplyNoticesBean mBean;

    /**
     * The bean travels as a Serializable extra under "key_Bean", the same key initView reads back;
     * the caller gets the result under request code 1011.
     */
    public static void start(Activity ac, ApplyNoticesBean bean) {
        Intent intent = new Intent(ac, NotifyActivity.class);
        intent.putExtra("key_Bean", bean);
        ac.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(ac);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Notify", null);
    }

    @Override
    protected void initView() {
        // Requires the extra set by start, because refreshUI and initData dereference mBean with
        // no null check.
        mBean = (ApplyNoticesBean) getIntent().getSerializableExtra("key_Bean");
        refreshUI();
        initListener();
    }

    private void initListener() {
        tbTop.setOnTitleBarLeftBtnListener(btn -> finishWithAnimation());
    }

    private void refreshUI() {
        // These defaults (accept icon, black title) stay for any type other than 1 or 2; for
        // example, type 2 switches to the fail icon and the red title.
        int titleColor = getResources().getColor(R.color.text_black_333333);
        int icon = R.mipmap.img_ioc_applyfor_accept;
        switch (mBean.getType()) {
            case 0://申请接收通知
                titleColor = getResources().getColor(R.color.text_black_333333);
                break;
            case 1://申请成功
                icon = R.mipmap.img_ioc_applyfor_succeed;
                titleColor = getResources().getColor(R.color.text_green_4DC251);
                break;
            case 2://申请失败
                icon = R.mipmap.img_ioc_applyfor_fail;
                titleColor = getResources().getColor(R.color.text_red_F2444E);
                break;
        }
        ivType.setImageResource(icon);
        tvTitle.setText(mBean.getTitle());
        tvTitle.setTextColor(titleColor);
        tvContent.setText(mBean.getContent());
        tvTime.setText(mBean.getDueDate());
    }

    @Override
    protected void initData() {
        // Only an unread notice triggers readApply, so reopening a notice already read sends
        // nothing; the notice is identified by its uuid.
        if (mBean.getStatus() == 0) {//状态为没读才请求
            ApplyModel.getInstance().readApply(mBean.getUuid());
        }
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onEventException(String method, AosData intent, Throwable e) {

    }

    /**
     * Returns true for every view, whereas the controllers in this package filter clicks through
     * AntiShake.
     */
    @Override
    public boolean performClick(View view) {
        return true;
    }
}
