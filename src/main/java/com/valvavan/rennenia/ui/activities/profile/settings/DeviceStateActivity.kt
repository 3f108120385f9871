/*
 * Shows a settings screen of device state rows for notifications, disk space, battery and
 * location, each fed by LiveData from DeviceStateViewModel and drawn on its bound row. onCreate
 * gets the view model and hands it to data binding. It then asks for storage permission and
 * registers every observer in setupView. A granted permission triggers the disk space refresh.
 * onResume re-reads notifications and battery each time the screen comes back, for example from
 * system settings. The location row follows getNotificationsToggle through updateStatus and
 * updateGpsView.
 */
package com.valvavan.rennenia.ui.activities.profile.settings

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import androidx.core.content.ContextCompat
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.databinding.ActivityDeviceStateBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.profile.settings.DeviceStateViewModel
import com.valvavan.storekeeper.R
import unnamed.DeviceStateModel
import unnamed.activityViewBinding
import unnamed.booleanOrFalse

class DeviceStateActivity : BaseActivity() {

    private val binding by activityViewBinding<ActivityDeviceStateBinding>(R.layout.activity_device_state)
    /**
     * lateinit, so it must be assigned in onCreate before setupView, onResume or the permission
     * callbacks touch it.
     */
    private lateinit var viewModel: DeviceStateViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Comes from the application-wide factory, scoped to this activity.
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(DeviceStateViewModel::class.java)
        subscribeViewModel(viewModel, binding.root)
        binding.setViewModel(viewModel)
        // Lets the bound layout observe LiveData expressions on the view model.
        binding.lifecycleOwner = this

        requestStoragePermissions()
        setupView()
        setupToolbar(binding.layoutToolbar.toolbar)
    }

    override fun onRestart() {
        super.onRestart()
        // Asks again after the screen returns, so a permission granted meanwhile still leads to a
        // disk space refresh.
        requestStoragePermissions()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to the foreground, so changes made in system notification settings
        // show at once.
        viewModel.validateEnabledNotifications()
        viewModel.refreshBatteryLevel()
    }

    override fun storagePermissionDenied() {
        super.storagePermissionDenied()
        // A denial leaves the disk space row empty; the request is made again on restart.
    }

    /**
     * The only place here that asks for disk space, so that row gets no value until permission is
     * granted.
     */
    override fun successStoragePermission() {
        viewModel.refreshLowDiskSpace()
    }

    private fun updateStatus(value: Boolean?) {
        updateGpsView(value)
    }

    /**
     * Runs on every toggle emission: listeners are replaced, the progress bar is hidden after the
     * first value, and the hint and validation views show opposite states of booleanOrFalse.
     */
    private fun updateGpsView(locationEnabled: Boolean?) {
        binding.viewGps.buttonGpsDetail.setOnClickListener {
            openGpsDetail()
        }
        binding.viewGps.textViewHint.isVisible = !locationEnabled.booleanOrFalse()
        binding.viewGps.progressBarGpsStatus.isGone = true
        binding.viewGps.textViewValidate.isVisible = locationEnabled.booleanOrFalse()
        binding.viewGps.buttonGoToSettings.isGone = !locationEnabled.booleanOrFalse()
        binding.viewGps.buttonGoToSettings.setOnClickListener {
            openLocationSettings()
        }
    }

    /**
     * The location row is not read here on return; onResume does not refresh it either, so it
     * depends on the toggle LiveData emitting again.
     */
    private fun openLocationSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivityForResult(intent, 1)
    }

    private fun openGpsDetail() {
        launchActivityWithResult(StartActivityModel(GpsDetailActivity::class.java))
    }

    private fun setupView() {
        viewModel.observeNotificationsEnabled().observe(this) {
            binding.viewNotifications.setModel(
                DeviceStateModel(
                    getString(R.string.enabled_notifications),
                    it,
                    getString(R.string.enable_notifications_from_your_device),
                    false
                )
            )
        }
        viewModel.getLowDiskSpace().observe(this) {
            binding.viewDiskSpace.setModel(
                DeviceStateModel(
                    getString(R.string.disk_space),
                    it,
                    getString(R.string.insufficient_space),
                    true
                )
            )
        }

        // The battery row counts as fine only above ten: level 10 gives false, level 11 gives
        // true.
        viewModel.getBatteryLevel().observe(this) {
            binding.viewBattery.setModel(
                DeviceStateModel(
                    getString(R.string.battery_status),
                     it > 10,
                    getString(R.string.battery_below_ten),
                    false,
                    true
                )
            )
        }

        // Two lines: a black prompt, then a smaller caption in the medium colour.
        binding.viewGps.textViewHint.run {
            text = SpannableStringBuilder().apply {
                color(ContextCompat.getColor(context, R.color.black)) {
                    appendLine(context.getString(R.string.is_your_location))
                }

                inSpans(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_caption1))) {
                    color(ContextCompat.getColor(context, R.color.medium)) {
                        appendLine(context.getString(R.string.be_in_open_location))
                    }
                }
            }
        }


        // Each state row opens its detail (or the notification settings), as the view model maps its title.
        listOf(
            binding.viewNotifications to R.string.enabled_notifications,
            binding.viewDiskSpace to R.string.disk_space,
            binding.viewBattery to R.string.battery_status
        ).forEach { (row, title) ->
            row.root.setOnClickListener { viewModel.onSettingsOptionClicked(getString(title)) }
        }

        // The location row is driven by the notifications toggle LiveData, routed through
        // updateStatus.
        viewModel.getNotificationsToggle().observe(this, ::updateStatus)
    }
}
