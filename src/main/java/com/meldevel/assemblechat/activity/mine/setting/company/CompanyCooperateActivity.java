/*
 * Shows the user's application menu and sends each tapped entry to its flow. The list is
 * selfInfo.userInfo.applyList minus the roles the user already holds, with a fixed
 * company-management entry inserted first. A tap is matched by label against the localized titles
 * loaded in initView. The company entry checks real-name and payment-password state, the factory
 * and store entries remember the label and query the user's identity status, and the outlet entry
 * submits an outlet request. The identity reply arrives in onGetQuestionDetailFinished, which uses
 * the remembered title to pick the status field it acts on.
 */
package com.meldevel.assemblechat.activity.mine.setting.company;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.apply.FirmApplyActivity;
import com.meldevel.assemblechat.activity.mine.apply.adapter.ApplyforAdapter;
import com.meldevel.assemblechat.activity.mine.hebao.SetPaymentCodeActivity;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.craze.helper.GoRealNamePageHelper;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.SelectIdentityBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.entity.user.UserInfoPo;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.ApplyModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.activity_company_cooperate)
public class CompanyCooperateActivity extends ACBaseActivity {

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    /**
     * Filled from string resources in initView before the click listener is attached; tapped
     * labels are compared to these with equals.
     */
    public String COMPANY_COOPERATE;
    public String COMPANY_FACTORY ;
    public String COMPANY_STORE;
    public String COMPANY_OUTLET;
    public ApplyforAdapter adapter;
    @BindView(R.id.rv_company_cooperate_list)
    public RecyclerView rvCompanyCooperateList;
    /**
     * Label and item uuid of the last factory or store tap, saved before the asynchronous identity
     * query so the reply handler knows which entry asked.
     */
    private String title;
    private String url;
    @Override
    protected void initView() {
        //沉浸式
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_F6F7F7));
        COMPANY_COOPERATE = getResources().getString(R.string.str_title_company);
        COMPANY_FACTORY = getResources().getString(R.string.str_title_firm);
        COMPANY_STORE = getResources().getString(R.string.str_title_store);
        COMPANY_OUTLET = getResources().getString(R.string.str_title_outlet);
        initRecyclerView();
        initListener();
    }

    private void initListener() {
        //点击返回键
        tb_top.setOnTitleBarLeftBtnListener(view->{
            this.finishWithAnimation();
        });
    }


    private void initRecyclerView() {
        // Drops apply entries whose roleType matches the roleId of a role the user owns. With
        // roleTypes 2 and 5 and owned role 5, only the roleType 2 entry stays, and the inserted
        // company entry makes two rows, company first.
        List<UserInfoPo.JuxinRole> list1 = selfInfo.getOwnRoleList();
        ArrayList<UserInfoPo.ApplyList> list = new ArrayList<>();
        adapter = new ApplyforAdapter(mContext);
        // Without userInfo, setData is never called, though the adapter and click handler are
        // still attached.
        if(selfInfo.userInfo != null) {
            if (selfInfo.userInfo.applyList != null && selfInfo.userInfo.applyList.size() > 0) {
                for (UserInfoPo.ApplyList item : selfInfo.userInfo.applyList) {
                    UserInfoPo.JuxinRole role = list1.stream().filter(t -> t.roleId == item.roleType).findFirst().orElse(null);
                    if (role != null) {
                        continue;
                    }
                    list.add(item);
                }
            }
            UserInfoPo.ApplyList company = new UserInfoPo.ApplyList();
            company.label = getString(R.string.title_company_manage);
            list.add(0, company);
            adapter.setData(list,selfInfo.roleType);
        }
        rvCompanyCooperateList.setAdapter(adapter);
        adapter.setItemClick((uuid,label) -> {
            if (label.equals(COMPANY_COOPERATE)) {
                // Reads the current user info from DataBus instead of selfInfo; if it is absent
                // the tap is ignored.
                UserInfo info = DataBus.getBean("S.Data.User_info",UserInfo.class);
                if(info == null) return;
                int authFlag = info.userInfo.authFlag;
                int payPasswordStatus = info.userInfo.payPasswordStatus;
                // authFlag 1 counts as real-name verified. Then payPasswordStatus 0 prompts to set
                // a payment code and any other value opens the management screen. Any other
                // authFlag offers the real-name page.
                if(authFlag == 1) {
                    if(payPasswordStatus == 0){
                        setPaymentCode();
                    }else{
                        startActivity(new Intent(mContext, CompanyCooperateManageActivity.class));
                    }
                }
                else{
                    DialogHelper.getInstance().showVerifyDialog(mContext, "还未实名认证，请先实名认证！", new NormalDialog.OnClickListener() {
                        @Override
                        public void onLeftClick() {

                        }

                        @Override
                        public void onRightClick() {
                            GoRealNamePageHelper.INSTANCE.goToRealNamePageWithAppNormal(mActivity);
                        }
                    });
                }
            }else if(label.equals(COMPANY_FACTORY)){
                // The factory and store taps share this path: show a loading dialog, keep the
                // label as title for the reply handler, then query identity.
                DialogHelper.getInstance().showLoadingDialog(this);
                this.title = label;
                this.url = uuid;
                ApplyModel.getInstance().selectIdentity();


            }else if(label.equals(COMPANY_STORE)){
                DialogHelper.getInstance().showLoadingDialog(this);
                this.title = label;
                this.url = uuid;
                ApplyModel.getInstance().selectIdentity();


            }else if(label.equals(COMPANY_OUTLET)){
                DialogHelper.getInstance().showLoadingDialog(this);
                // Outlets skip the identity query and send the outlet request directly; the reply
                // is handled in onInsetOutletsFinished.
                ApplyModel.getInstance().insetOutlets("","1",selfInfo.uuid);

            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }

    @Override
    public boolean performClick(View view) {
        return true;
    }
    /**
     * Every reply closes the loading dialog and re-enables clicks. A CheckBean reply stops there;
     * otherwise the identity bean is read from DataBus.
     */
    @EvtNormal("S.Data.selectIdentity")
    public void onGetQuestionDetailFinished(AosData event){
        DialogHelper.getInstance().dismissLoadingDialog();
        adapter.setCanClick(true);
        if (event instanceof CheckBean) {

        } else {
            SelectIdentityBean bean = DataBus.getBean("S.Data.selectIdentity", SelectIdentityBean.class);
            // Factory status 1, 2, 3 and 4 only show a toast (under review, already a factory,
            // rejected, closed). Any other value opens the application if the user is real-name
            // verified, else the real-name page.
            if(title.equals("申请厂家")){
                if(bean.Factory == 1){
                    ToastUtils.show("审核中");
                }else if(bean.Factory == 2){
                    ToastUtils.show("已是厂家");
                }else if(bean.Factory == 4){
                    ToastUtils.show("已封闭");
                }else if(bean.Factory == 3){
                    ToastUtils.show("审核拒绝");
                }else{
                  // 已实名认证则进入厂家申请，未实名先去实名认证
                    if (selfInfo.isRealName()){
                        FirmApplyActivity.start(this);
                    }else{
                        GoRealNamePageHelper.INSTANCE.goToRealNamePageWithApplyFactory(mActivity, false, "");
                    }
                }
            }else if(title.equals("申请店铺")){
                // Store status 1, 2 and 4 show a toast, 3 calls updateShop, and any other value
                // calls insetShop.
                if(bean.Business == 1){
                    ToastUtils.show("审核中");
                }else if(bean.Business == 2){
                    ToastUtils.show("已是店铺");
                }else if(bean.Business == 4){
                    ToastUtils.show("已封闭");
                }else if(bean.Business == 3){
                    SettingModel.getInstance().updateShop(selfInfo.uuid);
                }else{
                    SettingModel.getInstance().insetShop(selfInfo.uuid);
                }

            }
        }
    }

    /**
     * Any reply closes the loading dialog, but clicks are re-enabled only for a CheckBean reply.
     */
    @EvtNormal("S.UI.insetOutlets")
    public void onInsetOutletsFinished(AosData event){
        DialogHelper.getInstance().dismissLoadingDialog();
        if (event instanceof CheckBean) {

            adapter.setCanClick(true);
        }
    }

    /**
     * Confirming opens the payment-code setup screen; cancelling does nothing.
     */
    public void setPaymentCode() {
        DialogHelper.getInstance().showVerifyDialog(mContext, "未设置支付密码，是否设置支付密码？", new NormalDialog.OnClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {

                SetPaymentCodeActivity.start(mContext);
            }
        });
    }

}
