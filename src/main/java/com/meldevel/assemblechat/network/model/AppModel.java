/*
 * Pairs each network request with the framework event handler that receives its response, then
 * turns results into UI events, stored data and static configuration. Each public method passes an
 * event name to AppNetwork, and the @EvtNormal method with the same name gets the reply. Most
 * replies go through HttpResponseManager into success and failure callbacks. State is shared
 * through static ConstantUtil fields, DataBus keys, DbHelper tables, the AppApplication public-key
 * flag and HttpUtils. getThirdInfo and getRecommendEnterprise read local storage first and only go
 * to the network when it has nothing usable.
 */
package com.meldevel.assemblechat.network.model;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.startup.AppInitializer;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.http.HttpParams;
import com.bririfen.framework.http.HttpUtils;
import com.bririfen.framework.task.TaskType;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.CreatRsaBean;
import com.meldevel.assemblechat.entity.GetRecommendEnterpriseBean;
import com.meldevel.assemblechat.entity.OcrUrlDataBean;
import com.meldevel.assemblechat.entity.ThirdInfoBean;
import com.meldevel.assemblechat.entity.VersionInfoBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.init.LaterLibInitializer;
import com.meldevel.assemblechat.network.AppNetwork;
import com.meldevel.assemblechat.network.api.HttpResponseManager;
import com.meldevel.assemblechat.network.api.INetWorkCallBack;
import com.meldevel.assemblechat.thirdparty.tencent.ImSDKManager;
import com.meldevel.assemblechat.utils.DataBusUtil;
import com.meldevel.assemblechat.utils.RSAEncryption;
import com.meldevel.module_common.constant.ConstantUtil;
import com.meldevel.module_common.utils.LogUtil;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

/**
 * description: app业务处理类
 */
public class AppModel extends EvtController {
    /**
     * Holder idiom gives one lazily built instance without locking; the private constructor keeps
     * the singleton the only instance.
     */
    private static class SingletonHolder {
        private static final AppModel instance = new AppModel();
    }

    private AppModel() {
    }

    public static AppModel getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public void onEventException(String event, AosData data, Throwable ex) {

    }

    @Override
    public boolean performClick(View view) {
        return true;
    }

    /**
     * 获取短信验证码
     */
    public void getCode(String tel) {
        AppNetwork.getCode(tel, "S.Http.App_getVerifyCode");
    }

    /**
     * 获取短信验证码成功后回调方法
     *
     * @param data
     */
    @EvtNormal("S.Http.App_getVerifyCode")
    public void onGetVerifyCodeFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtils.show("验证码发送成功");
                LogUtil.i("获取验证码：" + s);
                // This is a plain substring test on the whole response. Any text containing
                // "phone", in any key or value, takes this branch and reads the JSON "phone"
                // field. Otherwise the UI receives an empty string with success true.
                if (s.contains("phone")) {
                    String phone = JsonUtils.getString(s, "phone");
                    EventBus.postEvent("S.UI.refresh_getVerifyCode", new CheckBean(true, phone));
                } else {
                    EventBus.postEvent("S.UI.refresh_getVerifyCode", new CheckBean(true, ""));
                }
            }

            @Override
            public void onFail(String desc) {
                // The same description is shown as a toast and also passed to listeners.
                ToastUtils.show(desc);
                EventBus.postEvent("S.UI.refresh_getVerifyCode", new CheckBean(false, desc));
            }
        });
    }

    /**
     * 获取短信验证码
     */
    public void getCode2(String tel) {
        // Sends the same request as getCode but under a separate event name. Its reply therefore
        // reaches onGetVerifyCodeFinished2 and the refresh_getVerifyCode2 listeners instead of the
        // first pair.
        AppNetwork.getCode(tel, "S.Http.App_getVerifyCode2");
    }

    /**
     * 获取短信验证码成功后回调方法
     *
     * @param data
     */
    @EvtNormal("S.Http.App_getVerifyCode2")
    public void onGetVerifyCodeFinished2(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtils.show("验证码发送成功");
                LogUtil.i("获取验证码：" + s);
                if (s.contains("phone")) {
                    String phone = JsonUtils.getString(s, "phone");
                    EventBus.postEvent("S.UI.refresh_getVerifyCode2", new CheckBean(true, phone));
                } else {
                    EventBus.postEvent("S.UI.refresh_getVerifyCode2", new CheckBean(true, ""));
                }
            }

            @Override
            public void onFail(String desc) {
                ToastUtils.show(desc);
                EventBus.postEvent("S.UI.refresh_getVerifyCode2", new CheckBean(false, desc));
            }
        });
    }

    /**
     * 验证输入的验证码
     */
    public void checkCode(String phone, String code) {
        AppNetwork.checkCode(phone, code, "S.Http.App_checkVerifyCode");
    }

    /**
     * 验证输入的验证码成功后回调方法
     *
     * @param data
     */
    @EvtNormal("S.Http.App_checkVerifyCode")
    public void onCheckCodeFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Success carries no payload; the server's response string is ignored.
                EventBus.postEvent("S.UI.refresh_checkCode", new CheckBean(true));
            }

            @Override
            public void onFail(String desc) {
                EventBus.postEvent("S.UI.refresh_checkCode", new CheckBean(false, desc));
            }
        });
    }

    public void getThirdInfo() {
        // The no-argument form always asks the network path to run the later initializer.
        getThirdInfo(true);
    }

    /**
     * 获取第三方信息，初始化腾讯聊天
     */
    public void getThirdInfo(boolean needSendNotification) {
        // Cache first: when the database holds a bean with a Tencent IM config, no request is made
        // and the constants are filled from the stored copy.
        ThirdInfoBean bean = DbHelper.getInstance().findThirdInfo();
        if (bean != null && bean.tencentImConfig != null) {
            Log.e("扫码注册", "getThirdInfo: " + bean.toString());
            setThirdMemoryData(bean);
            // If the IM SDK is already initialized, success is posted at once. Otherwise
            // LaterLibInitializer is started through androidx.startup, and it reads the constants
            // just set.
            if (ImSDKManager.getInstance().isInitSDK()) {
                EventBus.postEvent("S.IM.IM_INIT_SDK", new CheckBean(true));
            } else {
                AppInitializer.getInstance(AppApplication.getContext()).initializeComponent(LaterLibInitializer.class);
            }
        } else {
            // needSendNotification goes along with the request and is read back in
            // onThirdInfoFinished.
            AppNetwork.getThirdInfo("S.Http.App_getThirdInfo", needSendNotification);
        }
    }

    /**
     * 获取第三方信息，初始化腾讯聊天回调方法
     *
     * @param data
     */
    @EvtNormal(thread = TaskType.BG, value = "S.Http.App_getThirdInfo")
    public void onThirdInfoFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                ThirdInfoBean bean = JsonUtils.toModel(s, ThirdInfoBean.class);
                // Saving to the database lets the next getThirdInfo call take the cached branch
                // and skip the network.
                DbHelper.getInstance().saveThirdInfo(bean);
                setThirdMemoryData(bean);
                // When the flag is false, the bean is still saved and the constants filled, but no
                // initializer runs and no event is posted.
                boolean needSendNotification = (boolean) ((HttpParams) data).getUserParam("needSendNotification");
                if (needSendNotification) {
                    AppInitializer.getInstance(AppApplication.getContext()).initializeComponent(LaterLibInitializer.class);
                }
            }

            @Override
            public void onFail(String desc) {
                LogUtil.e(desc);
                // Failure reuses the IM init event with false, the same event the cached path
                // posts on success.
                EventBus.postEvent("S.IM.IM_INIT_SDK", new CheckBean(false, desc));
            }
        });
    }

    /**
     * 获取第三方信息回调方法，无通知
     *
     * @param data
     */
    @EvtNormal("S.Http.App_getThirdInfo_without_notice")
    public void onThirdInfoFinishedWithoutNotice(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Unlike onThirdInfoFinished, the result is stored in DataBus under a data-update
                // key, not in the database. No initializer is started.
                ThirdInfoBean bean = JsonUtils.toModel(s, ThirdInfoBean.class);
                DataBus.saveBean("S.Data.DataUpdate", bean);
                setThirdMemoryData(bean);
            }

            @Override
            public void onFail(String desc) {
                LogUtil.e(desc);
                ToastUtils.show(desc);
            }
        });
    }

    /**
     * Each field is decrypted with the public key and written into static ConstantUtil fields that
     * the IM and OSS setup read later. It requires tencentImConfig, aliyunOSSConfig and both its
     * common and privately parts to be non-null. Integer.valueOf throws NumberFormatException if
     * the decrypted app id is not a decimal integer.
     */
    private void setThirdMemoryData(ThirdInfoBean bean) {
        ConstantUtil.ThridParty.Tencent.TENCENT_SDK_APPID = Integer.valueOf(RSAEncryption.decryptPub(bean.tencentImConfig.sdkAppId));
        ConstantUtil.ThridParty.Tencent.TENCENT_SDK_SECRETKEY = RSAEncryption.decryptPub(bean.tencentImConfig.key);
        ConstantUtil.ThridParty.ALYunOss.ALYunOss_BUCKET_NAME = RSAEncryption.decryptPub(bean.aliyunOSSConfig.common.bucketName);
        ConstantUtil.ThridParty.ALYunOss.ALYunOss_BUCKET_NAME_PRIVATE = RSAEncryption.decryptPub(bean.aliyunOSSConfig.privately.bucketName);
        // The public endpoint comes from common.bucketDomain, while the private one comes from
        // privately.endpoint.
        ConstantUtil.ThridParty.ALYunOss.ALYunOss_ENDPOINT = RSAEncryption.decryptPub(bean.aliyunOSSConfig.common.bucketDomain);
        ConstantUtil.ThridParty.ALYunOss.ALYunOss_ENDPOINT_PRIVATE = RSAEncryption.decryptPub(bean.aliyunOSSConfig.privately.endpoint);
        LogUtil.i("im SDK appid：" + ConstantUtil.ThridParty.Tencent.TENCENT_SDK_APPID);
    }

    /**
     * 获取ocr
     */
    public void getOcr() {
        AppNetwork.getOcr("S.Http.App_Get_Ocr");
    }

    @EvtNormal("S.Http.App_Get_Ocr")
    public void onGetOcrFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                EventBus.postEvent("S.UI.refresh_get_ocr", JsonUtils.toModel(s, OcrUrlDataBean.class));
            }

            // Failure posts nothing, so refresh_get_ocr listeners get no event in that case.
            @Override
            public void onFail(String desc) {
            }
        });

    }

    /**
     * 退出登录
     */
    public void logout() {
        AppNetwork.logout("S.Http.Logout_Logout");
    }

    /**
     * 获取版本更新信息最新版本
     *
     * @param show 随结果回传给界面的标志
     */
    public void findVersionInfo(boolean show) {
        // pageFrom 0 selects the global-startup branch in onSelectNewestVer.
        findVersionInfo(show, 0);
    }

    /**
     * 获取版本更新信息最新版本
     *
     * @param show     随结果回传给界面的标志
     * @param pageFrom 0全局启动，1：关于我们界面，2：主页
     */
    public void findVersionInfo(boolean show, int pageFrom) {
        // show and pageFrom travel with the request as user parameters and are read back when the
        // reply arrives.
        AppNetwork.selectNewestVer(show, pageFrom, "S.Http.App_selectNewestVer");
    }

    /**
     * 获取版本更新信息最新版本 成功回调
     *
     * @param data
     */
    @EvtNormal(thread = TaskType.BG, value = "S.Http.App_selectNewestVer")
    public void onSelectNewestVer(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                boolean show = (boolean) ((HttpParams) data).getUserParam("show");
                int pageFrom = (int) ((HttpParams) data).getUserParam("pageFrom");
                VersionInfoBean bean = JsonUtils.toModel(s, VersionInfoBean.class);
                // The UI event carries only the show flag, so the version bean is saved first for
                // listeners to read from storage.
                DataBusUtil.getInstance().saveUserAndPublicDBData("S.Data.KEY_GET_VERSION_UPDATEINFO", bean);
                // Example: pageFrom 2 posts the main-page event. An unlisted value such as 5 falls
                // to the final else and posts the About event, the same as 1.
                if (pageFrom == 0) {
                    //全局自动检测然后更新
                    EventBus.postEvent("S.UI.Find_Version_Info", new CheckBean(show));
                } else if (pageFrom == 1) {
                    //关于我们界面跳转到该业务
                    EventBus.postEvent("S.UI.Find_Version_Info_Page_From_About", new CheckBean(show));
                } else if (pageFrom == 2) {
                    //主页button点击检测更新
                    EventBus.postEvent("S.UI.Find_Version_Info_Page_From_Main", new CheckBean(show));
                } else {
                    EventBus.postEvent("S.UI.Find_Version_Info_Page_From_About", new CheckBean(show));
                }
            }

            @Override
            public void onFail(String desc) {
                LogUtil.d("获取版本信息 -- " + desc);
                // Failure always posts the global event with false, whatever pageFrom was, and
                // drops the show flag.
                EventBus.postEvent("S.UI.Find_Version_Info", new CheckBean(false));
            }
        });
    }

    /**
     * 获取设备外网ip
     */
    public void onGetDeviceIp() {
        // The external IP is fetched once per stored value. A non-empty DataBus entry skips the
        // request.
        if (!TextUtils.isEmpty(DataBus.getString("S.App.Internet_IP"))) {
            return;
        }
        AppNetwork.getDeviceIp("S.Http.App_get_DeviceIp");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.App_get_DeviceIp")
    public void onGetDeviceIpEnd(AosData data) {
        // This handler reads the raw response fields instead of using HttpResponseManager, so a
        // failed response does nothing and posts no event.
        HttpParams params = (HttpParams) data;
        if (params.responseResult) {
            if (params.responseContent != null) {
                String permissionList = params.responseContent;
                // The body is not bare JSON. Everything before the first "{" is cut and every ";"
                // removed, so a body like `x = {"cip":"…"};` becomes `{"cip":"…"}`. Without a "{",
                // indexOf returns -1 and substring throws StringIndexOutOfBoundsException.
                String data1 = permissionList.substring(permissionList.indexOf("{")).replace(";", "");
                LogUtil.d("获取外网ip地址回调：" + JsonUtils.getString(data1, "cip"));
                DataBus.saveString("S.App.Internet_IP", JsonUtils.getString(data1, "cip"));
            }
        }
    }

    /**
     * 获取公钥
     */
    public void creatRsa() {
        AppNetwork.creatRsa("S.Http.creatRsa");
    }

    /**
     * On success the bean is stored, the key and alias are installed into HttpUtils, and the
     * validity flag is set to true, all before the UI event is posted. On failure only the flag is
     * cleared and the description is forwarded.
     */
    @EvtNormal(thread = TaskType.BG, value = "S.Http.creatRsa")
    public void onGetCreatRsaEnd(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtil.d("公钥：" + s);
                CreatRsaBean bean = JsonUtils.toModel(s, CreatRsaBean.class);
                DataBus.saveBean("S.Data.PublicKey", bean);
                HttpUtils.setPublicKeyAndAlias(bean.publicRsa, bean.ailsName);
                AppApplication.getInstance().setPublicKeyValid(true);
                EventBus.postEvent("S.UI.get_creatRsa", new CheckBean(true));
            }

            @Override
            public void onFail(String desc) {
                AppApplication.getInstance().setPublicKeyValid(false);
                EventBus.postEvent("S.UI.get_creatRsa", new CheckBean(false, desc));
            }
        });
    }

    /**
     * 获取公钥，结果另存一份
     */
    public void creatRsa2() {
        AppNetwork.creatRsa("S.Http.creatRsa2");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.creatRsa2")
    public void onGetCreatRsaEnd2(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtil.d("公钥：" + s);
                // Unlike onGetCreatRsaEnd, the validity flag is set before the response is parsed.
                // The bean is kept under a second key, PublicKey2, but it still replaces the key
                // used by HttpUtils.
                AppApplication.getInstance().setPublicKeyValid(true);
                CreatRsaBean bean = JsonUtils.toModel(s, CreatRsaBean.class);
                DataBus.saveBean("S.Data.PublicKey2", bean);
                HttpUtils.setPublicKeyAndAlias(bean.publicRsa, bean.ailsName);
                EventBus.postEvent("S.UI.get_creatRsa2", new CheckBean(true));
            }

            @Override
            public void onFail(String desc) {
                AppApplication.getInstance().setPublicKeyValid(false);
                EventBus.postEvent("S.UI.get_creatRsa2", new CheckBean(false, desc));
            }
        });
    }

    /**
     * 获取推荐企业列表
     */
    public void getRecommendEnterprise() {
        // Cache first: any non-empty list from the database is published directly, without a
        // request. The list must not be null for size() to work.
        ArrayList<GetRecommendEnterpriseBean> list = DbHelper.getInstance().findAllRecommendAppList();
        if (list.size() > 0) {
            // Results go out as a DataBus object under this key. The failure path instead posts a
            // CheckBean through EventBus under the same name, so listeners see two kinds of
            // signal.
            DataBus.putObject("S.UI.getRecommendEnterprise", list);
        } else {
            AppNetwork.getRecommendEnterprise("S.Http.getRecommendEnterprise");
        }
    }

    @EvtNormal("S.Http.getRecommendEnterprise")
    public void onGetRecommendEnterprise(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                ArrayList<GetRecommendEnterpriseBean> list = JsonUtils.getModelList(s, "", GetRecommendEnterpriseBean.class);
                for (GetRecommendEnterpriseBean bean : list) {
                    // Each entry is stamped with the current time before being written to the
                    // database.
                    bean.setLastTimeStamp(System.currentTimeMillis());
                }
                DbHelper.getInstance().saveRecommendAppList(list);
                // The same list object is both saved and published, so the UI receives the stamped
                // entries.
                DataBus.putObject("S.UI.getRecommendEnterprise", list);
            }

            @Override
            public void onFail(String desc) {
                EventBus.postEvent("S.UI.getRecommendEnterprise", new CheckBean(false, desc));
            }
        });
    }

}
