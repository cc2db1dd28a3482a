// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the app's playback callbacks.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
