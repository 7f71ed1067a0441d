// Stand-in for Aliyun number auth (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper), the
// carrier one-key login. The carrier knows the SIM's number: here that is the number the device
// reports (TelephonyManager.getLine1Number). With none, the environment check, the number pre-fetch
// and the login-token request all answer, on the main thread, through the failure callback with
// CODE_UNAVAILABLE, and the app keeps its own login form. With one, the check passes (600024), the
// auth page counts as shown (600001) and agreed to at once, and the token (600000) is the carrier's
// token for that number ("pns." + Base64 of it), which the app's backend exchanges for the number.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PhoneNumberAuthHelper {
    public static final int SERVICE_TYPE_LOGIN = 2;
    /** Code of every failure answer: one-key login is not available on this device. */
    public static final String CODE_UNAVAILABLE = "600008";
    public static final String CODE_ENV_OK = "600024";
    public static final String CODE_PAGE_SHOWN = "600001";
    public static final String CODE_TOKEN = "600000";

    private static PhoneNumberAuthHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private final Map<String, AuthRegisterViewConfig> registerViews = new LinkedHashMap<>();
    private final List<AuthRegisterXmlConfig> registerXmls = new ArrayList<>();
    private TokenResultListener authListener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig uiConfig;
    private String sdkInfo;
    private Context context;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.authListener = listener;
        instance.context = context == null ? null : context.getApplicationContext();
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        authListener = listener;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void checkEnvAvailable(int serviceType) {
        if (ownNumber(context) == null) {
            answerFailed();
        } else {
            answer(CODE_ENV_OK, null);
        }
    }

    public void getLoginToken(Context context, int timeout) {
        String number = ownNumber(context);
        if (number == null) {
            answerFailed();
            return;
        }
        answer(CODE_PAGE_SHOWN, null);
        answer(CODE_TOKEN, "pns." + android.util.Base64.encodeToString(number.getBytes(java.nio.charset.StandardCharsets.UTF_8),
                android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING));
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        if (ownNumber(context) != null) {
            mainHandler.post(() -> listener.onTokenSuccess("stand-in"));
            return;
        }
        String ret = unavailable();
        mainHandler.post(() -> listener.onTokenFailed("", ret));
    }

    /** The number the device reports for its SIM, or null (none, or not allowed to read it). */
    private static String ownNumber(Context context) {
        if (context == null) {
            return null;
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = tm == null ? null : tm.getLine1Number();
            return number == null || number.isEmpty() ? null : number;
        } catch (SecurityException e) {
            return null;
        }
    }

    private void answer(String code, String token) {
        String ret;
        try {
            JSONObject object = new JSONObject().put("code", code).put("msg", "");
            if (token != null) {
                object.put("token", token);
            }
            ret = object.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        mainHandler.post(() -> {
            TokenResultListener listener = authListener;
            if (listener != null) {
                listener.onTokenSuccess(ret);
            }
        });
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
        registerViews.put(viewId, config);
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        registerXmls.add(config);
    }

    public void removeAuthRegisterViewConfig() {
        registerViews.clear();
    }

    public void removeAuthRegisterXmlConfig() {
        registerXmls.clear();
    }

    public void userControlAuthPageCancel() {
    }

    public void setAuthPageUseDayLight(boolean dayLight) {
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    /** The auth page never opens, so there is no loading view or page to close. */
    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private void answerFailed() {
        String ret = unavailable();
        mainHandler.post(() -> {
            TokenResultListener listener = authListener;
            if (listener != null) {
                listener.onTokenFailed(ret);
            }
        });
    }

    private static String unavailable() {
        try {
            return new JSONObject()
                    .put("code", CODE_UNAVAILABLE)
                    .put("msg", "one-key login is not available")
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
