/*
 * Supplies a newly constructed TurboWithoutOrderFragment every time it is invoked; no instance is
 * kept.
 */
package com.valvavan.rennenia.ui.activities.home

import com.valvavan.rennenia.ui.fragments.turboWithoutOrder.TurboWithoutOrderFragment

private object FlowTurboWithoutOrderFragmentFactory : () -> TurboWithoutOrderFragment {
    override fun invoke() = TurboWithoutOrderFragment()
}
