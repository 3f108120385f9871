/*
 * Shows the view model's active cards in a list with swipe-to-refresh, or a no-cards message when
 * there are none. `onCreate` gets the view model. `onCreateView` binds the view model to the
 * layout. `onViewCreated` attaches the adapter and subscribes. Card lists go to `drawCards`, an
 * error event shows the empty state, and navigation events go to `NavigationHelper`.
 */
package com.valvavan.rennenia.ui.fragments.shoppingCard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.databinding.FragmentCardListBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.shoppingCard.CardListViewModel
import com.valvavan.storekeeper.R
import com.rennenia.earnings.models.ActiveCardsResponse
import unnamed.ActiveCardItemView
import unnamed.BaseScreenFragment
import unnamed.fragmentViewBinding
import unnamed.NavigationHelper

class CardListFragment : BaseScreenFragment() {

    lateinit var viewModel: CardListViewModel

    private val listCardsAdapter: GenericAdapter by lazy {
        // Every row uses `ActiveCardItemView`, whatever the item type.
        GenericAdapter { parent, _ ->
            ActiveCardItemView(parent.context)
        }
    }

    private val binding: FragmentCardListBinding by fragmentViewBinding(R.layout.fragment_card_list)

    private fun drawCards(cards: List<ActiveCardsResponse>) {
        // An empty list clears the shown cards and shows the no-cards text. Both branches stop the
        // swipe-refresh indicator.
        if (cards.isNotEmpty()) {
            binding.textViewNoCards.visibility = View.GONE
            binding.swipeRefresh.isRefreshing = false
            val list = cards.map { position ->
                GenericItemAbstract(position)
            }
            // Replaces all rows with the new list instead of appending to it.
            listCardsAdapter.setItems(list)
        } else {
            showNoCards()
        }
    }

    private fun setupRecycler() {
        binding.itemsList.adapter = listCardsAdapter
    }

    private fun showNoCards() {
        // Removes old cards so rows from an earlier load are not left showing next to the message.
        listCardsAdapter.clearAll()
        binding.textViewNoCards.visibility = View.VISIBLE
        binding.swipeRefresh.isRefreshing = false
    }

    private fun subscribe() {
        observeViewModel(viewModel, binding.root)
        viewModel.getCards().observe(viewLifecycleOwner) { drawCards(it) }
        // The error value is ignored. Any error ends in the same empty state as an empty list,
        // with refreshing stopped.
        viewModel.getErrorEvent().observe(viewLifecycleOwner) { showNoCards() }
        viewModel.getNavigationEvent().observe(viewLifecycleOwner) { NavigationHelper.navigate(it, this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(CardListViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // Gives the layout's bindings access to the view model.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached once here; later loads only change its items.
        setupRecycler()
        subscribe()
    }

}
