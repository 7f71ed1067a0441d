/*
 * Screen that lists the crash log files in the crashLog subfolder of the app's external "down"
 * files directory, newest first. initView builds the RecyclerView around a BugAdapter. initData
 * then scans the folder and hands the sorted files to that adapter, so the adapter has to exist
 * before initData runs. Clicks and activity results are not handled here.
 */
package com.meldevel.assemblechat.activity.func.bug;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.utils.AnimationUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.TreeMap;

@BindLayout(R.layout.activity_bug_list)
public class BugListActivity extends ACBaseActivity {

    BugAdapter mAdapter;

    @BindView(R.id.bug_list)
    RecyclerView mRecyclerView;

    /**
     * Starts this screen from the given activity, then applies the shared enter animation to that
     * activity.
     */
    public static void start(Activity cxt) {
        Intent intent = new Intent(cxt, BugListActivity.class);
        cxt.startActivity(intent);
        AnimationUtils.getInstance().enterAnimation(cxt);
    }

    @Override
    protected void initView() {
        initRecyclerView();
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    private void initRecyclerView() {
        mAdapter = new BugAdapter(this);
        // Nested scrolling is turned off, and a vertical linear layout that does not stack from
        // the end lists rows from the first item down.
        mRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        layoutManager.setStackFromEnd(false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public boolean performClick(View view) {
        // Returns false for every view.
        return false;
    }

    @Override
    protected void initData() {
        // Builds the path <external files dir>/down/crashLog. If that folder is missing the method
        // returns and the list stays empty.
        String dir = getExternalFilesDir("down").getAbsolutePath() + "/crashLog";
        File file = new File(dir);
        if (!file.exists()) {
            return;
        }
        File[] files = file.listFiles();
        ArrayList<File> fs = new ArrayList<>();

        // newest crash logs first
        TreeMap<Long, File> m = new TreeMap<>((o1, o2) -> Long.compare(o2, o1));

        // The TreeMap orders its keys by descending modification time, so a file modified at 2000
        // ms comes before one modified at 1000 ms.
        for (int i = 0; i < files.length; i++) {
            m.put(files[i].lastModified(), files[i]);
        }

        // Walking the keys in map order adds the files to fs newest first.
        for (Long key : m.keySet()) {
            fs.add(m.get(key));
        }

        // Replaces the adapter's contents and triggers a full redraw.
        mAdapter.setDatas(fs);
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }
}
