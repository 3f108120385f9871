/*
 * Registers each injected widget event with ActionsObject under the case that event reports,
 * together with one shared flag.
 */
package com.valvavan.rennenia.widgetEvent

import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.troubleshooting.actions.ActionsObject
import unnamed.UserPreferenceKeys
import unnamed.WidgetActionEvent

object BaseRegisterEvent {

    /**
     * Computed on the first registerEvents call and cached afterwards; it needs the application
     * instance in place and compares the stored registry string with "CL".
     */
    private val isChileLazy = lazy {ValvavanApplication.instance.appComponent.prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey) == "CL"}

    private val isChile: Boolean
        get() = isChileLazy.value

    fun registerEvents(injectEvents: Map<String, WidgetActionEvent>) {
        injectEvents.forEach { entry ->
            val cases = entry.value.getCase()
            ActionsObject.registerEvent(cases, entry.value, isChile)
        }
    }
}
