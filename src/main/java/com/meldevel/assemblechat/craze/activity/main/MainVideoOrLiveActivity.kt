/*
 * Shows either the short-video list or the live list, picked by an int extra. start() packs the
 * type into an Intent and runs the shared enter animation. initView reads the type back, sets the
 * title bar and puts the matching fragment into flBox.
 */
package com.meldevel.assemblechat.craze.activity.main

import android.content.Context
import android.content.Intent
import com.meldevel.assemblechat.databinding.ActivityMainVideoOrLiveBinding
import com.meldevel.assemblechat.srt.fragment.SRTLivingFragment
import com.meldevel.assemblechat.srt.fragment.SRTShortVideoFragment
import com.meldevel.assemblechat.utils.AnimationUtils
import com.meldevel.module_common.base.BaseVBActivity

/**
 * The service tab's video (type 1) and live (type 2) entries: the matching SRT list fragment
 * under a title bar.
 */
class MainVideoOrLiveActivity : BaseVBActivity<ActivityMainVideoOrLiveBinding>() {

    companion object {
        private const val KEY_TYPE = "KEY_TYPE"
        const val TYPE_VIDEO = 1
        const val TYPE_LIVE = 2

        fun start(context: Context, type: Int) {
            val starter = Intent(context, MainVideoOrLiveActivity::class.java)
            starter.putExtra(KEY_TYPE, type)
            context.startActivity(starter)
            AnimationUtils.getInstance().enterAnimation(context)
        }
    }

    override fun initView() {
        // Only exactly TYPE_LIVE (2) means live; a missing extra or any other value, such as 3,
        // falls back to video.
        val isLive = intent.getIntExtra(KEY_TYPE, TYPE_VIDEO) == TYPE_LIVE
        mViewBinding.tbMainVideo.setTitle(if (isLive) "直播" else "视频")
        mViewBinding.tbMainVideo.setOnTitleBarLeftBtnListener { finishWithAnimation() }
        // commit() is asynchronous, so the fragment attaches after initView returns. replace
        // removes whatever fragment flBox already held.
        supportFragmentManager.beginTransaction()
            .replace(mViewBinding.flBox.id, if (isLive) SRTLivingFragment() else SRTShortVideoFragment())
            .commit()
    }
}
