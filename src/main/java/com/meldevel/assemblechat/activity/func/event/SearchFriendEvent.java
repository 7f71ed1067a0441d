/*
 * Controller for the friend search screen: back closes it, and the keyboard's search key starts a
 * lookup. A non-blank trimmed query hides the keyboard and calls ImFriendModel.searchFriend. A
 * blank query shows the activity's empty state instead.
 */
package com.meldevel.assemblechat.activity.func.event;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.func.SearchFriendActivity;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.utils.KeyBoardUtils;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class SearchFriendEvent extends ActController<SearchFriendActivity> {
    public SearchFriendEvent(SearchFriendActivity that) {
        super(that);
    }

    @EvtNormal("S.Init.Search_Friend")
    public void initListener(AosData data) {
        that.tb_top.setOnTitleBarLeftBtnListener(v -> that.finishWithAnimation());
        // Only IME_ACTION_SEARCH is handled, and returning false in every case leaves the action
        // unconsumed. A query of "   " trims to "" and shows the empty state.
        that.etSrarch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String search = that.etSrarch.getText().toString().trim();
                if (!TextUtils.isEmpty(search)) {
                    KeyBoardUtils.hideKeyboard(that.etSrarch);
                    ImFriendModel.getInstance().searchFriend(search);
                } else {
                    that.showEmpty();
                }
            }
            return false;
        });
    }

    /**
     * Clears the search field without running a search or showing the empty state.
     */
    public void empty(View view) {
        that.etSrarch.setText("");
    }


    @Override
    public boolean performClick(View view) {
        return !AntiShake.check(view);
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }
}
