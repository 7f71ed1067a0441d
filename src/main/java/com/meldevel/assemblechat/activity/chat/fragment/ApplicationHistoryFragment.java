/*
 * Shows a lazily loaded list of one group's agree/reject history, either the approved or the
 * refused records. getInstance stores a type label and the group ID in the arguments. initView
 * reads them back, maps the label to a request type and attaches an empty adapter. lazyLoad and a
 * successful activity result both call getData, which asks ImModel for the history. The reply
 * arrives as the S.IM.IM_agreeReject_History event, and its handler reads the beans from DataBus
 * and shows either the list or the no-data text.
 */
package com.meldevel.assemblechat.activity.chat.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.adapter.ApplicationHistoryAdapter;
import com.meldevel.assemblechat.activity.chat.event.ApplicationHistoryFragmentEvent;
import com.meldevel.assemblechat.base.LazyloadFragment;
import com.meldevel.assemblechat.entity.ApplicationHistoryBean;
import com.meldevel.assemblechat.entity.ApplicationListBean;
import com.meldevel.assemblechat.network.model.ImModel;

import java.util.List;

@BindAction(ApplicationHistoryFragmentEvent.class)
@BindLayout(R.layout.fragment_chat_applicationhistory)
public class ApplicationHistoryFragment extends LazyloadFragment {

    @BindView(R.id.rv_chat_applicationhistory)
    public RecyclerView rvApplicationhistory;
    @BindView(R.id.tv_chat_applicationhistory_nodata)
    public TextView tvNodata;


    /**
     * initView compares against these labels. A label equal to TYPE_ADOPT selects request type 1,
     * and any other label selects type 2.
     */
    public static final String TYPE_ADOPT = "通过";
    public static final String TYPE_REFUSE = "拒绝";
    private String typName = TYPE_ADOPT;
    private String mGroupID;
    private int type;

    ApplicationHistoryAdapter adapter;

    /**
     * The two argument keys written here are the same keys initView reads back.
     */
    public static ApplicationHistoryFragment getInstance(String typeName, String groupID) {
        ApplicationHistoryFragment fragment = new ApplicationHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_Parames_1", typeName);
        bundle.putString("key_Parames_2", groupID);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mStatusBarView.setVisibility(View.GONE);
        if (getArguments() != null) {
            typName = getArguments().getString("key_Parames_1");
            mGroupID = getArguments().getString("key_Parames_2");
        }
        // Example: typName "拒绝" gives type 2 and the no-refuse-record text, while "通过" gives type
        // 1. Without arguments, typName keeps its default TYPE_ADOPT.
        type = typName.equals(TYPE_ADOPT) ? 1 : 2;
        tvNodata.setText(typName.equals(TYPE_ADOPT) ?
                getResources().getString(R.string.str_text_chat_nopassrecord) :
                getResources().getString(R.string.str_text_chat_norefusecord));
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new ApplicationHistoryAdapter(getContext());
        rvApplicationhistory.setLayoutManager(new LinearLayoutManager(getContext()));
        rvApplicationhistory.setAdapter(adapter);
    }

    private void getData() {
        // Nothing is returned here. The result comes later through the S.IM.IM_agreeReject_History
        // event handled below, which needs adapter to exist already.
        ImModel.getInstance().agreeRejectHistory(mGroupID, String.valueOf(type));
    }

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {
        getData();
    }

    @EvtNormal(value = "S.IM.IM_agreeReject_History")
    public void onAgreeRejectHistoryFinished(AosData evt) {
        // Reads the list stored under the same event code. An empty list shows the no-data text
        // and hides the RecyclerView. Otherwise the views swap and the adapter receives the new
        // list.
        beanList = DataBus.getBeanList("S.IM.IM_agreeReject_History", ApplicationHistoryBean.class, 0);
        if (beanList.size() == 0) {
            tvNodata.setVisibility(View.VISIBLE);
            rvApplicationhistory.setVisibility(View.GONE);
        } else {
            tvNodata.setVisibility(View.GONE);
            rvApplicationhistory.setVisibility(View.VISIBLE);
            // 刷新数据
            adapter.setData(beanList);
        }
    }

    @Override
    protected void lazyLoad() {
        getData();
    }

    @Override
    public boolean performClick(View v) {
        return false;
    }


    List<ApplicationHistoryBean> beanList;
}
