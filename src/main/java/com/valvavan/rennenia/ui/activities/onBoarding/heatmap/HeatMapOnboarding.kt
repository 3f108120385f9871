/*
 * Shows the heat map onboarding layout as its content, and its button closes the activity with
 * finish().
 */
package com.valvavan.rennenia.ui.activities.onBoarding.heatmap

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.storekeeper.R
import unnamed.ActivityOnboardingHeatMapBinding
import unnamed.activityViewBinding

class HeatMapOnboarding : AppCompatActivity() {

    private val binding: ActivityOnboardingHeatMapBinding by activityViewBinding(R.layout.activity_onboarding_heat_map)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This click handler is the screen's only behavior, and it sets no result before
        // finishing.
        binding.button.setSingleClickListener {
            finish()
        }
    }

}
