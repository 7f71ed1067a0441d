/*
 * Builds a 400 by 300 px list of twelve 50 px rows, with month headers at rows 0 and 5, and lays a
 * sticky container over the top of the list. It then scrolls and checks the pinned title, its
 * vertical offset and the positions reported to the container's listener. The decoration gets the
 * container and the header view type, and it updates the container while the list draws. So every
 * check comes after a fresh measure, layout and draw of the tree.
 */
package com.meldevel.assemblechat.view.stickyrecyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A month-grouped record list like the wallet details (header and record rows of the pouch
 * layouts) with the pinned header over it.
 */
@RunWith(RobolectricTestRunner.class)
public class StickyItemDecorationTest {
    /**
     * The adapter returns this view type and the decoration is built with it, so both sides pick
     * out the same rows as headers.
     */
    private static final int TYPE_HEAD = 1;
    private static final int ROW = 50;

    /** Rows starting with "#" are month headers. */
    private static class MonthAdapter extends BaseRecyclerAdapter<String> {
        @Override
        public int getItemViewType(int position) {
            String item = getItem(position);
            // A null item maps to -1, an item starting with "#" to the header type, and anything
            // else to 2; getItemLayoutId relies on the same split.
            return item == null ? -1 : item.startsWith("#") ? TYPE_HEAD : 2;
        }

        @Override
        protected int getItemLayoutId(int viewType) {
            return viewType == TYPE_HEAD ? R.layout.item_pouch_accountdetails_header : R.layout.item_pouch_accountdetails_content;
        }

        @Override
        protected void bindData(RecyclerViewHolder holder, int position, String item) {
            // Every row is forced to 50 px whatever its layout, so before any scroll row n starts
            // at n × 50 px; the scroll figures in the test depend on this.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, ROW));
        }

        @Override
        protected int getEmptyItemLayoutId(int viewType) {
            return R.layout.empty_pure_text_page;
        }

        @Override
        protected void bindEmptyData(RecyclerViewHolder holder) {
        }
    }

    @Test
    public void pinsTheHeaderOfTheTopRowsAndLetsTheNextOnePushItUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        StickyHeadContainer container = new StickyHeadContainer(activity);
        TextView pinnedTitle = new TextView(activity);
        // The pinned title is 50 px tall, the same height as a row, so a following header starts
        // pushing it once that header's top is within 50 px of the list's top.
        container.addView(pinnedTitle, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ROW));
        root.addView(list, new FrameLayout.LayoutParams(400, 300));
        // The container is added after the list, so it is drawn over the top 50 px of the list.
        root.addView(container, new FrameLayout.LayoutParams(400, ROW));
        activity.setContentView(root);

        MonthAdapter adapter = new MonthAdapter();
        List<String> rows = new ArrayList<>(Arrays.asList("#2024-05", "a", "b", "c", "d", "#2024-04", "e", "f", "g", "h", "i", "j"));
        List<Integer> reported = new ArrayList<>();
        // Records each position handed over and sets the title from that row, so the title text
        // shows which header is pinned.
        container.setOnStickyPositionChangedListener(position -> {
            reported.add(position);
            pinnedTitle.setText(adapter.getItem(position));
        });
        list.addItemDecoration(new StickyItemDecoration(container, TYPE_HEAD));
        list.setAdapter(adapter);
        adapter.refresh(rows);

        // Before any scroll, row 0 is the first header, so its title is pinned and the container
        // is made visible.
        layoutAndDraw(root, list);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals("#2024-05", pinnedTitle.getText().toString());

        // The next header (row 5 at 250 px) is 20 px into the pinned one: it is pushed up by 20.
        list.scrollBy(0, 220);
        // After a 220 px scroll, row 5 starts at 250 − 220 = 30 px, which is inside the 50 px
        // pinned view, so the title is moved up by 50 − 30 = 20.
        layoutAndDraw(root, list);
        assertEquals(-20f, pinnedTitle.getTranslationY(), 0.01f);

        // Past the second header it takes over.
        list.scrollBy(0, 60);
        // The total scroll is now 280 px, so row 5's top sits at 250 − 280 = −30 px and the rows
        // under the pinned view belong to the second month.
        layoutAndDraw(root, list);
        assertEquals("#2024-04", pinnedTitle.getText().toString());
        assertEquals(0f, pinnedTitle.getTranslationY(), 0.01f);
        // Only changes are reported: 0 at the start and 5 once the second header takes over, with
        // nothing new for the push-up frame.
        assertEquals(Arrays.asList(0, 5), reported);
        // Confirms that the list really laid out rows, so the checks above could not have passed
        // on an empty list.
        assertTrue(list.getChildCount() > 0);
    }

    /**
     * Measures and lays out the root at 400 by 300 so that the scroll takes effect, then draws the
     * list into an offscreen bitmap. Item decorations run during RecyclerView.draw, which is where
     * the pinned header is updated.
     */
    private static void layoutAndDraw(FrameLayout root, RecyclerView list) {
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 300);
        list.draw(new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)));
    }
}
