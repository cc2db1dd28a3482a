// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): render settings.
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {
    private static boolean mediaCodecTexture;

    private GSYVideoType() {}

    public static void enableMediaCodecTexture() { mediaCodecTexture = true; }

    public static boolean isMediaCodecTexture() { return mediaCodecTexture; }
}
