/*
 * Shows a bottom popup that lists the caller's projects for a single choice. onCreate hands the
 * list to an adapter. A tap unchecks every bean, checks the tapped one, refreshes the adapter,
 * reports that bean to the listener and closes the popup. The checked flags are set on the
 * caller's own bean objects, so they are still set after the popup closes.
 */
package com.meldevel.assemblechat.craze.activity.share.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.activity.share.adapter.DialogShareChoiceProjectAdapter;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareProjectBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class ChangeProjectDialog extends BottomPopupView {
    private List<ShareProjectBean> mProjects = new ArrayList<>();

    private TextView tvTitle;
    private ImageView imgClose;
    private RecyclerView recyclerView;
    private OnChoiceClickListener listener;

    public ChangeProjectDialog(Context context, List<ShareProjectBean> projects) {
        super(context);
        // Keeps the caller's list reference, and the click handler changes the beans it holds.
        this.mProjects = projects;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tv_title);
        imgClose = findViewById(R.id.img_close);
        recyclerView = findViewById(R.id.recyclerView);

        DialogShareChoiceProjectAdapter mAdapter = new DialogShareChoiceProjectAdapter();
        mAdapter.setNewData(mProjects);
        recyclerView.setAdapter(mAdapter);
        // Single-select handling: clearing every flag before checking the tapped row means at most
        // one bean stays checked.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (ShareProjectBean bean : mProjects){
                bean.setChecked(false);
            }
            mProjects.get(position).setChecked(true);
            // Gives the adapter the same list again so the rows redraw with their new checked
            // state.
            mAdapter.setNewData(mProjects);

            // setListener must have been called before the user can tap a row, because the
            // listener is used here without any check.
            listener.onChoice(mProjects.get(position));

            dismiss();
        });

        imgClose.setOnClickListener(view -> {
            dismiss();
        });

    }

    public void setListener(OnChoiceClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_change_project;
    }

    public interface OnChoiceClickListener{
        void onChoice(ShareProjectBean bean);
    }
}
