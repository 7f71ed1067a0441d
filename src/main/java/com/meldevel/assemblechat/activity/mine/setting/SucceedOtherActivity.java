/*
 * Confirmation screen shown after an account operation. It picks a message and an icon from the
 * integer "key_Type" extra passed to start. A countdown updates a "seconds until auto return"
 * label and closes the screen when it reaches zero, and the title bar's back button closes it
 * earlier. It is launched for a result with request code 1011.
 */
package com.meldevel.assemblechat.activity.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.event.SucceedOtherEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.module_common.utils.CountDownUtil;

@BindLayout(R.layout.activity_setting_succeed_other)
@BindAction(SucceedOtherEvent.class)
public class SucceedOtherActivity extends ACBaseActivity {
    @BindView(R.id.iv_succeed_who)
    public ImageView    iv_succeed_who;
    @BindView(R.id.tb_top)
    public ACTitleBar   tb_top;
    @BindView(R.id.tv_succeed_hint)
    public TextView tv_succeed_hint;
    @BindView(R.id.tv_succeed_back)
    public TextView tv_succeed_back;


    /**
     * The type selects the message and icon: 0 for bind, 1 for unbind, 2 for rebind, 3 for account
     * success and 4 for refresh success.
     */
    public static void start(Activity activity,int type) {
        Intent intent = new Intent(activity, SucceedOtherActivity.class);
        intent.putExtra("key_Type", type);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void initView() {
        Intent intent=getIntent();
        // A missing extra yields 0, so the screen falls back to the bind-succeeded message and
        // icon.
        int type=intent.getIntExtra("key_Type",0);
        tb_top.setOnTitleBarLeftBtnListener(view -> finishWithAnimation());
        // Preset to the bind-succeeded text, so the default branch, which sets only the image,
        // still shows that message.
        String titleText = getResources().getString(R.string.str_text_account_bind_succeed);
        int imgResuosurce=R.mipmap.img_ioc_setting_realname;
        switch (type){
            case 0:
                //绑定成功
                titleText=getResources().getString(R.string.str_text_account_bind_succeed);
                imgResuosurce=R.mipmap.img_ioc_setting_newadd;
                break;
            case 1:
                //解绑成功
                titleText=getResources().getString(R.string.str_text_account_unboundsucceed);
                imgResuosurce=R.mipmap.img_ioc_setting_unbind;
                break;
            case 2:
                //重新绑定成功
                titleText= getResources().getString(R.string.str_text_account_rebind_succeed);
                imgResuosurce=R.mipmap.img_ioc_setting_change;
                break;
            case 3:
                // Types 3 and 4 share the realname icon and differ only in their message.
                titleText=getResources().getString(R.string.str_title_account_success);
                imgResuosurce=R.mipmap.img_ioc_setting_realname;
                break;
            case 4:
                //刷新成功
                titleText=getResources().getString(R.string.str_title_account_Refreshsuccess);
                imgResuosurce=R.mipmap.img_ioc_setting_realname;
                break;
            // Any type outside 0 to 4, for example 7, shows the bind-succeeded message with the
            // newadd icon, the same as type 0.
            default:
                imgResuosurce=R.mipmap.img_ioc_setting_newadd;
                break;
        }
        tv_succeed_hint.setText(titleText);
        iv_succeed_who.setImageResource(imgResuosurce);
        // The countdown object is not kept in a field, so nothing here cancels it if the screen
        // closes first through the title bar.
        new CountDownUtil(null,3,1000) {
            @Override
            public void runTask(AosData pack, int verify) {
                // The label shows the current value on every tick; for example a value of 2 reads
                // "2s后自动返回".
                tv_succeed_back.setText(verify+"s后自动返回");
                // The screen closes only when the tick value is 0, which ends the auto return.
                if (verify==0){
                    finishWithAnimation();
                }
            }
        }.start();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean performClick(View view) {
        return true;
    }

    @Override
    public void onEventException(String funName, AosData aosData, Throwable ex) {

    }
}
