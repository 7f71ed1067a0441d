// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.player.IjkPlayerManager): names the IJK
// player kernel. Nothing is decoded by the stand-in players, whatever the kernel.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
}
