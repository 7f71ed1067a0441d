/*
 * Controller for SearchNewsActivity: cancel closes the screen, and more maps each "more" button to
 * a numbered category passed to toMoreActivity. There is no init handler, so this class attaches
 * no listeners.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.text.TextUtils;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.SearchNewsActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

/**
 * #Description:搜索资讯
 */
public class SearchNewsEvent extends ActController<SearchNewsActivity> {

    public SearchNewsEvent(SearchNewsActivity owner) {
        super(owner);
    }

    public void cancel(View v) {
        that.finishWithAnimation();
    }

    public void more(View v) {
        // An empty search box ends the click here, so toMoreActivity is reached only with some
        // text typed.
        if (TextUtils.isEmpty(that.etSearch.getText().toString())) {
            return;
        }
        // Buttons map to 1 through 6 in the order friend, course, questions and answers,
        // commodity, chat, group chat; for example the morecourse button opens category 2, and any
        // other id falls through with no action.
        switch (v.getId()) {
            case R.id.tv_btn_searchnews_morefriend:
                that.toMoreActivity(1);
                break;
            case R.id.tv_btn_searchnews_morecourse:
                that.toMoreActivity(2);
                break;
            case R.id.tv_btn_searchnews_morequestionsanswers:
                that.toMoreActivity(3);
                break;
            case R.id.tv_btn_searchnews_morecommodity:
                that.toMoreActivity(4);
                break;
            case R.id.tv_btn_searchnews_morechat:
                that.toMoreActivity(5);
                break;
            case R.id.tv_btn_searchnews_moregroupchat:
                that.toMoreActivity(6);
                break;
        }
    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {
    }
}
