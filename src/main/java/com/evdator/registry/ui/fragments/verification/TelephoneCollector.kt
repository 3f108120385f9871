/*
 * Formats each TelephoneData emission into the fragment's phone text through the telephone_message
 * string, reading the fragment's view model and binding directly.
 */
package com.evdator.registry.ui.fragments.verification

import com.evdator.registry.R
import com.evdator.registry.ui.models.TelephoneData
import kotlinx.coroutines.flow.FlowCollector

class TelephoneCollector(private val fragment: RegistryWhatsAppCodeFragment): FlowCollector<TelephoneData> {
    override suspend fun emit(value: TelephoneData) {
        // While editing, the edited value replaces the phone carried by the emission.
        val phoneValue = if (fragment.viewModel.editFieldUserCase.isEditing()) {
            fragment.viewModel.editFieldUserCase.getEditedValue()
        } else {
            value.telephone
        }
        fragment.binding.telephoneText.text = fragment.getString(R.string.telephone_message,
            phoneValue
        )
    }
}
