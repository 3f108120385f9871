/*
 * Shows a title and the countries from SelectCountryViewModel in one RecyclerView, and sends the
 * tapped country's data to saveSelectedCountry. onCreate sets up the toolbar, creates the view
 * model, starts observing it and attaches the adapter. Each emission of the countries list
 * rebuilds the adapter's contents from scratch. Country rows use view type 1001, which the custom
 * factory turns into ItemCountryView with a click listener. Every other item type falls through to
 * the default WidgetFactory.
 */
package com.valvavan.rennenia.ui.activities.onBoarding.newLogin

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.toGenericItem
import com.valvavan.rennenia.network.models.applicationApi.CountryInformation
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.itemsView.ItemCountryView
import com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin.SelectCountryViewModel
import com.valvavan.storekeeper.R
import unnamed.ActivitySelectCountryBinding
import unnamed.activityViewBinding
import com.valvavan.components.widgets.background
import com.valvavan.components.widgets.enabled
import com.valvavan.components.widgets.marginBottom
import com.valvavan.components.widgets.marginTop
import com.valvavan.components.widgets.paddingBottom
import com.valvavan.components.widgets.paddingStart
import com.valvavan.components.widgets.paddingTop
import com.valvavan.components.widgets.visible
import com.valvavan.components.widgets.wrapHeight

class SelectCountryActivity : BaseActivity() {

    private lateinit var viewModel: SelectCountryViewModel
    private val binding: ActivitySelectCountryBinding by activityViewBinding(R.layout.activity_select_country)

    /**
     * The adapter is built while the activity object is constructed, before viewModel is assigned.
     * This works because the click lambda reads viewModel only when a row is tapped, after
     * onCreate has run initViewModel.
     */
    private val adapter = GenericAdapter(
        object : WidgetFactory() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericItemView<*> {
                // 1001 is the view type of the country rows
                return if (viewType == 1001) {
                    return ItemCountryView(parent.context).apply {
                        // data is read when the click happens, not when the view is created, so
                        // the listener reports whatever data the row holds at that moment.
                        this.view?.setOnClickListener {
                            viewModel.saveSelectedCountry(data)
                        }
                    }
                } else {
                    super.onCreateViewHolder(parent, viewType)
                }
            }
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.layoutToolbar.toolbar)
        initViewModel()
        subscribeEvents()
        bindAdapter()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(SelectCountryViewModel::class.java)
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update the views.
        binding.lifecycleOwner = this
    }

    private fun subscribeEvents() {
        subscribeViewModel(viewModel, binding.root)
        // LiveData calls this observer only while the activity is at least started. It also gets
        // the current list again when it becomes active.
        viewModel.countries.observe(this) {
            drawableCountries(it)
        }
    }

    private fun drawableCountries(countries: List<CountryInformation>) {
        // Clearing first keeps repeated emissions from stacking up. For example, a list of 3
        // countries always ends up as 4 items: the title plus 3 rows.
        adapter.clearAll()
        adapter.addItem(buildTitleItem())
        // The type 1001 here must match the check in the factory. If it doesn't, country rows go
        // to super.onCreateViewHolder and lose their click handling.
        adapter.addItems(countries.map {
            GenericItemAbstract(
                data = it,
                type = 1001
            )
        })
    }

    /**
     * getText returns a CharSequence, so any styling in the string resource is kept.
     */
    private fun buildTitleItem() = TextModelWidget(text = baseContext.getText(R.string.country_selection_title))
        .visible()
        .enabled()
        .wrapHeight()
        .marginTop(R.dimen.spacing_large)
        .marginBottom(R.dimen.spacing_xxlarge)
        .paddingTop(R.dimen.spacing_standard)
        .paddingBottom(R.dimen.spacing_empty)
        .paddingStart(R.dimen.spacing_empty)
        .background(R.color.transparent)
        .toGenericItem()


    private fun bindAdapter() {
        // Attaching the adapter after subscribeEvents is fine, because LiveData delivers no value
        // before the activity reaches the started state.
        binding.recyclerView.adapter = adapter
    }

}
