/*
 * Shows a centered dialog for receiving a pouch, using the popup_chat_openpouch layout, with the
 * callback supplied through the constructor. onCreate reads the expired and exclusive flags from
 * the PouchReceiveBean, shows the sender's avatar and name, and wires an open button that spins
 * once before the pouch type is checked. A claimable pouch dismisses the dialog and then calls
 * openPouch. An expired pouch, or an exclusive pouch for a different account, turns the dialog
 * into its opened state with the matching tip.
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

public class OpenPouchPopupWindow extends CenterPopupView {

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
     * data must be non-null since its fields are read during creation; callBack may be null, in
     * which case a claimable pouch only dismisses.
     */
    public OpenPouchPopupWindow(@NonNull Context context, PouchReceiveBean data, PouchPopupCallBack callBack){
        super(context);
        this.mContext = context;
        this.mRedBean = data;
        this.mCallBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Status 1 marks the pouch as expired, and type 2 marks it as exclusive to one receiver.
        isOutOfTime = mRedBean.status == 1;
        isExclusive = mRedBean.type == 2;

        initView();
        initListener();

        // An expired pouch is shown already opened, with the open button hidden, so no spin can
        // start.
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
        // The avatar is loaded as a rounded circle through GlideUtils with a value of 2f.
        GlideUtils.loadRoundCircleImage(mContext, mRedBean.sendAvatar, ivHead,2f);
        tvSenderName.setText(StringUtils.judgeNullStr(mRedBean.sendName)+"的荷包");

    }

    private void initListener(){
        // Rotates the open button through 0 to 360 degrees on its Y axis; the result is applied in
        // onAnimationEnd.
        ObjectAnimator animator = ObjectAnimator.ofFloat(ivOpen, "rotationY", 0 ,360);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // 过期红包
                if (isOutOfTime) {
                    refreshUI();
                } else {
                    // Types 0 and 1 open for anyone; any other type value matches no case and
                    // changes nothing.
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
                            // Compares vipId with the account of the user info stored in DataBus
                            // under S.Data.User_info; an empty vipId always leads to the
                            // restricted tip.
                            if (!TextUtils.isEmpty(mRedBean.vipId) && data.account.equals(mRedBean.vipId)) {
                                dismiss();
                                if (mCallBack != null) {
                                    mCallBack.openPouch();
                                }
                            } else {
                                isExclusive = true;
                                // The receiver name is passed through StringUtils.formatString
                                // with a limit of 5 and an ellipsis, then judgeNullStr, and placed
                                // inside the tip.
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
     * Hides the open button, selects the background and shows the result area. The expired tip is
     * shown when expired; the exclusive tip is shown only when not expired and exclusive.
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
        return R.layout.popup_chat_openpouch;
    }
}
