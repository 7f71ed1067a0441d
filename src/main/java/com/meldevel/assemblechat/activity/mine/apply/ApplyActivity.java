/*
 * Lists the application types the user may choose from and starts the matching flow. initView
 * fills the adapter from selfInfo's apply list and handles item clicks: the outlet item calls
 * insetOutlets directly, and any other item saves its title and url and asks ApplyModel for the
 * user's identity statuses. The "S.Data.selectIdentity" reply is read from DataBus and, by the
 * saved title, either shows a status toast or starts the factory or shop application. Both result
 * events re-enable clicks on the adapter.
 */
package com.meldevel.assemblechat.activity.mine.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.apply.adapter.ApplyforAdapter;
import com.meldevel.assemblechat.activity.mine.apply.event.ApplyEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.SelectIdentityBean;
import com.meldevel.assemblechat.network.model.ApplyModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.hjq.toast.ToastUtils;

/**
 * 申请
 */
@BindAction(ApplyEvent.class)
@BindLayout(R.layout.activity_setting_applyfor)
public class ApplyActivity extends ACBaseActivity {


    ApplyforAdapter adapter;

    /**
     * Saved by the click handler so the identity reply, which arrives later as an event, knows
     * which item was chosen.
     */
    private String title;
    private String url;
    @BindView(R.id.rv_applyfor)
    RecyclerView rvApplyfor;
    @ActOnClick(value = R.id.tv_btn_applyfor_firm, method = "firm")
    TextView tvFirm;
    @ActOnClick(value = R.id.tv_btn_applyfor_joinus, method = "addApply")
    TextView tvJoinus;
    @ActOnClick(value = R.id.tv_btn_applyfor_website, method = "website")
    TextView tvWebsite;
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, ApplyActivity.class), 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 发送初始化事件
        EventBus.postEvent("S.Init.Mine_Apply", null);
    }

    @Override
    protected void initView() {
        tb_top.setOnTitleBarLeftBtnListener(view -> {
            finishWithAnimation();
        });

        adapter = new ApplyforAdapter(this);

        rvApplyfor.setLayoutManager(new LinearLayoutManager(this));
        rvApplyfor.setAdapter(adapter);

        // Only the outlet title skips the identity lookup; every other title waits for the
        // selectIdentity reply.
        adapter.setItemClick((url, title) -> {
            if (title.equals("申请网点")) {
                ApplyModel.getInstance().insetOutlets("",  "1", selfInfo.uuid);
            } else {
                this.title = title;
                this.url = url;
                ApplyModel.getInstance().selectIdentity();
            }
        });
        // Without userInfo or its apply list the adapter gets no data and the list stays empty.
        if (selfInfo.userInfo != null && selfInfo.userInfo.applyList != null){
            adapter.setData(selfInfo.userInfo.applyList, selfInfo.roleType);
        }
    }


    @EvtNormal("S.Data.selectIdentity")
    public void onGetQuestionDetailFinished(AosData aosData) {
        // Clicks are re-enabled before the type check, so even a CheckBean reply frees the list.
        adapter.setCanClick(true);
        if (aosData instanceof CheckBean){
            return;
        }
        // title is set by the click handler before selectIdentity is requested, so it is present
        // when this reply is handled.
        SelectIdentityBean bean = DataBus.getBean("S.Data.selectIdentity", SelectIdentityBean.class);
        if (title.equals("申请厂家")) {
            // Factory status 1 is under review, 2 already a factory, 4 closed, 3 rejected; any
            // other value opens the factory application form.
            if (bean.Factory == 1) {
                ToastUtils.show("审核中");
            }
            else if (bean.Factory == 2) {
                ToastUtils.show("已是厂家");
            }
            else if (bean.Factory == 4) {
                ToastUtils.show("已封闭");
            }
            else if (bean.Factory == 3) {
                ToastUtils.show("审核拒绝");
            }
            else {
                FirmApplyActivity.start(this);
            }
        } else if (title.equals("申请店铺")) {
            // Business status 3 resubmits through updateShop and any value outside 1 to 4 creates
            // a new shop through insetShop; the rest only show a toast.
            if (bean.Business == 1) {
                ToastUtils.show("审核中");
            }
            else if (bean.Business == 2) {
                ToastUtils.show("已是店铺");
            }
            else if (bean.Business == 4) {
                ToastUtils.show("已封闭");
            }
            else if (bean.Business == 3) {
                SettingModel.getInstance().updateShop(selfInfo.uuid);
            }
            else {
                SettingModel.getInstance().insetShop(selfInfo.uuid);
            }
        }
    }

    @EvtNormal("S.UI.insetOutlets")
    public void onInsetOutletsFinished(AosData aosData) {
        // Clicks are re-enabled only when the reply is a CheckBean.
        if (aosData instanceof CheckBean){
            adapter.setCanClick(true);
        }
    }

    @Override
    protected void initData() {

    }
    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onEventException(String key, AosData aosData, Throwable throwable) {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

}
