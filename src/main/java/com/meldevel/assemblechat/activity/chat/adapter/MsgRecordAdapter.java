/*
 * Lists message search results, each row with an avatar, a name, a time, and either a
 * keyword-highlighted snippet or a count of matching records. Unless setDatas is given showAll,
 * the list is cut to four items. The first three appear as records, and the fourth becomes a
 * footer row that asks the host, through AdapterCallBack.chooseMore, to show everything. Taps on
 * records report their position through chooseItem, which the host can turn back into a bean with
 * getMsgRecordByPosition.
 */
package com.meldevel.assemblechat.activity.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.MsgRecordBean;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.utils.SearchTextUtils;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.module_common.utils.date.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class MsgRecordAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<MsgRecordBean> mDatas;

    private final int TYPE_CONENT = 0;
    private final int TYPE_FOOT = 1;

    private AdapterCallBack mCallBack;
    /**
     * When true, every row is a record and no footer appears; setDatas sets it together with the
     * keyword.
     */
    private boolean mShowAll;//判断是否显示所有
    private String mKeyword;

    public MsgRecordAdapter(Context context) {
        this.mDatas = new ArrayList<>();
        this.mContext = context;

    }

    public void setCallBack(AdapterCallBack mCallBack) {

        this.mCallBack = mCallBack;
    }


    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof MsgRecordHolder) {
            final MsgRecordBean bean = mDatas.get(position);
            // A null bean leaves the row unbound; a bean without a positive timestamp hides its
            // time view.
            if (bean != null) {
                //获取图像显示
                GlideUtils.loadRoundCircleImage(mContext, bean.headUrl, ((MsgRecordHolder) holder).ivHead, ScreenUtil.dip2px(mContext, 2.0F));
                //设置名字
                ((MsgRecordHolder) holder).tvUserName.setText(StringUtils.judgeNullStr(bean.showName));
                //设置时间
                ((MsgRecordHolder) holder).tvTime.setVisibility(bean.timestamp > 0 ? View.VISIBLE : View.GONE);
                ((MsgRecordHolder) holder).tvTime.setText(TimeUtil.getTimeString1000(bean.timestamp));

                // A bean standing for several records shows the formatted count, e.g. count 5
                // fills the string resource's placeholder with 5; a single record shows its
                // content with mKeyword highlighted.
                if (bean.count > 1) {
                    //设置显示多少条记录
                    String containSize = String.format(mContext.getResources().getString(R.string.str_number_records), bean.count);
                    ((MsgRecordHolder) holder).tvContent.setText(containSize);
                } else {
                    SearchTextUtils.findSearch(mContext, ((MsgRecordHolder) holder).tvContent, bean.content, mKeyword);
                }
                //底部的线条
                ((MsgRecordHolder) holder).line.setVisibility(mDatas.size() - 1 == position ? View.GONE : View.VISIBLE);
                // The divider is hidden only on the last row; the click reports the position
                // captured at bind time and does nothing until setCallBack has been called.
                holder.itemView.setOnClickListener(view -> {
                    if (mCallBack != null) {
                        mCallBack.chooseItem(position);
                    }
                });
            }

        } else if (holder instanceof MsgRecordHolderFoot) {
            // The footer uses the fourth bean only to choose between the group wording and the
            // chat wording of its "more" text.
            final MsgRecordBean bean = mDatas.get(position);
            if (bean != null) {
                ((MsgRecordHolderFoot) holder).tvMore.setText(bean.isGroup ? mContext.getResources().getString(R.string.str_text_search_moregroupchat) : mContext.getResources().getString(R.string.str_text_search_morechat));
                holder.itemView.setOnClickListener(view -> {
                    if (mCallBack != null) {
                        mCallBack.chooseMore();
                    }
                });
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_CONENT) {
            return new MsgRecordHolder(parent);
        } else {
            return new MsgRecordHolderFoot(parent);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With showAll every row is a record; otherwise, once there are more than three items,
        // positions 0 to 2 are records and any later position is the footer, so 4 stored items
        // give types 0, 0, 0, 1.
        if (mShowAll) {
            return TYPE_CONENT;
        } else {
            if (mDatas.size() > 3) {
                if (position <= 2) {
                    return TYPE_CONENT;
                } else {
                    return TYPE_FOOT;
                }
            } else {
                return TYPE_CONENT;
            }
        }


    }

    /**
     * Stores showAll and the keyword for binding, then copies the items. When showAll is false and
     * there are more than three, only the first four are kept, the fourth feeding the footer: 10
     * results give 4 rows, and 3 results give all 3 with no footer. datas must not be null.
     */
    public void setDatas(List<MsgRecordBean> datas, boolean showAll, String keyword) {
        this.mShowAll = showAll;
        this.mKeyword = keyword;
        this.mDatas.clear();
        if (!showAll && datas.size() > 3) {
            datas = datas.subList(0, 3 + 1);
        }
        this.mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public List<MsgRecordBean> getDatas() {
        return mDatas;
    }

    @BindLayout(R.layout.item_msg_record_foot)
    public static class MsgRecordHolderFoot extends BaseHolder {
        @BindView(R.id.tv_btn_more)
        public TextView tvMore;

        public MsgRecordHolderFoot(View itemView) {
            super(itemView);
        }
    }

    @BindLayout(R.layout.item_searchnews_chat)
    public static class MsgRecordHolder extends BaseHolder {

        @BindView(R.id.iv_item_chat_head)
        private ImageView ivHead;

        @BindView(R.id.tv_item_chat_username)
        private TextView tvUserName;

        @BindView(R.id.tv_time)
        private TextView tvTime;

        @BindView(R.id.tv_item_chat_content)
        private TextView tvContent;

        @BindView(R.id.view_chat_bottom)
        private View line;

        public MsgRecordHolder(View itemView) {
            super(itemView);


        }
    }

    public interface AdapterCallBack {
        void chooseItem(int position);

        void chooseMore();
    }

    /**
     * Returns the stored bean at position, including the fourth bean behind the footer when the
     * list was cut.
     */
    public MsgRecordBean getMsgRecordByPosition(int position) {
        return mDatas.get(position);
    }


}
