/*
 * Runs the about screen: it shows the installed version name, offers about-us, complaint and
 * update-history entries, and flags an available update with an indicator view. onCreate posts an
 * init event, initView asks AppModel for version info, and onSelectNewestVer reads the fetched
 * result back from DataBus. It then either hands the result to AppUpdateUtil when isClick is set,
 * or only toggles the indicator.
 */
package com.meldevel.assemblechat.activity.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.event.AboutJuXinEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.VersionInfoBean;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.AppUpdateUtil;
import com.meldevel.assemblechat.utils.AppUtils;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.view.ACTitleBar;

/**
 * Describe：关于聚信PAY
 */
@BindAction(AboutJuXinEvent.class)
@BindLayout(R.layout.activity_setting_about)
public class AboutJuXinActivity extends ACBaseActivity {

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @ActOnClick(method = "onAboutUs", value = R.id.tv_btn_ablout_us)
    public TextView tv_btn_ablout_us;

    @ActOnClick(method = "onComplain", value = R.id.tv_btn_complain)
    public TextView tv_btn_complain;

    @ActOnClick(method = "onUpdateHistory", value = R.id.tv_btn_ablout_history)
    public TextView tv_btn_ablout_history;

    /**
     * The whole row and its label both name the same checkUpdate method, so a tap anywhere on the
     * row behaves alike.
     */
    @ActOnClick(method = "checkUpdate", value = R.id.cl_btn_ablout_updating)
    public ConstraintLayout cl_btn_ablout_updating;

    @ActOnClick(method = "checkUpdate",value = R.id.tv_btn_ablout_updating)
    public TextView tv_btn_ablout_updating;


    @BindView(R.id.tv_tip_version_code)
    public TextView tv_tip_version_code;

    /**
     * Update indicator; onSelectNewestVer sets its visibility from the fetched version info.
     */
    @BindView(R.id.view_find_show)
    public View viewShow;

    public static void start(Activity activity) {
        // Started for a result with request code 1011, the same code the bind-phone screens pass
        // in their start methods.
        activity.startActivityForResult(new Intent(activity, AboutJuXinActivity.class),
                1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化
        EventBus.postEvent("S.Init.Setting_About_JuXin", null);
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(mContext.getResources().getColor(R.color.bg_white));
        String versionCode = AppUtils.getVersionName(mActivity);
        // For example, a version name of 1.4.0 shows as "V.1.4.0".
        tv_tip_version_code.setText("V." + StringUtils.judgeNullStr(versionCode));//设置版本号

        AppModel.getInstance().findVersionInfo(false, 1);//升级（发现页只 展示是否有更新，而不做提示）
    }

    /**
     * When true, a fetched version result triggers the full update check instead of only updating
     * the indicator. It starts false, so a result arriving before anything sets it just toggles
     * the indicator.
     */
    public boolean isClick = false;

    @EvtNormal("S.UI.Find_Version_Info_Page_From_About")
    public void onSelectNewestVer(AosData data) {
        // The event payload is not used; the version info is read back from DataBus, and a missing
        // bean leaves the indicator unchanged.
        VersionInfoBean versionInfoBean = DataBus.getBean("S.Data.KEY_GET_VERSION_UPDATEINFO", VersionInfoBean.class);
        if (versionInfoBean == null) {
            return;
        }
        long AppVersionCode = AppUtils.getVersionCode(this);
        if (isClick) {
            AppUpdateUtil.getInstance().checkToUpdate(this);
        } else {
            // The indicator shows only for a newer server versionCode with type 1 or 2 and the
            // user's isRecommendSystemUpdates flag on. For example, server 25 against installed 24
            // with type 2 shows it, while type 3, an equal code or the flag off hides it.
            if (versionInfoBean.getVersionCode() > AppVersionCode) {
                int type = versionInfoBean.getType();
                if (type == 2 || type == 1) {
                    if (selfInfo.userInfo.isRecommendSystemUpdates())
                        viewShow.setVisibility(View.VISIBLE);
                    else viewShow.setVisibility(View.GONE);
                } else {
                    viewShow.setVisibility(View.GONE);
                }
            } else {
                viewShow.setVisibility(View.GONE);
            }
        }
    }


    @Override
    protected void initData() {
    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onEventException(String eventName, AosData data, Throwable e) {

    }

}
