/*
 * Lays out a group call as one square cell per member, with avatar, name and a loading spinner
 * that shows until the member is online. When a member has video and the call type is 4, the cell
 * shows a Tencent TRTC video view. That view renders the member's remote stream, or the local
 * camera preview when the member is the signed-in user read from DataBus. Otherwise the avatar is
 * shown and rendering for that member is stopped. setLocalPreview treats the last list entry as
 * the local user and rebinds only that cell.
 */
package com.meldevel.assemblechat.activity.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.module_common.utils.LogUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

/**
 * 视频界面（接收者和呼叫者）
 * 
 */
public class RvGroupCallVideoAdapter extends BaseAdapter {
    private final String TAG = "群聊通话适配器";
    /**
     * Held by reference, not copied, so outside changes to the list reach the adapter and
     * setLocalPreview writes into the caller's beans.
     */
    private List<ImGroupMemberInfo> mList;
    /**
     * Stored as a float from the int argument and only compared with 4 when binding.
     */
    private float mTrtcType;
    private Context context;
    /**
     * Side length for both avatar and video view, truncated to int on each bind.
     */
    private float viewSize;
    /**
     * Camera choice passed to startLocalPreview, kept until setLocalPreview changes it.
     */
    private boolean mIsFrontCamera = true;
    private TRTCCloud mTrtcCloud;
    public RvGroupCallVideoAdapter(Context _context, List<ImGroupMemberInfo> _list, TRTCCloud trtcCloud,float _viewSize,  int trtcType) {
        context = _context;
        mList = _list;
        mTrtcCloud = trtcCloud;
        viewSize = _viewSize;
        mTrtcType = trtcType;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        RvGroupCallVideoHolder mHolder = (RvGroupCallVideoHolder) holder;
        ImGroupMemberInfo groupMemberInfo = mList.get(position);
        mHolder.tvName.setText(groupMemberInfo.showName());

        ViewGroup.LayoutParams avatarParams =  mHolder.ivFace.getLayoutParams();
        avatarParams.width = (int) viewSize;
        avatarParams.height = (int) viewSize;
        mHolder.ivFace.setLayoutParams(avatarParams);
        GlideUtils.loadRoundCircleImage(context,groupMemberInfo.getFaceUrl(), mHolder.ivFace, 4);

        ViewGroup.LayoutParams videoParams =  mHolder.txCloudVideoView.getLayoutParams();
        videoParams.width = (int) viewSize;
        videoParams.height = (int) viewSize;
        mHolder.txCloudVideoView.setLayoutParams(videoParams);
        // The spinner stays visible until the member reports online.
        if(groupMemberInfo.isOnLine())
        {
            mHolder.avLoadingView.setVisibility(View.GONE);
        }
        else
        {
            mHolder.avLoadingView.setVisibility(View.VISIBLE);
        }

        // Read from the data bus on every bind; its account is matched against each member's
        // userid to tell the local user apart.
        UserInfo myInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);      // 从数据总线获取本用户数据
        if(groupMemberInfo.isVideo() && mTrtcType == 4)
        {
            mHolder.ivFace.setVisibility(View.GONE);
            mHolder.txCloudVideoView.setVisibility(View.VISIBLE);
            if(!groupMemberInfo.userid.equals(myInfo.account))
            {
                // Stopping before starting moves the remote stream onto this holder's view, which
                // matters when a recycled cell served another member.
                mTrtcCloud.stopRemoteView(groupMemberInfo.userid,0);
                mTrtcCloud.startRemoteView(groupMemberInfo.userid, 0,mHolder.txCloudVideoView);
            }
            else
            {
                // The same restart applies to the local camera, using the current front or back
                // choice.
                mTrtcCloud.stopLocalPreview();
                mTrtcCloud.startLocalPreview(mIsFrontCamera , mHolder.txCloudVideoView);
            }
        }
        else
        {
            // With no video the avatar replaces the video view and rendering for this member is
            // stopped.
            mHolder.ivFace.setVisibility(View.VISIBLE);
            mHolder.txCloudVideoView.setVisibility(View.GONE);
            if(!groupMemberInfo.userid.equals(myInfo.account))
            {
                mTrtcCloud.stopRemoteView(groupMemberInfo.userid , 0);
            }
            else
            {
                mTrtcCloud.stopLocalPreview();
            }
        }
    }

    /**
     * Requires a non-empty list whose last entry is the local user; the rebind of that one item
     * starts or stops the local preview.
     */
    public void setLocalPreview(boolean isFrontCamera , boolean cameraIsOn)
    {
        mIsFrontCamera = isFrontCamera;
        mList.get(mList.size() - 1).setVideo(cameraIsOn);
        notifyItemChanged(mList.size() - 1);
        LogUtil.i(TAG , "设置本地数据，isFrontCamera=" + isFrontCamera + ",cameraIsOn=" + cameraIsOn);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated explicitly without attaching to the parent, so RecyclerView can add the view
        // itself.
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_groupanswer_voice, parent, false);
        return new RvGroupCallVideoHolder(mView);
    }

    @Override
    public int getItemCount() {
        return mList == null ?  0 : mList.size();
    }

    /**
     * Swaps the reference instead of copying, then rebinds every cell.
     */
    public void setList(List<ImGroupMemberInfo> list)
    {
        mList = list;
        notifyDataSetChanged();
    }

    @BindLayout(R.layout.item_chat_groupanswer_voice)
    public static class RvGroupCallVideoHolder extends BaseHolder {

        @BindView(R.id.iv_item_voice_userhead)
        private ImageView ivFace;
        @BindView(R.id.tv_item_voice_username)
        private TextView tvName;
        @BindView(R.id.iv_item_voice_sonance)
        private ImageView ivVoice;
        @BindView(R.id.AVLoading_item_voice_AVLoading)
        private AVLoadingIndicatorView avLoadingView;
        @BindView(R.id.txcvv_video)             // 展示视频的view
        private TXCloudVideoView txCloudVideoView;

        public RvGroupCallVideoHolder(View view) {
            super(view);
        }
    }
}
