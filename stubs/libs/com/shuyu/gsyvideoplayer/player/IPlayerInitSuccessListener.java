// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): told when a media engine has been created for a video.
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerInitSuccessListener {
    void onPlayerInitSuccess(IPlayerManager player, String url);
}
