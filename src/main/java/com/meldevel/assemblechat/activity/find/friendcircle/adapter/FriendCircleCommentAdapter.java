/*
 * Renders a post's comments as styled lines built by builSpannableStringBuilder. Each line holds
 * the commenter name, then optionally "回复" and the replied-to name, then the comment text, and
 * every part is a clickable span. Name spans call onUserInfoClick with the matching account, while
 * the comment text and the whole row call onCommentClick. The commenter's display name is handed
 * from the builder back to the bind step through the mTempUserName field, so the builder must run
 * just before that field is read.
 */
package com.meldevel.assemblechat.activity.find.friendcircle.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.friendcircle.callback.FriendCircleItemClickListener;
import com.meldevel.assemblechat.entity.FriendCircleCommentBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.view.NoLineCllikcSpan;

import java.util.List;

/**
 * content的适配器
 */
public class FriendCircleCommentAdapter extends BaseAdapter {

    private Context mContext;
    private List<FriendCircleCommentBean> mList;
    private FriendCircleItemClickListener mItemClickListener;
    /**
     * Set by the builder as a side effect and reset to null before each build; it stays null when
     * the commenter is not found in DbHelper.
     */
    private String mTempUserName;
    /**
     * Index of the owning post, given by setmItemClickListener and passed when the comment text is
     * tapped. A tap on the row passes the comment's own index instead.
     */
    private int mPosition;

    public void setmItemClickListener(final FriendCircleItemClickListener itemClickListener, int position) {
        this.mItemClickListener = itemClickListener;
        this.mPosition = position;
    }


    public FriendCircleCommentAdapter(Context context, List<FriendCircleCommentBean> data) {
        this.mContext = context;
        this.mList = data;
    }

    @Override
    public void customBindViewHolder(BaseHolder baseHolder, int position) {
        if (baseHolder instanceof CommentHolder) {
            FriendCircleCommentBean bean = mList.get(position);

            if (bean != null) {
                mTempUserName = null;
                SpannableStringBuilder spannableStringBuilder = builSpannableStringBuilder(bean);
                // Copied into a final local so that each row's listener keeps its own name, not
                // whatever a later bind writes into the field.
                final String tempUserName = mTempUserName;
                CommentHolder holder = (CommentHolder) baseHolder;
                // LinkMovementMethod lets taps on the spans reach their onClick handlers.
                holder.tvChatContent.setMovementMethod(LinkMovementMethod.getInstance());

                holder.tvChatContent.setText(spannableStringBuilder);

                holder.layout_item.setOnClickListener(v -> {
                    if (mItemClickListener != null) {
                        mItemClickListener.onCommentClick(position, bean, tempUserName);
                    }
                });
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CommentHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @BindLayout(R.layout.item_find_show_chat)
    public static class CommentHolder extends BaseAdapter.BaseHolder {

        @BindView(R.id.layout_item_root)
        public LinearLayout layout_item;
        @BindView(R.id.tv_item_chat_content)
        public TextView tvChatContent;

        public CommentHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 生成评论字符 Spannable
     */
    private SpannableStringBuilder builSpannableStringBuilder(FriendCircleCommentBean bean) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("");
        ImUserInfoBean userInfoBean = DbHelper.getInstance().findFriendByID(bean.getCommentAccount());

        // An unknown commenter gives an empty line with no clickable parts.
        if (userInfoBean == null) return stringBuilder;

        // The local shadows the field, and the comment-text span below captures this local.
        String mTempUserName = this.mTempUserName = userInfoBean.showName();
        String userName = "";
        // An empty uuid or type "1" puts ": " after the name. For type "2" the colon follows the
        // replied-to name instead, so Ann replying "hi" to Bob reads "Ann回复Bob: hi". Any other
        // type with a uuid puts the text straight after the name.
        if (TextUtils.isEmpty(bean.getUuid()) || bean.getType().equals("1")) {
            userName = mTempUserName + ": ";
        } else {
            userName = mTempUserName + "";
        }
        SpannableString spName = new SpannableString(userName);
        // 点击用户名查看用户信息
        spName.setSpan(new NoLineCllikcSpan() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onUserInfoClick(bean.getCommentAccount());
                }
            }
        }, 0, spName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spName.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_orange_FF9113)), 0, spName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append(spName);

        /* 【重要】 追加部分代码  判断是 type 回复类型的 类别 **/
        if (!TextUtils.isEmpty(bean.getType())) {
            if (bean.getType().equals("2")) { // 回复类型 追加回复人的内容
                ImUserInfoBean bean1 = DbHelper.getInstance().findFriendByID(bean.getBeCommentAccount());
                // If the replied-to user is missing, the line ends after the commenter name and
                // the comment text is left out.
                if (bean1 == null) return stringBuilder;
                // Falls back to the account when the display name is empty.
                String uName2 = (TextUtils.isEmpty(bean1.showName()) ? bean1.getAccount() : bean1.showName()) + ": ";
                SpannableString spUname2 = new SpannableString(uName2);
                // 点击被回复人的用户名查看其用户信息
                spUname2.setSpan(new NoLineCllikcSpan() {
                    @Override
                    public void onClick(View view) {
                        if (mItemClickListener != null) {
                            mItemClickListener.onUserInfoClick(bean.getBeCommentAccount());
                        }
                    }
                }, 0, spUname2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spUname2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_orange_FF9113)), 0, spUname2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append("回复");
                stringBuilder.append(spUname2);
            }
        }


        // The comment text gets its own click span, which reopens commenting with the post index
        // and the commenter name.
        SpannableString spannableString = new SpannableString(bean.getStComment());
        spannableString.setSpan(new NoLineCllikcSpan() {//将评论的文字设置点击事件，用户触发点击时，显示编辑框
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onCommentClick(mPosition, bean, mTempUserName);
                }
            }
        }, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_black_333333)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append(spannableString);

        return stringBuilder;
    }

}
