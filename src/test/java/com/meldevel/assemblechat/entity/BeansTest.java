/*
 * Checks how app beans are filled from server answers and from storage. answer() builds an
 * HttpParams shaped like a finished 200 reply. It goes to HttpResponseManager with a callback for
 * the version info, and to AccountModel for the bank-card list, which AccountModel stores in
 * DataBus. The other tests save a company-cooperation draft into a DataBus database and read it
 * back by its key, and round-trip the draft through a Parcel as an intent extra would.
 */
package com.meldevel.assemblechat.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;

import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.http.HttpParams;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.activity.mine.hebao.entity.WithdrawalMethodBean;
import com.meldevel.assemblechat.entity.db.CompanyCooperateBean;
import com.meldevel.assemblechat.network.api.HttpResponseManager;
import com.meldevel.assemblechat.network.api.INetWorkCallBack;
import com.meldevel.assemblechat.network.model.AccountModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BeansTest {

    /**
     * Robolectric's application context, which DataBus.initDataSet needs to open its stores.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Fills only the response fields a completed request carries: success flag, code 200 and the
     * raw body. The event name picks the handler, and the path is fixed because nothing is sent.
     */
    private static HttpParams answer(String event, String body) {
        HttpParams params = new HttpParams(event, "/api");
        params.responseResult = true;
        params.responseCode = 200;
        params.responseContent = body;
        return params;
    }

    /** GET /juxin-back/versions/selectNewestVer, read the way AppModel.onSelectNewestVer reads it. */
    @Test
    public void versionInfoIsReadFromTheServerAnswer() {
        // The usual envelope of code, msg and data, with data holding each field asserted below.
        String body = "{\"code\":200,\"msg\":\"\",\"data\":{\"versionCode\":120,\"versionName\":\"3.2.0\","
                + "\"type\":2,\"content\":\"<p>修复问题</p>\",\"url\":\"https://dl.example.com/app.apk\","
                + "\"createTime\":\"2024-06-25 14:45:03\"}}";
        // A one-element array lets the anonymous callback hand back its result, since captured
        // locals must be effectively final.
        VersionInfoBean[] got = new VersionInfoBean[1];
        // The assertions read got[0] right after this call, so onSuccess must run before
        // onHttpResponse returns.
        HttpResponseManager.getInstance().onHttpResponse(answer("S.Http.selectNewestVer", body),
                new INetWorkCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        got[0] = JsonUtils.toModel(s, VersionInfoBean.class);
                    }

                    @Override
                    public void onFail(String code) {
                        // Any failure path fails the test, with the reported code as message.
                        throw new AssertionError(code);
                    }
                });

        VersionInfoBean bean = got[0];
        assertNotNull(bean);
        assertEquals(120, bean.getVersionCode());
        assertEquals(2, bean.getType());
        assertEquals("3.2.0", bean.getVersionName());
        assertEquals("https://dl.example.com/app.apk", bean.getUrl());
        assertEquals("2024-06-25 14:45:03", bean.getCreateTime());
    }

    /** The bound cards go through AccountModel into DataBus, and the withdrawal screen maps them. */
    @Test
    public void boundCardsAreStoredAndBecomeWithdrawalMethods() {
        // Opens a store under a name used only here, with no bean classes registered.
        DataBus.initDataSet(context, "beans_test_cards", null);
        String body = "{\"code\":200,\"msg\":\"\",\"data\":["
                + "{\"uuid\":\"c1\",\"bankName\":\"招商银行\",\"logo\":\"https://x/cmb.png\",\"cardId\":\"6214830012345678\","
                + "\"telNo\":\"13800000000\",\"expiration\":\"\",\"status\":2,\"adapayId\":\"A001\"},"
                + "{\"uuid\":\"c2\",\"bankName\":\"工商银行\",\"cardId\":\"4367420098761234\",\"expiration\":\"0928\",\"status\":1}]}";

        // The finished handler parses the list and stores it under the key read on the next line.
        AccountModel.getInstance().onGetBankCardListFinished(answer("S.Http.My_Cards", body));

        ArrayList<BankCardBean> cards = DataBus.getBeanListAll("S.Data.Account_Bank_Card_list", BankCardBean.class);
        assertEquals(2, cards.size());
        BankCardBean debit = cards.get(0);
        assertEquals("13800000000", debit.getTelNo());
        assertEquals(2, debit.getStatus());
        assertEquals("A001", debit.getAdapayId());
        // isAdapayId() is false even though getAdapayId() returns a value, so the two are
        // different checks.
        assertFalse(debit.isAdapayId());

        WithdrawalMethodBean method = debit.change2Method();
        assertEquals(WithdrawalMethodBean.TYPE_BankCard, method.getType());
        // The name is the bank name plus the last four card digits in parentheses: a card ending
        // 5678 gives "(5678)".
        assertEquals("招商银行(5678)", method.getName());
        assertEquals("c1", method.getBankCardUUID());
        // The second card, with status 1 and an expiration, maps to the credit-card type instead.
        assertEquals(WithdrawalMethodBean.TYPE_CreditCard, cards.get(1).change2Method().getType());
    }

    /** A company-cooperation draft saved into the user database is found again by its key. */
    @Test
    @SuppressWarnings("unchecked")
    public void companyDraftIsSavedAndReadBack() {
        // Registers CompanyCooperateBean with the store, so its drafts can be saved and searched
        // as rows.
        DataBus.initDataSet(context, "beans_test_db", new Class[]{CompanyCooperateBean.class});
        CompanyCooperateBean draft = new CompanyCooperateBean();
        draft.setName("聚信科技有限公司");
        draft.setSocialCreditCode("91440300MA5ABCDE1X");
        draft.setIsDraft(2);
        draft.setDraftIndex(1);
        draft.setAttachFile("f.png,b.png,yyzz.png,khxk.png");
        DataBus.saveBeanList("S.Data.SAVE_COMPANY_COOPERATE_DATA", draft);

        // Looks the draft up by the value getTime() returns, which serves as its key.
        CompanyCooperateBean back = DataBus.getBeanByPrimaryKeyFromList(CompanyCooperateBean.class, draft.getTime());
        assertNotNull(back);
        assertEquals("聚信科技有限公司", back.getName());
        assertEquals("f.png,b.png,yyzz.png,khxk.png", back.getAttachFile());
        // setIsDraft(2) makes isDraftData() true.
        assertTrue(back.isDraftData());
        // "1=1" matches every row, so a count of 1 shows the single save made exactly one row.
        assertEquals(1, DataBus.getBeanListSearch(CompanyCooperateBean.class, "1=1").size());
    }

    /** AddOrModifyCompanyCooperateActivity receives the draft as a Parcelable extra. */
    @Test
    public void companyDraftSurvivesTheIntentParcel() {
        CompanyCooperateBean draft = new CompanyCooperateBean();
        draft.setUuid("u1");
        draft.setIsDraft(1);
        draft.setLegalCertIdExpires("2030-01-01");
        draft.setAppId("app");
        Parcel parcel = Parcel.obtain();
        draft.writeToParcel(parcel, 0);
        // Rewinds to the start; otherwise reading would begin where writing ended.
        parcel.setDataPosition(0);
        CompanyCooperateBean back = CompanyCooperateBean.CREATOR.createFromParcel(parcel);
        // Recycled only after createFromParcel has read everything it needs.
        parcel.recycle();

        // The key value must survive the parcel, or the draft would not be found again after
        // crossing an intent.
        assertEquals(draft.getTime(), back.getTime());
        assertEquals("u1", back.getUuid());
        assertEquals(1, back.getIsDraft());
        assertEquals("2030-01-01", back.getLegalCertIdExpires());
        assertEquals("app", back.getAppId());
    }
}
