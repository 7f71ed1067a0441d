/*
 * Controller for the add-friend screen: it wires the title bar back button, two privacy switches
 * and the remark field, then sends the request. The switches write noLookMe and noLookTa, which
 * add reads and turns into "1" or "0" flags. add sends those flags with the trimmed remark and
 * message text to ImFriendModel. The remark callback clears the field when its first character is
 * neither a digit, an ASCII letter nor an ideograph in the range U+4E00 to U+9FA5.
 */
package com.meldevel.assemblechat.activity.func.event;

import android.text.TextUtils;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.func.AddFriendActivity;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.textwatcher.NormalTextWatchaer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddFriendEvent extends ActController<AddFriendActivity> {

    public AddFriendEvent(AddFriendActivity that) {
        super(that);
    }

    /**
     * Both flags start false and are set only by the switch listeners, so an untouched switch
     * sends "0".
     */
    boolean noLookTa;//不看他
    boolean noLookMe;//不让他看

    @EvtNormal(value = "S.Init.Add_Friend")
    public void initListener(AosData data) {
        that.tb_top.setOnTitleBarLeftBtnListener(v -> that.finishWithAnimation());
        that.switchNohelook.setOnCheckedChangeListener((compoundButton, b) -> noLookMe = b);
        that.switchNolookhe.setOnCheckedChangeListener((compoundButton, b) -> noLookTa = b);
        // The watcher is built with the remark field and the number 12, and this callback gets the
        // text. The clear button is hidden while the text is empty.
        that.etRemark.addTextChangedListener(new NormalTextWatchaer(that.etRemark, 12, s -> {
            that.ivEmpty.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            if (!s.equals("")) {
                // Only the first character is tested: "a1" and "5x" stay, while "#abc" or " abc"
                // empties the field.
                String frist = s.substring(0, 1);
                Pattern pattern = Pattern.compile("[0-9]*");
                Matcher isNum = pattern.matcher(frist);
                Pattern patternEN = Pattern.compile("[a-zA-Z]");
                Matcher isEN = patternEN.matcher(frist);
                Pattern patternCN = Pattern.compile("[\\u4e00-\\u9fa5]");
                Matcher isCN = patternCN.matcher(frist);
                if (!isNum.matches() && !isEN.matches() && !isCN.matches()) {
                    that.etRemark.setText("");
                }
            }
        }));
    }

    /**
     * Empties the remark field.
     */
    public void empty(View view) {
        that.etRemark.setText("");
    }

    /**
     * Each flag is sent as "1" when its switch is on; the remark and content are trimmed first.
     */
    public void add(View view) {
        String remark = that.etRemark.getText().toString().trim();
        String content = that.etContent.getText().toString().trim();
        ImFriendModel.getInstance().addFriend(that.mUserId, noLookTa ? "1" : "0", noLookMe ? "1" : "0", remark, content);
    }

    @Override
    public boolean performClick(View v) {
        // Returns the negation of AntiShake.check for the clicked view.
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String evtName, AosData data, Throwable ex) {

    }
}
