/*
 * Answers, without a player instance, whether a URL is a live source: its scheme is a listed
 * streaming protocol or its last path segment contains m3u8.
 */
package com.yz.ijkplayer

import android.net.Uri

object VideoUtil {

    fun isLive(url: String?): Boolean {
        var live = false
        // Null, empty and blank input all yield false.
        if (!url.isNullOrEmpty() && !url.isBlank()) {
            val uri = Uri.parse(url)
            if (uri != null) {
                val protocol = uri.scheme
                val path = uri.lastPathSegment
                live = has(arrayOf("rtmp", "rtsp", "hls", "rtp", "rtcp"), protocol)
                        || path != null && path.contains("m3u8")
            }
        }
        return live
    }

    private fun has(array: Array<String>, value: String?): Boolean {
        return value?.let { case ->
            array.any {
                it.equals(case, true)
            }
        } ?: false
    }
}
