/*
 * Passes each emitted Boolean to the fragment's setCodeError, acting as the collector for code
 * validation results.
 */
package com.evdator.registry.ui.fragments.verification

import kotlinx.coroutines.flow.FlowCollector

class ShowErrorCollector(private val fragment: RegistryWhatsAppCodeFragment): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.setCodeError(value)
    }
}
