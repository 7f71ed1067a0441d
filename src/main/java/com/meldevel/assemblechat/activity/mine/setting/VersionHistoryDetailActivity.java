/*
 * Shows one version's release notes, passed in as a Serializable VersionInfoBean. The title is the
 * version name with a fixed prefix. The content has its HTML tags removed, is split on semicolons
 * and is shown one "- " line per part. The creation time is shown as yyyy-MM-dd, with a fixed date
 * when it is empty. If the extra is missing, the fields stay blank and only the back button is
 * wired.
 */
package com.meldevel.assemblechat.activity.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.VersionInfoBean;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.module_common.utils.HtmlUtil;

/**
 * 版本更新历史详情页面
 */
@BindLayout(R.layout.activity_setting_about_history_content)
public class VersionHistoryDetailActivity extends ACBaseActivity {

    @BindView(R.id.tv_content_title)
    public TextView tv_content_title;
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @BindView(R.id.tv_update_content)
    public TextView tv_update_content;
    // 版本时间
    @BindView(R.id.tv_content_time)
    public TextView tv_content_time;
    private VersionInfoBean mVersionInfo;

    String content;

    public static void start(Activity activity, VersionInfoBean versionInfoBean) {
        Intent intent = new Intent(activity, VersionHistoryDetailActivity.class);
        intent.putExtra("key_Bean",versionInfoBean);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

// -------------------  生命周期  --------------------------

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mVersionInfo =(VersionInfoBean) getIntent().getSerializableExtra("key_Bean");
        if (mVersionInfo!=null){
            tv_content_title.setText("聚信"+mVersionInfo.getVersionName());
            // 去除HTML标签
            content=HtmlUtil.delHTMLTag(mVersionInfo.getContent());
            // 全部更新为英文的";"
            if (content.contains("；")){
                // Full-width semicolons become ASCII ones so both kinds separate items, for
                // example "修复问题；优化性能" gives "- 修复问题\n- 优化性能\n".
                String replace = content.replace("；", ";");
                content=replace;
            }
            // String.split drops trailing empty parts, so a final ";" adds no empty bullet; empty
            // content still yields one "- " line.
            String[] split= content.split(";");
            StringBuffer buffer = new StringBuffer();
            for (String string:split){
                buffer.append("- ");
                buffer.append(string);
                buffer.append("\n");
            }
            tv_update_content.setText(buffer);
            // A null or empty createTime shows the fixed fallback date instead of being parsed.
            tv_content_time.setText(TextUtils.isEmpty(mVersionInfo.getCreateTime()) ?"1990-01-01":DateUtil.getStringFromString(mVersionInfo.getCreateTime(),"yyyy-MM-dd"));
        }
        // The back button is wired whether or not the bean was present.
        tb_top.setOnTitleBarLeftBtnListener(view -> finishWithAnimation());
    }

    @Override
    public boolean performClick(View view) {
        return true;
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    // ----------------   其他

    @Override
    public void onEventException(String eventAction, AosData aosData, Throwable throwable) {

    }
}
