/*
 * Controller for the add-bank-card screen. It wires the title bar and the card number field, and
 * looks up a bank name from the card's first six digits as the number is typed or pasted. It also
 * records whether the credit option is chosen and validates the form before passing it to
 * AccountModel.bindBankCard. The text watcher, the radio handlers and next all share the
 * activity's fields (isOnPaste, isShowBankInfo, isCredit, mBankBinMap). The card type filled in by
 * the lookup is what next later reads back as the card type.
 */
package com.meldevel.assemblechat.activity.mine.hebao.event;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.hebao.BankCardAddActivity;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.AccountModel;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.textwatcher.BankCardTextWatchaer;
import com.hjq.toast.ToastUtils;

public class AddBankCardEvent extends ActController<BankCardAddActivity> {
    public AddBankCardEvent(BankCardAddActivity that) {
        super(that);
    }
    /**
     * Runs under the init event key. It makes the back button ask before closing and installs the
     * card number watcher, whose callback receives the field's current text.
     */
    @EvtNormal("S.Init.Add_BankCard")
    public void initListener(AosData aosData) {
        that.tb_top.setOnTitleBarLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                that.showCloseDialog();
            }
        });
        that.etCardnum.setInputType(InputType.TYPE_CLASS_NUMBER);
        that.etCardnum.addTextChangedListener(new BankCardTextWatchaer(that.etCardnum, content -> {
            // At exactly seven characters the text is looked up. searchBankInfo strips spaces and
            // only matches a six-character result, so "1234 56" gives the key "123456". From eight
            // to fifteen characters, or at sixteen or more without the paste flag, nothing happens
            // and the info panel stays as it was.
            if (content.length() == 7) {
                searchBankInfo(content);
            } else if (content.length() >= 16 && that.isOnPaste) {
                // pasted card number: look up the bank by its first six digits
                searchBankInfo(content.trim().substring(0, 6));
            } else if (content.length() < 7) {
                // Below seven characters the bank info is hidden and the paste flag is cleared.
                // Once the field is empty the flag is set to true again, so the next text of
                // sixteen or more characters is looked up by its first six characters.
                that.isShowBankInfo = false;
                that.isOnPaste = false;
                that.hideBankInfoUI();
                if (content.length() < 1) {
                    that.isOnPaste = true;
                }
            }
        }));
    }

    /**
     * Checked-change handler for the debit option. It clears isCredit, which next passes as the
     * first argument to bindBankCard, and shows the bank info area; unchecking does nothing.
     */
    public void chooseBank(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            that.isCredit = false;
            that.radio_group.setSelected(false);
            that.showBankInfoUI();
        }
    }

    /**
     * Sets isCredit for the credit option, marks the group selected and deselects the bank button.
     * next separately checks radio_credit to require a four-character validity.
     */
    public void chooseCredit(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            that.isCredit = true;
            that.radio_group.setSelected(true);
            that.radio_bank.setSelected(false);
            that.showBankInfoUI();
        }
    }

    /**
     * Removes runs of spaces, then reads a bank name from mBankBinMap only when the key is six
     * characters and present in the map; otherwise the name stays empty. Either way it marks the
     * info as shown, shows the panel and sets the keyboards of the phone, CVN2 and validity
     * fields.
     */
    private void searchBankInfo(String content) {
        that.isShowBankInfo = true;
        String name = "";
        String bin = content;
        bin = bin.replaceAll(" +", "");
        if (!(that.mBankBinMap.isEmpty()) && bin.length() == 6 && that.mBankBinMap.containsKey(bin)) {
            name = that.mBankBinMap.get(bin).toString();
            System.out.print(name);
        }
        that.etCardType.setText(StringUtils.judgeNullStr(name));
        that.showBankInfoUI();
        that.etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        that.etVipCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        that.etValidity.setInputType(InputType.TYPE_CLASS_NUMBER);

    }

    /**
     * Strips spaces from the card number and type. It stops with a toast when the type is empty,
     * or when the credit option is checked and the validity is not exactly four characters. Phone
     * text containing "*" is replaced by the stored that.phone. The bind request is sent only when
     * checkTextFont returns "OK"; otherwise that returned text is shown.
     */
    public void next(View view) {
        String str_cardNumber = that.etCardnum.getText().toString();
        //添加银行卡（卡号、类型）
        String cardNumber = str_cardNumber.replaceAll(" ", "");
        String cardType = that.etCardType.getText().toString().replaceAll(" ", "");
        String CVN2 = that.etVipCode.getText().toString().trim();
        String expirationEdate = that.etValidity.getText().toString().trim();
        if (TextUtils.isEmpty(cardType)) {
           ToastUtils.show("请输入银行卡类型");
            return;
        }
            if (that.radio_credit.isChecked() && expirationEdate.length() != 4) {
                ToastUtils.show("有效期格式不正确");
                    return;
            }

            String phone = that.etPhone.getText().toString().trim();
            if (phone.contains("*")) {
                phone = that.phone;
            }

            if (that.checkTextFont().equals("OK")) {
                UserInfo mUserInfo = that.mUserInfo;
                String memeberAccount = mUserInfo.getMemberAccount();
                // The validity goes through StringUtils.getExpirationString only when non-empty,
                // otherwise an empty string is sent. The card kind sent is the isCredit flag set
                // by the radio handlers.
                AccountModel.getInstance().bindBankCard(that.isCredit, memeberAccount,cardType,cardNumber,phone,!TextUtils.isEmpty(expirationEdate) ? StringUtils.getExpirationString(expirationEdate) : "",CVN2,that.etName.getText().toString().trim());
            } else {
                ToastUtils.show(that.checkTextFont());
            }
    }

    /**
     * A click goes through only when AntiShake.check returns false for the view.
     */
    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }
}
