/*
 * Runs WeChat login and sharing through one process-wide instance that holds the SDK handle taken
 * from WXApiInitialization. Login is a chain: authorizeByWechat sends an auth request, and the
 * code that comes back must then be passed to checkAccessToken. That call exchanges the code for a
 * token and openid, stores them with WechatInfoSPHelper, then fetches the user profile, stores it
 * and reports the result through the saved WXLoginInterface. Sharing picks a message builder from
 * the ShareParams type and sends it to the chat or moments scene. Share outcomes come back through
 * the public on*Share methods, which forward to the last saved WXShareInterface.
 */
package com.meldevel.assemblechat.thirdparty.wechat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.bririfen.framework.http.HttpParams;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.thirdparty.wechat.bean.ShareParams;
import com.meldevel.assemblechat.thirdparty.wechat.bean.WXAccessTokenInfoBean;
import com.meldevel.assemblechat.thirdparty.wechat.bean.WXErrorInfoBean;
import com.meldevel.assemblechat.thirdparty.wechat.bean.WXUserInfoBean;
import com.meldevel.assemblechat.thirdparty.wechat.callback.NetworkHandler;
import com.meldevel.assemblechat.thirdparty.wechat.callback.WXLoginInterface;
import com.meldevel.assemblechat.thirdparty.wechat.callback.WXShareInterface;
import com.meldevel.assemblechat.thirdparty.wechat.network.WechatNetWork;
import com.meldevel.assemblechat.thirdparty.wechat.utils.ImageUtil;
import com.meldevel.assemblechat.thirdparty.wechat.utils.WechatInfoSPHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class WechatHelper {

    private final String GET_REQUEST_ACCESS_TOKEN_URL = "https://api.weixin.qq.com/sns/oauth2/access_token";
    private final String GET_CHECK_TOKEN_OK_URL = "https://api.weixin.qq.com/sns/auth";
    private final String GET_REFRESH_TOKEN_URL= "https://api.weixin.qq.com/sns/oauth2/refresh_token";
    private final String GET_USER_INFO_URL = "https://api.weixin.qq.com/sns/userinfo";
    /**
     * Set once, when the single instance is built from WXApiInitialization. While it is null,
     * authorizeByWechat returns without calling any listener.
     */
    private static IWXAPI api;
    private WXErrorInfoBean mWXErrorInfo;
    //授权登录备份回调类
    private WXLoginInterface mLoginInterface;
    //分享回调复用类
    private WXShareInterface mShareInterface;


    private static final String TAG = "WechatManager";
    //微信分享内容
    public static final int WECHAT_SHARE_TYPE_TALK = 0;
    /**
     * Both values go unchanged into SendMessageToWX.Req.scene, so they must match the SDK's scene
     * values: 0 for a chat and 1 for moments.
     */
    public static final int WECHAT_SHARE_TYPE_FRENDS = 1;
    //微信登录检查
    public static final int WECHAT_CHECK_SUCCESS = 0xa6;
    /**
     * Every onFail call in this class passes WECHAT_CHECK_FAILURE, so a listener cannot tell from
     * the code which step of the login chain failed.
     */
    public static final int WECHAT_CHECK_FAILURE = 0xa7;
    // 缩略图设置最大像素
    private static final int THUMB_SIZE = 150;
    /**
     * Holder idiom: the nested class is loaded only on the first getInstance, and JVM class
     * initialisation creates exactly one instance even with concurrent callers.
     */
    private static class WechatHelperInstance{
        private static WechatHelper mInstance = new WechatHelper();
    }

    private WechatHelper(){
        api = WXApiInitialization.getInstance().getApi();
    }

    public static WechatHelper getInstance(){
        return WechatHelperInstance.mInstance;
    }

    /**
     * 向微信发送登录授权申请
     * @param loginInterface 引用微信登录回调
     */
    public void authorizeByWechat(WXLoginInterface loginInterface){
        Log.i(TAG, "authorizeByWechat: ");
        if(api == null){
            return;
        }
        // The listener is stored before the install check so that check's failure reaches this
        // caller. It also stays in the field for every later asynchronous step of the chain, and a
        // newer authorize call replaces it.
        mLoginInterface = loginInterface;
        if(!isAvailable()){
            if(mLoginInterface != null){
                mLoginInterface.onFail(WECHAT_CHECK_FAILURE);
            }
            return;
        }
        //第一步获取code
        final SendAuth.Req req = new SendAuth.Req();
        // The userinfo scope is requested so that the token obtained later can be used for the
        // profile call in getUserInfo.
        req.scope = "snsapi_userinfo";
        req.state = "app_wechat";
        // The reply arrives asynchronously outside this class, and its code has to be handed to
        // checkAccessToken to continue the login.
        api.sendReq(req);
    }

    /**
     * 用授权code换取token（本地token读取后不使用）
     * @param code
     */
    public void checkAccessToken(String code){
        final String accessToken = WechatInfoSPHelper.getWechatAccessToken();
        final String openid = WechatInfoSPHelper.getWechatOpenid();
        // The login continues only through a fresh code exchange, whatever token is stored.
        getTokenFromCode(code);

    }

    /**
     * 检验本地token是否可用
     * @param accessToken
     */
    private void isExpireAccessToken(final String accessToken, final String openid){
        Log.i(TAG, "isExpireAccessToken: ");
        if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(openid)){
            if(mLoginInterface != null){
                mLoginInterface.onFail(WECHAT_CHECK_FAILURE);
            }
            return;
        }

        // Validity check for a stored token. If it is valid the chain goes on to the profile
        // request; if not, it falls back to refreshAccessToken.
        HttpParams params = new HttpParams(WechatNetWork.WechatSDKkey,GET_CHECK_TOKEN_OK_URL);
        params.setParamsEncryption(false);
        params.addParam("access_token",accessToken);
        params.addParam("openid",openid);

        WechatNetWork.getInstance().onNetWork(params, new NetworkHandler<String>(){

            @Override
            public void onSuccess(String bean) {
                // Only a reply whose errcode is 0 counts as valid. A reply with any nonzero
                // errcode, or one lacking errcode or errmsg, leads to a refresh.
                if(validateSuccess(bean)){
                    // 授权凭证（access_token）有效
                    getUserInfo(accessToken,openid);
                }else {
                    refreshAccessToken();
                }
            }
            @Override
            public void onFailure(String bean) {

            }
        });
    }

    /**
     * 刷新或续期access_token使用
     */
    private void refreshAccessToken(){
        Log.i(TAG, "refreshAccessToken: ");
        // 获取本地保存的  refresh_token
        final String refresh_token = WechatInfoSPHelper.getWechatRefreshToken();
        // 若refresh_token 获取失败 或者 不存在
        if(refresh_token == null){
            // Only a null refresh token stops here; an empty string is still sent to the server.
            if(mLoginInterface != null){
                mLoginInterface.onFail(WECHAT_CHECK_FAILURE);
            }
            return;
        }

        // The refresh request carries the app id, the refresh grant type and the stored refresh
        // token. No secret is needed here, unlike the code exchange.
        HttpParams params = new HttpParams(WechatNetWork.WechatSDKkey,GET_REFRESH_TOKEN_URL);
        params.setParamsEncryption(false);
        params.addParam("appid",WXApiInitialization.getInstance().getAppid());
        params.addParam("grant_type","refresh_token");
        params.addParam("refresh_token",refresh_token);

        WechatNetWork.getInstance().onNetWork(params, new NetworkHandler<String>(){
            @Override
            public void onSuccess(String bean) {
                // A null model means the body could not be mapped, and the login fails.
                WXAccessTokenInfoBean tokenBean  = JsonUtils.toModel(bean,WXAccessTokenInfoBean.class);
                if (tokenBean == null){
                    if(mLoginInterface != null){
                        mLoginInterface.onFail(WECHAT_CHECK_FAILURE);
                    }
                }else {
                    // 保存refreshToken 的token 信息
                    WechatInfoSPHelper.saveWechatAccessInfoToSP(tokenBean);
                    // The renewed token is saved before the profile request, so later reads from
                    // storage see the new values.
                    getUserInfo(tokenBean.getAccess_token(),tokenBean.getOpenid());
                }
            }
            @Override
            public void onFailure(String bean) {

            }
        });
    }

    /**
     * 获取access_token 和 openid
     * @param code
     */
    private void getTokenFromCode(String code){
        Log.i(TAG, "getTokenFromCode: ");
        // A null or empty code fails at once, and no request is made.
        if(TextUtils.isEmpty(code)){
            if(mLoginInterface != null){
                mLoginInterface.onFail(WECHAT_CHECK_FAILURE);
            }
            return;
        }

        // Encryption is switched off for this request, as it is for every request this class
        // builds. The app id and secret both come from WXApiInitialization.
        HttpParams params = new HttpParams(WechatNetWork.WechatSDKkey,GET_REQUEST_ACCESS_TOKEN_URL);
        params.setParamsEncryption(false);
        params.addParam("appid",WXApiInitialization.getInstance().getAppid());
        params.addParam("secret", WXApiInitialization.getInstance().getSecret());
        params.addParam("code",code);
        params.addParam("grant_type","authorization_code");

        WechatNetWork.getInstance().onNetWork(params, new NetworkHandler<String>(){
            @Override
            public void onSuccess(String bean) {
                // Only a null model counts as a failure here. If the parsed model leaves the token
                // or openid empty, the guard in getUserInfo then fails the login.
                WXAccessTokenInfoBean tokenBean = JsonUtils.toModel(bean,WXAccessTokenInfoBean.class);
                if(tokenBean == null){
                    // error json
                    if (mLoginInterface != null) {
                        mLoginInterface.onFail(WECHAT_CHECK_FAILURE);
                    }
                }else {
                    // 保存token 的token 信息
                    WechatInfoSPHelper.saveWechatAccessInfoToSP(tokenBean);
                    // 获取用户信息
                    getUserInfo(tokenBean.getAccess_token(),tokenBean.getOpenid());
                }

            }

            @Override
            public void onFailure(String bean) {
                if (mLoginInterface != null) {
                    mLoginInterface.onFail(WECHAT_CHECK_FAILURE);
                }
            }
        });
    }

    /**
     * 登录成功，获取用户信息
     * @param access_token token
     * @param openid openId
     */
    private void getUserInfo(String access_token,String openid) {
        Log.i(TAG, "getUserInfo: ");
        // This guard catches token replies that parsed but carry no token or openid.
        if(TextUtils.isEmpty(access_token) || TextUtils.isEmpty(openid)){
            if (mLoginInterface != null) {
                mLoginInterface.onFail(WECHAT_CHECK_FAILURE);
            }
            return;
        }

        HttpParams params = new HttpParams(WechatNetWork.WechatSDKkey,GET_USER_INFO_URL);
        params.setParamsEncryption(false);
        params.addParam("access_token",access_token);
        // Requests the profile text in simplified Chinese.
        params.addParam("lang","zh_CN");
        params.addParam("openid",openid);
        WechatNetWork.getInstance().onNetWork(params, new NetworkHandler<String>(){
            @Override
            public void onSuccess(String bean) {
                // The profile is written to storage before onSuccess, so the listener can already
                // read it from there.
                WXUserInfoBean userInfoBean = JsonUtils.toModel(bean,WXUserInfoBean.class);
                if (userInfoBean == null){
                    if (mLoginInterface != null) {
                        mLoginInterface.onFail(WECHAT_CHECK_FAILURE);
                    }
                }else {
                    // 保存用户信息到本地SP
                    WechatInfoSPHelper.saveWechatUserInfoToSP(userInfoBean);
                    // 成功回调
                    if (mLoginInterface != null) {
                        // This is the only place the login chain reports success. The listener
                        // stays stored afterwards.
                        mLoginInterface.onSuccess(userInfoBean);
                    }
                }
            }

            @Override
            public void onFailure(String bean) {
                if (mLoginInterface != null) {
                    mLoginInterface.onFail(WECHAT_CHECK_FAILURE);
                }
            }
        });
    }

    /**
     * 返回结果中 errcode 为 0 时视为校验成功
     * @param json
     * @return
     */
    private boolean validateSuccess(String json) {
        Log.i(TAG, "validateSuccess: "+json);
        boolean result = false;
        // A cheap substring check comes before parsing. For example, {"errcode":0,"errmsg":"ok"}
        // gives true, while a body without errcode, or with any other errcode, gives false. A
        // malformed body also gives false, because its JSONException is caught.
        if (json.contains("errcode") && json.contains("errmsg")) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                int errcode = jsonObject.getInt("errcode");
                if (errcode == 0) {
                    result = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    /********************************************微信分享类*******************************************************************/

    public void shareWechat(Context context, ShareParams shareParam, WXShareInterface shareListener){

        // Replaces any earlier share listener. The outcome arrives later through onSucessShare,
        // onCancelShare or onFailShare.
        mShareInterface = shareListener;

        int wechatShareType = shareParam.getShareType();
        // Type 1 is text, 2 a network image, 3 a link and 4 a video. Any other value only logs: no
        // request is sent and no listener is called.
        switch(wechatShareType){
            case 1: // 文本
                shareText(shareParam,WECHAT_SHARE_TYPE_TALK);
                break;

            case 2: // 网络图片
                shareNetworkImage(shareParam,WECHAT_SHARE_TYPE_TALK);
                break;

            case 3: // 链接
                // Link and video shares use the app launcher icon as their thumbnail.
                shareLink(shareBitmap(context),shareParam,WECHAT_SHARE_TYPE_TALK);
                break;

            case 4: // 视频
                shareVideo(shareBitmap(context),shareParam,WECHAT_SHARE_TYPE_TALK);
                break;
            default:
                Log.i("分享对话", "分享对话失败");
                break;
        }
    }

    /**
     * Uses the same type mapping as shareWechat, but sends every message to the moments scene.
     */
    public void shareWechatMoments(Context context, ShareParams shareParam, WXShareInterface shareListener){
        mShareInterface = shareListener;
        switch(shareParam.getShareType()){
            case 1: // 文本
                shareText(shareParam,WECHAT_SHARE_TYPE_FRENDS);
                break;

            case 2: // 网络图片
                shareNetworkImage(shareParam,WECHAT_SHARE_TYPE_FRENDS);
                break;

            case 3: // 链接
                shareLink(shareBitmap(context),shareParam,WECHAT_SHARE_TYPE_FRENDS);
                break;

            case 4: // 视频
                shareVideo(shareBitmap(context),shareParam,WECHAT_SHARE_TYPE_FRENDS);
                break;
            default:
                Log.i("分享朋友圈", "分享朋友圈失败");
                break;
        }
    }

    /**
     * 获取分享使用的缩略图（应用图标）
     */
    private Bitmap shareBitmap(Context context) {
        // Loads the app launcher icon through ImageUtil. It is the shared thumbnail source for
        // link and video shares.
        return ImageUtil.getBitmap(context, R.mipmap.ic_launcher);
    }

    private void shareLocalImage(ShareParams shareParam, int shareType){
        // Sends the bitmap carried in the params as an image message.
        wechatShareImage(shareParam.getLocalBitmap(), shareType);
    }

    private void shareNetworkImage(ShareParams shareParam, int shareType){
        if (!TextUtils.isEmpty(shareParam.getNetworkImageUrl())) {
            shareParam.getNetworkImageUrl();
        }
    }

    private void shareLink(Bitmap bitmap, ShareParams shareParam, int shareType){
        wechatShareLink(bitmap, shareParam, shareType);
    }

    private void shareText(ShareParams shareParams, int shareType){
        String text = shareParams.getContent();
        // 初始化一个WXTextObject对象，填写分享的文本内容
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;
        // 用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        // The same text is used as both the body and the description.
        msg.description = text;
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is "textshare" followed by the current time in milliseconds, built by
        // buildTransaction.
        req.transaction = buildTransaction("textshare");
        req.message = msg;
        req.scene = shareType;
        api.sendReq(req);
    }

    /**
     * 分享链接。若分享网络链接praseurl,改方法不可用
     * @param bitmap
     * @param shareParam
     * @param shareType
     */
    private void wechatShareLink(Bitmap bitmap, ShareParams shareParam, int shareType){
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // 初始化一个WXWebpageObject，填写url
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareParam.getLinkUrl();
        // 用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        req.transaction = buildTransaction("webpage");

        msg.title = shareParam.getTitle();
        msg.description = shareParam.getContent();
        // The icon bitmap is converted to bytes by ImageUtil to serve as the link preview
        // thumbnail.
        msg.thumbData = ImageUtil.parseBitmapToBytes(bitmap);
        req.message = msg;
        req.scene = shareType;
        // 调用api接口发送数据到微信
        api.sendReq(req);
    }

    /**
     * 分享图片
     * @param bitmap 分享的图片
     * @param flag 分享类型
     */
    private void wechatShareImage(Bitmap bitmap, int flag){
        // 1.用图片初始化一个WXImageObject
        WXImageObject imageObject = new WXImageObject(bitmap);

        // 2.初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(imageObject);
        msg.mediaObject = imageObject;

        // Only the thumbnail is scaled, to a fixed 150 by 150 square without keeping the aspect
        // ratio. The image object built above keeps the full-size bitmap.
        bitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = ImageUtil.parseBitmapToBytes(bitmap);

        // 3.构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img"); // transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = flag;

        // 4.调用api接口，发送数据到微信
        api.sendReq(req);
    }

    /**
     * 分享视频文件
     * @param bitmap
     * @param shareParam
     * @param shareType
     */
    private void shareVideo(Bitmap bitmap, ShareParams shareParam, int shareType){
        // 1.初始化一个WXVideoObject，填写url
        WXVideoObject videoObject = new WXVideoObject();
        // The video is shared by URL, so the video itself is not uploaded in the request.
        videoObject.videoUrl = shareParam.getVideoUrl();

        // 2.初始化一个WXMediaMessage对象，填写标题、描述
        WXMediaMessage msg = new WXMediaMessage(videoObject);
        msg.title = shareParam.getTitle();
        msg.description = shareParam.getContent();
        msg.thumbData = ImageUtil.bmpToByteArray(bitmap, true);

        // 3.构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("video");
        req.message = msg;
        req.scene = shareType;
        // 4.调用api接口，发送数据到微信
        api.sendReq(req);
    }

    /**
     * 返回默认图片
     */
    private Bitmap getDefaultBitmap() {
        // Decodes the launcher icon through the Context held by WXApiInitialization, so that
        // context must be set before this is called.
        return BitmapFactory.decodeResource(WXApiInitialization.getInstance().getContext().getResources(), R.mipmap.ic_launcher);
    }

    /**
     * 判断是否安装微信
     *
     * @return
     */
    private boolean isAvailable() {
        // Decided solely by the SDK's installed check. authorizeByWechat uses it to fail early
        // before any auth request is sent.
        if (api.isWXAppInstalled()) {
            return true;
        }
        return false;
    }

    /**
     * 生成一个用于请求的唯一标识
     * @param type
     * @return
     */
    private String buildTransaction(final String type) {
        // For example, type "img" at time t gives "img" followed by the decimal digits of t in
        // milliseconds. A null type gives just those digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /***********************************************对外公开方法*********************************************************/
    public void onCancelLogin(){
        // Forwards a cancelled login to the listener stored by the last authorizeByWechat, and
        // does nothing if none was stored. The listener is not cleared afterwards.
        if(mLoginInterface != null){
            mLoginInterface.onCancel();
        }
    }

    /**
     * Forwards a denied authorization in the same way: only the last stored login listener is
     * told.
     */
    public void onDeniedLogin(){
        if(mLoginInterface != null){
            mLoginInterface.onDenied();
        }
    }

    /**
     * The share hooks forward to the listener saved by the latest shareWechat or
     * shareWechatMoments call. They do nothing if no listener was set.
     */
    public void onSucessShare(){
        if (mShareInterface != null){
            mShareInterface.onSuccess();
        }
    }

    public void onCancelShare(){
        if (mShareInterface != null){
            mShareInterface.onCancel();
        }
    }

    public void onFailShare(){
        if (mShareInterface != null){
            mShareInterface.onFail();
        }
    }
}
