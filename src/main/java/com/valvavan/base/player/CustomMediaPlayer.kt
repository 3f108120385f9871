package com.valvavan.base.player

import android.media.MediaPlayer

/**
 * A MediaPlayer that remembers the url it was given, so a caller can tell whether it already
 * plays a given audio.
 */
class CustomMediaPlayer : MediaPlayer() {
    private var url: String? = null

    override fun setDataSource(path: String?) {
        super.setDataSource(path)
        url = path
    }

    fun audioUrl(): String? = url
}
