/*
 * Enumerates the commands a screen reacts to: refresh, close, open a link, navigate, replace or
 * add a fragment, or start the registry flow.
 */
package com.evdator.registry.ui.models

import com.evdator.registry.ui.fragments.RegistryBaseFragment
import androidx.navigation.NavDirections

sealed class UiModel {
    object RefreshView : UiModel()
    object OnCloseActivity : UiModel()
    class OpenLink(val link: String) : UiModel()
    class StartDestination(val action: NavDirections) : UiModel()
    /**
     * Replace and add carry the same fields, a fragment and an optional tag.
     */
    class ReplaceFragment(
        val fragment: RegistryBaseFragment,
        val tag: String?
    ) : UiModel()

    class AddFragment(
        val fragment: RegistryBaseFragment,
        val tag: String?
    ) : UiModel()
    class StartFlowRegistry(val destination: Int) : UiModel()
}
