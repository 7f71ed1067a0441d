/*
 * Handles clicks for the knowledge-answer fragment: quiz opens PublishProblemActivity with the
 * fragment's host activity. Every click passes the same AntiShake gate as the other controllers,
 * and no annotated init handler is declared.
 */
package com.meldevel.assemblechat.activity.find.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.find.PublishProblemActivity;
import com.meldevel.assemblechat.activity.find.fragment.KnowledgeAnswerFragment;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class KnowledgeEvent extends ActController<KnowledgeAnswerFragment> {

    private int page;

    public KnowledgeEvent(KnowledgeAnswerFragment aosFragment) {
        super(aosFragment);
    }


    @Override
    public void onEventException(String evtFunc, AosData data, Throwable e) {

    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    public void quiz(View view){
        PublishProblemActivity.start(that.getActivity());
    }
}
