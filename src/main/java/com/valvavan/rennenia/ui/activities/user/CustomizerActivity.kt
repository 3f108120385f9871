/*
 * Hosts the appearance settings fragment in the activity's container, below the shared toolbar.
 */
package com.valvavan.rennenia.ui.activities.user

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.storekeeper.R
import unnamed.AppearanceSettingsFragment

class CustomizerActivity : BaseActivity() {
    private fun addFragment() {
        // replace keeps one fragment in the container instead of stacking another on each call.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, AppearanceSettingsFragment()).commit()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customizer)
        setupToolbar(findViewById<Toolbar>(R.id.toolbar)!!)
        addFragment()
    }
}
