/*
 * Service hub screen listing the user's modules, plus rows for write-off clerk, merchandiser,
 * enterprise cooperation and sub-account authorization. initView registers the result launcher,
 * fills the module list, wires the row clicks and sets row visibility from the cached user info.
 * initData then asks SettingModel whether the account is authorized. That answer arrives as an
 * event, and only a positive answer triggers a second query for the sub-account count, whose own
 * event shows or hides the count badge. Returning from a launched screen re-runs initData.
 */
package com.meldevel.assemblechat.activity.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.SCanActivity;
import com.meldevel.assemblechat.activity.func.WebActivity;
import com.meldevel.assemblechat.activity.mine.apply.ApplyActivity;
import com.meldevel.assemblechat.activity.mine.setting.company.CompanyCooperateActivity;
import com.meldevel.assemblechat.activity.mine.setting.company.SubAccountAuthorizationActivity;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.user.UserInfoPo;
import com.meldevel.assemblechat.fragment.adapter.MineModuleAdapter;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 壬合服务页
 */
@BindLayout(R.layout.activity_renhe_service)
public class RenHeServiceActivity extends ACBaseActivity {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.rv_renHeService)
    public RecyclerView rvRenHeService;
    @BindView(R.id.tv_btn_mine_writeOff)
    public TextView tvWriteOff;
    @BindView(R.id.view_mine_writeOff)
    public View viewWriteOff;
    @BindView(R.id.tv_btn_mine_merchandiser)
    public TextView tvMerchandiser;
    @BindView(R.id.view_mine_merchandiser)
    public View viewMerchandiser;
    @BindView(R.id.tv_btn_enterprise_cooperation)
    public TextView tv_btn_enterprise_cooperation;
    @BindView(R.id.view_line_enterprise_cooperation)
    public View view_line_enterprise_cooperation;

    //子账号授权
    @BindView(R.id.layout_sub_account)
    public LinearLayout layout_sub_account;
    @BindView(R.id.view_line_layout_sub_account)
    public View view_line_layout_sub_account;
    @BindView(R.id.tv_num)
    public TextView tv_num;

    /**
     * Registered in initView and handed to the scan screen for module type 58; its callback reads
     * the result code and does nothing more.
     */
    protected ActivityResultLauncher<Intent> mResultLauncher;
    /**
     * Created only when the user info has a module list; otherwise it stays null.
     */
    public MineModuleAdapter moduleAdapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RenHeServiceActivity.class);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_F6F7F7));
        // registerForActivityResult has to be called before the activity reaches the STARTED
        // state, so this call must stay in setup rather than move into a click handler.
        mResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            int resultCode = result.getResultCode();
        });
        initRecyclerModule();
        initListener();
        refreshUI();
    }

    private void initListener() {
        tb_top.setOnTitleBarLeftBtnListener(v -> finishWithAnimation());
        tvWriteOff.setOnClickListener(view -> {
            //核销员
            WriteOffActivity.start(mActivity);
        });
        tvMerchandiser.setOnClickListener(view -> {
            //商品维护员
            MerchandiserActivity.start(mActivity);
        });
        tv_btn_enterprise_cooperation.setOnClickListener(view -> {
            //跳转到企业合作页
            startActivity(new Intent(mContext, CompanyCooperateActivity.class));
        });
        layout_sub_account.setOnClickListener(view -> {
            SubAccountAuthorizationActivity.start(mActivity);
        });
    }

    /**
     * 刷新UI，包括核销员，商品维护员，企业合作，子账号授权
     */
    private void refreshUI() {
        // If the user info is null the exception is caught, these four views keep their layout
        // visibility, and the rows below are still set. Example: isWriteOffClerk 0 hides the row
        // and its divider, and any other value shows them.
        try {
            tvWriteOff.setVisibility(selfInfo.userInfo.isWriteOffClerk == 0 ? View.GONE : View.VISIBLE);
            viewWriteOff.setVisibility(selfInfo.userInfo.isWriteOffClerk == 0 ? View.GONE : View.VISIBLE);
            tvMerchandiser.setVisibility(selfInfo.userInfo.isShopPromoter == 0 ? View.GONE : View.VISIBLE);
            viewMerchandiser.setVisibility(selfInfo.userInfo.isShopPromoter == 0 ? View.GONE : View.VISIBLE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Enterprise cooperation appears only for roleType 100.
        tv_btn_enterprise_cooperation.setVisibility(selfInfo.roleType == 100 ? View.VISIBLE : View.GONE);
        view_line_enterprise_cooperation.setVisibility(selfInfo.roleType == 100 ? View.VISIBLE : View.GONE);
        // Shown by default here; queryAuthorizedAccountFinish may hide it again once the server
        // answers.
        layout_sub_account.setVisibility(View.VISIBLE);
        view_line_layout_sub_account.setVisibility(View.VISIBLE);
    }

    private void initRecyclerModule() {
        if (selfInfo.userInfo != null && selfInfo.userInfo.juxinModule != null) {
            // Copied so that removing entries does not change the list held in selfInfo.
            List<UserInfoPo.JuxinModule> list = new ArrayList<>(selfInfo.userInfo.juxinModule);
            for (int i = 0; i < list.size(); i++) {
                // Drops entries with the three excluded labels before the list reaches the
                // adapter.
                if (list.get(i).label.equals("核销") || list.get(i).label.equals("批发商品")  ||  list.get(i).label.equals("申请")) {
                    list.remove(i);
                    // Steps back because remove shifts the next element into index i; with
                    // excluded entries at indexes 1 and 2, both are removed instead of the second
                    // being skipped.
                    i--;
                }
            }
            moduleAdapter = new MineModuleAdapter(mContext);
            rvRenHeService.setLayoutManager(new LinearLayoutManager(mContext));
            moduleAdapter.setData(list);
            rvRenHeService.setAdapter(moduleAdapter);
            // Type 58 opens the scanner with the shared launcher and type 9 opens the apply
            // screen. Any other type opens its url in a web page, or shows a not-available toast
            // when the url is empty.
            moduleAdapter.setItemClick((url, type, label) -> {
                switch (type) {
                    case 58:
                        SCanActivity.start(mActivity, mResultLauncher);
                        break;
                    case 9:
                        ApplyActivity.start(mActivity);
                        break;
                    default:
                        if (TextUtils.isEmpty(url)) {
                            ToastUtils.show("功能暂未开通");
                        } else {
                            WebActivity.start(mActivity, url);
                        }
                        break;
                }
            });
        }

    }

    @Override
    protected void initData() {
        // Asynchronous; the answer comes back through the event handled by
        // queryAuthorizedAccountFinish.
        SettingModel.getInstance().queryAuthorizedAccount(selfInfo.account);
    }


    /**
     * The event name includes trailing spaces and is also the DataBus key read below, so the two
     * strings must stay identical.
     */
    @EvtNormal("S.UI.queryAuthorizedAccount   ")
    public void queryAuthorizedAccountFinish(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean callBack = (CheckBean) data;
            if (callBack.correct) {
                showToast(callBack.error);
            }
        }
        // Any non-empty value other than "0" counts as authorized. For example, "1" shows the
        // sub-account row and requests the count, while "0" or an empty value hides the row and
        // skips that request.
        String isAuthorized = DataBus.getString("S.UI.queryAuthorizedAccount   ");
        if (!TextUtils.isEmpty(isAuthorized) && !isAuthorized.equals("0")) {
            layout_sub_account.setVisibility(View.VISIBLE);
            view_line_layout_sub_account.setVisibility(View.VISIBLE);
            SettingModel.getInstance().getAuthorizationCountByAccount(selfInfo.account);//查询子账号
        } else {
            layout_sub_account.setVisibility(View.GONE);
            view_line_layout_sub_account.setVisibility(View.GONE);
        }
    }

    @EvtNormal("S.UI.getAuthorizationCountByAccount")
    public void getAuthorizationCountByAccountFinish(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean callBack = (CheckBean) data;
            if (callBack.correct) {
                showToast(callBack.error);
            }
        }
        // The count is shown as given, so "3" puts 3 on the badge; an empty value or "0" hides it.
        String total = DataBus.getString("S.UI.getAuthorizationCountByAccount");
        if (!TextUtils.isEmpty(total)&& !total.equals("0")) {
            tv_num.setVisibility(View.VISIBLE);
            tv_num.setText(total);
        } else {
            tv_num.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Re-queries the authorization status so the sub-account row and badge reflect changes
        // made on a launched screen.
        initData();
    }

    @Override
    public void onEventException(String event, AosData data, Throwable ex) {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }
}
