// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.cache.ProxyCacheManager): names the
// proxy-cache mode of caching while playing.
package com.shuyu.gsyvideoplayer.cache;

public class ProxyCacheManager {
}
