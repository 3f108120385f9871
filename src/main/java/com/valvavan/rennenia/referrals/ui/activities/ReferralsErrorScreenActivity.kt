/*
 * Shows an error title and subtitle that arrive as intent extras from ReferralsActivity, under a
 * toolbar whose home button goes back.
 */
package com.valvavan.rennenia.referrals.ui.activities

import android.os.Bundle
import android.view.MenuItem
import com.valvavan.base.ui.ValvavanBaseActivity
import unnamed.ToolbarLayoutBinding4

class ReferralsErrorScreenActivity : ValvavanBaseActivity() {

    private lateinit var binding: ToolbarLayoutBinding4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ToolbarLayoutBinding4.inflate(layoutInflater)
        setContentView(binding.root)
        // If an extra is absent, its text view keeps the text from the layout.
        intent?.let { intent ->
            intent.getStringExtra("ERROR_TITLE_KEY")?.let {
                binding.secondText.text = it
            }
            intent.getStringExtra("ERROR_SUBTITLE_KEY")?.let {
                binding.firstText.text = it
            }
        }
        setupActionBar(binding.toolbar, true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        // Reached only for the home item, which goes back but still returns false.
        return false
    }
}
