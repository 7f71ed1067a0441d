/*
 * Test screen for third-party login. Tapping the Weibo text view asks the SinaSDKManager singleton
 * to start authorization for this activity. It passes an anonymous WeiBoLoginListener, which
 * receives either an error message or the token, uid, expiry and screen name. BaseUiListener maps
 * the outcomes of a Tencent IUiListener to short toasts.
 */
package com.meldevel.assemblechat.activity.func;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.thirdparty.sina.SinaSDKManager;
import com.meldevel.assemblechat.thirdparty.tencent.callback.WeiBoLoginListener;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class TestLoginActivity extends AppCompatActivity {

    TextView textView;
    TextView textViewqq;

    /**
     * Typed as the inner BaseUiListener, so any Tencent login that uses it reports its result
     * through this activity's toasts.
     */
    BaseUiListener mIUiListener;

    Tencent mTencent;

    IWBAPI iwbapi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_login);

        // Both views come from activity_test_login. Only tv_weibo gets a click listener here.
        textView = findViewById(R.id.tv_weibo);
        textViewqq = findViewById(R.id.tv_qq);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startAuth gets the activity itself as its host, so the auth flow is tied to this
                // screen's lifecycle.
                SinaSDKManager.getInstance().startAuth(TestLoginActivity.this, new WeiBoLoginListener() {
                    @Override
                    public void onError(String errorMsg) {

                    }

                    @Override
                    public void onSucceed(String token, String uid, String expires, String screenName) {

                    }
                });
            }
        });
    }

    /**
     * Forwarding to super keeps the AppCompat result dispatch to fragments intact.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * An inner class, so each callback can use TestLoginActivity.this as the toast context.
     */
    private class BaseUiListener implements IUiListener{

        @Override
        public void onComplete(Object o) {
            // The Object payload is ignored, and only "authorization succeeded" is shown.
            Toast.makeText(TestLoginActivity.this,"授权成功",Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(UiError uiError) {
            Toast.makeText(TestLoginActivity.this,"授权失败",Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {
            Toast.makeText(TestLoginActivity.this,"授权取消",Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onWarning(int code) {

        }
    }
}
