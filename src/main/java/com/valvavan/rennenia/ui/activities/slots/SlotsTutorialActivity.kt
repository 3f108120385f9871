/*
 * Shows a swipeable tutorial whose pages, indicator length and recorded flag all depend on the
 * second_tutorial_slots extra. When it is set, the streak pages are shown and the high-demand
 * notice is marked seen. Otherwise, the intro pages are shown and the slots intro is marked seen.
 * Page changes update the step indicator and show the action button only on the last page. Back,
 * the action button and the icon all record the flag before leaving.
 */
package com.valvavan.rennenia.ui.activities.slots

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.views.PagerStepIndicatorView
import com.valvavan.rennenia.viewModels.slots.ReservationViewModel
import com.valvavan.storekeeper.R
import kotlinx.coroutines.launch
import unnamed.OnboardingPagerBinding
import unnamed.SlotsTutorialLayouts
import unnamed.SlotsTutorialPagerAdapter
import unnamed.activityViewBinding

class SlotsTutorialActivity : BaseActivity(), View.OnClickListener {
    private lateinit var pagerAdapter: SlotsTutorialPagerAdapter
    private val binding by activityViewBinding<OnboardingPagerBinding>(R.layout.activity_slots_tutorial)
    /**
     * Stays false when the extra is absent, since getBoolean defaults to false.
     */
    private var secondTutorial: Boolean = false
    private lateinit var viewModel: ReservationViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(ReservationViewModel::class.java)
        val bundle = intent.extras
        bundle?.let {
            secondTutorial = it.getBoolean("second_tutorial_slots")
        }
        setupPager()
        binding.actionButton.setOnClickListener(this)
        binding.iconImageView.setOnClickListener(this)
    }

    override fun onBackPressed() {
        if (secondTutorial) {
            // The flag is recorded before super, so leaving with back still counts as having seen
            // the tutorial.
            viewModel.markHighDemandNoticeSeen()
        } else {
            viewModel.markSlotsIntroSeen()
        }
        super.onBackPressed()
    }

    private fun tutorialPages(): IntArray {
        return if (secondTutorial) {
            SlotsTutorialLayouts.getStreakPages()
        } else {
            SlotsTutorialLayouts.getTutorialPages()
        }
    }

    private fun setupPager() {
        pagerAdapter = SlotsTutorialPagerAdapter(
            this,
            tutorialPages(),
            intent.getStringExtra("release_slot_time"),
            secondTutorial
        )
        binding.viewPagerOnboarding.adapter = pagerAdapter
        binding.viewPagerOnboarding.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateViewIndicator(position)
            }
        })
        val indicator: PagerStepIndicatorView = binding.stepIndicatorView
        // Uses the same list as tutorialPages, so the indicator steps match the adapter pages.
        indicator.stepCount = if (secondTutorial) {
            SlotsTutorialLayouts.getStreakPages().size
        } else {
            SlotsTutorialLayouts.getTutorialPages().size
        }

        // Posted so the first step is shown once the indicator is laid out, using the pager's
        // current item.
        indicator.post {
            indicator.showStep(binding.viewPagerOnboarding.currentItem)
        }
    }

    private fun updateViewIndicator(d: Int) {
        lifecycleScope.launch {
            binding.stepIndicatorView.showStep(d)
            val endDestination = if (secondTutorial) {
                // Index of the last page. With three pages it is 2, so the button appears only
                // when page 2 is selected.
                SlotsTutorialLayouts.getStreakPages().size - 1
            } else {
                SlotsTutorialLayouts.getTutorialPages().size - 1
            }
            updateCloseButton(d, endDestination)
        }
    }

    private fun updateCloseButton(page: Int, endDestination: Int) {
        binding.actionButton.visibility = if (page == endDestination) View.VISIBLE else View.GONE
    }

    /**
     * Shared by the action button and the icon. Both record the flag and finish.
     */
    override fun onClick(view: View?) {
        if (secondTutorial) {
            viewModel.markHighDemandNoticeSeen()
        } else {
            viewModel.markSlotsIntroSeen()
        }
        finish()
    }
}
