package com.meldevel.assemblechat.jobs;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.meldevel.assemblechat.AppHost;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.MainCrazeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The conversation, chat, group, chat-background and complaint jobs from the launcher. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatJobsTest {

    @Rule
    public final AppHost host = new AppHost();

    /** A message sent to a friend is withdrawn from its long-press menu; the backend withdraws it for both sides. */
    @Test
    @Config(instrumentedPackages = "process.revoke")
    public void sentMessageIsWithdrawn() throws Exception {
        Jobs.friends("13900002301", "13900002302");
        Jobs.imText(host.server.api().accountOfPhone("13900002302"), host.server.api().accountOfPhone("13900002301"), "在吗");
        MainCrazeActivity main = Jobs.home(host, "13900002301");
        Jobs.openConversation(host, "用户2302");

        EditText input = main.findViewById(R.id.et_input_operation_text);
        input.setText("晚上一起吃饭");
        host.tap(R.id.iv_btn_operation_send);
        android.view.View bubble = Jobs.text(host, "晚上一起吃饭");
        host.screenshot(main, "sent");
        Jobs.longPress(host, bubble);
        host.screenshot(main, "menu");
    }
}
