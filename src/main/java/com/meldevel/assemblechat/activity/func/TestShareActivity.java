/*
 * Test screen for link sharing through WXShareUtils. onCreate initialises the SDK through the
 * singleton and keeps the IWXAPI that createWX returns. The share_wx text view then sends one
 * fixed link, title and description. A tap sends it to WXShareType.Friend and a long press sends
 * it to WXShareType.Circle.
 */
package com.meldevel.assemblechat.activity.func;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.utils.share.WXShareUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class TestShareActivity extends AppCompatActivity {

    IWXAPI iwxapi;
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_login);
        // sdkInit runs before createWX, and both get the same app id and flag.
        WXShareUtils.getInstance().sdkInit(this,"YOUR_WX_APP_ID",true);
        iwxapi = WXShareUtils.getInstance().createWX(this,"YOUR_WX_APP_ID",true);

        // The layout is activity_test_login, shared with the login test screen, so that layout
        // must contain share_wx.
        textView = findViewById(R.id.share_wx);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WXShareUtils.getInstance().shareUrl(WXShareUtils.WXShareType.Friend,"http://www.qq.com","我是URL的title","这是一条分享的链接",TestShareActivity.this);
            }
        });

        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WXShareUtils.getInstance().shareUrl(WXShareUtils.WXShareType.Circle,"http://www.qq.com","我是URL的title","这是一条分享的链接",TestShareActivity.this);
                // Returning true consumes the long press, so the tap listener does not also fire
                // and share a second time.
                return true;
            }
        });
    }
}
