// Stand-in for Aliyun number auth (com.mobile.auth.gatewayauth.AuthUIConfig): the look of the
// one-key login page. The page never opens here (one-key login is unavailable), so the builder only
// records the values it is given.
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * Each setter stores its arguments in a map under the setter's name without the "set" prefix, and
 * a setter with two arguments stores both as one array. Calling a setter again replaces its
 * earlier value. create copies the map, so later setter calls on the same builder do not change a
 * config already built. The built object offers no way to read its values back.
 */
public class AuthUIConfig {
    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            values.put("AppPrivacyColor", new Object[]{baseColor, protocolColor});
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            values.put("AppPrivacyOne", new Object[]{name, url});
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            values.put("AppPrivacyTwo", new Object[]{name, url});
            return this;
        }

        public Builder setAuthPageActIn(String enterAnim, String exitAnim) {
            values.put("AuthPageActIn", new Object[]{enterAnim, exitAnim});
            return this;
        }

        public Builder setAuthPageActOut(String enterAnim, String exitAnim) {
            values.put("AuthPageActOut", new Object[]{enterAnim, exitAnim});
            return this;
        }

        public Builder setCheckboxHidden(boolean hidden) {
            values.put("CheckboxHidden", hidden);
            return this;
        }

        public Builder setCheckedImgDrawable(Drawable drawable) {
            values.put("CheckedImgDrawable", drawable);
            return this;
        }

        public Builder setLightColor(boolean light) {
            values.put("LightColor", light);
            return this;
        }

        public Builder setLogBtnBackgroundPath(String path) {
            values.put("LogBtnBackgroundPath", path);
            return this;
        }

        public Builder setLogBtnHeight(int height) {
            values.put("LogBtnHeight", height);
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            values.put("LogBtnOffsetY", offsetY);
            return this;
        }

        public Builder setLogBtnWidth(int width) {
            values.put("LogBtnWidth", width);
            return this;
        }

        public Builder setLogoHeight(int height) {
            values.put("LogoHeight", height);
            return this;
        }

        public Builder setLogoHidden(boolean hidden) {
            values.put("LogoHidden", hidden);
            return this;
        }

        public Builder setLogoImgDrawable(Drawable drawable) {
            values.put("LogoImgDrawable", drawable);
            return this;
        }

        public Builder setLogoImgPath(String path) {
            values.put("LogoImgPath", path);
            return this;
        }

        public Builder setLogoOffsetY(int offsetY) {
            values.put("LogoOffsetY", offsetY);
            return this;
        }

        public Builder setLogoScaleType(ImageView.ScaleType scaleType) {
            values.put("LogoScaleType", scaleType);
            return this;
        }

        public Builder setLogoWidth(int width) {
            values.put("LogoWidth", width);
            return this;
        }

        public Builder setNavHidden(boolean hidden) {
            values.put("NavHidden", hidden);
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            values.put("NumFieldOffsetY", offsetY);
            return this;
        }

        public Builder setNumberColor(int color) {
            values.put("NumberColor", color);
            return this;
        }

        public Builder setNumberSizeDp(int size) {
            values.put("NumberSizeDp", size);
            return this;
        }

        public Builder setPackageName(String packageName) {
            values.put("PackageName", packageName);
            return this;
        }

        public Builder setPageBackgroundPath(String path) {
            values.put("PageBackgroundPath", path);
            return this;
        }

        public Builder setPrivacyBefore(String text) {
            values.put("PrivacyBefore", text);
            return this;
        }

        public Builder setPrivacyOffsetY_B(int offsetY) {
            values.put("PrivacyOffsetY_B", offsetY);
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            values.put("PrivacyState", checked);
            return this;
        }

        public Builder setPrivacyTextSizeDp(int size) {
            values.put("PrivacyTextSizeDp", size);
            return this;
        }

        public Builder setProtocolAction(String action) {
            values.put("ProtocolAction", action);
            return this;
        }

        public Builder setProtocolShakePath(String path) {
            values.put("ProtocolShakePath", path);
            return this;
        }

        public Builder setScreenOrientation(int orientation) {
            values.put("ScreenOrientation", orientation);
            return this;
        }

        public Builder setSloganHidden(boolean hidden) {
            values.put("SloganHidden", hidden);
            return this;
        }

        public Builder setStatusBarColor(int color) {
            values.put("StatusBarColor", color);
            return this;
        }

        public Builder setStatusBarUIFlag(int flag) {
            values.put("StatusBarUIFlag", flag);
            return this;
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            values.put("SwitchAccHidden", hidden);
            return this;
        }

        public Builder setSwitchAccTextColor(int color) {
            values.put("SwitchAccTextColor", color);
            return this;
        }

        public Builder setSwitchAccTextSizeDp(int size) {
            values.put("SwitchAccTextSizeDp", size);
            return this;
        }

        public Builder setSwitchAccText(String text) {
            values.put("SwitchAccText", text);
            return this;
        }

        public Builder setSwitchOffsetY(int offsetY) {
            values.put("SwitchOffsetY", offsetY);
            return this;
        }

        public Builder setVendorPrivacyPrefix(String prefix) {
            values.put("VendorPrivacyPrefix", prefix);
            return this;
        }

        public Builder setVendorPrivacySuffix(String suffix) {
            values.put("VendorPrivacySuffix", suffix);
            return this;
        }

        public Builder setWebNavColor(int color) {
            values.put("WebNavColor", color);
            return this;
        }

        public Builder setWebNavReturnImgDrawable(Drawable drawable) {
            values.put("WebNavReturnImgDrawable", drawable);
            return this;
        }

        public Builder setWebNavTextColor(int color) {
            values.put("WebNavTextColor", color);
            return this;
        }

        public Builder setWebNavTextSizeDp(int size) {
            values.put("WebNavTextSizeDp", size);
            return this;
        }

        public Builder setWebViewStatusBarColor(int color) {
            values.put("WebViewStatusBarColor", color);
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(values));
        }
    }
}
