/*
 * Shows the device's current location as labelled latitude and longitude text. It gets its own
 * DeviceStateViewModel from the application factory, scoped to this activity. onCreate binds the
 * view model and sets the toolbar, then observes getCurrentLocation. Each emitted LatLng rebuilds
 * both text views in setupView. After the observer is registered, it calls
 * setNotificationsAllowed(true).
 */
package com.valvavan.rennenia.ui.activities.profile.settings

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.valvavan.rennenia.databinding.ActivityGpsDetailBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.profile.settings.DeviceStateViewModel
import com.valvavan.storekeeper.R
import unnamed.activityViewBinding

class GpsDetailActivity : BaseActivity() {

    private val binding by activityViewBinding<ActivityGpsDetailBinding>(R.layout.activity_gps_detail)
    private lateinit var viewModel: DeviceStateViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(DeviceStateViewModel::class.java)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        setupToolbar(binding.layoutToolbar.toolbar)

        // setupView runs once per emitted location. Each run builds fresh text, so old coordinates
        // are replaced, not appended.
        viewModel.getCurrentLocation().observe(this, ::setupView)

        // Runs on every creation of this activity, including recreation after a configuration
        // change.
        viewModel.setNotificationsAllowed(true)
    }

    /**
     * The text is fully rebuilt from the given LatLng and holds no state between calls.
     */
    private fun setupView(locationLatLong : LatLng) {
        with(binding) {
            // A bold, large, black heading line, then a medium-coloured body hint with no trailing
            // newline.
            textViewLocation.run {
                text = SpannableStringBuilder().apply {
                    bold {
                        inSpans(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_h3))) {
                            color(ContextCompat.getColor(context, R.color.black)) {
                                appendLine(context.getString(R.string.you_are_here))
                            }
                        }
                    }

                    // The sizes and colours here come from the activity rather than from the
                    // view's context.
                    inSpans(AbsoluteSizeSpan(this@GpsDetailActivity.resources.getDimensionPixelSize(R.dimen.font_body))) {
                        color(ContextCompat.getColor(this@GpsDetailActivity, R.color.medium)) {
                            append(context.getString(R.string.check_your_location_is_correct))
                        }
                    }
                }
            }

            // Two lines, each a bold label, a space and a plain value. LatLng(48.2, 16.37) gives
            // the latitude label then "48.2", then the longitude label then "16.37".
            textViewCoordinates.run {
                text = SpannableStringBuilder().apply {
                    bold {
                        inSpans(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_subtitle))) {
                            color(ContextCompat.getColor(context, R.color.black)) {
                                append(getString(R.string.latitude)).append(" ")
                            }
                        }
                    }

                    inSpans(AbsoluteSizeSpan(this@GpsDetailActivity.resources.getDimensionPixelSize(R.dimen.font_body))) {
                        color(ContextCompat.getColor(this@GpsDetailActivity, R.color.medium)) {
                            // Double.toString prints the value as stored, with no rounding or
                            // fixed number of decimals.
                            appendLine(locationLatLong.latitude.toString())
                        }
                    }

                    bold {
                        inSpans(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_subtitle))) {
                            color(ContextCompat.getColor(context, R.color.black)) {
                                append(getString(R.string.longitude)).append(" ")
                            }
                        }
                    }

                    inSpans(AbsoluteSizeSpan(this@GpsDetailActivity.resources.getDimensionPixelSize(R.dimen.font_body))) {
                        color(ContextCompat.getColor(this@GpsDetailActivity, R.color.medium)) {
                            appendLine(locationLatLong.longitude.toString())
                        }
                    }
                }
            }
        }
    }
}
