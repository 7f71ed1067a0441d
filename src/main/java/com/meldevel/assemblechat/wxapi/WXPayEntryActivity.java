/*
 * Receives payment results from the WeChat Open SDK, reports them to WechatPayUtil and then closes
 * itself. It gets the shared API object and handles new intents the same way as the login entry
 * activity, and onResp only acts on pay-type responses.
 */
package com.meldevel.assemblechat.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.meldevel.assemblechat.thirdparty.wechat.WXApiInitialization;
import com.meldevel.assemblechat.thirdparty.wechat.WechatPayUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXApiInitialization.getInstance().getApi();
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.i("微信支付回调", "type:" + baseResp.getType()+"errstr:" + baseResp.errStr);

        // Only COMMAND_PAY_BY_WX is mapped: ERR_OK goes to paySuccess, ERR_COMM to payError and
        // ERR_USER_CANCEL to payCancel; any other code or response type gives no callback.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    WechatPayUtil.getInstance().paySuccess();
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    WechatPayUtil.getInstance().payError();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    WechatPayUtil.getInstance().payCancel();
                    break;
            }
        }
        // Finishing unconditionally dismisses the activity even when no callback fired.
        finish();
    }

}
