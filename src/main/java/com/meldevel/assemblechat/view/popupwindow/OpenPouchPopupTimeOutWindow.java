/*
 * Shows a centered dialog for receiving a pouch, using the popup_chat_openpouch_time_out layout.
 * onCreate derives the expired and exclusive flags from the PouchReceiveBean, fills in the
 * sender's avatar and name, and wires an open button whose tap spins it once before the pouch type
 * decides the outcome. If the current user may claim the pouch, the dialog dismisses and calls
 * openPouch on the callback set through setCallBack. An expired pouch, or an exclusive one meant
 * for another account, instead switches the dialog to its opened state with a tip.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.PouchReceiveBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class OpenPouchPopupTimeOutWindow extends CenterPopupView {

    private Context mContext;

    private PouchReceiveBean mRedBean;

    private ImageView ivClose, ivParent, ivOpen;
    private ImageView ivHead;
    private LinearLayout llOpen;
    private TextView tvSenderName;
    private TextView tvOutTime, tvOther;

    private boolean isOutOfTime;  // 是否过期
    private boolean isExclusive;  // 是否为专票

    private PouchPopupCallBack mCallBack;

    public interface PouchPopupCallBack{
        void openPouch();
    }

    /**
     * data must be non-null, because onCreate and initView read its fields.
     */
    public OpenPouchPopupTimeOutWindow(@NonNull Context context, PouchReceiveBean data){
        super(context);
        this.mContext = context;
        this.mRedBean = data;
    }

    /**
     * The callback must be set before the open animation ends to receive openPouch; without it, a
     * claimable pouch simply dismisses.
     */
    public void setCallBack(PouchPopupCallBack callBack){
        this.mCallBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Status 1 means expired, so the dialog opens straight into the expired state and the open
        // button is hidden from the start.
        isOutOfTime = mRedBean.status == 1;

        isExclusive = mRedBean.type == 2;
        initView();
        initListener();

        if (isOutOfTime) {
            refreshUI();
        }

    }

    private void initView(){
        ivParent = findViewById(R.id.iv_btn_popup_parent);
        ivOpen = findViewById(R.id.iv_btn_popup_open);
        llOpen = findViewById(R.id.ll_btn_popup_open);
        tvOutTime = findViewById(R.id.tv_tip_out_time);
        tvOther = findViewById(R.id.tv_btn_popup_other);
        ivClose = findViewById(R.id.iv_btn_popup_close);
        ivHead = findViewById(R.id.iv_head);
        tvSenderName = findViewById(R.id.tv_sender_name);
        GlideUtils.loadRoundCircleImage(mContext, mRedBean.sendAvatar, ivHead,2f);
        // A null sender name goes through StringUtils.judgeNullStr before the suffix is appended.
        tvSenderName.setText(StringUtils.judgeNullStr(mRedBean.sendName)+"的荷包");

    }

    private void initListener(){
        // One full turn from 0 to 360 degrees around the vertical axis; the outcome is decided
        // only when the turn ends.
        ObjectAnimator animator = ObjectAnimator.ofFloat(ivOpen, "rotationY", 0 ,360);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // 过期红包
                if (isOutOfTime) {
                    refreshUI();
                } else {
                    // Anyone can claim types 0 and 1; any other type value matches no case and
                    // leaves the dialog unchanged.
                    switch (mRedBean.type) {
                        case 0 : // 普通红包
                        case 1 : // 拼手气红包
                            dismiss();
                            if (mCallBack != null) {
                                mCallBack.openPouch();
                            }
                            break;
                        case 2 : // 专票红包
                            UserInfo data = DataBus.getBean("S.Data.User_info", UserInfo.class);
                            // The exclusive pouch opens only when vipId is non-empty and equals
                            // the account of the user info read from DataBus under
                            // S.Data.User_info; otherwise the restricted-receiver tip is shown.
                            if (!TextUtils.isEmpty(mRedBean.vipId) && data.account.equals(mRedBean.vipId)) {
                                dismiss();
                                if (mCallBack != null) {
                                    mCallBack.openPouch();
                                }
                            } else {
                                isExclusive = true;
                                // vipName passes through StringUtils.formatString with a limit of
                                // 5 and an ellipsis, then judgeNullStr, before it is wrapped in
                                // the tip text.
                                String target = "仅（" + StringUtils.judgeNullStr(StringUtils.formatString(mRedBean.vipName,5,"..."))+ "）可领取";
                                tvOther.setText(target);
                                refreshUI();
                            }
                            break;
                }
                }

            }
        });
        ivOpen.setOnClickListener(v -> {
            // 动画的持续时间，执行多久？
            animator.setDuration(1000);
            animator.start();
        });
        ivClose.setOnClickListener(v -> {
            dismiss();

        });
    }


    /**
     * Switches to the opened look: hides the open button, marks the background as selected and
     * shows the result area. The expired tip takes priority over the exclusive tip, so an expired
     * exclusive pouch shows only the expired tip.
     */
    private void refreshUI(){
        ivOpen.setVisibility(View.GONE);
        ivParent.setSelected(true);
        llOpen.setVisibility(View.VISIBLE);
        tvOutTime.setVisibility(isOutOfTime ? View.VISIBLE : View.GONE);
        tvOther.setVisibility(!isOutOfTime && isExclusive ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_chat_openpouch_time_out;
    }
}
