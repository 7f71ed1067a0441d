/*
 * Binds the view tree of R.layout.activity_time_intopouch to one final, typed reference per
 * required view, so callers reach them without looking ids up again. The inflate methods build the
 * tree and pass its root to bind, which can also be given a tree inflated elsewhere. bind checks
 * nine ids under the root in a fixed order and throws on the first one missing, naming it in the
 * message. When all nine are found, it passes them to the private constructor together with the
 * root, which serves both as getRoot's value and as layoutRoot.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

/**
 * 对应 activity_time_intopouch.xml 的视图绑定。
 */
public final class ActivityTimeIntopouchBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is filled from a cast in bind, so the layout's top element has to be
     * a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView actvIntopouchConfirmtransfer;

    @NonNull
    public final EditText etInputIntopouchMoney;

    /**
     * Identical to rootView; bind takes it from the root itself instead of an id search.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final LinearLayout llBtnIntopouchType;

    @NonNull
    public final ACTitleBar tbTop;

    @NonNull
    public final TextView tvBtnIntopouchConfirmtransfer;

    @NonNull
    public final TextView tvInputIntopouchLabel;

    @NonNull
    public final TextView tvIntopouchAllmoney;

    @NonNull
    public final TextView tvIntopouchType;

    @NonNull
    public final TextView tvTimeIntopouchMoneyLabel;

    /**
     * Only bind calls this, and it passes arguments by position. AppCompatTextView is a TextView
     * subclass, and several parameters are TextViews, so a reordering in either place would
     * compile and attach views to the wrong fields.
     */
    private ActivityTimeIntopouchBinding(@NonNull LinearLayout rootView,
                                         @NonNull AppCompatTextView actvIntopouchConfirmtransfer,
                                         @NonNull EditText etInputIntopouchMoney, @NonNull LinearLayout layoutRoot,
                                         @NonNull LinearLayout llBtnIntopouchType, @NonNull ACTitleBar tbTop,
                                         @NonNull TextView tvBtnIntopouchConfirmtransfer,
                                         @NonNull TextView tvInputIntopouchLabel,
                                         @NonNull TextView tvIntopouchAllmoney, @NonNull TextView tvIntopouchType,
                                         @NonNull TextView tvTimeIntopouchMoneyLabel) {
        this.rootView = rootView;
        this.actvIntopouchConfirmtransfer = actvIntopouchConfirmtransfer;
        this.etInputIntopouchMoney = etInputIntopouchMoney;
        this.layoutRoot = layoutRoot;
        this.llBtnIntopouchType = llBtnIntopouchType;
        this.tbTop = tbTop;
        this.tvBtnIntopouchConfirmtransfer = tvBtnIntopouchConfirmtransfer;
        this.tvInputIntopouchLabel = tvInputIntopouchLabel;
        this.tvIntopouchAllmoney = tvIntopouchAllmoney;
        this.tvIntopouchType = tvIntopouchType;
        this.tvTimeIntopouchMoneyLabel = tvTimeIntopouchMoneyLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment, so the root gets no layout params from a
     * parent.
     */
    @NonNull
    public static ActivityTimeIntopouchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at parent.addView, so a parent is required in
     * that case.
     */
    @NonNull
    public static ActivityTimeIntopouchBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The false flag keeps the inflater returning the layout's own root, while still letting a
        // non-null parent shape its layout params. Attaching is left to the addView below, so bind
        // always receives that root.
        View root = inflater.inflate(R.layout.activity_time_intopouch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup writes its id before searching. When a lookup returns null, the break leaves id
     * set to the id that failed, and the code after the block turns that id into the error
     * message.
     */
    @NonNull
    public static ActivityTimeIntopouchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // Checked first, so if this view and any later one are both absent, only this one is
            // reported.
            id = R.id.actv_intopouch_confirmtransfer;
            androidx.appcompat.widget.AppCompatTextView actvIntopouchConfirmtransfer = ViewBindings.findChildViewById(rootView, id);
            if (actvIntopouchConfirmtransfer == null) {
                break missingId;
            }

            id = R.id.et_input_intopouch_money;
            android.widget.EditText etInputIntopouchMoney = ViewBindings.findChildViewById(rootView, id);
            if (etInputIntopouchMoney == null) {
                break missingId;
            }

            // No search here; the cast throws ClassCastException for a root that is not a
            // LinearLayout, and it runs only after the first two lookups have passed.
            android.widget.LinearLayout layoutRoot = (android.widget.LinearLayout) rootView;

            id = R.id.ll_btn_intopouch_type;
            android.widget.LinearLayout llBtnIntopouchType = ViewBindings.findChildViewById(rootView, id);
            if (llBtnIntopouchType == null) {
                break missingId;
            }

            id = R.id.tb_top;
            com.meldevel.assemblechat.view.ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
            if (tbTop == null) {
                break missingId;
            }

            id = R.id.tv_btn_intopouch_confirmtransfer;
            android.widget.TextView tvBtnIntopouchConfirmtransfer = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnIntopouchConfirmtransfer == null) {
                break missingId;
            }

            id = R.id.tv_input_intopouch_label;
            android.widget.TextView tvInputIntopouchLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvInputIntopouchLabel == null) {
                break missingId;
            }

            id = R.id.tv_intopouch_allmoney;
            android.widget.TextView tvIntopouchAllmoney = ViewBindings.findChildViewById(rootView, id);
            if (tvIntopouchAllmoney == null) {
                break missingId;
            }

            id = R.id.tv_intopouch_type;
            android.widget.TextView tvIntopouchType = ViewBindings.findChildViewById(rootView, id);
            if (tvIntopouchType == null) {
                break missingId;
            }

            id = R.id.tv_time_intopouch_money_label;
            android.widget.TextView tvTimeIntopouchMoneyLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeIntopouchMoneyLabel == null) {
                break missingId;
            }

            // Reached only when every one of the nine lookups returned a view; the root is cast
            // again to fill the private rootView field.
            return new ActivityTimeIntopouchBinding((android.widget.LinearLayout) rootView,
                    actvIntopouchConfirmtransfer, etInputIntopouchMoney, layoutRoot, llBtnIntopouchType, tbTop,
                    tvBtnIntopouchConfirmtransfer, tvInputIntopouchLabel, tvIntopouchAllmoney, tvIntopouchType,
                    tvTimeIntopouchMoneyLabel);
        }
        // Resolves the failed id to a name such as "com.meldevel.assemblechat:id/tb_top" for the
        // error text.
        String missingId = rootView.getResources().getResourceName(id);
        // Only a break reaches this point, so a binding with a null view is never returned;
        // callers see a NullPointerException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
