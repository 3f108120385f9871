package com.valvavan.rennenia.ui.activities

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.valvavan.rennenia.databinding.ActivityOrderHistoryBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.storekeeper.R
import unnamed.HistoryPagerAdapter

class OrderHistoryActivity : BaseActivity() {

    private lateinit var binding: ActivityOrderHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_history)

        val toolbar = binding.layoutToolbar.toolbar
        setupToolbar(toolbar)
        setupTabs()
        selectTabFromStatus()
    }

    private fun setupTabs() {
        val adapter = HistoryPagerAdapter(supportFragmentManager).apply {
            titles = resources.getStringArray(R.array.history_tabs)
        }
        with(binding) {
            viewPager.adapter = adapter

            tabLayout.setTabTextColors(
                ContextCompat.getColor(this@OrderHistoryActivity, R.color.medium),
                ContextCompat.getColor(this@OrderHistoryActivity, R.color.green)
            )
            tabLayout.setupWithViewPager(viewPager)
        }
    }

    // Released orders are on the second tab, all others on the first.
    private fun selectTabFromStatus() {
        val status = getDeepLinkQueryParameter("status")
        val index = status?.let { if (it.equals("released", ignoreCase = true)) 1 else 0 }
        index?.let { position -> binding.viewPager.currentItem = position }
    }
}
