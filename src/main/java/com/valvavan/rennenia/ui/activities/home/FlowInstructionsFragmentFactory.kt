/*
 * A function object that builds a new FlowInstructionsFragment on each call.
 */
package com.valvavan.rennenia.ui.activities.home

import com.valvavan.rennenia.ui.fragments.instructions.FlowInstructionsFragment

private object FlowInstructionsFragmentFactory : () -> FlowInstructionsFragment {
    override fun invoke() = FlowInstructionsFragment()
}
