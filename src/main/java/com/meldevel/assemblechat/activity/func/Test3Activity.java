/*
 * Test screen for button styles and a selectable list popup. initView gives each styled button a
 * click listener. Most listeners are empty, but tv_btn_1 flips the shared enabled flag and applies
 * it to six buttons. tv_btn_get_code builds a two-entry list, shows it in a NormalPopupWindow
 * through XPopup, and toasts the content of the tapped entry.
 */
package com.meldevel.assemblechat.activity.func;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.assemblechat.view.popupwindow.NormalPopupWindow;
import com.meldevel.assemblechat.view.popupwindow.adapter.NormalPopupAdapter;
import com.meldevel.assemblechat.view.popupwindow.entity.NormalPopupBean;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * @des: 功能测试界面
 */
@BindLayout(R.layout.activity_test2)
public class Test3Activity extends ACBaseActivity {

    @BindView(R.id.tv_btn_small_gray)           // 灰色小按钮
    TextView tv_btn_small_gray;
    @BindView(R.id.tv_btn_small_orange)         // 橙色小按钮
    TextView tv_btn_small_orange;
    @BindView(R.id.tv_btn_middle_gray)          // 灰色中按钮
    TextView tv_btn_middle_gray;
    @BindView(R.id.tv_btn_middle_orange)        // 橙色中按钮
    TextView tv_btn_middle_orange;

    /**
     * Created in initView with this activity as its context.
     */
    private NormalDialog dialog;

    /**
     * Starts true, so the first tap on tv_btn_1 disables the buttons and the next tap re-enables
     * them. It holds the last state applied to all six.
     */
    boolean enabled = true;


    /**
     * Opens the screen with plain startActivity, so it returns no result.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, Test3Activity.class);
        activity.startActivity(intent);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void initView() {
        dialog = new NormalDialog(this);


        // The listener does nothing, but setting any click listener makes the view clickable, so
        // pressed and disabled styles can still be tried.
        tv_btn_middle_orange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        tv_btn_middle_gray.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        tv_btn_small_gray.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tv_btn_small_orange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        // The big buttons are not bound fields, so they are looked up with findViewById here and
        // again in the toggle listener.
        findViewById(R.id.tv_btn_orange_big).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // 切换所有按钮的可用状态
        findViewById(R.id.tv_btn_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag first and then applies it. Starting from true, one tap sets it to
                // false and disables all six buttons, including the two big ones looked up by id.
                enabled = !enabled;
                findViewById(R.id.tv_btn_orange_big).setEnabled(enabled);
                findViewById(R.id.tv_btn_gray_big).setEnabled(enabled);
                tv_btn_middle_orange.setEnabled(enabled);
                tv_btn_middle_gray.setEnabled(enabled);
                tv_btn_small_gray.setEnabled(enabled);
                tv_btn_small_orange.setEnabled(enabled);
            }
        });

        findViewById(R.id.tv_btn_gray_big).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        findViewById(R.id.tv_btn_get_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is rebuilt on each tap, so every popup shows exactly these two entries.
                List<NormalPopupBean> list = new ArrayList<>();
                NormalPopupBean popupBean = new NormalPopupBean("微信支付", NormalPopupAdapter.POPUP_TYPE_CONTENT);
                NormalPopupBean popupBean1 = new NormalPopupBean("支付宝支付", NormalPopupAdapter.POPUP_TYPE_CONTENT);
                list.add(popupBean);
                list.add(popupBean1);
                NormalPopupWindow popup = new NormalPopupWindow(Test3Activity.this,list, "标题", "关闭", false, false, new NormalPopupWindow.PopupClickCallBack() {
                    @Override
                    public void onClickItem(int pisition) {
                        // The position indexes into the same list the popup was built from, so
                        // position 0 gives the first entry and 1 the second.
                        NormalPopupBean normalPopupBean = list.get(pisition);
                        Toast.makeText(Test3Activity.this, normalPopupBean.getContent(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void close() {

                    }
                });
                // autoDismiss(false) keeps the popup open after an item is tapped. hasShadowBg
                // dims the screen behind it.
                new XPopup.Builder(Test3Activity.this).hasShadowBg(true).autoDismiss(false).asCustom(popup).show();

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override public boolean performClick(View view) {
        return true;
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onEventException(String strEvtName, AosData data, Throwable throwable) {

    }
}
