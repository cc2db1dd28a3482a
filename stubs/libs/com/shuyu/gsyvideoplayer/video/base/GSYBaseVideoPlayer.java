// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the player view. It inflates the
// subclass's layout (getLayoutId) and finds its parts by the library's id names: surface_container,
// thumb, start, fullscreen, progress, current, total, title, back, layout_top, layout_bottom,
// bottom_progressbar, loading (a missing part is simply absent; without a layout a minimal one is
// built in code). The picture is drawn on a TextureView; the sound and picture come from
// GSYVideoManager's engine (android.media.MediaPlayer).
package com.shuyu.gsyvideoplayer.video.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.Locale;
import java.util.Map;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements View.OnClickListener, GSYMediaPlayerListener {
    public static final int FULLSCREEN_ID = View.generateViewId();

    protected static final int CURRENT_STATE_NORMAL = 0;
    protected static final int CURRENT_STATE_PREPAREING = 1;
    protected static final int CURRENT_STATE_PLAYING = 2;
    protected static final int CURRENT_STATE_PAUSE = 5;
    protected static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    protected static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mThumbPlay;
    protected boolean mIsTouchWiget = true;
    protected boolean mRotateWithSystem = true;
    protected int mShrinkImageRes = -1;
    protected int mEnlargeImageRes = -1;
    protected VideoAllCallBack mVideoAllCallBack;

    protected View mStartButton;
    protected View mLoadingProgressBar;
    protected View mThumbImageView;
    protected ViewGroup mThumbImageViewLayout;
    protected ViewGroup mTextureViewContainer;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected ImageView mFullscreenButton;
    protected ImageView mBackButton;
    protected TextView mTitleTextView;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;

    private final Handler progressHandler = new Handler(Looper.getMainLooper());
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                long position = getGSYVideoManager().getCurrentPosition();
                long duration = getGSYVideoManager().getDuration();
                long progress = duration > 0 ? position * 100 / duration : 0;
                setProgressAndTime(progress, getGSYVideoManager().getBufferedPercentage(), position, duration, false);
            }
            if (mCurrentState == CURRENT_STATE_PLAYING) progressHandler.postDelayed(this, 300);
        }
    };
    private Surface mSurface;
    private boolean mTouchingProgressBar;
    /** Set on a full-screen copy: the player it was opened from. */
    private GSYBaseVideoPlayer mSmallPlayer;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    @SuppressLint("ClickableViewAccessibility")
    protected void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            View.inflate(context, layoutId, this);
        } else {
            buildDefaultLayout(context);
        }
        String pkg = layoutId != 0 ? getResources().getResourcePackageName(layoutId) : context.getPackageName();
        mTextureViewContainer = find("surface_container", pkg);
        mThumbImageViewLayout = find("thumb", pkg);
        mStartButton = find("start", pkg);
        mFullscreenButton = find("fullscreen", pkg);
        mProgressBar = find("progress", pkg);
        mCurrentTimeTextView = find("current", pkg);
        mTotalTimeTextView = find("total", pkg);
        mTitleTextView = find("title", pkg);
        mBackButton = find("back", pkg);
        mTopContainer = find("layout_top", pkg);
        mBottomContainer = find("layout_bottom", pkg);
        mBottomProgressBar = find("bottom_progressbar", pkg);
        mLoadingProgressBar = find("loading", pkg);
        if (mTextureViewContainer == null) {
            mTextureViewContainer = new FrameLayout(context);
            addView(mTextureViewContainer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                mSurface = new Surface(texture);
                if (getGSYVideoManager().listener() == GSYBaseVideoPlayer.this) getGSYVideoManager().setSurface(mSurface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {}

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (getGSYVideoManager().listener() == GSYBaseVideoPlayer.this) getGSYVideoManager().setSurface(null);
                mSurface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {}
        });
        mTextureViewContainer.addView(textureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mTextureViewContainer.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) touchSurfaceUp();
            return true;
        });
        if (mStartButton != null) mStartButton.setOnClickListener(this);
        if (mThumbImageViewLayout != null) mThumbImageViewLayout.setOnClickListener(this);
        if (mBackButton != null) mBackButton.setOnClickListener(this);
        if (mFullscreenButton != null) {
            mFullscreenButton.setImageResource(mIfCurrentIsFullscreen ? getShrinkImageRes() : getEnlargeImageRes());
        }
        if (mProgressBar != null) {
            mProgressBar.setMax(100);
            mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) { mTouchingProgressBar = true; }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    mTouchingProgressBar = false;
                    if (mIsTouchWiget && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)) {
                        getGSYVideoManager().seekTo(seekBar.getProgress() * getGSYVideoManager().getDuration() / 100);
                    }
                }
            });
        }
        if (mBottomProgressBar != null) mBottomProgressBar.setMax(100);
        updateUi();
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V find(String name, String pkg) {
        int id = getResources().getIdentifier(name, "id", pkg);
        return id == 0 ? null : (V) findViewById(id);
    }

    private void buildDefaultLayout(Context context) {
        setBackgroundColor(Color.BLACK);
        FrameLayout surface = new FrameLayout(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTextureViewContainer = surface;
        ImageView start = new ImageView(context);
        start.setImageResource(android.R.drawable.ic_media_play);
        addView(start, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mStartButton = start;
    }

    // ---- options ----

    public int getShrinkImageRes() { return mShrinkImageRes == -1 ? android.R.drawable.ic_menu_close_clear_cancel : mShrinkImageRes; }

    /**
     * Without a set resource, this stub falls back to platform icons (as getShrinkImageRes does),
     * while the library falls back to drawables of its own.
     */
    public int getEnlargeImageRes() { return mEnlargeImageRes == -1 ? android.R.drawable.ic_menu_crop : mEnlargeImageRes; }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        return setUp(url, cacheWithPlay, cachePath, title, true);
    }

    /**
     * cacheWithPlay and cachePath are ignored in this stub; the library uses them to cache the
     * video while it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title, boolean changeState) {
        mUrl = url;
        mTitle = title;
        if (mTitleTextView != null) mTitleTextView.setText(title);
        if (changeState) {
            mCurrentState = CURRENT_STATE_NORMAL;
            updateUi();
        }
        return true;
    }

    /**
     * This stub sets up at once and ignores mapHeadData, while the library only stores the
     * arguments here, runs the setup when playback starts and sends the headers with the request.
     */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        return setUp(url, cacheWithPlay, cachePath, title, true);
    }

    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.removeAllViews();
            mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            if (mThumbImageView != null) removeView(mThumbImageView);
            addView(view, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            view.setOnClickListener(this);
        }
        mThumbImageView = view;
        updateUi();
    }

    public View getThumbImageView() { return mThumbImageView; }

    public void setThumbPlay(boolean thumbPlay) { mThumbPlay = thumbPlay; }

    /**
     * In this stub the flag only gates seeking with the progress bar; the library also uses it for
     * its swipe gestures on the picture.
     */
    public void setIsTouchWiget(boolean isTouchWiget) { mIsTouchWiget = isTouchWiget; }

    public void setVideoAllCallBack(VideoAllCallBack callBack) { mVideoAllCallBack = callBack; }

    /**
     * Always true in this stub, which has no setter for it; in the library apps can change it.
     */
    public boolean isRotateWithSystem() { return mRotateWithSystem; }

    public ImageView getFullscreenButton() { return mFullscreenButton; }

    public GSYVideoManager getGSYVideoManager() { return GSYVideoManager.instance(); }

    // ---- playback ----

    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) {
            onError(0, 0);
            return;
        }
        mCurrentState = CURRENT_STATE_PREPAREING;
        updateUi();
        getGSYVideoManager().prepare(getContext(), mUrl, this, mSurface);
    }

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) return;
        startAfterPrepared();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
    }

    protected void startAfterPrepared() {
        getGSYVideoManager().start();
        mCurrentState = CURRENT_STATE_PLAYING;
        updateUi();
        setViewShowState(mLoadingProgressBar, GONE);
        progressHandler.removeCallbacks(progressTask);
        progressHandler.post(progressTask);
    }

    @Override
    public void onAutoCompletion() {
        progressHandler.removeCallbacks(progressTask);
        mCurrentState = CURRENT_STATE_AUTO_COMPLETE;
        setProgressAndTime(100, 100, getGSYVideoManager().getDuration(), getGSYVideoManager().getDuration(), true);
        updateUi();
    }

    @Override
    public void onCompletion() {
        progressHandler.removeCallbacks(progressTask);
        mCurrentState = CURRENT_STATE_NORMAL;
        setProgressAndTime(0, 0, 0, 0, true);
        updateUi();
    }

    @Override
    public void onError(int what, int extra) {
        progressHandler.removeCallbacks(progressTask);
        mCurrentState = CURRENT_STATE_ERROR;
        updateUi();
    }

    /**
     * Empty in this stub, so the buffered share reaches the bars only through the periodic
     * progress task, not on each update as in the library.
     */
    @Override
    public void onBufferingUpdate(int percent) {}

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING && getGSYVideoManager().listener() == this) {
            getGSYVideoManager().pause();
            mCurrentState = CURRENT_STATE_PAUSE;
            updateUi();
        }
    }

    /**
     * seek is ignored in this stub, which resumes from wherever the engine stands; the library
     * seeks back to the saved position first when seek is true.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE && getGSYVideoManager().listener() == this) {
            getGSYVideoManager().start();
            mCurrentState = CURRENT_STATE_PLAYING;
            updateUi();
            progressHandler.removeCallbacks(progressTask);
            progressHandler.post(progressTask);
        }
    }

    public void release() {
        progressHandler.removeCallbacks(progressTask);
        if (getGSYVideoManager().listener() == this) getGSYVideoManager().releaseMediaPlayer();
        mCurrentState = CURRENT_STATE_NORMAL;
        updateUi();
    }

    protected void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        if (mProgressBar != null && !mTouchingProgressBar && (progress != 0 || forceChange)) {
            mProgressBar.setProgress((int) progress);
            mProgressBar.setSecondaryProgress((int) secProgress);
        }
        if (mBottomProgressBar != null && (progress != 0 || forceChange)) {
            mBottomProgressBar.setProgress((int) progress);
            mBottomProgressBar.setSecondaryProgress((int) secProgress);
        }
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(stringForTime(currentTime));
        if (mTotalTimeTextView != null && totalTime > 0) mTotalTimeTextView.setText(stringForTime(totalTime));
    }

    private static String stringForTime(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, (seconds / 60) % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    /** Shows the parts of the current state: start button, thumbnail, loading mark, controls. */
    private void updateUi() {
        boolean idle = mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_AUTO_COMPLETE
                || mCurrentState == CURRENT_STATE_ERROR;
        setViewShowState(mStartButton, mCurrentState == CURRENT_STATE_PREPAREING ? INVISIBLE : VISIBLE);
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
        setViewShowState(mThumbImageViewLayout != null ? mThumbImageViewLayout : mThumbImageView, idle ? VISIBLE : INVISIBLE);
        setViewShowState(mLoadingProgressBar, mCurrentState == CURRENT_STATE_PREPAREING ? VISIBLE : GONE);
        setViewShowState(mBottomProgressBar, idle ? GONE : VISIBLE);
    }

    // ---- clicks and touches ----

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            clickStartIcon();
        } else if (v == mThumbImageViewLayout || (v == mThumbImageView && mThumbImageViewLayout == null)) {
            if (mThumbPlay && (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_AUTO_COMPLETE)) startPlayLogic();
        } else if (v == mBackButton && mIfCurrentIsFullscreen) {
            clearFullscreenLayout();
        }
    }

    private void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume(false);
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            default:
                startPlayLogic();
        }
    }

    /** A tap on the picture: shows or hides the top and bottom controls while a video is on. */
    protected void touchSurfaceUp() {
        if (mCurrentState != CURRENT_STATE_PLAYING && mCurrentState != CURRENT_STATE_PAUSE) return;
        View controls = mBottomContainer != null ? mBottomContainer : mTopContainer;
        int visibility = controls != null && controls.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE;
        setViewShowState(mTopContainer, visibility);
        setViewShowState(mBottomContainer, visibility);
    }

    // ---- full screen ----

    /** Opens a full-screen copy of this player over the activity; it takes over the playing video. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = GSYVideoManager.scanForActivity(context);
        if (activity == null) return null;
        GSYVideoManager.backFromWindowFull(activity);
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, true);
        } catch (ReflectiveOperationException e) {
            return null;
        }
        full.setId(FULLSCREEN_ID);
        full.setBackgroundColor(Color.BLACK);
        full.mSmallPlayer = this;
        full.mShrinkImageRes = mShrinkImageRes;
        full.mEnlargeImageRes = mEnlargeImageRes;
        full.mVideoAllCallBack = mVideoAllCallBack;
        full.mThumbPlay = mThumbPlay;
        full.mIsTouchWiget = mIsTouchWiget;
        full.setUp(mUrl, false, null, mTitle, false);
        full.mCurrentState = mCurrentState;
        // actionBar is ignored in this stub, where only statusBar has an effect through
        // FLAG_FULLSCREEN; the library also hides the action bar when actionBar is true.
        if (statusBar) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (full.mFullscreenButton != null) {
            full.mFullscreenButton.setImageResource(full.getShrinkImageRes());
            full.mFullscreenButton.setOnClickListener(v -> full.clearFullscreenLayout());
        }
        if (getGSYVideoManager().listener() == this) {
            progressHandler.removeCallbacks(progressTask);
            getGSYVideoManager().setListener(full, full.mSurface);
            full.progressHandler.post(full.progressTask);
        }
        full.updateUi();
        return full;
    }

    /** Closes this full-screen copy and gives the video back to the player it was opened from. */
    public void clearFullscreenLayout() {
        if (!mIfCurrentIsFullscreen) return;
        progressHandler.removeCallbacks(progressTask);
        Activity activity = GSYVideoManager.scanForActivity(getContext());
        if (activity != null) activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        GSYBaseVideoPlayer small = mSmallPlayer;
        if (small != null) {
            if (getGSYVideoManager().listener() == this) {
                getGSYVideoManager().setListener(small, small.mSurface);
            }
            small.mCurrentState = mCurrentState;
            small.updateUi();
            if (small.mCurrentState == CURRENT_STATE_PLAYING) small.progressHandler.post(small.progressTask);
            if (small.mVideoAllCallBack != null) small.mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, small);
        }
    }

    /** Follows a screen turn: landscape opens full screen, portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        // orientationUtils is ignored in this stub; on return to portrait the library also enables
        // it again.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mIfCurrentIsFullscreen) startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else {
            GSYVideoManager.backFromWindowFull(activity);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        progressHandler.removeCallbacks(progressTask);
        super.onDetachedFromWindow();
    }
}
