// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): render settings.
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {
    private GSYVideoType() {}

    /** The engine here always renders into a TextureView, so there is nothing to switch. */
    public static void enableMediaCodecTexture() { }
}
