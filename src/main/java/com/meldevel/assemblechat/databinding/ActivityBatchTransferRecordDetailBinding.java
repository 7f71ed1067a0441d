/*
 * Binds the batch transfer record detail layout to typed view references: an avatar image, a title
 * bar, a list, several row containers and text views for amounts, balance, names, time, type and
 * remark. Both inflate methods end in bind, and callers may also call bind on an already inflated
 * root. bind looks up every required child in a fixed order and throws on the first one that is
 * absent, so a returned binding always has all twenty references filled. No listeners, adapters or
 * text are set here; the caller configures every view.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityBatchTransferRecordDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same object as layoutRoot, so both fields always point
     * at one view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView imgAvatar;

    /**
     * The root LinearLayout itself, taken in bind by casting rootView rather than by a child
     * lookup.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final LinearLayout llCollectionTitle;

    @NonNull
    public final LinearLayout llFooter;

    @NonNull
    public final LinearLayout llUsernameAndHead;

    /**
     * Only looked up here; no adapter or layout manager is attached, so the caller must supply
     * both before the list shows anything.
     */
    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final ACTitleBar tbTop;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBalanceTitle;

    @NonNull
    public final TextView tvCollectionDesc;

    @NonNull
    public final TextView tvCollectionTitle;

    @NonNull
    public final TextView tvCollectionType;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvLoading;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvTimeTitle;

    @NonNull
    public final TextView tvType;

    /**
     * Private, so instances come only from bind after every child has been found; the constructor
     * only stores the twenty references.
     */
    private ActivityBatchTransferRecordDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView imgAvatar, @NonNull LinearLayout layoutRoot,
            @NonNull LinearLayout llCollectionTitle, @NonNull LinearLayout llFooter,
            @NonNull LinearLayout llUsernameAndHead, @NonNull RecyclerView recyclerview,
            @NonNull ACTitleBar tbTop, @NonNull TextView tvBalance,
            @NonNull TextView tvBalanceTitle, @NonNull TextView tvCollectionDesc,
            @NonNull TextView tvCollectionTitle, @NonNull TextView tvCollectionType,
            @NonNull TextView tvCreateTime, @NonNull TextView tvLoading,
            @NonNull TextView tvMoney, @NonNull TextView tvNickName, @NonNull TextView tvRemark,
            @NonNull TextView tvTimeTitle, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.imgAvatar = imgAvatar;
        this.layoutRoot = layoutRoot;
        this.llCollectionTitle = llCollectionTitle;
        this.llFooter = llFooter;
        this.llUsernameAndHead = llUsernameAndHead;
        this.recyclerview = recyclerview;
        this.tbTop = tbTop;
        this.tvBalance = tvBalance;
        this.tvBalanceTitle = tvBalanceTitle;
        this.tvCollectionDesc = tvCollectionDesc;
        this.tvCollectionTitle = tvCollectionTitle;
        this.tvCollectionType = tvCollectionType;
        this.tvCreateTime = tvCreateTime;
        this.tvLoading = tvLoading;
        this.tvMoney = tvMoney;
        this.tvNickName = tvNickName;
        this.tvRemark = tvRemark;
        this.tvTimeTitle = tvTimeTitle;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout parameters and is attached
     * nowhere until the caller adds it.
     */
    @NonNull
    public static ActivityBatchTransferRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach branch calls
     * addView on it without a check.
     */
    @NonNull
    public static ActivityBatchTransferRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout parameters; the
        // fixed false leaves attaching to the explicit addView that follows.
        View root = inflater.inflate(R.layout.activity_batch_transfer_record_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so a missing child throws even though the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * rootView must be this layout's root LinearLayout; another view type fails with a
     * ClassCastException, and a missing required child fails with a NullPointerException.
     */
    @NonNull
    public static ActivityBatchTransferRecordDetailBinding bind(@NonNull View rootView) {
        // Set before each search, so after a break it names the first child in lookup order that
        // was not found; for example, if both tv_money and tv_remark are absent, the reported ID
        // is tv_money.
        int id;
        // Every failed check breaks out of this labeled block, skipping the return and falling
        // through to the error code after it.
        missingId: {
            id = R.id.img_avatar;
            // findChildViewById searches the descendants of rootView and never matches rootView
            // itself, which is why the root is obtained by cast instead.
            ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }

            // This cast runs only after the avatar lookup succeeds, so with no avatar child the
            // error is the missing ID rather than a ClassCastException.
            LinearLayout layoutRoot = (LinearLayout) rootView;

            id = R.id.ll_collection_title;
            LinearLayout llCollectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (llCollectionTitle == null) {
                break missingId;
            }

            id = R.id.ll_footer;
            LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
            if (llFooter == null) {
                break missingId;
            }

            id = R.id.ll_username_and_head;
            LinearLayout llUsernameAndHead = ViewBindings.findChildViewById(rootView, id);
            if (llUsernameAndHead == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.tb_top;
            ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
            if (tbTop == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_balance_title;
            TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceTitle == null) {
                break missingId;
            }

            id = R.id.tv_collection_desc;
            TextView tvCollectionDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectionDesc == null) {
                break missingId;
            }

            id = R.id.tv_collection_title;
            TextView tvCollectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectionTitle == null) {
                break missingId;
            }

            id = R.id.tv_collection_type;
            TextView tvCollectionType = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectionType == null) {
                break missingId;
            }

            id = R.id.tv_create_time;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_loading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_nickName;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_time_title;
            TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only when all eighteen child lookups succeeded, so every final field holds a
            // non-null view as its annotation states.
            return new ActivityBatchTransferRecordDetailBinding((LinearLayout) rootView, imgAvatar,
                    layoutRoot, llCollectionTitle, llFooter, llUsernameAndHead, recyclerview,
                    tbTop, tvBalance, tvBalanceTitle, tvCollectionDesc, tvCollectionTitle,
                    tvCollectionType, tvCreateTime, tvLoading, tvMoney, tvNickName, tvRemark,
                    tvTimeTitle, tvType);
        }
        // Converts the numeric ID into its full resource name, so the message names the layout
        // entry rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to handle a malformed layout must catch NullPointerException; the
        // message includes the resource name found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
