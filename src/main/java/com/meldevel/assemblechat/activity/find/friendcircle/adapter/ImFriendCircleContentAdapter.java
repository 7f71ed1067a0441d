/*
 * Renders one day's posts inside a timeline row, choosing one of four layouts for each post.
 * getItemViewType passes each bean's type straight through, and onCreateViewHolder maps 0 to plain
 * text, 1 to images, 2 to video and 3 to a shared link, falling back to plain text for any other
 * value. customBindViewHolder then dispatches on the holder's class to the matching render method.
 * Pictures are loaded through GlideUtils, and text goes through StringUtils.judgeNullStr before
 * display.
 */
package com.meldevel.assemblechat.activity.find.friendcircle.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.FriendCircleBean;
import com.meldevel.assemblechat.entity.FriendCircleShareBean;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.List;

public class ImFriendCircleContentAdapter extends BaseAdapter {
    /**
     * This is the same list instance the constructor receives, not a copy. A null list gives zero
     * rows.
     */
    private List<FriendCircleBean> mList;
    private Context mContenxt;

    public ImFriendCircleContentAdapter(Context mContenxt, List<FriendCircleBean> list) {
        super();
        this.mContenxt = mContenxt;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These numbers must match what FriendCircleBean.getType returns, because getItemViewType
        // hands that value over unchanged.
        if(viewType == 0) {
            return new ImFriendCircleContentPlaintextHolder(parent);
        }else if(viewType == 1) {
            return new ImFriendCircleContentImageHolder(parent);
        }else if(viewType == 2) {
            return new ImFriendCircleContentVideoHolder(parent);
        }else if(viewType == 3) {
            return new ImFriendCircleContentShareHolder(parent);
        }
        return new ImFriendCircleContentPlaintextHolder(parent);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        FriendCircleBean bean = mList.get(position);
        // A null bean leaves the recycled holder showing whatever it displayed last.
        if(bean != null) {
            if(holder instanceof ImFriendCircleContentPlaintextHolder) {
                renderPlaintextUI((ImFriendCircleContentPlaintextHolder) holder, bean, position);
            }else if(holder instanceof ImFriendCircleContentImageHolder) {
                renderImageUI((ImFriendCircleContentImageHolder) holder, bean, position);
            }else if(holder instanceof ImFriendCircleContentVideoHolder) {
                renderVideoUI((ImFriendCircleContentVideoHolder) holder, bean, position);
            }else if(holder instanceof ImFriendCircleContentShareHolder) {
                renderShareUI((ImFriendCircleContentShareHolder) holder, bean, position);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getType();
    }

    private void renderPlaintextUI(ImFriendCircleContentPlaintextHolder holder, FriendCircleBean bean, int position) {
        // 设置朋友圈内容
        holder.tvPlainContent.setText(StringUtils.judgeNullStr(bean.getContent()));
    }

    private void renderImageUI(ImFriendCircleContentImageHolder holder, FriendCircleBean bean, int position) {
        // 设置图片朋友圈内容
        List<String> list = bean.getPictures();
        int photoNum = list.size();
        // With no pictures, the method returns before setting the caption and the count.
        if(photoNum < 1) {
            return;
        }
        // One picture fills the single large view, and two use the top cell of each column. Three
        // add the lower right cell.
        if(photoNum == 1) {
            holder.ivOne.setVisibility(View.VISIBLE);
            holder.layoutIvLeft.setVisibility(View.GONE);
            holder.layoutIvRight.setVisibility(View.GONE);
            GlideUtils.loadImage(mContenxt, list.get(0), holder.ivOne);
        }else if(photoNum == 2) {
            holder.ivOne.setVisibility(View.GONE);
            holder.layoutIvLeft.setVisibility(View.VISIBLE);
            holder.layoutIvRight.setVisibility(View.VISIBLE);
            holder.ivLefttop.setVisibility(View.VISIBLE);
            holder.ivLeftlower.setVisibility(View.GONE);
            holder.ivRighttop.setVisibility(View.VISIBLE);
            holder.ivRightlower.setVisibility(View.GONE);
            GlideUtils.loadImage(mContenxt, list.get(0), holder.ivLefttop);
            GlideUtils.loadImage(mContenxt, list.get(1), holder.ivRighttop);
        }else if(photoNum == 3) {
            holder.ivOne.setVisibility(View.GONE);
            holder.layoutIvLeft.setVisibility(View.VISIBLE);
            holder.layoutIvRight.setVisibility(View.VISIBLE);
            holder.ivLefttop.setVisibility(View.VISIBLE);
            holder.ivLeftlower.setVisibility(View.GONE);
            holder.ivRighttop.setVisibility(View.VISIBLE);
            holder.ivRightlower.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(mContenxt, list.get(0), holder.ivLefttop);
            GlideUtils.loadImage(mContenxt, list.get(1), holder.ivRighttop);
            GlideUtils.loadImage(mContenxt, list.get(2), holder.ivRightlower);
        }else {
            holder.ivOne.setVisibility(View.GONE);
            holder.layoutIvLeft.setVisibility(View.VISIBLE);
            holder.layoutIvRight.setVisibility(View.VISIBLE);
            holder.ivLefttop.setVisibility(View.VISIBLE);
            holder.ivLeftlower.setVisibility(View.VISIBLE);
            holder.ivRighttop.setVisibility(View.VISIBLE);
            holder.ivRightlower.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(mContenxt, list.get(0), holder.ivLefttop);
            GlideUtils.loadImage(mContenxt, list.get(1), holder.ivLeftlower);
            GlideUtils.loadImage(mContenxt, list.get(2), holder.ivRighttop);
            GlideUtils.loadImage(mContenxt, list.get(3), holder.ivRightlower);
        }
        // The caption and count are set for every layout that has at least one picture.
        holder.tvImageContent.setText(StringUtils.judgeNullStr(bean.getContent()));
        holder.tvImageCount.setText("共有" + photoNum + "张");
    }

    private void renderVideoUI(ImFriendCircleContentVideoHolder holder, FriendCircleBean bean, int position) {
        // 设置视频朋友圈内容
        String videoImg = bean.getPictures() != null && bean.getPictures().size() > 0 ? bean.getPictures().get(0) : "";
        GlideUtils.loadImage(mContenxt, videoImg, holder.ivVideo);
        holder.tvVideoContent.setText(StringUtils.judgeNullStr(bean.getContent()));
    }

    private void renderShareUI(ImFriendCircleContentShareHolder holder, FriendCircleBean bean, int position) {
        // 设置分享朋友圈内容
        if(!TextUtils.isEmpty(bean.getContent())) {
            FriendCircleShareBean shareBean = JsonUtils.toModel(bean.getContent(), FriendCircleShareBean.class);
            if(shareBean != null) {
                holder.tvShareTitle.setText(StringUtils.judgeNullStr(shareBean.title));
                // The picture is hidden only when picUrl is empty and the share type is 2. For any
                // other type, an empty picUrl is still passed to the loader and the view stays
                // visible.
                if(TextUtils.isEmpty(shareBean.picUrl) && shareBean.type == 2) {
                    holder.ivShare.setVisibility(View.GONE);
                }else {
                    holder.ivShare.setVisibility(View.VISIBLE);
                    GlideUtils.loadImage(mContenxt, shareBean.picUrl, holder.ivShare);
                }
                holder.tvShareContent.setText(StringUtils.judgeNullStr(shareBean.content));
            }
        }
    }

    @BindLayout(R.layout.include_item_im_circle_plaintext)
    public static class ImFriendCircleContentPlaintextHolder extends BaseHolder {
        @BindView(R.id.clayout_include_circle_plaintext)
        private ConstraintLayout clayoutPlaintext;
        @BindView(R.id.tv_plaintext_content)
        private TextView tvPlainContent;

        public ImFriendCircleContentPlaintextHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the single large picture view plus two columns of two cells that form the
     * multi-picture grid.
     */
    @BindLayout(R.layout.include_item_im_circle_image)
    public static class ImFriendCircleContentImageHolder extends BaseHolder {
        @BindView(R.id.clayout_include_circle_image)
        private ConstraintLayout clayoutImage;
        @BindView(R.id.iv_item_imgtext_one)
        private ImageView ivOne;
        /**
         * The left column contains ivLefttop and ivLeftlower, and the right column contains
         * ivRighttop and ivRightlower. Each column is toggled as a whole.
         */
        @BindView(R.id.layout_item_imgtext_left)
        private LinearLayout layoutIvLeft;
        @BindView(R.id.layout_item_imgtext_right)
        private LinearLayout layoutIvRight;
        @BindView(R.id.iv_item_imgtext_lefttop)
        private ImageView ivLefttop;
        @BindView(R.id.iv_item_imgtext_leftlower)
        private ImageView ivLeftlower;
        @BindView(R.id.iv_item_imgtext_righttop)
        private ImageView ivRighttop;
        @BindView(R.id.iv_item_imgtext_rightlower)
        private ImageView ivRightlower;
        @BindView(R.id.tv_image_content)
        private TextView tvImageContent;
        @BindView(R.id.tv_image_count)
        private TextView tvImageCount;

        public ImFriendCircleContentImageHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the cover image and caption for video posts.
     */
    @BindLayout(R.layout.include_item_im_circle_video)
    public static class ImFriendCircleContentVideoHolder extends BaseHolder {
        @BindView(R.id.clayout_include_circle_video)
        private ConstraintLayout clayoutVideo;
        @BindView(R.id.iv_item_video)
        private ImageView ivVideo;
        @BindView(R.id.tv_video_content)
        private TextView tvVideoContent;

        public ImFriendCircleContentVideoHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the title, an optional picture and the body text for shared-link posts.
     */
    @BindLayout(R.layout.include_item_im_circle_share)
    public static class ImFriendCircleContentShareHolder extends BaseHolder {
        @BindView(R.id.clayout_include_circle_share)
        private ConstraintLayout clayoutShare;
        @BindView(R.id.tv_item_share_title)
        private TextView tvShareTitle;
        @BindView(R.id.iv_item_share)
        private ImageView ivShare;
        @BindView(R.id.tv_item_share_content)
        private TextView tvShareContent;

        public ImFriendCircleContentShareHolder(View itemView) {
            super(itemView);
        }
    }
}
