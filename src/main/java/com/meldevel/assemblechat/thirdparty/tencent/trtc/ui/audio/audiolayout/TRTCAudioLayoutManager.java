/*
 * Keeps one avatar view per user id in a horizontal row, with the items sharing the width equally.
 * Each item is inflated from the call-user layout and shows either its single-chat or its
 * group-chat section. allocAudioCallLayout adds an item and recyclerAudioCallLayout removes it.
 * setLoading and setAudioVolume update an item by id through mUserViews.
 */
package com.meldevel.assemblechat.thirdparty.tencent.trtc.ui.audio.audiolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.meldevel.assemblechat.databinding.AudiocallItemUserLayoutBinding;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 语音通话中的用户头像：单聊居中一个大头像，群聊按行排开带昵称与说话音量。
 */
public class TRTCAudioLayoutManager extends LinearLayout {

    /**
     * Insertion-ordered map from user id to that user's item binding. An id missing from the map
     * turns the update methods into no-ops.
     */
    private final Map<String, AudiocallItemUserLayoutBinding> mUserViews = new LinkedHashMap<>();
    /**
     * Mode of the most recently added item. setAudioVolume acts only while it is true.
     */
    private boolean mIsGroup;

    public TRTCAudioLayoutManager(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public TRTCAudioLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void allocAudioCallLayout(String userId, String userName, String avatar, boolean isGroup) {
        // Duplicate ids are ignored, so a user never gets two avatars and the earlier mode is
        // kept.
        if (mUserViews.containsKey(userId)) {
            return;
        }
        mIsGroup = isGroup;
        FrameLayout item = new FrameLayout(getContext());
        AudiocallItemUserLayoutBinding binding = AudiocallItemUserLayoutBinding.inflate(LayoutInflater.from(getContext()), item);
        binding.clSingleChat.setVisibility(isGroup ? View.GONE : View.VISIBLE);
        binding.clGroupChat.setVisibility(isGroup ? View.VISIBLE : View.GONE);
        binding.tvName.setText(userName);
        binding.tvGroupName.setText(userName);
        // Only the image in the visible section receives the avatar.
        GlideUtils.loadRoundCircleImage(getContext(), avatar, isGroup ? binding.imgGroupHead : binding.imgHead, 4);
        mUserViews.put(userId, binding);
        // Zero width with weight 1 splits the row evenly: three users get a third each.
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void recyclerAudioCallLayout(String userId) {
        // Drops the map entry and takes its view out of the row. Unknown ids do nothing.
        AudiocallItemUserLayoutBinding binding = mUserViews.remove(userId);
        if (binding != null) {
            removeView(binding.getRoot());
        }
    }

    /** 等待接听时转圈，接通后停止 */
    public void setLoading(String userId, boolean loading) {
        AudiocallItemUserLayoutBinding binding = mUserViews.get(userId);
        if (binding != null) {
            binding.flShade.setVisibility(loading ? View.VISIBLE : View.GONE);
            binding.loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    public void setAudioVolume(String userId, int volume) {
        AudiocallItemUserLayoutBinding binding = mUserViews.get(userId);
        if (binding != null && mIsGroup) {
            binding.pbAudio.setProgress(volume);
        }
    }
}
