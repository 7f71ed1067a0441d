/*
 * Runs the search screen: back closes it with animation, and search sends the trimmed keyword to
 * FindModel. No init handler is declared, so the controller only reacts to these two clicks.
 */
package com.meldevel.assemblechat.activity.find.event;

import android.text.TextUtils;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.SearchActivity;
import com.meldevel.assemblechat.network.model.FindModel;
import com.meldevel.assemblechat.utils.KeyBoardUtils;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.hjq.toast.ToastUtils;

public class SearchEvent extends ActController<SearchActivity> {
    public SearchEvent(SearchActivity aosActivity) {
        super(aosActivity);
    }

    @Override
    public void onEventException(String evtFunc, AosData data, Throwable e) {

    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    public void back(View view){
        that.finishWithAnimation();
    }

    public void search(View view){
        String key = that.etInputSrarch.getText().toString().trim();
        // An empty or whitespace-only keyword shows the hint toast and returns. No request is made
        // and the keyboard stays open.
        if (TextUtils.isEmpty(key)){
            ToastUtils.show(that.getResources().getString(R.string.str_text_cllege_searchhint));
            return;
        }

        FindModel.getInstance().search(key);
        // The keyboard is hidden only after the search request has been issued.
        KeyBoardUtils.hideKeyboard(that.etInputSrarch);
    }
}
