// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the media engine behind the player.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.view.Surface;

public interface IPlayerManager {
    interface Listener {
        void onPrepared();

        void onCompletion();

        void onError(int what, int extra);

        void onBufferingUpdate(int percent);
    }

    void prepare(Context context, String url, Listener listener);

    void start();

    void pause();

    void seekTo(long position);

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();

    void setSurface(Surface surface);

    void setVolume(float volume);

    void release();
}
