// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the engine over android.media.MediaPlayer.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

public class SystemPlayerManager implements IPlayerManager {
    private MediaPlayer mediaPlayer;
    private boolean prepared;

    @Override
    public void prepare(Context context, String url, Listener listener) {
        release();
        mediaPlayer = new MediaPlayer();
        prepared = false;
        try {
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build());
            mediaPlayer.setOnPreparedListener(mp -> {
                prepared = true;
                listener.onPrepared();
            });
            mediaPlayer.setOnCompletionListener(mp -> listener.onCompletion());
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                listener.onError(what, extra);
                return true;
            });
            mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> listener.onBufferingUpdate(percent));
            mediaPlayer.setDataSource(context, Uri.parse(url));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void start() { if (prepared) mediaPlayer.start(); }

    @Override
    public void pause() { if (prepared && mediaPlayer.isPlaying()) mediaPlayer.pause(); }

    @Override
    public void seekTo(long position) { if (prepared) mediaPlayer.seekTo((int) position); }

    @Override
    public boolean isPlaying() { return prepared && mediaPlayer.isPlaying(); }

    @Override
    public long getCurrentPosition() { return prepared ? mediaPlayer.getCurrentPosition() : 0; }

    @Override
    public long getDuration() { return prepared ? mediaPlayer.getDuration() : 0; }

    @Override
    public void setSurface(Surface surface) { if (mediaPlayer != null) mediaPlayer.setSurface(surface); }

    @Override
    public void setVolume(float volume) { if (mediaPlayer != null) mediaPlayer.setVolume(volume, volume); }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }
}
