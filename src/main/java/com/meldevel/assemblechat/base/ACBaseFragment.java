/*
 * Provides the shared base for the app's fragments: it keeps the inflated root view, puts a status
 * bar spacer at its top, runs the subclass hooks initView and initData, and then registers an
 * activity-result launcher that forwards results to onSuccessActivityResult. doQRResult reads a
 * scanned code, parses it with QRCodeHelper and, based on the code type, opens a profile, group
 * join, payment, web login or transfer screen, or shows the link in the browser.
 */
package com.meldevel.assemblechat.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bririfen.framework.base.BaseFragment;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.CodeAddGroupActivity;
import com.meldevel.assemblechat.activity.find.friendcircle.ImMemberInfoActivity;
import com.meldevel.assemblechat.activity.func.PaymentActivity;
import com.meldevel.assemblechat.activity.func.SCanActivity;
import com.meldevel.assemblechat.activity.func.WebActivity;
import com.meldevel.assemblechat.activity.mine.hebao.ShopTransferActivity;
import com.meldevel.assemblechat.entity.qrcode.QRCodeBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.QRCodeHelper;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.hjq.toast.ToastUtils;

/**
 * Fragment 基类
 */
public abstract class ACBaseFragment extends BaseFragment {

    protected Context mContext;
    protected View mStatusBarView;
    protected ViewGroup mView;
    public ActivityResultLauncher<Intent> mResultLauncher;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The first inflated root is cached and returned on later calls, so a recreated view
        // reuses the same ViewGroup along with the spacer already inside it.
        if (mView == null) {
            mView = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        }
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // addStatusBar is guarded by mStatusBarView, so the spacer is added only once, while
        // initView and initData run again on every onViewCreated.
        addStatusBar();
        // initView and initData run before initActivityResult, so mResultLauncher is still null
        // inside them on the first view creation.
        initView();
        initData();
        initActivityResult();
    }

    /**
     * 添加状态栏占位条
     */
    private void addStatusBar() {
        if (mStatusBarView == null) {
            mStatusBarView = new View(getContext());
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            int statusBarHeight = ScreenUtil.getStatusBarHeight(getActivity());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(screenWidth, statusBarHeight);
            mStatusBarView.setLayoutParams(layoutParams);
            mStatusBarView.requestLayout();
            mStatusBarView.setBackgroundColor(mContext.getResources().getColor(R.color.bg_gray_EFEFEF));
            if (mView != null) {
                // Index 0 puts the spacer above all existing children; when mView is null the
                // spacer is created but never attached.
                mView.addView(mStatusBarView, 0);
            }
        }
    }


    protected abstract void initView();

    protected abstract void initData();

    /**
     * 初始化activity 回调
     */
    private void initActivityResult() {
        // The null guard keeps later onViewCreated calls from registering the same launcher a
        // second time.
        if (mResultLauncher == null) {
            mResultLauncher = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(), this::onSuccessActivityResult);
        }
    }

    /**
     * activity 返回值处理
     *
     * @param result activity 接收值
     */
    protected abstract void onSuccessActivityResult(ActivityResult result);


    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 二维码扫描之后处理结果
     * @param result 扫描结果
     */
    public void doQRResult(ActivityResult result){
        Intent intent = result.getData();
        //账号数据
        UserInfo selfInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        // 扫描二维码/条码回传
        if (intent != null) {
            String dateTemp;
            String tempUrl = intent.getStringExtra(SCanActivity.INTENT_EXTRA_KEY_QR_SCAN);
            QRCodeBean codeData = null;
            if (tempUrl.startsWith("http://") && tempUrl.contains("qrdata=")) {
                String[] arr = tempUrl.split("qrdata=");
                for (String p : arr) {
                    dateTemp = tempUrl.substring(tempUrl.indexOf(p));
                    codeData = QRCodeHelper.getInstance().parseRQCode(dateTemp);
                }

            } else {
                codeData = QRCodeHelper.getInstance().parseRQCode(tempUrl);
            }
            // 二维码、条码内容
            int qrCode = QRCodeHelper.getInstance().getRQCodeType(codeData);
            // The switch branches on the type that QRCodeHelper gives. Type -1 sends the raw
            // scanned string to parseJson, and any type without a case does nothing.
            switch (qrCode) {
                case 0:
                    // 个人二维码
                    ImMemberInfoActivity.start(getActivity(), codeData.getId());
                    break;
                case 1:
                    // 群二维码
                    CodeAddGroupActivity.start(getActivity(), codeData.getId());
                    break;
                case 2:
                    // 收款二维码
                    PaymentActivity.start(getActivity());
                    break;
                case 11:
                    // web端登录二维码
                    //判断是否有链接
                    if (!TextUtils.isEmpty(codeData.getUrl())) {
                        String jsons = codeData.getUrl();
                        if (jsons.indexOf("&") < 0) {
                            showToast("无效二维码");
                            break;
                        }
                        // The number begins four characters after the first "&". For example,
                        // "abc&id=4" gives subidss "abc" of length 3, so shuziid is the substring
                        // from index 7, which is "4".
                        String subidss = jsons.substring(0, jsons.indexOf("&"));
                        String shuziid = jsons.substring(subidss.length() + 4, jsons.length());
                        // When no user is loaded, nothing happens and no toast is shown.
                        if (selfInfo != null) {
                            int authority = selfInfo.roleType;
                            int num;
                            try {
                                num = Integer.parseInt(shuziid);
                            } catch (NumberFormatException e) {
                                showToast("无效二维码");
                                break;
                            }
                            // WebActivity opens with the full URL only for these role and number
                            // pairs: 100 with 1, 200 with 3, 310 with 4, and 320 with 5. Any other
                            // pair asks the user to switch identity.
                            if (authority == 100 && num == 1) {
                                WebActivity.start(getActivity(), jsons);
                            } else if (authority == 200 && num == 3) {
                                WebActivity.start(getActivity(), jsons);
                            } else if (authority == 310 && num == 4) {
                                WebActivity.start(getActivity(), jsons);
                            } else if (authority == 320 && num == 5) {
                                WebActivity.start(getActivity(), jsons);
                            } else {
                                showToast("请切换到相应身份");
                            }
                        }
                    }
                    break;
                case 12:
                    // 转入凭证二维码
                    if (!TextUtils.isEmpty(codeData.getAccount())) {
                        ShopTransferActivity.start(getActivity(), codeData.getAccount());
                    }
                    break;
                case 13:
                    // 无效二维码
                    showToast("无效二维码");
                    break;
                case -1:
                    parseJson(tempUrl);
                    break;
            }
        }
    }


    /**
     * 解析扫描内容，链接则打开浏览器
     *
     * @param tempUrl
     */
    private void parseJson(String tempUrl) {
        // Only strings that start with http reach the browser. Links containing the scan_record
        // path are dropped without any message.
        if (tempUrl.indexOf("http") == 0 || tempUrl.indexOf("https") == 0) {
            String url = tempUrl;
            if (!url.contains("factory/waibu/scan_record")) {
                openHttpUrl(url);
            }
        } else {
            showToast("无效二维码");

        }
    }

    /**
     * 打开浏览器
     *
     * @param url
     */
    private void openHttpUrl(String url) {
        Uri uri = Uri.parse(url);
        //跳转到系统自带的浏览器
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Uses an implicit ACTION_VIEW Intent, so the system picks the app that handles the URL.
        startActivity(intent);
    }

}
