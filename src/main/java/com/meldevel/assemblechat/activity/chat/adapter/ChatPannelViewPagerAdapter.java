/*
 * Builds the pages of the chat input's extra-function panel: each entry of the page list yields
 * one page, and every page is the same ChatPannelHolder set of button rows. Taps on the buttons
 * are forwarded to a ChatViewPagerCallBack, and the three mode flags chosen at construction decide
 * which buttons are shown. The flags do not change once the adapter exists, so all pages of one
 * adapter show the same buttons.
 */
package com.meldevel.assemblechat.activity.chat.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;

import java.util.List;

public class ChatPannelViewPagerAdapter extends BaseAdapter {

    /**
     * Only its size and values are used: the size gives the page count, and each Integer becomes
     * that page's view type.
     */
    private List<Integer> mPageList;
    private ChatViewPagerCallBack mCallBack;
    /**
     * Group chats show the seat row and hide the wallet row; other chats do the reverse.
     */
    private boolean isGroup;
    /**
     * isMass and isRobot default to false and each is set only by its own constructor, so at most
     * one of them is true.
     */
    private boolean isMass = false;

    private boolean isRobot = false;

    public ChatPannelViewPagerAdapter(List<Integer> mPageList, ChatViewPagerCallBack callBack, boolean isGroup) {
        this.mPageList = mPageList;
        this.mCallBack = callBack;
        this.isGroup = isGroup;
    }


    public ChatPannelViewPagerAdapter(List<Integer> mPageList, ChatViewPagerCallBack callBack, boolean isGroup, boolean isMass) {
        this.mPageList = mPageList;
        this.mCallBack = callBack;
        this.isGroup = isGroup;
        this.isMass = isMass;
    }

    /**
     * This constructor differs from the isMass one only in parameter order: here the boolean
     * isGroup comes before the callback, and the last boolean means robot.
     */
    public ChatPannelViewPagerAdapter(List<Integer> mPageList, boolean isGroup, ChatViewPagerCallBack callBack, boolean isRobot) {
        this.mPageList = mPageList;
        this.mCallBack = callBack;
        this.isGroup = isGroup;
        this.isRobot = isRobot;
    }

    /**
     * Every button listener reads mCallBack when the tap happens, so with a null callback taps do
     * nothing instead of throwing.
     */
    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof ChatPannelHolder) {
            ChatPannelHolder pannelHolder = (ChatPannelHolder) holder;
            pannelHolder.layoutPhoto.setOnClickListener(v -> {
                if (mCallBack != null) {
                    mCallBack.onPhoto();
                }
            });
            pannelHolder.layoutCamera.setOnClickListener(v -> {
                if (mCallBack != null) {
                    mCallBack.onCamera();
                }
            });
            pannelHolder.layoutVideo.setOnClickListener(v -> {
                if (mCallBack != null) {
                    mCallBack.onCallVoiceOrVideo();
                }
            });
            pannelHolder.layoutLocation.setOnClickListener(v -> {
                if (mCallBack != null) {
                    mCallBack.onLocation();
                }
            });
            pannelHolder.layoutPouch.setOnClickListener(v -> {
                if (mCallBack != null) {
                    mCallBack.onPouch();
                }
            });
            pannelHolder.layoutWallet.setOnClickListener(v -> {
                if (mCallBack != null) {
                    mCallBack.onWallet();
                }
            });
            pannelHolder.layoutVoice.setOnClickListener(v -> {
                if (mCallBack != null) {
                    mCallBack.onVoice();
                }
            });
            pannelHolder.layoutCard.setOnClickListener(v -> {
                if (mCallBack != null) {
                    mCallBack.onCard();
                }
            });
            // Visibility order matters: the group and non-group defaults are set first, and the
            // mass and robot blocks only hide views afterwards. For example, a one-to-one robot
            // chat (isGroup false, isRobot true) first makes the wallet VISIBLE and then GONE;
            // moving these two lines below the blocks would show the wallet again.
            pannelHolder.layoutWallet.setVisibility(isGroup ? View.GONE : View.VISIBLE);
            pannelHolder.layoutSeat.setVisibility(isGroup ? View.VISIBLE : View.GONE);
            // The mass and robot blocks only ever set GONE and never restore VISIBLE, which works
            // because the flags stay fixed after construction.
            if (isMass){
                pannelHolder.layoutPouch.setVisibility(View.GONE);
                pannelHolder.layoutVideo.setVisibility(View.GONE);
            }

            if (isRobot) {
                pannelHolder.layoutPouch.setVisibility(View.GONE);
                pannelHolder.layoutCard.setVisibility(View.GONE);
                pannelHolder.layoutVideo.setVisibility(View.GONE);
                pannelHolder.layoutWallet.setVisibility(View.GONE);
                pannelHolder.layoutVoice.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so the page list's values affect only getItemViewType, not which
        // holder is built.
        return new ChatPannelHolder(parent);
    }

    @Override
    public int getItemCount() {
        return mPageList == null ? 0 : mPageList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the stored Integer itself, so a list such as [0, 1] gives view types 0 and 1,
        // yet onCreateViewHolder still builds the same holder for both.
        return mPageList.get(position);
    }

    /**
     * The holder is constructed around the parent ViewGroup; the BindLayout and BindView
     * annotations name the panel layout and each button row.
     */
    @BindLayout(R.layout.fragment_firstpage)
    private static class ChatPannelHolder extends BaseHolder {

        @BindView(R.id.ll_btn_firstpage_photo)
        private LinearLayout layoutPhoto;
        @BindView(R.id.ll_btn_firstpage_camera)
        private LinearLayout layoutCamera;
        @BindView(R.id.ll_btn_firstpage_video)
        private LinearLayout layoutVideo;
        @BindView(R.id.ll_btn_firstpage_location)
        private LinearLayout layoutLocation;
        @BindView(R.id.ll_btn_firstpage_pouch)
        private LinearLayout layoutPouch;
        @BindView(R.id.ll_btn_firstpage_wallet)
        private LinearLayout layoutWallet;
        @BindView(R.id.ll_btn_firstpage_voice)
        private LinearLayout layoutVoice;
        @BindView(R.id.ll_btn_firstpage_callingcard)
        private LinearLayout layoutCard;
        @BindView(R.id.ll_btn_firstpage_seize_a_seat)
        private LinearLayout layoutSeat;

        public ChatPannelHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * One method per tappable button row, each called with no arguments on every tap;
     * onCallVoiceOrVideo is fired by the video row.
     */
    public interface ChatViewPagerCallBack {
        void onPhoto();

        void onCamera();

        void onCallVoiceOrVideo();

        void onLocation();

        void onPouch();

        void onWallet();

        void onVoice();

        void onCard();
    }
}
