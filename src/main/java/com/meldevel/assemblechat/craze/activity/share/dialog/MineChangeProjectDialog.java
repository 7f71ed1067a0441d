/*
 * Shows a bottom popup for choosing a project, with the current project pre-checked and scrolled
 * into view. The three-argument constructor sets each bean's checked flag by comparing project ids
 * and records the index of the match. onCreate then drops beans with an empty project id, maps
 * that index onto the filtered list and scrolls to it. A tap only reports the bean and dismisses
 * the popup; it does not change any flags. setList and setCurrentProjectID let a caller replace
 * the data or the selection and refresh the adapter if it exists.
 */
package com.meldevel.assemblechat.craze.activity.share.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.activity.share.adapter.MineDialogShareChoiceProjectAdapter;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareProjectBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class MineChangeProjectDialog extends BottomPopupView {
    private List<ShareProjectBean> mProjects = new ArrayList<>();

    private TextView tvTitle;
    private ImageView imgClose;
    private RecyclerView recyclerView;
    private MineDialogShareChoiceProjectAdapter mAdapter;
    private OnChoiceClickListener listener;
    /**
     * Holds an index into the unfiltered list until onCreate remaps it to an index in the filtered
     * list.
     */
    private int mCurPosition;
    private String mCurProjectId;

    public MineChangeProjectDialog(Context context, String curProjectId, List<ShareProjectBean> projects) {
        super(context);
        this.mCurProjectId = curProjectId;
        this.mProjects = projects;
        //设置选中的状态
        for (ShareProjectBean bean : mProjects){
            if(TextUtils.equals(bean.getProjectId(),mCurProjectId)){
                // If several beans match the id, all of them are checked, and the index of the
                // last one checked is the one kept.
                mCurPosition = mProjects.indexOf(bean);
                bean.setChecked(true);
            }else {
                bean.setChecked(false);
            }
        }
    }

    /**
     * This constructor leaves mCurPosition at 0 and does not change any checked flags.
     */
    public MineChangeProjectDialog(Context context, List<ShareProjectBean> projects) {
        super(context);
        this.mProjects = projects;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tv_title);
        imgClose = findViewById(R.id.img_close);
        recyclerView = findViewById(R.id.recyclerView);
        //分享项目根据项目Id进行过滤掉没有项目id的
        List<ShareProjectBean> allProjects = mProjects;
        // Builds a new filtered list, so from here on mProjects is no longer the caller's list,
        // although both lists share the same bean objects.
        mProjects = mProjects.stream().filter(bean -> !TextUtils.isEmpty(bean.getProjectId())).collect(Collectors.toList());
        // Example: for [A(no id), B, C] with C current at index 2, the filtered list is [B, C] and
        // indexOf gives 1. If the current bean was filtered out, indexOf returns -1 and Math.max
        // turns it into 0. An out-of-range index also falls back to 0.
        mCurPosition = mCurPosition < allProjects.size() ? Math.max(0, mProjects.indexOf(allProjects.get(mCurPosition))) : 0;
        mAdapter = new MineDialogShareChoiceProjectAdapter();
        mAdapter.setList(mProjects);
        //设置LayoutManager为LinearLayoutManager
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        // mCurPosition was found in the constructor and mapped onto the filtered list above.
        recyclerView.getLayoutManager().scrollToPosition(mCurPosition);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position is an index into the filtered list.
            listener.onChoice(mProjects.get(position));
            dismiss();
        });

        imgClose.setOnClickListener(view -> {
            dismiss();
        });

    }
    public void setList(List<ShareProjectBean> projects){
        // Refills mProjects in place. Before onCreate this empties and refills the caller's list.
        // After onCreate, the added beans do not go through the empty-id filter.
        this.mProjects.clear();
        this.mProjects.addAll(projects);
        if(mAdapter != null){
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Changes only the checked flags; it does not move mCurPosition or scroll the list.
     */
    public void setCurrentProjectID(String projectId){
        this.mCurProjectId = projectId;
        for (ShareProjectBean bean : mProjects){
            if(bean.getProjectId().equals(projectId)){
                bean.setChecked(true);
            }else {
                bean.setChecked(false);
            }
        }
        if(mAdapter != null){
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setListener(OnChoiceClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_mine_change_project;
    }

    public interface OnChoiceClickListener{
        void onChoice(ShareProjectBean bean);
    }
}
