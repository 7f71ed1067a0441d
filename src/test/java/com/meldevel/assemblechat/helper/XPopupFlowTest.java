/*
 * Opens the hint popup on a bare activity and checks that its title and right button show the
 * given texts. It then taps the right button and checks that only clickRight fired and that the
 * popup left the activity's view tree. Each step idles a second of main-looper time so that
 * delayed show and dismiss work can run.
 */
package com.meldevel.assemblechat.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.meldevel.assemblechat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XPopupFlowTest {

    @Test
    public void hintPopupShowsOverTheActivityAndItsConfirmReachesTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each callback appends its side, so the list records which button fired and how often.
        List<String> clicks = new ArrayList<>();

        PopupWindowHelper.getInstance().openHintPopupWindow(activity, "确认删除？", "取消", 0, "删除", 0,
                new PopupWindowHelper.BtnClickListener() {
                    @Override
                    public void clickLeft() {
                        clicks.add("left");
                    }

                    @Override
                    public void clickRight() {
                        clicks.add("right");
                    }
                });
        // The popup attaches through delayed main-thread work; idling one second runs it so
        // findViewById can reach the popup's views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View decor = activity.getWindow().getDecorView();
        TextView title = decor.findViewById(R.id.tv_pop_hint_title);
        assertNotNull("the popup is on screen", title);
        assertEquals("确认删除？", title.getText().toString());
        TextView confirm = decor.findViewById(R.id.tv_btn_pop_hint_right);
        assertEquals("删除", confirm.getText().toString());

        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(List.of("right"), clicks);
        // Null here means the popup's views are detached from the decor view, not merely hidden.
        assertNull("the popup is gone after the confirm", decor.findViewById(R.id.tv_pop_hint_title));
    }
}
