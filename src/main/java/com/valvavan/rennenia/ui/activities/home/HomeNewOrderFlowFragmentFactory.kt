/*
 * Zero-argument factory that returns a new HomeNewOrderFlowFragment instance on every invocation.
 */
package com.valvavan.rennenia.ui.activities.home

import com.valvavan.rennenia.ui.fragments.home.HomeNewOrderFlowFragment

private object HomeNewOrderFlowFragmentFactory : () -> HomeNewOrderFlowFragment {
    override fun invoke() = HomeNewOrderFlowFragment()
}
