/*
 * Attached popup that shows three participation counts from a ShareCanUseNumberBean as labelled
 * lines, with a close icon that dismisses it. Only the constructor that takes the bean fills the
 * labels; with the BaseActivity constructor the bean stays null and the labels keep their layout
 * text.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririfen.framework.base.BaseActivity;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.ShareCanUseNumberBean;
import com.lxj.xpopup.core.AttachPopupView;

/**
 * 共享量退出弹窗
 */
public class CanUsePopup extends AttachPopupView {
    private ImageView iv_canUse_close;
    private BaseActivity mActivity;
    private TextView tv_business, tv_activities, tv_personal;
    /**
     * Null when the BaseActivity constructor is used, which makes initData return early.
     */
    private ShareCanUseNumberBean availableBean;
    private Context mContext;

    public CanUsePopup(Context context, ShareCanUseNumberBean availableBean) {
        super(context);
        mContext = context;
        this.availableBean = availableBean;
    }

    /**
     * Stores the activity but sets no bean, so no counts are shown.
     */
    public CanUsePopup(BaseActivity context) {
        super(context);
        this.mActivity = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        this.tv_business = findViewById(R.id.tv_popup_holdnumber_business);
        this.tv_activities = findViewById(R.id.tv_popup_holdnumber_activity);
        this.tv_personal = findViewById(R.id.tv_popup_holdnumber_talents);
        this.iv_canUse_close = findViewById(R.id.iv_btn_popup_holdnumber_close);
        iv_canUse_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CanUsePopup.this.dismiss();
            }
        });
        initData();
    }

    private void initData() {
        // Returns before any setText call, so a missing bean leaves the text views as the layout
        // defines them.
        if (availableBean == null) {
            return;
        }
        // The three counts map to the views as reward_num to business, buy_num to activity and
        // existing_num to talents.
        tv_business.setText("商业参与：" + availableBean.reward_num);
        tv_activities.setText("活动参与：" + availableBean.buy_num);
        tv_personal.setText("人力参与：" + availableBean.existing_num);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_shared_quit_holdnumber2;
    }
}
