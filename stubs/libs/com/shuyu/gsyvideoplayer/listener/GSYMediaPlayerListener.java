// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): what the playing engine tells the player view.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onPrepared();

    void onAutoCompletion();

    /** Another video took the engine: back to the idle state. */
    void onCompletion();

    void onError(int what, int extra);

    void onBufferingUpdate(int percent);
}
