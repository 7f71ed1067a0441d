/*
 * Shows a bottom sheet that asks the user to accept the app's terms and lists the device
 * permissions it will request, then reports agree, disagree or a tapped permission row to a
 * caller-supplied callback. onCreate fills mList with fixed entries before initRecyclerView hands
 * that same list to the adapter, and views are looked up before the listeners, the list and
 * refreshUI touch them. The intro text carries two tappable links that open agreement dialogs
 * through DialogHelper. Both buttons close the popup after notifying the callback.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.view.NoLineCllikcSpan;
import com.meldevel.assemblechat.view.popupwindow.adapter.PermissionPopupAdapter;
import com.meldevel.assemblechat.view.popupwindow.entity.PermissionPopupBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 *   权限列表
 */
public class PermissionPopupWindow extends BottomPopupView implements View.OnClickListener{

    private String mTitle;
    private RelativeLayout layout_top_title;
    private TextView tv_title_name;

    private TextView tv_content;
    private TextView tv_content_end;
    private RecyclerView mRecyclerView;
    private PermissionPopupAdapter mAdapter;

    private TextView tv_btn_agree;
    private TextView tv_btn_disagree;

    private PopupClickCallBack mCallBack;

    private String mContent;
    private String mContextEnd;
    /**
     * Shared with the adapter by reference, so refilling it and calling notifyDataSetChanged
     * updates the rows; it is never set to null in this class.
     */
    private List<PermissionPopupBean> mList = new ArrayList<>();

    /**
     * Leaves the title and callback null: the layout's title stays and button taps only dismiss.
     */
    public PermissionPopupWindow(Context context) {
        super(context);
    }

    public PermissionPopupWindow(Context context, String strTitle, PopupClickCallBack mCallBack) {
        super(context);
        this.mTitle = strTitle;
        this.mCallBack = mCallBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_permission;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initData();
        initView();
        initListener();
        initRecyclerView();
        refreshUI();
    }

    /**
     * Rebuilds the seven rows each time it runs; clearing before addAll keeps a second call from
     * doubling them. Each entry holds an icon resource, a permission name and the reason shown for
     * it.
     */
    private void initData() {

        List<PermissionPopupBean> datas = new ArrayList<>();
        PermissionPopupBean bean1 = new PermissionPopupBean(R.mipmap.img_icon_local, "获取位置信息", "用户获取您的位置信息");
        PermissionPopupBean bean2 = new PermissionPopupBean(R.mipmap.img_icon_personal, "读取手机通讯录", "用于快速添加好友");
        PermissionPopupBean bean3 = new PermissionPopupBean(R.mipmap.img_icon_mike, "麦克风", "用于发送语音信息");
        PermissionPopupBean bean4 = new PermissionPopupBean(R.mipmap.img_icon_photo, "读取设备上的相册", "用于上传手机里的照片或视频");
        PermissionPopupBean bean5 = new PermissionPopupBean(R.mipmap.img_icon_camera, "拍摄照片和录制视频", "用于发布内容时的照片上传");
        PermissionPopupBean bean6 = new PermissionPopupBean(R.mipmap.img_icon_devic, "设备信息", "用于收集您的设备信息以保障系统运\n行和您的账号、交易安全");
        PermissionPopupBean bean7 = new PermissionPopupBean(R.mipmap.img_icon_file, "存储权限并缓存设备信息及日志信息", "用于获取存储权限，以保证应用的正常使用");
        datas.add(bean1);
        datas.add(bean2);
        datas.add(bean3);
        datas.add(bean4);
        datas.add(bean5);
        datas.add(bean6);
        datas.add(bean7);
        mList.clear();
        mList.addAll(datas);

    }

    private void initView() {
        layout_top_title = findViewById(R.id.layout_top_title);
        tv_title_name = findViewById(R.id.tv_title_name);
        tv_content = findViewById(R.id.tv_content);
        tv_content_end = findViewById(R.id.tv_content_end);
        tv_btn_agree = findViewById(R.id.tv_btn_agree);
        tv_btn_disagree = findViewById(R.id.tv_btn_disagree);
        mRecyclerView = findViewById(R.id.rv_popup_content);

    }

    private void initListener(){
        tv_btn_agree.setOnClickListener(this);
        tv_btn_disagree.setOnClickListener(this);
    }

    private void initRecyclerView(){
        // mList is created with the field, so this branch is a fallback that the shown flow does
        // not reach.
        if (mList == null){
            mList = new ArrayList<>();
        }
        mAdapter = new PermissionPopupAdapter(getContext(), mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Row taps are forwarded by index into mList, for example index 2 is the microphone entry.
        mAdapter.setmCallBack(new PermissionPopupAdapter.CallBack() {
            @Override
            public void onItemClick(int index) {
                if (mCallBack != null){
                    mCallBack.onClickItem(index);
                }
            }
        });
    }

    /**
     * Public, but it reads views set in onCreate, so it must only be called after the popup has
     * been created.
     */
    public void refreshUI(){
        if (!TextUtils.isEmpty(mTitle)){
            tv_title_name.setText(mTitle);
        }

        // Rebuilds the intro text on each call, so links and colors are always reset together.
        changeStrToSpannableString();

        if (mList != null ){
            mRecyclerView.setVisibility(View.VISIBLE);
            mAdapter.notifyDataSetChanged();
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the intro as text, user-notice link, the joining word, privacy link, then the closing
     * text, in that order. Each link is a SpannableString carrying both a click span and an orange
     * color span over its full length, and append carries those spans into the builder.
     */
    private void changeStrToSpannableString(){
        SpannableString strFirst = new SpannableString("欢迎您使用聚信人和软件及服务！我们非常重视保护您的个人信息和隐私，请您认真阅读并理解");
        SpannableString strMid = new SpannableString("和");
        SpannableString strEnd = new SpannableString("的全部内容，以了解我们是如何规范地收集和使用您的个人信息。点击同意即代表您已阅读并同意前述协议以及以下约定。在使用本应用的过程中，我们将向您申请以下权限：");

        SpannableStringBuilder spb = new SpannableStringBuilder(strFirst);

        SpannableString clickProtocol = new SpannableString("《聚信用户须知》");
        ClickableSpan clickableSpanProtocol = new NoLineCllikcSpan() {
            @Override
            public void onClick(View view) {
                // Type code 4 selects which agreement DialogHelper shows; the privacy link below
                // uses 6.
                showProtocol(4);
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing onto text inserted right at the
        // link's edges.
        clickProtocol.setSpan(clickableSpanProtocol, 0, clickProtocol.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_orange_FF9113));
        clickProtocol.setSpan(foregroundColorSpan, 0, clickProtocol.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString clickPrivacy = new SpannableString("《聚信隐私政策》");
        ClickableSpan clickableSpanLabour = new NoLineCllikcSpan() {
            @Override
            public void onClick(View view) {
                showProtocol(6);
            }
        };
        clickPrivacy.setSpan(clickableSpanLabour, 0, clickPrivacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpanLabour = new ForegroundColorSpan(getResources().getColor(R.color.text_orange_FF9113));
        clickPrivacy.setSpan(foregroundColorSpanLabour, 0, clickPrivacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spb.append(clickProtocol);
        spb.append(strMid);
        spb.append(clickPrivacy);
        spb.append(strEnd);

        // Without LinkMovementMethod the TextView would not dispatch taps to the ClickableSpans,
        // and the links would only look colored.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setText(spb);
    }

    /**
     *  弹出协议
     * @param type
     */
    private void showProtocol(int type) {
        // Delegates to the shared DialogHelper instance, using this popup's context.
        DialogHelper.getInstance().showAgreement(getContext(), type);
    }

    /**
     * Each button notifies the callback first and then dismisses, so the popup closes even when no
     * callback was given; row taps do not dismiss.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_btn_agree:
                if (mCallBack != null){
                    mCallBack.agree();
                }
                dismiss();
                break;
            case R.id.tv_btn_disagree:
                if (mCallBack != null){
                    mCallBack.disagree();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     *  回调
     */
    public interface PopupClickCallBack {
        /**
         * 确认
         */
        void agree();

        /**
         * 取消
         */
        void disagree();

        /**
         *  点击条目
         * @param index 条目位置
         */
        void onClickItem(int index);
    }
}
