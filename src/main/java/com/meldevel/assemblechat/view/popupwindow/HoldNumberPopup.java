/*
 * Attached popup that lists held quantities by participation type, plus three fixed descriptive
 * lines and a close icon. The two-argument constructor supplies the quantities; the activity
 * constructor leaves them null, so only the fixed lines are filled in. Views are found and filled
 * once, in onCreate, and the close icon only dismisses.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririfen.framework.base.BaseActivity;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.ShareHoldNumberBean;
import com.lxj.xpopup.core.AttachPopupView;

/**
 * 更多持有数量的弹窗
 */
public class HoldNumberPopup extends AttachPopupView {
    private Context mContext;
    private BaseActivity mActivity;
    private TextView tv_business, tv_activities, tv_talentWay, tv_personal, tv_commercialSystem, tv_activityMode;
    private ShareHoldNumberBean holdingBean;
    private ImageView ivClose;


    /**
     * holdingBean may be null; the quantity lines then keep their layout text.
     */
    public HoldNumberPopup(Context context, ShareHoldNumberBean holdingBean) {
        super(context);
        this.mContext = context;
        this.holdingBean = holdingBean;
    }

    public HoldNumberPopup(BaseActivity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_shared_quit_availablequantity2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }


    private void initView() {
        tv_business = findViewById(R.id.tv_popup_availablequantity_business);
        tv_activities = findViewById(R.id.tv_popup_availablequantity_activity);
        tv_personal = findViewById(R.id.tv_popup_availablequantity_talents);
        tv_commercialSystem = findViewById(R.id.tv_popup_availablequantity_commercialsystem);
        tv_activityMode = findViewById(R.id.tv_popup_availablequantity_activitymode);
        tv_talentWay = findViewById(R.id.tv_popup_availablequantity_talentway);
        ivClose = findViewById(R.id.iv_btn_popup_availablequantity_close);


        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        initData();
    }

    private void initData() {
        // rnum goes to the business line, bnum to the activity line and tnum to the talents line,
        // each after its label; for example, rnum 5 shows 商业参与：5.
        if (holdingBean != null) {
            tv_business.setText("商业参与：" + holdingBean.rnum);
            tv_activities.setText("活动参与：" + holdingBean.bnum);
            tv_personal.setText("人才参与：" + holdingBean.tnum);
        }
        // These three lines are the same whatever data was given.
        tv_commercialSystem.setText("个人、平台");
        tv_activityMode.setText("平台");
        tv_talentWay.setText("无");
    }

}
