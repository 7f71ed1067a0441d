/*
 * Loads a payee's profile and real name, then pays them an amount from a scanned QR code. initData
 * sends both lookups at once. Their results come back as bus events on the annotated methods, and
 * each handler sets its own done flag. The profile is published, with the real name set on it,
 * only when both flags are true. doPayment sends the amount in fen, and the payment result event
 * is mapped to a success or failure TransactionResultBean for observers.
 */
package com.meldevel.assemblechat.craze.activity.payqrcode.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.craze.entity.TransactionResultBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.AccountModel;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.module_common.base.BaseViewModel;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.math.BigDecimal;

public class ScanQrPaymentViewModel extends BaseViewModel {


    private ImUserInfoBean mUserInfoBean;
    private String mRealName;

    private MutableLiveData<ImUserInfoBean>mIMUserInfoLiveData = new MutableLiveData<>();
    private MutableLiveData<TransactionResultBean>mTransResultLiveData = new MutableLiveData<>();

    /**
     * These two flags gate publishing; each lookup resets its own flag before sending and sets it
     * again when its event arrives.
     */
    private boolean isGetImUserInfoFinish = false;

    private boolean isGetImUserRealNameFinish = false;


    public LiveData<ImUserInfoBean> getIMUserInfoLiveData(){
        if(mIMUserInfoLiveData == null){
           mIMUserInfoLiveData = new MutableLiveData<>();
        }
        return mIMUserInfoLiveData;
    }

    public LiveData<TransactionResultBean>getTransResult(){
        if(mTransResultLiveData == null){
            mTransResultLiveData = new MutableLiveData<>();
        }
        return mTransResultLiveData;
    }


    public void initData(String accountId){
        this.findMemberInfoByAccount(accountId);
        this.findMemberInfoRealName(accountId);
    }

    public void doPayment(String accountId,String paymentCount){
        // The amount is multiplied by 100 and cut to an int, so "12.34" becomes "1234" fen.
        String payCountFen =  BigDecimalUtils.multiply(new BigDecimal(paymentCount),new BigDecimal(100)).intValue()+"";
        AccountModel.getInstance().onScanQr2Pay(accountId,payCountFen);
    }

    @EvtNormal("S.UI.onScanQr2Pay   ")
    public void onDoPaymentFinish(AosData data){
        // Events that are not a CheckBean are ignored; on failure the CheckBean's error text
        // becomes the result message.
        if(data instanceof CheckBean){
            CheckBean checkBean = (CheckBean)data;
            TransactionResultBean resultBean = checkBean.correct
                    ? new TransactionResultBean.Builder().setState(TransactionResultBean.TRecult.SUCESS).build()
                    : new TransactionResultBean.Builder().setState(TransactionResultBean.TRecult.FAILL).setMsg(checkBean.error).build();
            mTransResultLiveData.setValue(resultBean);
        }
    }

    private UserInfo getUserInfo(){
        return DataBus.getBean("S.Data.User_info", UserInfo.class);
    }

    /**
     * 根据accountId 查询用户个人信息
     * @param accountId
     */
    private void findMemberInfoByAccount(String accountId){
        // Resetting here makes a repeated initData wait for fresh responses rather than publish
        // from an earlier round.
        isGetImUserInfoFinish = false;
        ImFriendModel.getInstance().getImMemberInfoById(accountId);
    }

    /**
     * 查询用户真实姓名
     * @param accountId
     */
    private void findMemberInfoRealName(String accountId){
        isGetImUserRealNameFinish = false;
        ImFriendModel.getInstance().findMemberInfoRealName(accountId);
    }

    @EvtNormal("S.Data.Im_Member_Info")
    public void OnGetDataFinished(AosData data) {
        // The profile is read from DataBus, not from the event argument.
        mUserInfoBean = DataBus.getBean("S.Data.Im_Member_Info", ImUserInfoBean.class);
        isGetImUserInfoFinish = true;
        isUserInfoAndRealNameGet();
    }

    @EvtNormal("S.Data.Im_MemberInfo_RealName")
    public void OnFindMemberInfoRealNameFinished(AosData data) {
        if(data instanceof CheckBean ) {
            // Marked done even when the lookup failed; mRealName then keeps its earlier value,
            // which is null if none has arrived yet.
            isGetImUserRealNameFinish = true;
            CheckBean checkBean = (CheckBean) data;
            if (checkBean.correct) {
                // On success the real name comes in the CheckBean's error field.
                mRealName = checkBean.error;
            }
            isUserInfoAndRealNameGet();
        }
    }

    /**
     * 个人信息和真实姓名所需数据都获取到位，则发送数据，进行刷新
     */
    private void isUserInfoAndRealNameGet(){
        if(isGetImUserInfoFinish && isGetImUserRealNameFinish){
            // A null profile is still published as null once both flags are set.
            if(mUserInfoBean!= null){
                mUserInfoBean.setRealName(mRealName);
            }
            mIMUserInfoLiveData.setValue(mUserInfoBean);
        }
    }
}
