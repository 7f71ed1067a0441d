// Stand-in for GSYVideoPlayer: told each time the shared manager has a player ready for a url.
package com.shuyu.gsyvideoplayer.listener;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public interface IPlayerInitSuccessListener {
    void onPlayerInitSuccess(GSYVideoView player, String url);
}
