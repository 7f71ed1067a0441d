/*
 * Renders the messages of a merged, forwarded chat record. getItemViewType maps each message's
 * msgType to a code: 200 for text, 101 for image, 203 for video and 104 for location.
 * onCreateViewHolder builds the holder that matches the code, and customBindViewHolder dispatches
 * by holder class. Only the image and video holders receive the shared ChatForwarCallBack.
 * Unlisted types fall back to the text holder.
 */
package com.meldevel.assemblechat.activity.chat.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.activity.chat.callback.ChatForwarCallBack;
import com.meldevel.assemblechat.activity.chat.holder.ChatForwarImgMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.ChatForwarLocationMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.ChatForwarTextMsgHolder;
import com.meldevel.assemblechat.activity.chat.holder.ChatForwarVideoMsgHolder;
import com.meldevel.assemblechat.thirdparty.tencent.entity.po.MergerMsgReciveBean;

import java.util.List;

/*
 * 合并消息使用的消息适配器
 */
public class ChatForwardAdapter extends BaseAdapter {

    Context mContext;
    private List<MergerMsgReciveBean> beanList;
    /**
     * Supplied at construction and handed to the image and video holders only.
     */
    ChatForwarCallBack chatForwarCallBack;

    public ChatForwardAdapter(Context mContext, ChatForwarCallBack
            chatForwarCallBack) {
        this.mContext = mContext;
        this.chatForwarCallBack = chatForwarCallBack;

    }


    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        // The bean is read before the holder type is checked, so setData must have supplied a
        // list.
        MergerMsgReciveBean bean = beanList.get(position);

        if (holder instanceof ChatForwarTextMsgHolder) {
            ((ChatForwarTextMsgHolder) holder).bindData(mContext, bean, position);
        } else if (holder instanceof ChatForwarImgMsgHolder) {
            ((ChatForwarImgMsgHolder) holder).bindData(mContext, bean, position,chatForwarCallBack);
        }else if (holder instanceof ChatForwarVideoMsgHolder) {
            ((ChatForwarVideoMsgHolder) holder).bindData(mContext,bean,position,chatForwarCallBack);
        }else if (holder instanceof ChatForwarLocationMsgHolder) {
            ((ChatForwarLocationMsgHolder) holder).bindData(mContext, bean, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        MergerMsgReciveBean chatMsgBean =beanList.get(position);

        // 200 文本，101 图片，203 视频，104 位置
        switch (chatMsgBean.msgType) {
            // Type 2 counts as text unless textMsg equals "[视频]" exactly, in which case it is
            // video. textMsg must be non-null for type 2.
            case 2:
                if(chatMsgBean.textMsg.equals("[视频]")){
                    return 203;
                }else{
                    return 200;
                }
            case 3:
                return 101;
            case 7:
                return 104;
        }
        // Any other msgType, for example 5, renders as text with code 200.
        return 200;
    }


    public void setData(List<MergerMsgReciveBean> beanList) {
        this.beanList = beanList;
        notifyDataSetChanged();
    }

    public List<MergerMsgReciveBean> getData(){
        return beanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 200) {
            return new ChatForwarTextMsgHolder(parent);
        } else if (viewType == 101) {
            return new ChatForwarImgMsgHolder(parent);
        }else if (viewType == 203) {
            return new ChatForwarVideoMsgHolder(parent);
        } else if (viewType == 104) {
            return new ChatForwarLocationMsgHolder(parent);
        }
        // An unlisted code also gets the text holder, matching the text default in
        // getItemViewType.
        return new ChatForwarTextMsgHolder(parent);
    }


    @Override
    public int getItemCount() {
        // Reports zero rows until setData supplies a non-null list.
        return beanList == null ? 0 : beanList.size();
    }

}
