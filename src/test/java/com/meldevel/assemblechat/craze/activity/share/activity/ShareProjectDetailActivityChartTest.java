/*
 * Builds ShareProjectDetailActivity with a project as intent extra and a signed-in user in
 * DataBus. It feeds setChartData three hourly values, then measures, lays out and draws the
 * LineChart at 1080x600 so the chart library settles its data, axis and visible range. The checks
 * cover y values converted from cents, x positions taken from list indexes, x labels taken from
 * each item's createTime, and where the view starts.
 */
package com.meldevel.assemblechat.craze.activity.share.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.bririfen.framework.data.DataBus;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.ShareAllValueBean;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareProjectBean;
import com.meldevel.assemblechat.entity.user.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareProjectDetailActivityChartTest {

    @Test
    public void chartShowsTheHourlyValuesLabelledByTheirHour() {
        // The screen asks for the signed-in user's shares, so a user is signed in.
        UserInfo user = new UserInfo();
        user.account = "13905810001";
        // Saved before the activity is built, because its setup looks up the signed-in user.
        DataBus.saveBean("S.Data.User_info", user);
        ShareProjectBean project = new ShareProjectBean();
        project.setProjectCycle(4);
        project.setMoney(new BigDecimal("10000"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareProjectDetailActivity.class)
                .putExtra("key_Bean", project);
        // setup() takes the activity through create, start and resume, so its views exist before
        // chart data is set.
        ShareProjectDetailActivity activity = Robolectric.buildActivity(ShareProjectDetailActivity.class, intent).setup().get();

        List<ShareAllValueBean.HourListDTO> hours = new ArrayList<>();
        // The cents 1000, 2550 and 1800 become the y values 10.0, 25.5 and 18.0.
        long[] cents = {1000, 2550, 1800};
        for (int i = 0; i < cents.length; i++) {
            ShareAllValueBean.HourListDTO hour = new ShareAllValueBean.HourListDTO();
            hour.setMoney(new BigDecimal(cents[i]));
            // i runs 0 to 2, giving hours 07, 08 and 09. The fixed "0" prefix only holds while 7+i
            // stays below 10.
            hour.setCreateTime("2024-05-01 0" + (7 + i) + ":37:00");
            hours.add(hour);
        }
        activity.setChartData(hours);

        LineChart chart = activity.findViewById(R.id.lc_chart);
        // Exact measure specs give the chart a definite 1080x600 size before layout and drawing.
        chart.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 1080, 600);
        // Drawing once makes the chart compute its visible range, which the last assertion reads.
        chart.draw(new Canvas(Bitmap.createBitmap(1080, 600, Bitmap.Config.ARGB_8888)));

        // Money is in cents; each point sits at its list index.
        List<Entry> entries = chart.getData().getDataSets().get(0).getEntries();
        assertEquals(3, entries.size());
        // 2550 cents divided by 100 gives 25.5.
        assertEquals(25.5f, entries.get(1).getY(), 0.001f);
        // The third point's x is its list index, 2.
        assertEquals(2f, entries.get(2).getX(), 0f);
        // The x labels are the hours of the list items; positions past the list have none.
        assertEquals(hours.get(1).getCreateTime(), chart.getXAxis().getFormattedLabel(1f));
        // Position 3 is past the three-item list, so it gets an empty label.
        assertEquals("", chart.getXAxis().getFormattedLabel(3f));
        // Three points fit the visible range, so the view starts at the first one.
        assertEquals(0f, chart.getLowestVisibleX(), 0f);
    }
}
