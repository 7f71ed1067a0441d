// Stands in for the douyinlike module (com.yunlei.douyinlike): the pages of the vertical short-video pager. Each
// page shows the video's cover and title and plays the video full screen; a tap pauses or resumes it.
package com.yunlei.douyinlike.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meldevel.assemblechat.srt.entity.ShortVideoVideoBean;

import java.util.List;

/**
 * Builds each page in code as a black full-screen frame holding a video, a cover image over it and
 * a title at the bottom. Binding shows the cover, sets the title and the video path, attaching the
 * page starts the video and detaching pauses it. Once the video is prepared it loops and the cover
 * hides, and a tap pauses or resumes it.
 */
public class HomeViewPagerAdapter extends RecyclerView.Adapter<HomeViewPagerAdapter.PageHolder> {
    private final Context context;
    private final List<ShortVideoVideoBean> list;

    public HomeViewPagerAdapter(Context context, List<ShortVideoVideoBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PageHolder(new FrameLayout(context));
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        ShortVideoVideoBean bean = list.get(position);
        holder.title.setText(bean.getTitle());
        holder.cover.setVisibility(ImageView.VISIBLE);
        Glide.with(context).load(bean.getCoverLink()).into(holder.cover);
        holder.video.setVideoPath(bean.getVideoLink());
    }

    @Override
    public void onViewAttachedToWindow(@NonNull PageHolder holder) {
        holder.video.start();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull PageHolder holder) {
        holder.video.pause();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        final VideoView video;
        final ImageView cover;
        final TextView title;

        PageHolder(FrameLayout page) {
            super(page);
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            page.setBackgroundColor(Color.BLACK);
            Context c = page.getContext();
            video = new VideoView(c);
            page.addView(video, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            cover = new ImageView(c);
            cover.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(cover, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            title = new TextView(c);
            title.setTextColor(Color.WHITE);
            int pad = (int) (16 * c.getResources().getDisplayMetrics().density);
            title.setPadding(pad, pad, pad, pad * 3);
            page.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            video.setOnPreparedListener(mp -> {
                mp.setLooping(true);
                cover.setVisibility(ImageView.GONE);
            });
            page.setOnClickListener(v -> {
                if (video.isPlaying()) {
                    video.pause();
                } else {
                    video.start();
                }
            });
        }
    }
}
