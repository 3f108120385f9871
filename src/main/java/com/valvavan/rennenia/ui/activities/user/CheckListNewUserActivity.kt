/*
 * Shows a checklist of cards and sends taps on them to screens or view-model actions. onCreate
 * builds the view model, then either hands it the widget maps passed in the intent or asks it to
 * load information cards. Both LiveData streams feed the same GenericAdapter through setItems, so
 * whichever emits last decides what the list shows. Card clicks come back through the
 * CheckListAdapter callback, which sends string keys to handleAction and every other payload to
 * the view model.
 */
package com.valvavan.rennenia.ui.activities.user

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.models.StartActivityModel
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.widgets.createItemWidget
import com.valvavan.components.widgets.actions.WidgetFlowAction
import com.valvavan.rennenia.databinding.ActivityCheckListNewUserBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.slots.SlotsActivity
import com.valvavan.rennenia.ui.activities.user.profile.TaxActivity
import com.valvavan.rennenia.ui.adapters.CheckListAdapter
import com.valvavan.rennenia.ui.modelViews.InformationCardModelView
import com.valvavan.rennenia.viewModels.informationcards.InformationCardsViewModel
import com.valvavan.storekeeper.R
import unnamed.VerticalSpacingItemDecoration
import unnamed.activityViewBinding
import unnamed.bagModel

class CheckListNewUserActivity : BaseActivity() {
    private val binding: ActivityCheckListNewUserBinding by activityViewBinding(R.layout.activity_check_list_new_user)
    /**
     * A WidgetFlowAction or a bare String is treated as a navigation key, and any other payload
     * goes to dispatchWidgetAction. viewModel is read only when a click arrives, which happens
     * after onCreate has assigned it.
     */
    private val adapter = GenericAdapter(CheckListAdapter {
        if (it is WidgetFlowAction) {
            handleAction(it.key)
        } else if (it is String) {
            handleAction(it)
        } else {
            viewModel.dispatchWidgetAction(it)
        }
    })
    private lateinit var viewModel: InformationCardsViewModel
    private fun addItemsList(list: List<InformationCardModelView>) {
        // Every information card gets view type 1 in the shared adapter.
        adapter.setItems(list.map {
            GenericItemAbstract(
                it,
                1
            )
        })
    }
    private fun addWidgets(list: List<Map<String, Any>>) {
        // Maps for which createItemWidget returns null are dropped, and the returned id becomes
        // the item's view type.
        adapter.setItems(list.mapNotNull {
            createItemWidget(this, it)?.let { (data, id) ->
                GenericItemAbstract(
                    data,
                    id.toInt()
                )
            }
        })
    }
    // Maps a checklist card key to its screen or view-model action.
    private fun handleAction(action: String) {
        // Keys not listed here do nothing.
        when (action) {
            "initial_kit_details" -> viewModel.openInitialKit()
            "bank_account_details" -> viewModel.openProfitAccount()
            "delivery_kit_details" -> launchActivityWithResult(bagModel("CHECKLIST"))
            "rfc_details" -> launchActivityWithResult(StartActivityModel(TaxActivity::class.java))
            "dispersion_card_details" -> viewModel.openPurchaseCard()
            "slot_details" -> launchActivityWithResult(StartActivityModel(SlotsActivity::class.java))
        }
    }
    private fun setupRecyclerView() {
        with(binding.recyclerView) {
            adapter = this@CheckListNewUserActivity.adapter
            addItemDecoration(
                VerticalSpacingItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.spacing_large)
                )
            )
        }
    }
    private fun observeViewModel() {
        binding.root.apply {
            subscribeViewModel(viewModel, this)
        }
        // Each observer replaces the whole adapter list rather than appending to it.
        viewModel.getWidgets().observe(this@CheckListNewUserActivity, ::addWidgets)
        viewModel.getInformationCards().observe(this@CheckListNewUserActivity, ::addItemsList)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar.toolbar)
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.appComponent.viewModelFactory
        )[InformationCardsViewModel::class.java]
        // Without the widgets handed over, the screen loads the courier's checklist cards itself.
        (intent.getSerializableExtra("KEY_DATA_CHECKLIST") as List<Map<String, Any>>?)?.let {
            viewModel.setWidgets(it)
        } ?: viewModel.loadInformationCards()
        setupRecyclerView()
        // The view model must exist before observeViewModel subscribes to it, so this call comes
        // after the assignment above.
        observeViewModel()
    }
}
