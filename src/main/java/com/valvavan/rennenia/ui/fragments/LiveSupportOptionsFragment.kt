/*
 * Shows live support options as a list of category items and puts the store logo in the header.
 * onCreate builds the item view factory and the adapter before the base class's onCreate runs.
 * bindOptions refreshes the chat history state for each option before adding its row. onResume
 * updates the chat item first, and after the view exists the order's store logo is loaded into the
 * icon.
 */
package com.valvavan.rennenia.ui.fragments

import android.os.Bundle
import android.view.View
import com.valvavan.components.list.factories.GenericAdapterFactory
import com.valvavan.components.list.items.GenericCategoryItemAbstract
import com.valvavan.rennenia.ui.fragments.support.live.BaseLiveSupportOptionsFragment
import com.valvavan.storekeeper.R
import unnamed.HelpCenterAdapter
import unnamed.HelpCenterCategoryModel
import unnamed.ImageBindings
import unnamed.LiveSupportItemView

class LiveSupportOptionsFragment : BaseLiveSupportOptionsFragment() {

    /**
     * Left empty, so when there are no options nothing is shown in place of the list.
     */
    override fun showEmptyView() {
        // Override to deactivate empty helpcenter model
    }

    override fun bindOptions(options: List<HelpCenterCategoryModel>) {
        // Items are appended in the order given, and the adapter is never cleared here.
        options.forEach {
            refreshChatHistoryOption(it)
            optionsAdapter.addItem(
                GenericCategoryItemAbstract(
                    it,
                    getString(R.string.copy_empty_string)
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val factory = GenericAdapterFactory { viewGroup, viewType ->
            viewGroup.run {
                // View type of the live support item
                if (viewType == 1004) {
                    // Padding is set to zero so the live support row lines up with the list edges.
                    LiveSupportItemView(context).also { binding -> binding.setPadding(0, 0, 0, 0) }
                } else {
                    createOptionView(viewGroup)
                }
            }
        }
        // The adapter is set before super.onCreate, so it already exists whenever the base class's
        // onCreate runs.
        optionsAdapter = HelpCenterAdapter(factory, true, resources)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        // The chat item is updated before the base onResume on every return to the screen.
        updateChatItem()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops logo updates once the view is destroyed, so they
        // never touch a stale binding.
        viewModel.orderLiveData.observe(viewLifecycleOwner, {
            ImageBindings.loadImageWithPlaceholder(binding.imageViewIcon, it.storeLogo)
        })
    }
}
