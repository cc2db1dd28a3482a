// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the one video engine of the app, shared by the player views
// (the view that plays is its listener; a full-screen copy takes it over while shown).
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerInitSuccessListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager implements IPlayerManager.Listener {
    private static GSYVideoManager instance;

    private IPlayerManager player;
    private GSYMediaPlayerListener listener;
    private IPlayerInitSuccessListener initSuccessListener;
    private boolean needMute;
    private int bufferedPercent;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) instance = new GSYVideoManager();
        return instance;
    }

    public void setPlayerInitSuccessListener(IPlayerInitSuccessListener listener) { initSuccessListener = listener; }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (player != null) player.setVolume(needMute ? 0f : 1f);
    }


    /** Duration of the current video in milliseconds (0 before it is prepared). */
    public long getDuration() { return player == null ? 0 : player.getDuration(); }

    public long getCurrentPosition() { return player == null ? 0 : player.getCurrentPosition(); }

    public int getBufferedPercentage() { return bufferedPercent; }

    public boolean isPlaying() { return player != null && player.isPlaying(); }

    public GSYMediaPlayerListener listener() { return listener; }

    public void prepare(Context context, String url, GSYMediaPlayerListener listener, Surface surface) {
        GSYMediaPlayerListener previous = this.listener;
        releaseMediaPlayer();
        if (previous != null && previous != listener) previous.onCompletion();
        this.listener = listener;
        bufferedPercent = 0;
        player = PlayerFactory.getPlayManager();
        if (initSuccessListener != null) initSuccessListener.onPlayerInitSuccess(player, url);
        player.setVolume(needMute ? 0f : 1f);
        if (surface != null) player.setSurface(surface);
        player.prepare(context.getApplicationContext(), url, this);
    }

    /** Hands the engine (and its picture) to another player view. */
    public void setListener(GSYMediaPlayerListener listener, Surface surface) {
        this.listener = listener;
        setSurface(surface);
    }

    public void setSurface(Surface surface) { if (player != null) player.setSurface(surface); }

    public void start() { if (player != null) player.start(); }

    public void pause() { if (player != null) player.pause(); }

    public void seekTo(long position) { if (player != null) player.seekTo(position); }

    public void releaseMediaPlayer() {
        if (player != null) player.release();
        player = null;
        listener = null;
    }

    @Override
    public void onPrepared() { if (listener != null) listener.onPrepared(); }

    @Override
    public void onCompletion() { if (listener != null) listener.onAutoCompletion(); }

    @Override
    public void onError(int what, int extra) { if (listener != null) listener.onError(what, extra); }

    @Override
    public void onBufferingUpdate(int percent) {
        bufferedPercent = percent;
        if (listener != null) listener.onBufferingUpdate(percent);
    }

    /** Leaves full screen if a full-screen player is shown in context's activity; false if none is. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = scanForActivity(context);
        if (activity == null) return false;
        ViewGroup content = activity.findViewById(android.R.id.content);
        View full = content == null ? null : content.findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID);
        if (!(full instanceof GSYBaseVideoPlayer)) return false;
        ((GSYBaseVideoPlayer) full).clearFullscreenLayout();
        return true;
    }

    public static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
