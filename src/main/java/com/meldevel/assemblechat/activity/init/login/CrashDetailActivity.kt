/*
 * Shows one crash log file in a WebView. The title and file path arrive as intent extras; the
 * title fills the action bar and the path is loaded as a local file URL.
 */
package com.meldevel.assemblechat.activity.init.login

import com.meldevel.assemblechat.databinding.ActivityCrashDetailBinding
import com.meldevel.module_common.base.BaseVMActivity

/**
 * Desc: Crash 详情页 webView
 */
class CrashDetailActivity : BaseVMActivity<ActivityCrashDetailBinding, CrashLocalListViewModel>() {

    companion object {
        const val CRASH_TITLE = "CRASH_TITLE"
        const val CRASH_PATH = "CRASH_PATH"
    }

    override fun initView() {
        // Both extras are required here: a missing one throws at the !! assertion before any view
        // is set up.
        mCrashTitle = intent.getStringExtra(CRASH_TITLE)!!
        mCrashPath = intent.getStringExtra(CRASH_PATH)!!

        mViewBinding.actionBar.setOnTitleBarLeftBtnListener { finish() }
        mViewBinding.actionBar.setTitle(mCrashTitle)

        mViewBinding.crashWeb.settings.allowFileAccess = true
        mViewBinding.crashWeb.loadUrl("file:///" + mCrashPath)
    }

    override fun initViewObservable() {

    }

    override fun initData() {

    }

    private var mCrashTitle = ""
    private var mCrashPath = ""
}
