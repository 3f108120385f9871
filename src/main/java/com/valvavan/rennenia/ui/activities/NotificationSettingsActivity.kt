/*
 * Shows the device's notification channels in a list where the user can expand one row at a time,
 * open a channel's settings or send a test notification, and see which channel's test sound is
 * playing. Channels are read once from the system NotificationManager into models that carry a
 * sound name and duration, and the list reaches the adapter only after storage permission
 * succeeds. The view model's notification result drives the sounding mark: a non-null result sets
 * it and starts a timer, while a null result, pause or focus loss clears it. Row state lives on
 * the shared model instances, which are changed in place and refreshed with notifyItemChanged.
 */
package com.valvavan.rennenia.ui.activities

import android.app.NotificationManager
import android.content.res.Resources
import android.database.Cursor
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.itemsView.ItemNotificationChannelView
import com.valvavan.rennenia.ui.viewModels.NotificationSettingsViewModel
import com.valvavan.storekeeper.R
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityNotificationSettingsBinding
import unnamed.NotificationChannelModel
import unnamed.ReceivedNotificationInfo
import unnamed.activityViewBinding

class NotificationSettingsActivity : BaseActivity() {

    private val binding by activityViewBinding<ActivityNotificationSettingsBinding>(R.layout.activity_notification_settings)

    private lateinit var viewModel: NotificationSettingsViewModel

    /**
     * The channel whose row was last toggled; it stays null until the first toggle.
     */
    private var selectedChannel: NotificationChannelModel? = null
    private var soundingChannel: NotificationChannelModel? = null
    /**
     * Each new result cancels the previous timer, so only the latest one can clear the mark.
     */
    private var soundingJob: Job? = null

    private val notificationManager by lazy { NotificationManagerCompat.from(this) }

    /**
     * Computed once, on first use, and it opens every channel's sound to measure it. The adapter
     * holds these same instances, so flags set here show in the rows. The list is empty if the
     * service is unavailable.
     */
    private val channels: List<NotificationChannelModel> by lazy {
        val manager = ContextCompat.getSystemService(this, NotificationManager::class.java)
        manager?.notificationChannels?.map {
            NotificationChannelModel(
                it.id,
                it.name.toString(),
                getSoundName(it.sound),
                getSoundDuration(it.sound)
            )
        } ?: listOf()
    }

    private fun queryCursor(uri: Uri): Cursor? =
        contentResolver.query(uri, null, null, null, null, null)

    /**
     * Treats the URI's last path segment as a raw resource name in this package.
     */
    private fun getIdResource(uri: Uri) =
        resources.getIdentifier(File(uri.path).name, "raw", packageName)

    /**
     * Returns the raw entry name if it exists, or else the provider's display name cut at the
     * first dot, so "my.chime.ogg" becomes "my". It falls back to copy_no_sound for a null URI, a
     * null cursor or an empty cursor.
     */
    private fun getSoundName(uri: Uri?): String {
        fun defaultSoundName() = getString(R.string.copy_no_sound)

        return uri?.let {
            try {
                // getIdentifier returns 0 when no raw resource matches the file name, so the
                // provider's display name is looked up instead.
                if (getIdResource(it) != 0) resources.getResourceEntryName(getIdResource(it)) else throw Resources.NotFoundException(File(it.path).name)
            } catch (e: Resources.NotFoundException) {
                queryCursor(it)?.use { soundCursor ->
                    if (soundCursor.moveToFirst()) {
                        soundCursor.getString(soundCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                            .split("\\.".toRegex())
                            .first()
                    } else {
                        defaultSoundName()
                    }
                }
            }
        } ?: defaultSoundName()
    }

    /**
     * Returns milliseconds, or 0 for a null URI or a sound MediaPlayer cannot open. The player is
     * released straight away.
     */
    private fun getSoundDuration(uri: Uri?): Long {
        return uri?.let {
            val mediaPlayer = MediaPlayer.create(this, it)
            val duration = ((mediaPlayer?.duration ?: 0).toLong())
            mediaPlayer?.release()
            duration
        } ?: 0L
    }

    /**
     * The callbacks read viewModel only when a row is tapped, which is after onCreate has set it.
     */
    private val adapter = GenericAdapter { parent, _ ->
        ItemNotificationChannelView(parent.context).apply {
            onGoToSettings = { viewModel.selectChannel(it.id) }
            onTryNotification = { viewModel.sendTestNotification(it.id, it.sound) }
            onToggleExpandableArea = { handleToggleEvent(it) }
        }
    }

    /**
     * indexOfFirst gives -1 for a null or absent channel, so such rows are skipped.
     */
    private fun notifyItemAt(index: Int) {
        if (index > -1) {
            adapter.notifyItemChanged(index)
        }
    }

    private fun handleToggleEvent(channel: NotificationChannelModel) {
        val previousIndex = channels.indexOfFirst { it == selectedChannel }
        val selectedIndex = channels.indexOfFirst { it == channel }

        // Tapping the same row toggles it. Tapping another row collapses the old one, so at most
        // one row is expanded. For example, if row 2 is open and row 5 is tapped, both rows
        // refresh.
        if (previousIndex == selectedIndex) {
            channel.isExpanded = !channel.isExpanded
        } else {
            selectedChannel?.isExpanded = false
            channel.isExpanded = true
        }

        selectedChannel = channel

        notifyItemAt(previousIndex)
        notifyItemAt(selectedIndex)
    }

    /**
     * Also cancels the notification the view model last reported, if there is one.
     */
    private fun stopSounding() {
        val previousIndex = channels.indexOfFirst { it == soundingChannel }
        soundingChannel?.isSounding = false
        notifyItemAt(previousIndex)
        soundingChannel = null
        viewModel.getNotificationResult().value?.notificationId?.let {
            notificationManager.cancel(it.toInt())
        }
    }

    private fun setupViews() {
        setupToolbar(binding.layoutToolbar.toolbar)
        binding.itemsList.adapter = adapter
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(NotificationSettingsViewModel::class.java)

        subscribeViewModel(viewModel, binding.root)

        // LiveData delivers the current value once the activity is started, so a null value clears
        // any stale mark.
        viewModel.getNotificationResult().observe(this) {
            if (it != null) {
                showSoundingIcon(it)
            } else {
                stopSounding()
            }
        }
    }

    private fun showSoundingIcon(info: ReceivedNotificationInfo) {
        // Clears the old mark first, so only one row ever shows as sounding.
        val previousIndex = channels.indexOfFirst { it == soundingChannel }
        soundingChannel?.isSounding = false
        notifyItemAt(previousIndex)
        // For an unknown channelId, nothing is marked and the timer runs with zero delay.
        val channel = channels.find { it.id == info.channelId }
        val index = channels.indexOfFirst { it == channel }
        channel?.isSounding = true
        notifyItemAt(index)
        soundingChannel = channel
        soundingJob?.cancel()
        soundingJob = lifecycleScope.launch {
            // Clear the sounding state once the channel's sound has finished
            delay(channel?.soundMillis?.plus(500) ?: 0)
            stopSounding()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        initViewModel()
        // The list stays empty until successStoragePermission fills it.
        requestStoragePermissions()
    }

    override fun onPause() {
        super.onPause()
        stopSounding()
    }

    /**
     * Losing focus, for example to the notification shade, stops the sounding display.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            stopSounding()
        }
    }

    override fun storagePermissionDenied() {
        super.storagePermissionDenied()
        // A denial is not followed by another request, which a permanent denial would answer at once.
    }

    override fun successStoragePermission() {
        super.successStoragePermission()
        // Each model is wrapped as a list item, and the whole list replaces the adapter's items.
        channels.map {
            GenericItemAbstract(it)
        }.apply(adapter::setItems)
    }
}
