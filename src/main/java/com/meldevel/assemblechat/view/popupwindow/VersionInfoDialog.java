/*
 * A centered dialog that shows release notes from a VersionInfoBean, given in the constructor or
 * through setVersionInfo before it is shown. onCreate binds the views and calls refreshUI once,
 * which writes the version name, a bulleted list of changes and the release date. The close icon
 * dismisses, with AntiShake ignoring rapid repeat taps.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.VersionInfoBean;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.module_common.utils.HtmlUtil;
import com.lxj.xpopup.core.CenterPopupView;

public class VersionInfoDialog extends CenterPopupView {
    private TextView tvVersionName;
    private TextView tvVersionTime;
    private TextView tvVersionContent;
    private AppCompatImageView ivClose;

    private VersionInfoBean mVersionInfo;

    public VersionInfoDialog(@NonNull Context context) {
        super(context);
    }

    public VersionInfoDialog(@NonNull Context context,VersionInfoBean versionInfoBean) {
        super(context);
        this.mVersionInfo = versionInfoBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_version_info;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivClose = findViewById(R.id.iv_close);
        tvVersionName = findViewById(R.id.tv_version_name);
        tvVersionTime = findViewById(R.id.tv_version_time);
        tvVersionContent = findViewById(R.id.tv_version_content);

        refreshUI();

        ivClose.setOnClickListener(view -> {
            if (AntiShake.check(view)) {
                return;
            }
            dismiss();
        });
    }

    /**
     * Only takes effect if called before onCreate, since refreshUI runs only there.
     */
    public VersionInfoDialog setVersionInfo(VersionInfoBean versionInfoBean) {
        mVersionInfo = versionInfoBean;
        return  this;
    }

    private void refreshUI() {
        if (mVersionInfo != null) {
            // The version name is shown after a fixed app-name prefix.
            tvVersionName.setText("聚信"+ mVersionInfo.getVersionName());
            // HTML tags are removed first, so markup in the notes never appears as text.
            String content = HtmlUtil.delHTMLTag(mVersionInfo.getContent());
            // Full-width semicolons are normalized so either separator splits items: "A；B;C"
            // becomes the three lines "- A", "- B" and "- C", each ending in a newline.
            if(content.contains("；")){
                content =  content.replace("；", ";");
            }
            // split drops trailing empty strings, so a final ";" adds no empty bullet, but a
            // leading or doubled separator gives a bare "- " line; text with no separator becomes
            // a single bullet.
            String[] content_list = content.split(";");
            StringBuffer contentString = new StringBuffer();
            for (String item:content_list) {
                contentString.append("- ");
                contentString.append(item).append("\n");
            }
            tvVersionContent.setText(contentString);
            // A null or empty createTime shows a fixed default string; otherwise DateUtil
            // reformats the time as yyyy-MM-dd.
            tvVersionTime.setText(TextUtils.isEmpty(mVersionInfo.getCreateTime())?"1990-01-01":DateUtil.getStringFromString(mVersionInfo.getCreateTime(),"yyyy-MM-dd"));
        }
    }

    public interface CallBack{
        void onSuccess(String ip);
    }

}
