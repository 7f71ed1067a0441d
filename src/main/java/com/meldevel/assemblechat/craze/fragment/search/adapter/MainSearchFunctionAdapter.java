/*
 * Binds each function entry of the main search results to an icon chosen by its type and to a
 * title with the current search keyword highlighted, and turns a tap on the row into navigation
 * for that type. A tap either opens a page directly, calls back into the hosting
 * MainCrazeActivity, or first passes a gate. The gates are isRealName for verification, and
 * gotoPass and goToThePublic for the payment password state. Each gate reads the current user from
 * DataBus under S.Data.User_info at tap time, so it sees the profile stored then, not the one
 * stored when the row was bound.
 */
package com.meldevel.assemblechat.craze.fragment.search.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.BankCardListActivity;
import com.meldevel.assemblechat.activity.mine.hebao.ChangedPassWordActivity;
import com.meldevel.assemblechat.activity.mine.hebao.ExchangeActivity;
import com.meldevel.assemblechat.activity.mine.hebao.SetPaymentCodeActivity;
import com.meldevel.assemblechat.activity.mine.hebao.WithdrawalOrRechargeActivity;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.BatchTransferActivity;
import com.meldevel.assemblechat.activity.mine.regulartransfer.TimeActivity;
import com.meldevel.assemblechat.activity.mine.setting.company.CompanyCooperateManageActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.craze.activity.setting.NewSecurityRealNameActivity;
import com.meldevel.assemblechat.craze.entity.FunctionBean;
import com.meldevel.assemblechat.craze.helper.GoRealNamePageHelper;
import com.meldevel.assemblechat.entity.AccountBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.utils.SearchTextUtils;
import com.meldevel.assemblechat.view.dialog.NormalDialog;

/**
 * The click handler casts getContext() to MainCrazeActivity for types 0 and 1, and to Activity for
 * most other types, so the host must be such an Activity or the cast throws ClassCastException.
 */
public class MainSearchFunctionAdapter extends BaseQuickAdapter<FunctionBean, BaseViewHolder> {


    public MainSearchFunctionAdapter() {
        // Rows are inflated from item_search_function_item, which must contain img_icon and
        // tv_title.
        super(R.layout.item_search_function_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, FunctionBean item) {

        //设置图片
        int icon = 0;
        // Types 0 to 11 each map to the img_function drawable with the same number; any other type
        // leaves icon at 0 and passes that id to setImageResource.
        switch (item.getType()) {
            case 0:
                icon = R.mipmap.img_function0;
                break;
            case 1:
                icon = R.mipmap.img_function1;
                break;
            case 2:
                icon = R.mipmap.img_function2;
                break;
            case 3:
                icon = R.mipmap.img_function3;
                break;
            case 4:
                icon = R.mipmap.img_function4;
                break;
            case 5:
                icon = R.mipmap.img_function5;
                break;
            case 6:
                icon = R.mipmap.img_function6;
                break;
            case 7:
                icon = R.mipmap.img_function7;
                break;
            case 8:
                icon = R.mipmap.img_function8;
                break;
            case 9:
                icon = R.mipmap.img_function9;
                break;
            case 10:
                icon = R.mipmap.img_function10;
                break;
            case 11:
                icon = R.mipmap.img_function11;
                break;
        }

        holder.setImageResource(R.id.img_icon, icon);

        // The keyword comes from the static MainCrazeActivity.keyWord and is read at bind time, so
        // a row shows the keyword that was current when it was last bound.
        SearchTextUtils.matcherSearchTitle(getContext(), holder.getView(R.id.tv_title), item.getTitle(), MainCrazeActivity.keyWord);

        // The listener captures this bind's item, so each rebind replaces it with a listener for
        // the row's current entry.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (item.getType()) {
                    case 0://我的二维码
                        //打开收付款码
                        ((MainCrazeActivity) getContext()).openReceiveOrPayQrCodePage();
                        break;
                    case 1://扫一扫
                        //跳转到扫码页面
                        ((MainCrazeActivity) getContext()).openScanPage();
                        break;
                    case 2://发现
                        // Reopens MainCrazeActivity with argument 1 and then posts
                        // S.UI.closeMainSearchView, so the search view closes after the navigation
                        // is started.
                        MainCrazeActivity.start(getContext(), 1);
                        //关闭搜索页面
                        EventBus.postEvent("S.UI.closeMainSearchView", new CheckBean(true, 0, ""));
                        break;
                    case 3://银行卡
                        //判断是否实名认证
                        if (isRealName()) {
                            BankCardListActivity.start((Activity) getContext());
                        }
                        break;
                    case 4://充值
                        //跳转充值页面
                        AccountBean accountBean = DataBus.getBean("S.Data.Account_My", AccountBean.class);
                        // The mode argument is 2 here for recharge and 1 for withdrawal.
                        // Recharge runs without the real-name check, and the account bean is
                        // passed as read.
                        WithdrawalOrRechargeActivity.start((Activity) getContext(), 2, accountBean);
                        break;
                    case 5://提现
                        //判断是否实名认证
                        if (isRealName()) {
                            AccountBean accountBeanR = DataBus.getBean("S.Data.Account_My", AccountBean.class);
                            WithdrawalOrRechargeActivity.start((Activity) getContext(), 1, accountBeanR);
                        }
                        break;
                    case 6://批量转账
                        //判断是否实名认证
                        if (isRealName()) {
                            BatchTransferActivity.start((Activity) getContext());
                        }
                        break;
                    case 7://定时转账
                        // Opens TimeActivity with argument 2 and no verification gate.
                        TimeActivity.start((Activity) getContext(), 2);
                        break;
                    case 8://对公
                        // goToThePublic checks verification first and the payment password second.
                        goToThePublic();
                        break;
                    case 9://兑换
                        //判断是否实名认证
                        if (isRealName()) {
                            AccountBean accountBean2 = DataBus.getBean("S.Data.Account_My", AccountBean.class);
                            ExchangeActivity.start((Activity) getContext(), accountBean2);
                        }
                        break;
                    case 10://支付密码
                        gotoPass();
                        break;
                    case 11://实名认证
                        // Unlike the gated types, this entry always leads somewhere for a stored
                        // user: the verified real-name page when authFlag is 1, and the
                        // verification flow otherwise. With no stored user the tap does nothing.
                        UserInfo userInfo1 = DataBus.getBean("S.Data.User_info", UserInfo.class);
                        if (userInfo1 != null) {
                            if (userInfo1.userInfo.authFlag == 1) {
                                NewSecurityRealNameActivity.start((Activity) getContext());
                            } else {
                                GoRealNamePageHelper.INSTANCE.goToRealNamePageWithAppNormal((Activity) getContext());
                            }
                        }
                        break;
                }
            }
        });
    }

    //修改或设置支付密码
    private void gotoPass() {
        // Only payPasswordStatus 1 counts as set; 0, any other value, or a missing user opens
        // SetPaymentCodeActivity.
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (userInfo != null && userInfo.userInfo.payPasswordStatus == 1) {
            //已设置
            ChangedPassWordActivity.start((Activity) getContext());
        } else {
            //未设置
            SetPaymentCodeActivity.start(getContext());
        }
    }

    /**
     * 判断当前用户是否实名认证
     */
    private boolean isRealName() {
        // Returns true only when authFlag is 1. For an unverified user it shows a dialog whose
        // right button opens the verification flow and whose left button does nothing, and it
        // returns false at once. The caller never continues after the dialog.
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (userInfo != null) {
            if (userInfo.userInfo.authFlag == 1) {
                return true;
            } else {
                //去认证
                DialogHelper.getInstance().showVerifyDialog(getContext(), "还未实名认证，请先实名认证！", new NormalDialog.OnClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        GoRealNamePageHelper.INSTANCE.goToRealNamePageWithAppNormal((Activity) getContext());
                    }
                });
                return false;
            }
        }
        // No stored user info gives false with no dialog.
        return false;
    }

    //跳转至对公
    private void goToThePublic() {
        // A verified user with payPasswordStatus 0 gets the set-password prompt, and a verified
        // user with any other status opens CompanyCooperateManageActivity. An unverified user gets
        // the same verification dialog as isRealName. Here only 0 means unset, while gotoPass
        // treats only 1 as set.
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (userInfo != null) {
            int authFlag = userInfo.userInfo.authFlag;
            int payPasswordStatus = userInfo.userInfo.payPasswordStatus;
            if (authFlag == 1) {
                if (payPasswordStatus == 0) {
                    setPaymentCode();
                } else {
                    // Started with a plain Intent from the context, so no extras are passed.
                    Intent intent = new Intent(getContext(), CompanyCooperateManageActivity.class);
                    getContext().startActivity(intent);
                }
            } else {
                DialogHelper.getInstance().showVerifyDialog(getContext(), "还未实名认证，请先实名认证！", new NormalDialog.OnClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        GoRealNamePageHelper.INSTANCE.goToRealNamePageWithAppNormal((Activity) getContext());
                    }
                });
            }
        }
    }

    /**
     * Public, so callers outside the adapter can show the same prompt; the right button opens
     * SetPaymentCodeActivity and the left callback does nothing here.
     */
    public void setPaymentCode() {
        DialogHelper.getInstance().showVerifyDialog(getContext(), "未设置支付密码，是否设置支付密码？", new NormalDialog.OnClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                //去设置支付密码
                SetPaymentCodeActivity.start(getContext());
            }
        });
    }


}
