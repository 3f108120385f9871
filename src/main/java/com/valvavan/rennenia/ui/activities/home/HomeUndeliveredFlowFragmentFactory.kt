/*
 * Creates a new HomeUndeliveredFlowFragment each time it is invoked and never reuses one.
 */
package com.valvavan.rennenia.ui.activities.home

import com.valvavan.rennenia.ui.fragments.home.HomeUndeliveredFlowFragment

private object HomeUndeliveredFlowFragmentFactory : () -> HomeUndeliveredFlowFragment {
    override fun invoke() = HomeUndeliveredFlowFragment()
}
