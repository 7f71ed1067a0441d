/*
 * Shows a full-screen agreement page whose title and content are chosen by an integer type, with
 * the text rendered as HTML in a WebView. onCreate sets up the title bar and WebView first, then
 * calls getData. getData checks the cached key bean: if it is missing or expired, it requests a
 * new key and waits for the "S.UI.get_creatRsa2" event; otherwise it applies the key and asks
 * SettingModel for the content directly. The content arrives through the
 * "S.Data.SelectContent_ByType" event and is read back from DataBus. Both dismiss and onDestroy
 * undo the injection and event registration set up in onCreate.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.InjectUtils;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.event.SubscriberHandler;
import com.bririfen.framework.http.HttpUtils;
import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.CreatRsaBean;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.DateSSSUtils;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.audio.util.PlayerManager;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.net.URL;

public class AgreementFullScreenPopup extends FullScreenPopupView implements SubscriberHandler {
    /**
     * Selects the title in initView and is passed unchanged to selectContentByType as the content
     * kind.
     */
    int type;

    public AgreementFullScreenPopup(Context context, int type) {
        super(context);
        this.type = type;
    }

    private ACTitleBar tbTop;
    private WebView mWebview;

    @Override
    protected void onCreate() {
        super.onCreate();
        // Paired with uninject and unregisterListener in dismiss and onDestroy.
        InjectUtils.injectController(this);
        tbTop = findViewById(R.id.tb_top);
        mWebview = findViewById(R.id.tv_agreement);
        initView();
        initWebview();
        // Runs last so that the title bar and WebView are ready before any content event can reach
        // onGetFeedBackDatasFinished.
        getData();
    }

    private void initView() {
        tbTop.setOnTitleBarLeftBtnListener(v -> dismiss());
        String title = "用户协议";
        // Type 5 and any value other than 4, 5 or 6 both end with the default title.
        switch (type) {
            case 4:
                title = "用户须知";
                break;
            case 5:
                title = "用户协议";
                break;
            case 6:
                title = "隐私政策";
                break;
        }
        tbTop.setTitle(title);
    }

    private void getData() {
        CreatRsaBean mCreatRsaBean = DataBus.getBean("S.Data.PublicKey2", CreatRsaBean.class);
        if (mCreatRsaBean != null) {
            // The due time's "T" separator is replaced by a space before the string is parsed and
            // compared with the current timestamp.
            String time = mCreatRsaBean.getDueTime().replace("T", " ");
            String strAfter = DateSSSUtils.getStrAfter(time);
            long nowTimeStamp = DateUtil.getNowTimeStamp();
            long dateToStamp = DateUtil.dateToStamp(strAfter);
            // An expired key is renewed, and the content request is left to onFindVersionInfo,
            // which runs when the renewal result arrives.
            if (nowTimeStamp > dateToStamp) {
                AppModel.getInstance().creatRsa2();
            } else {
                HttpUtils.setPublicKeyAndAlias(mCreatRsaBean.publicRsa, mCreatRsaBean.ailsName);
                AppApplication.getInstance().setPublicKeyValid(true);
                SettingModel.getInstance().selectContentByType(type);
            }
        } else {
            AppModel.getInstance().creatRsa2();
        }
    }

    @EvtNormal("S.UI.get_creatRsa2")
    public void onFindVersionInfo(AosData message) {
        // Only a CheckBean payload is acted on; any other message is ignored. A failed check shows
        // its error text and requests no content.
        if (message instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) message;
            if (checkBean.correct) {
                SettingModel.getInstance().selectContentByType(type);
            } else {
                ToastUtils.show(checkBean.error);
            }
        }
    }

    @EvtNormal("S.Data.SelectContent_ByType")
    public void onGetFeedBackDatasFinished(AosData msg) {
        // The content is read from DataBus under the event's own key, not from msg.
        String content = DataBus.getString("S.Data.SelectContent_ByType");
        Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String paramString) {
                URL url;
                Drawable drawable = null;
                try {
                    url = new URL(paramString);
                    drawable = Drawable.createFromStream(url.openStream(), ""); //获取网路图片
                } catch (Exception e) {
                    return null;
                }
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight());
                return drawable;
            }
        };
        // Adds an inline style to every "<img" tag so that images shrink to the page width and
        // keep their aspect ratio.
        String html = content.replace("<img", "<img style=\"max-width:100%;height:auto\"");
        // Loads the HTML as a string with an about:blank base URL, so relative links have no real
        // origin.
        mWebview.loadDataWithBaseURL("about:blank", html, "text/html", "utf-8", null);
    }

    private void initWebview() {
        PlayerManager.getInstance().init();
        WebSettings webSettings = mWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);  //打开js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(false); // 设置不允许访问文件数据
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //支持内容重新布局
        webSettings.setSupportMultipleWindows(true);    //多窗口
        webSettings.setAppCacheEnabled(true);  //开启缓存机制
        webSettings.setDomStorageEnabled(true);     //开启DOM storage
        webSettings.setGeolocationEnabled(true);    //允许定位
        // Long.MAX_VALUE removes any practical cap on the app cache size.
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //设置 缓存模式
        webSettings.setDisplayZoomControls(true);   //显示缩放控件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        mWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);  //自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");
        mWebview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Posts "S.UI.ReChangeBtvIcon" with no payload each time the WebView is configured, once
        // per popup creation.
        EventBus.postEvent("S.UI.ReChangeBtvIcon", null);
    }

    @Override
    public void dismiss() {
        // Unregistering happens here and in onDestroy, so either path releases the listener and
        // the injection.
        super.dismiss();
        EventBus.unregisterListener(this);
        InjectUtils.uninject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregisterListener(this);
        InjectUtils.uninject(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_agreement;
    }

    @Override
    public void onEventException(String eventName, AosData message, Throwable t) {

    }

    @Override
    public boolean performClick(View view) {
        // Reports every click as handled and does nothing else.
        return true;
    }
}
