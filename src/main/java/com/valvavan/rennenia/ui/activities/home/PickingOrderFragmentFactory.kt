/*
 * Factory object: each call constructs and returns a new PickingOrderFragment.
 */
package com.valvavan.rennenia.ui.activities.home

import com.valvavan.rennenia.ui.fragments.order.PickingOrderFragment

private object PickingOrderFragmentFactory : () -> PickingOrderFragment {
    override fun invoke() = PickingOrderFragment()
}
