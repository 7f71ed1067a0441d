/*
 * Receives results from the WeChat Open SDK for login, share and mini-program launches and passes
 * each outcome to WechatHelper or WechatPayUtil. The shared API object from WXApiInitialization
 * parses the incoming intent, in onCreate or in onNewIntent when the running activity gets a new
 * one, and calls back onResp on this handler. onResp picks a branch by response type, then by
 * error code or returned message, calls the matching singleton, and finishes the activity in every
 * case.
 */
package com.meldevel.assemblechat.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.meldevel.assemblechat.thirdparty.wechat.WXApiInitialization;
import com.meldevel.assemblechat.thirdparty.wechat.WechatHelper;
import com.meldevel.assemblechat.thirdparty.wechat.WechatPayUtil;
import com.meldevel.module_common.utils.LogUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent has to be handed over here because onResp, and with it finish(), only runs
        // through handleIntent.
        api = WXApiInitialization.getInstance().getApi();
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest result rather than the one that first
        // created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtil.i("微信回调：type:" + baseResp.getType()+"errstr:" + baseResp.errStr);
        switch (baseResp.getType()) {
            // A successful login response is a SendAuth.Resp whose code is passed on; error codes
            // other than the three listed reach no callback but still fall through to finish.
            case ConstantsAPI.COMMAND_SENDAUTH://登录
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK://用户同意
                        String code = ((SendAuth.Resp) baseResp).code;
                        WechatHelper.getInstance().checkAccessToken(code);
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED://用户拒绝授权
                        WechatHelper.getInstance().onDeniedLogin();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                        WechatHelper.getInstance().onCancelLogin();
                        break;
                }
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX://分享
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK://正确返回
                        WechatHelper.getInstance().onSucessShare();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                        WechatHelper.getInstance().onCancelShare();
                        break;
                    case BaseResp.ErrCode.ERR_SENT_FAILED://失败
                        WechatHelper.getInstance().onFailShare();
                        break;
                }
                break;
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM://启动小程序
                // The mini-program result arrives as the text in extMsg: "1" reports success, "0"
                // cancel and "-1" error, so extMsg "0" calls payCancel, while any other text calls
                // nothing.
                WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
                String extraData = launchMiniProResp.extMsg;
                int errCode = launchMiniProResp.errCode;
                LogUtil.i("extraData = " + extraData);
                switch (extraData) {
                    case "1":
                        WechatPayUtil.getInstance().paySuccess();
                        break;
                    case "0":
                        WechatPayUtil.getInstance().payCancel();
                        break;
                    case "-1":
                        WechatPayUtil.getInstance().payError();
                        break;
                }
                break;
        }
        // Runs after every branch, including unmatched types and codes, so the activity never
        // stays open after a callback.
        finish();
    }
}
