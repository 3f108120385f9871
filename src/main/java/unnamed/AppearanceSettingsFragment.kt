/*
 * Settings screen that loads its preferences from R.xml.settings. It logs a toggle event when the
 * dark-mode switch is clicked. It shows the appearance category only when the view model reports
 * that the feature is enabled.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.storekeeper.R

class AppearanceSettingsFragment : PreferenceFragmentCompat() {

    private lateinit var viewModel: AppAppearanceViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must come first, because PreferenceFragmentCompat builds the preferences
        // there through onCreatePreferences, and findPreference would find nothing before that.
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.appComponent.viewModelFactory
        ).get(AppAppearanceViewModel::class.java)
        // Binding runs after viewModel is assigned, because both the click listener and the
        // visibility check read it.
        bindAppearancePreferences()
    }

    private fun bindAppearancePreferences() {
        // The cast throws if no preference has this key or if it is not a SwitchPreferenceCompat.
        val darkModeSwitch = findPreference<Preference>("app_appearance") as SwitchPreferenceCompat
        // The switch has already toggled when this listener runs, so isChecked is the new state,
        // and the listener returns what logToggleEvent returns.
        darkModeSwitch.setOnPreferenceClickListener {
            viewModel.logToggleEvent(
                darkModeSwitch.isChecked,
                "SELECT_DARK_MODE"
            )
        }

        (findPreference<Preference>("app_appearance_category") as PreferenceCategory)
            .setVisible(viewModel.isAppAppearanceEnabled())
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.settings, rootKey)
    }
}
