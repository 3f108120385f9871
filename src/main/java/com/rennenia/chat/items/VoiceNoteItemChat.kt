/*
 * A chat row that plays a voice note. The first tap creates a MediaPlayer for the message's url,
 * prepares it asynchronously and starts it; later taps pause and resume it. The player and the
 * prepared flag hold the playback state. releasePlayer resets both, and the icon, on completion,
 * error, rebinding and detaching.
 */
package com.rennenia.chat.items

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Locale
import java.util.concurrent.TimeUnit
import unnamed.BaseItemView
import unnamed.ChatMessage
import unnamed.ProfileInfo

/**
 * An audio message of the chat: the sender, a play/pause button and the duration. The audio is
 * streamed from the message text, which holds the uploaded file's url, and released when the row
 * leaves the window.
 */
class VoiceNoteItemChat(context: Context, profileManager: ProfileInfo) :
    BaseItemView(context, profileManager) {

    private val nameView = TextView(context)
    private val playButton = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_media_play)
    }
    private val durationView = TextView(context)
    private val layout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(nameView)
        addView(LinearLayout(context).apply {
            addView(playButton)
            addView(durationView)
        })
    }
    private var player: MediaPlayer? = null
    private var prepared = false

    override val container: View get() = layout

    override val fieldNameContainer: TextView get() = nameView

    init {
        addView(layout)
        playButton.setOnClickListener { togglePlayback() }
    }

    override fun bind(item: ChatMessage) {
        // Rows are reused, so any player of the previous message is released before the new one is
        // bound.
        releasePlayer()
        super.bind(item)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(item.duration)
        // For example, 75000 ms gives 75 s, shown as 1:15.
        durationView.text = String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
    }

    private fun togglePlayback() {
        val current = player
        when {
            current == null -> startPlayback()
            current.isPlaying -> {
                current.pause()
                playButton.setImageResource(android.R.drawable.ic_media_play)
            }
            else -> if (prepared) {
                current.start()
                playButton.setImageResource(android.R.drawable.ic_media_pause)
            }
        }
    }

    private fun startPlayback() {
        // Without text, no player is created and the button stays on play.
        val url = chatMessage.text ?: return
        player = MediaPlayer().apply {
            setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
            setOnPreparedListener {
                prepared = true
                it.start()
                playButton.setImageResource(android.R.drawable.ic_media_pause)
            }
            setOnCompletionListener { releasePlayer() }
            // Returning true marks the error as handled, so the completion listener is not called
            // as well.
            setOnErrorListener { _, _, _ ->
                releasePlayer()
                true
            }
            setDataSource(url)
            prepareAsync()
        }
    }

    private fun releasePlayer() {
        player?.release()
        player = null
        prepared = false
        playButton.setImageResource(android.R.drawable.ic_media_play)
    }

    override fun onDetachedFromWindow() {
        // Stops playback when the row is scrolled off or removed.
        releasePlayer()
        super.onDetachedFromWindow()
    }
}
