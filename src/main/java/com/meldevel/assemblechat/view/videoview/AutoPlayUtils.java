package com.meldevel.assemblechat.view.videoview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.R;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

/**
 * Starts the video of a list once scrolling stops: the first player (view id gsyv_player) among
 * the visible rows that is shown in full and not already playing.
 */
public class AutoPlayUtils {
    private static AutoPlayUtils instance;

    public static AutoPlayUtils getInstance() {
        if (instance == null) {
            instance = new AutoPlayUtils();
        }
        return instance;
    }

    /**
     * @param visibleCount one less than the number of visible rows, as the screens count it
     */
    public void autoPlay(RecyclerView recyclerView, int visibleCount) {
        Rect rect = new Rect();
        for (int i = 0; i <= visibleCount && i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            SampleCoverVideo player = child.findViewById(R.id.gsyv_player);
            if (player == null || player.getVisibility() != View.VISIBLE) {
                continue;
            }
            // Only a player whose whole height is on screen starts.
            player.getLocalVisibleRect(rect);
            if (rect.top == 0 && rect.bottom == player.getHeight() && player.getHeight() > 0) {
                int state = player.getCurrentPlayer().getCurrentState();
                if (state == GSYVideoView.CURRENT_STATE_NORMAL || state == GSYVideoView.CURRENT_STATE_ERROR) {
                    player.startPlayLogic();
                }
                break;
            }
        }
    }
}
