/*
 * Lists the saved crash log files and opens the tapped one in CrashDetailActivity. The view
 * model's LiveData feeds the adapter, and the list is only loaded after the storage permission
 * request has returned.
 */
package com.meldevel.assemblechat.activity.init.login

import android.Manifest
import android.content.Intent
import com.meldevel.assemblechat.activity.init.adapter.CrashLocalListAdapter
import com.meldevel.assemblechat.databinding.ActivityCrashLocalListBinding
import com.meldevel.module_common.base.BaseVMActivity
import com.permissionx.guolindev.PermissionX

class CrashLocalListActivity :
    BaseVMActivity<ActivityCrashLocalListBinding, CrashLocalListViewModel>() {

    override fun initView() {
        mViewBinding.actionBar.setOnTitleBarLeftBtnListener { finish() }
        mViewBinding.rvLocalCrashList.adapter = mAdapter
        // The clicked row's title and path become the two extras that CrashDetailActivity
        // requires.
        mAdapter.setOnItemClickListener { _, view, position ->
            val intent = Intent(mContext, CrashDetailActivity::class.java)
            intent.putExtra(CrashDetailActivity.CRASH_TITLE, mAdapter.data[position].title)
            intent.putExtra(CrashDetailActivity.CRASH_PATH, mAdapter.data[position].path)
            startActivity(intent)
        }
    }

    override fun initViewObservable() {
        // Each update replaces the adapter's whole list rather than appending.
        mViewModel.mData.observe(this) { mAdapter.setList(it) }
    }

    override fun initData() {
        // The request callback ignores the grant result, so the list is loaded whether or not
        // permission was given.
        PermissionX.init(this)
            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
            .request { _, _, _ ->
                mViewModel.getCrashLocalList()
            }
    }

    private fun showData(it: String) {

    }

    /**
     * Created on first use; the click listener and the observer share this one instance.
     */
    private val mAdapter by lazy { CrashLocalListAdapter() }
}
