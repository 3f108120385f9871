/*
 * Wraps a CustomMediaPlayer in a Flowable that prepares and starts it on subscription, then emits
 * (position, duration) pairs until playback completes. play defers to stream, which builds the
 * ticker from createTicker, prepares the player in doOnSubscribe and calls releasePlayer in
 * doFinally. The duration comes from one object-level field, which the prepared listener sets and
 * every tick reads.
 */
package com.valvavan.base.player

import android.media.AudioManager
import android.media.MediaPlayer
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import java.io.IOException
import java.util.concurrent.TimeUnit

object RxMediaPlayer {

    /**
     * Written by setDuration from the prepared listener and 0 until then, so early ticks report 0
     * as the duration.
     */
    private var duration = 0

    /**
     * Emits the player once on completion and then completes, which is the signal takeUntil uses
     * to end the ticker.
     */
    private fun completionEvents(mediaPlayer: CustomMediaPlayer): Flowable<MediaPlayer> =
        Flowable.create({ emitter ->
            with(emitter) {
                mediaPlayer.setOnCompletionListener { player ->
                    onNext(player)
                    onComplete()
                }
            }
        }, BackpressureStrategy.BUFFER)


    /**
     * Falls back to 0 if the position query throws; for example, 1500 ms into a 60000 ms track
     * gives (1500, 60000).
     */
    private fun readPosition(mediaPlayer: CustomMediaPlayer): Pair<Int, Int> =
        (try { mediaPlayer.currentPosition } catch (e: Exception) { 0 }) to duration

    // Emits (position, duration) every 16 ms until playback completes.
    private fun createTicker(mediaPlayer: CustomMediaPlayer): Flowable<Pair<Int, Int>> =
        Flowable.interval(16, TimeUnit.MILLISECONDS)
            .takeUntil(completionEvents(mediaPlayer))
            .map { readPosition(mediaPlayer) }

    private fun prepareSafely(mediaPlayer: CustomMediaPlayer) {
        try {
            mediaPlayer.prepare()
        } catch (e: IOException) {
            mediaPlayer.reset()
            mediaPlayer.release()
            e.printStackTrace()
            throw e
        }
    }

    private fun stream(mediaPlayer: CustomMediaPlayer): Flowable<Pair<Int, Int>> =
        createTicker(mediaPlayer)
            .doFinally { releasePlayer(mediaPlayer) }
            .doOnSubscribe {
                prepareSafely(mediaPlayer)
                mediaPlayer.setOnPreparedListener {
                    setDuration(it.duration)
                    it.start()
                }
            }

    fun createPlayer(url: String): CustomMediaPlayer =
        CustomMediaPlayer().apply {
            try {
                setAudioStreamType(AudioManager.STREAM_MUSIC)
                setDataSource(url)
            } catch (e: IOException) {
                reset()
                release()
                e.printStackTrace()
            }
        }

    /**
     * The stream is built per subscription, so each subscriber registers its own completion and
     * prepared listeners on the player.
     */
    fun play(mediaPlayer: CustomMediaPlayer): Flowable<Pair<Int, Int>> =
        Flowable.just(mediaPlayer).flatMap(::stream)

    fun setDuration(newDuration: Int) {
        duration = newDuration
    }

    /**
     * If stop, reset or release throws IllegalStateException, only release is tried again.
     */
    fun releasePlayer(mediaPlayer: CustomMediaPlayer) {
        try {
            if (mediaPlayer.isPlaying)
                mediaPlayer.stop()
            mediaPlayer.reset()
            mediaPlayer.release()
        } catch (e: IllegalStateException) {
            mediaPlayer.release()
        }
    }

}
