/*
 * Lists the user's active cards and runs an add-card flow backed by MyCardsViewModel. onCreate
 * sets up the toolbar, the view model, the views, then the observers. That order matters because
 * the later steps read the lateinit viewModel. Observers fill the list, show the empty text, or
 * raise a progress overlay while a card is being sent. QR results from a scan come back in
 * onActivityResult and go to the view model. Save and restore pass through the view model's
 * bundle.
 */
package com.valvavan.rennenia.ui.activities.myCards

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.databinding.ActivityMyCardsBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.fragments.myCards.ActivateCardFragment
import com.valvavan.rennenia.ui.viewModels.payments.MyCardsViewModel
import com.valvavan.storekeeper.R
import com.rennenia.earnings.models.ActiveCardsResponse
import unnamed.ActiveCardItemView
import unnamed.SupportIntents
import unnamed.activityViewBinding

class MyCardsActivity : BaseActivity() {

    private val binding: ActivityMyCardsBinding by activityViewBinding(R.layout.activity_my_cards)

    private lateinit var viewModel: MyCardsViewModel

    private val listCardsAdapter: GenericAdapter by lazy {
        GenericAdapter { parent, _ -> ActiveCardItemView(parent.context) }
    }

    /**
     * An empty list clears the adapter but still hides the empty text. Only getEmptyCardsState
     * makes that text visible.
     */
    private fun drawCards(list: List<ActiveCardsResponse>) {
        binding.emptyText.visibility = View.GONE
        binding.refreshLayout.isRefreshing = false
        listCardsAdapter.setItems(list.map { GenericItemAbstract(it) })
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.appComponent.viewModelFactory)
            .get(MyCardsViewModel::class.java)

        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
    }

    private fun setupView() {
        binding.cardList.adapter = listCardsAdapter

        // The secondary button opens support tagged with the "my_cards" source.
        binding.progress.secondaryButton.setSingleClickListener { launchActivityWithResult(SupportIntents.startNoLiveSupport("my_cards")) }
        binding.progress.primaryButton.setSingleClickListener {
            onAddedCardDone()
        }
    }

    private fun subscribe() {
        subscribeViewModel(viewModel, binding.root)

        viewModel.getActiveCards().observe(this@MyCardsActivity) { drawCards(it) }

        viewModel.getEmptyCardsState().observe(this@MyCardsActivity) {
            binding.emptyText.visibility = View.VISIBLE
            binding.refreshLayout.isRefreshing = false
        }

        viewModel.getCardSending().observe(this@MyCardsActivity) {
            binding.progress.root.visibility = View.VISIBLE
        }
    }

    /**
     * If a send is in progress (value true), the overlay is hidden and the cards are reloaded. For
     * false or null, the choice is tracked and onBackPressed runs, which may itself only hide the
     * overlay or reset state.
     */
    private fun onAddedCardDone() {
        if (viewModel.getCardSending().value == true) {
            binding.progress.root.visibility = View.GONE
            viewModel.refreshCards()
        } else {
            viewModel.trackSelectedOption()
            onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 3002 is the scan request code. A cancelled result, null data or a missing
        // "EXTRA_SCANNER_RESULT" extra is ignored.
        if (requestCode == 3002) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                data.getStringExtra("EXTRA_SCANNER_RESULT")?.let { result ->
                    viewModel.setScannedCode(result)
                }
            }
        }
    }

    override fun onBackPressed() {
        // While the progress overlay is showing, back only dismisses it and stays on screen.
        if (binding.progress.root.visibility == View.VISIBLE) {
            binding.progress.root.visibility = View.GONE
        } else {
            val fragmentList = supportFragmentManager.fragments

            // Before the back pressed to let the normal behavior of the back pressed we handle
            // the possible back pressed that need to be in control
            if (fragmentList.lastOrNull() is ActivateCardFragment && viewModel.getSelectedGateway().value != null) {
                viewModel.resetState()
                return
            }

            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(binding.layoutToolbar.toolbar)
        setupViewModel()
        setupView()
        subscribe()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // onCreate runs before this callback, so viewModel is already initialized here.
        viewModel.onRestoreState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's entries are merged into outState before super adds the view hierarchy
        // state.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }
}
