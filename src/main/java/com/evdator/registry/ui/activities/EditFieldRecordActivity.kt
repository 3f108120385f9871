/*
 * Edits a single registry field: reads a KeyItemSummary from the launching Intent, maps it to the
 * fragment that edits that field, and shows it under a toolbar. Back handling, shared by the
 * system back press and the toolbar's navigation icon, finishes the activity instead of popping
 * the last back stack entry.
 */
package com.evdator.registry.ui.activities

import android.os.Bundle
import com.valvavan.base.ui.ValvavanBaseFragment
import com.evdator.registry.ui.fragments.RegistryCitiesFragment
import com.evdator.registry.ui.fragments.RegistryDateBirthFragment
import com.evdator.registry.ui.fragments.RegistryEmailFragment
import com.evdator.registry.ui.fragments.RegistryGenderFragment
import com.evdator.registry.ui.fragments.RegistryNameFragment
import com.evdator.registry.ui.fragments.RegistryPhoneFragment
import com.evdator.registry.ui.fragments.RegistryReferredFragment
import com.evdator.registry.ui.fragments.RegistryTransportFragment
import com.evdator.registry.ui.models.KeyItemSummary
import unnamed.ToolbarLayoutBinding

class EditFieldRecordActivity : BaseRegistryActivity() {

    private lateinit var binding: ToolbarLayoutBinding

    /**
     * NAME and LASTNAME both map to RegistryNameFragment; any key not listed returns null, and
     * then no fragment is added.
     */
    private fun createFragmentForItem(keyItemSummary: KeyItemSummary): ValvavanBaseFragment? {
        return when (keyItemSummary) {
            KeyItemSummary.TELEPHONE -> RegistryPhoneFragment.newInstance()
            KeyItemSummary.EMAIL -> RegistryEmailFragment.newInstance()
            KeyItemSummary.CITY -> RegistryCitiesFragment.newInstance()
            KeyItemSummary.NAME -> RegistryNameFragment.newInstance()
            KeyItemSummary.LASTNAME -> RegistryNameFragment.newInstance()
            KeyItemSummary.BIRTHDATE -> RegistryDateBirthFragment.newInstance()
            KeyItemSummary.TRANSPORT -> RegistryTransportFragment.newInstance()
            KeyItemSummary.REFERRED -> RegistryReferredFragment.newInstance()
            KeyItemSummary.GENDER -> RegistryGenderFragment.newInstance()
            else -> null
        }
    }

    override fun onBackPressed() {
        // With exactly one back stack entry the activity finishes instead of popping it; with zero
        // or more entries the default handling applies.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate performs the injection in BaseRegistryActivity before the layout is
        // built.
        super.onCreate(savedInstanceState)
        binding = ToolbarLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar(binding.toolbar, true)
        binding.toolbar.setNavigationOnClickListener {
            // The toolbar's navigation icon goes through the same one-entry check as the system
            // back press.
            onBackPressed()
        }
        // Missing extras, a missing key or an unmapped key all leave the screen with only the
        // toolbar; a stored value of another Serializable type makes the cast throw.
        intent.extras?.let {bd ->
            (bd.getSerializable("KEY_EXTRA_ITEM_EDIT") as KeyItemSummary?)
                ?.let {keyItemSummary ->
                    createFragmentForItem(keyItemSummary)?.apply {
                        // Inside apply, `this` is the fragment, so the activity's addFragment is
                        // reached through the qualified receiver.
                        this@EditFieldRecordActivity.addFragment(this, true)
                    }
                }

        }
    }
}
