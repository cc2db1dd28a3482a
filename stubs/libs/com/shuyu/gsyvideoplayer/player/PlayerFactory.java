// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): which media engine players use.
package com.shuyu.gsyvideoplayer.player;

public final class PlayerFactory {
    private static Class<? extends IPlayerManager> playManager;

    private PlayerFactory() {}

    public static void setPlayManager(Class<? extends IPlayerManager> manager) {
        playManager = manager;
    }

    public static IPlayerManager getPlayManager() {
        // With no engine set, this stub falls back to the MediaPlayer engine; the library defaults
        // to its IJK engine.
        if (playManager == null) return new SystemPlayerManager();
        try {
            return playManager.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
