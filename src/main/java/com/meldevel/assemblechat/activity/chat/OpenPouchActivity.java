/*
 * Shows the details of a pouch (red packet): the sender, the title, how much the current user got
 * and in which currency, a count summary, and the list of receivers. start serializes a
 * PouchReceiveBean into the intent. initView reads that bean back along with the logged-in user
 * from the data bus, sets up the list and the listeners, and then calls refreshUI, which draws
 * everything from the bean. When a receive-pouch event arrives, the screen asks the model to check
 * this pouch again, and the check-result event feeds the new bean back into refreshUI. The
 * receiver count and total are recalculated on each refresh.
 */
package com.meldevel.assemblechat.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.adapter.PouchAdapter;
import com.meldevel.assemblechat.activity.mine.hebao.PouchActivity;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.PouchReceiveBean;
import com.meldevel.assemblechat.entity.PouchReceiveUserBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.meldevel.module_common.utils.date.TimeUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * description: 进入红包详情
 */
@BindLayout(R.layout.activity_chat_openpouch)
public class OpenPouchActivity extends ACBaseActivity {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.rv_openpouch)
    public RecyclerView rvOpenpouch;
    @BindView(R.id.iv_openpouch_head)
    public ImageView ivHead;
    @BindView(R.id.tv_openpouch_send)
    public TextView tvSend;
    @BindView(R.id.tv_openpouch_title)
    public TextView tvTitle;
    @BindView(R.id.tv_openpouch_money)
    public TextView tvMoney;
    @BindView(R.id.tv_openpouch_moneyType)
    public TextView tvMoneyType;
    @BindView(R.id.view_openpouch)
    public View viewOpenpouch;
    @BindView(R.id.tv_openpouch_pouchnum)
    public TextView tvPouchnum;
    @BindView(R.id.tv_openpouch_hint)
    public TextView tvHint;

    @BindView(R.id.tv_btn_openpouch_depositedchange)
    public TextView tvDepositedchange;
    @BindView(R.id.layout_me_money)
    public LinearLayout lyaoutMoney;

    /**
     * Read from the data bus in initView; refreshUI dereferences its account, so the user info
     * must be stored before this screen opens.
     */
    private UserInfo selfInfo;
    private PouchReceiveBean mRedPacketBean;
    public PouchAdapter mAdapter;

    private List<PouchReceiveUserBean> mList = new ArrayList<>();
    /**
     * Count of receivers and sum of their amounts, recalculated in refreshUI only when the bean
     * has a receiver list.
     */
    private int receiveCount = 0;
    private BigDecimal receiveMoney = new BigDecimal("0");

    /**
     * activity启动入口
     */
    public static void start(Activity activity, PouchReceiveBean bean) {
        Intent intent = new Intent(activity, OpenPouchActivity.class);
        // The bean travels as a Serializable extra and is read back with getSerializableExtra in
        // initView.
        intent.putExtra("key_Bean", bean);
        activity.startActivityForResult(intent,
                1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init. Open_Pouch", null);
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(mContext.getResources().getColor(R.color.bg_white));
        // The user info must already be stored under this key, because refreshUI reads
        // selfInfo.account without a null check.
        selfInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        mRedPacketBean = (PouchReceiveBean) getIntent().getSerializableExtra("key_Bean");
        initRecyclerView();
        initListener();
        // Runs after initRecyclerView because refreshUI writes into mAdapter.
        refreshUI(mRedPacketBean);
    }

    private void initListener() {
        // The title-bar back button closes the screen with the exit animation.
        tb_top.setOnTitleBarLeftBtnListener(v -> finishWithAnimation());
        tvDepositedchange.setOnClickListener(v -> {
            // Shown only to a user who received something, this opens the pouch screen.
            PouchActivity.start(mActivity);
        });
    }

    private void initRecyclerView() {
        mAdapter = new PouchAdapter(mContext);
        LinearLayoutManager my_linerLayoutManager = new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false);

        rvOpenpouch.setLayoutManager(my_linerLayoutManager);
        rvOpenpouch.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

    }


    private void refreshUI(PouchReceiveBean mRedPacketBean) {
        /**
         把红包领取方列表排序规则设置为： 1、领取时间升序；2、最佳手气排在第一位
         */
        List<PouchReceiveUserBean> tempList = new ArrayList<>();
        if (mRedPacketBean.userList != null) {
            // Stream sorting is stable for lists, so the first sort orders receivers by ascending
            // create time and the second moves higher isBest values to the front while keeping
            // that time order within ties. For example, A(time 3), B(time 1) and C(time 2, best)
            // sort first to B, C, A and then to C, B, A.
            tempList = mRedPacketBean.userList.stream()
                    .sorted(Comparator.comparing(PouchReceiveUserBean::getCreateTime))
                    .sorted(Comparator.comparing(PouchReceiveUserBean::getIsBest).reversed())
                    .collect(Collectors.toList());
        }
        // The pouch type is passed to the adapter along with the sorted receivers.
        mAdapter.setPouchType(mRedPacketBean.type);
        mAdapter.setDatas(tempList);
        tvTitle.setText(StringUtils.judgeNullStr(mRedPacketBean.title));

        // Sender avatar, name and hint are set only when a sender ID is present; otherwise they
        // keep whatever they showed before.
        if(!TextUtils.isEmpty(mRedPacketBean.sendId)) {
            //加载图片
            GlideUtils.loadRoundCircleImage(mContext, mRedPacketBean.sendAvatar, ivHead, 4);
            tvSend.setText(StringUtils.judgeNullStr(mRedPacketBean.sendName) + "的荷包");
            tvTitle.setText(StringUtils.judgeNullStr(mRedPacketBean.title));
            //发送方为当前登录用户，显示此提示
            tvHint.setVisibility(selfInfo.account.equals(mRedPacketBean.sendId) ?
                    View.VISIBLE : View.GONE);
        }
        //当前登录用户领取的金额
        PouchReceiveUserBean bean = mAdapter.finReceiveUserInfo(selfInfo.account);
        if (bean != null) {
            // The stored amount is shown divided by 100, so 1234 is displayed as 12.34.
            tvMoney.setText(BigDecimalUtils.scaleDivide(bean.amount, 100));
        }
        //显示货币类型(1：元；2：优惠券；3：积分)
        String str;
        // Unknown payType values fall back to the same unit as type 1.
        switch (mRedPacketBean.payType) {
            case 1:
                str = "元";
                break;
            case 2:
                str = getResources().getString(R.string.str_text_pouch_voucher);
                break;
            case 3:
                str = getResources().getString(R.string.str_text_pouch_integral);
                break;
            default:
                str = "元";
        }
        tvMoneyType.setText(str);
        //当前用户未领取时隐藏
        lyaoutMoney.setVisibility(bean == null ? View.GONE : View.VISIBLE);
        tvDepositedchange.setVisibility(bean == null ? View.GONE : View.VISIBLE);

        //红包数量统计
        if (mRedPacketBean.userList != null) {
            receiveCount = mRedPacketBean.userList.size();
            // Reset before summing, so repeated refreshes do not add onto earlier totals.
            receiveMoney = new BigDecimal(0);
            mRedPacketBean.userList.forEach(user -> {
                receiveMoney = BigDecimalUtils.add(receiveMoney, user.amount);
            });
        }
        //红包状态 显示哪一种文案
        String state = mRedPacketBean.getFinalStateTip(mRedPacketBean.getFinalState());
        // Four summary texts are possible. A finished group pouch shows the count, the total and
        // the finish time. A group pouch with no receivers shows the count and total with a
        // waiting note. A partly claimed group pouch shows received/number and received
        // money/total; for example, number 5, amount 1000 and two receivers summing 300 give
        // 已领取2/5 with 3/10 as the money part. Any non-group pouch shows the count, the total and
        // the state tip. All amounts are divided by 100.
        String temp = mRedPacketBean.isGroup == 1 ?
                mRedPacketBean.isFinished == 1 ?
                        mRedPacketBean.number + "个红包共" + BigDecimalUtils.scaleDivide(mRedPacketBean.amount, 100) + str + "，"
                                + getFinishTime(mRedPacketBean) :
                        receiveCount == 0 ? mRedPacketBean.number
                                + "个红包共" + BigDecimalUtils.scaleDivide(mRedPacketBean.amount, 100) + str + "，等待对方领取" :
                                "已领取" + receiveCount + "/" + mRedPacketBean.number
                                        + "个红包，共" + BigDecimalUtils.scaleDivide(receiveMoney, 100) + "/"
                                        + BigDecimalUtils.scaleDivide(mRedPacketBean.amount, 100) + str :
                mRedPacketBean.number + "个荷包共" + BigDecimalUtils.scaleDivide(mRedPacketBean.amount, 100) + str + "，" + state;
        tvPouchnum.setText(temp);
    }

    private String getFinishTime(PouchReceiveBean item) {
        // Converts finishSecond with TimeUtil and appends the "fully claimed" suffix.
        String temp = TimeUtil.transfom(item.finishSecond) + "领完";
        return temp;
    }

    @EvtNormal("S.IM.IM_Receive_Pouch")
    public void onReceivePouch(AosData data) {
        // Asks the model to check this pouch by ID again; the result comes back through the
        // check-pouch event handled below.
        ImModel.getInstance().checkPouch("",mRedPacketBean.id,true, "");
    }

    @EvtNormal("S.Data.IM_Check_Pouch_On_PouchPage")
    public void onCheckPouchFinished(AosData aosData) {
        // The fresh bean is stored under the same key as the event code; if none is stored, the
        // current display is kept.
        PouchReceiveBean receiveBean = DataBus.getBean("S.Data.IM_Check_Pouch_On_PouchPage", PouchReceiveBean.class);
        if (receiveBean != null) {
            refreshUI(receiveBean);
        }
    }

    /**
     * 触摸数据
     * @param v checked view
     */
    @Override
    public boolean performClick(View v) {
        // Marks every click as handled without further action.
        return true;
    }

    /**
     * 事件异常回调
     * @param busCode 事件通道码
     * @param busData 事件数据
     * @param throwable 异常
     */
    @Override
    public void onEventException(String busCode, AosData busData, Throwable throwable) {

    }

    /**
     * activity回调处理
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 数据
     */
    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
