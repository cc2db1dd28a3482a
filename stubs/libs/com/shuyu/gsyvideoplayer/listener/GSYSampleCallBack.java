// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): playback callbacks that do nothing unless overridden.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack implements VideoAllCallBack {
    @Override
    public void onPrepared(String url, Object... objects) {}

    @Override
    public void onQuitFullscreen(String url, Object... objects) {}
}
