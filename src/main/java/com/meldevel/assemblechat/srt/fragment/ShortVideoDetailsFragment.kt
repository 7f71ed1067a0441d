/*
 * Shows one looping short video, loaded from a URL passed in the fragment arguments, with its
 * title in a separate text view. getNewInstance packs url and title into the arguments, onCreate
 * reads them back, and onViewCreated binds the views, sets up the player and hands it the source.
 * A click overlay toggles pause and resume, onResume resumes or starts playback, and onPause
 * pauses it. A listener on the shared GSYVideoManager singleton sends a close broadcast when a
 * player initializes. onDestroy removes that listener and clears the player cache.
 */
package com.meldevel.assemblechat.srt.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.meldevel.assemblechat.R
import com.meldevel.audio.broadcast.RadioNotifyClickBroadcast
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

class ShortVideoDetailsFragment : Fragment() {

    /**
     * Set to 0 in onCreateView and taken from the manager's playback position in onPause.
     */
    private var mCurrentPosition: Long = 0
    private var url: String = ""
    private var title: String = ""
    private lateinit var videoPlayer: StandardGSYVideoPlayer
    private lateinit var viewClick: View
    private lateinit var tvVideoName: TextView
    /**
     * Holds the manager's listener as read right after registration, so onDestroy can check by
     * identity whether it is still the one installed.
     */
    private var initSuccessListener: Any? = null

    companion object {
        @JvmStatic
        fun getNewInstance(url: String, title: String): ShortVideoDetailsFragment {
            return ShortVideoDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString("url", url)
                    putString("title", title)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If an argument is missing, url and title fall back to empty strings.
        url = arguments?.getString("url") ?: ""
        title = arguments?.getString("title") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mCurrentPosition = 0
        return inflater.inflate(R.layout.fragment_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoPlayer = view.findViewById(R.id.videoPlayer)
        viewClick = view.findViewById(R.id.view_click)
        tvVideoName = view.findViewById(R.id.tv_video_name)
        tvVideoName.text = title
        // Back, title and fullscreen controls are hidden because the page shows its own title in
        // tvVideoName.
        videoPlayer.backButton.visibility = View.GONE
        videoPlayer.titleTextView.visibility = View.GONE
        videoPlayer.fullscreenButton.visibility = View.GONE

        videoPlayer.setNeedShowWifiTip(false)
        videoPlayer.setLooping(true)
        videoPlayer.setDismissControlTime(0)
        // 进入界面，就开始播放
        videoPlayer.setStartAfterPrepared(true)
        // Only the source is set here. onResume runs after this, and on the first showing the
        // state is not paused, so it calls startPlayLogic.
        videoPlayer.setUpLazy(url, true, null, null, "")

        // The manager is a process-wide singleton, so this listener stays in place beyond this
        // page until it is cleared. Each call asks RadioNotifyClickBroadcast to handle
        // action_custom_close.
        GSYVideoManager.instance().setPlayerInitSuccessListener { player, model ->
            Log.e("播放开始", "onVideoResume: 播放开始")
            val intent = Intent(activity, RadioNotifyClickBroadcast::class.java).apply {
                action = "action_custom_close"
            }
            // If the fragment is detached, activity is null and nothing is sent.
            activity?.sendBroadcast(intent)
        }
        initSuccessListener = GSYVideoManager.instance().playerPreparedSuccessListener

        viewClick.setOnClickListener {
            // The toggle follows the manager's live playing flag, not a local field.
            if (videoPlayer.gsyVideoManager.isPlaying) {
                videoPlayer.onVideoPause()
            } else {
                videoPlayer.onVideoResume(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A player paused by onPause resumes from where it stopped. Any other state, including the
        // first showing, goes through startPlayLogic.
        if (videoPlayer.currentPlayer.currentState == GSYVideoView.CURRENT_STATE_PAUSE) {
            videoPlayer.onVideoResume()
        } else {
            videoPlayer.startPlayLogic()
        }
    }

    override fun onPause() {
        super.onPause()
        videoPlayer.onVideoPause()
        // The position is read after the pause, so it is the point where playback stopped.
        mCurrentPosition = videoPlayer.gsyVideoManager?.currentPosition ?: 0
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Another page may have set its own listener since; only this page's is removed.
        if (GSYVideoManager.instance().playerPreparedSuccessListener === initSuccessListener) {
            GSYVideoManager.instance().setPlayerInitSuccessListener(null)
        }
        // Clears the player's cached media when the fragment is destroyed.
        videoPlayer.clearCurrentCache()
    }
}
