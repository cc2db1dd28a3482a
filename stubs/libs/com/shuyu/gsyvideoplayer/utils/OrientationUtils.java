// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): turns the screen for the player (by the full-screen button, or with the device while enabled).
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private final GSYBaseVideoPlayer player;
    private final OrientationEventListener orientationListener;
    private boolean enable = true;
    private boolean landscape;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        this.activity = activity;
        this.player = player;
        orientationListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN) return;
                boolean toLandscape = (degrees > 60 && degrees < 120) || (degrees > 240 && degrees < 300);
                boolean toPortrait = degrees < 30 || degrees > 330;
                if (toLandscape && !landscape) setLandscape(true);
                else if (toPortrait && landscape) setLandscape(false);
            }
        };
        setEnable(true);
    }

    private void setLandscape(boolean value) {
        landscape = value;
        activity.setRequestedOrientation(value ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public boolean isEnable() { return enable; }

    public void setEnable(boolean enable) {
        this.enable = enable;
        if (enable && orientationListener.canDetectOrientation()) orientationListener.enable();
        else orientationListener.disable();
    }

    /** The full-screen button: turns to landscape, or back to portrait. */
    public void resolveByClick() {
        setLandscape(!landscape);
    }

    /** Back to portrait; returns how long the turn takes (ms), 0 when already portrait. */
    public int backToProtVideo() {
        if (!landscape) return 0;
        setLandscape(false);
        return 500;
    }

    public void releaseListener() {
        orientationListener.disable();
    }
}
