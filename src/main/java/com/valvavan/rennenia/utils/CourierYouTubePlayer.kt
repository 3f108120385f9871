package com.valvavan.rennenia.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import com.valvavan.rennenia.ui.activities.onBoarding.YoutubePlayerActivity

/**
 * Plays a tutorial video full screen in YoutubePlayerActivity, which falls back to the plain URL
 * when no video id can be read from it. The screen that owns it never goes full screen itself.
 */
class CourierYouTubePlayer(
    private val activity: Activity,
    private val fragmentManager: FragmentManager
) {

    fun loadVideo(url: String) {
        // A blank URL (e.g. an unset remote value) plays nothing.
        if (url.isBlank()) return
        val uri = Uri.parse(url)
        // watch?v=<id>, youtu.be/<id> and embed/<id> forms all carry the id.
        val videoId = uri.getQueryParameter("v")
            ?: uri.lastPathSegment.takeIf { uri.host.orEmpty().contains("youtu") }
        activity.startActivity(
            Intent(activity, YoutubePlayerActivity::class.java)
                .putExtra("KEY_ID_VIDEO", videoId.orEmpty())
                .putExtra("KEY_URL_VIDEO", url)
        )
    }

    /**
     * Returns true when a back press was spent leaving full screen. Playback runs in its own
     * screen, so there is never an in-place full screen to leave.
     */
    fun exitFullscreen(): Boolean = false
}
