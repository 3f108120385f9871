/*
 * Product search screen that binds a layout to SeekerViewModel, forwards typed and submitted query
 * text to it, and shows its LiveData in a single GenericAdapter list. The view model streams are
 * observed only when the launching intent carries a "seeker_model" parcel. Each suggestion or
 * product update replaces the whole list and appends a "product not found" footer block. Selecting
 * a product returns RESULT_OK with the query, the product and the scanned EAN, then closes the
 * screen. While a search is loading, a progress bar is inserted into the SearchView's search plate
 * the first time and only toggled after that.
 */
package com.valvavan.rennenia.ui.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.dao.WidgetOrientation
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.actions.WidgetActionFunction
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.LinearLayoutModelWidget
import com.valvavan.components.widgets.model.views.toPairItem
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.SeekerModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.itemsView.seeker.SearchItemProductView
import com.valvavan.rennenia.viewModels.SeekerViewModel
import com.valvavan.storekeeper.R
import unnamed.ActivitySeekerBinding
import unnamed.RoundedOutlineProvider
import unnamed.SearchItemView
import unnamed.TextSpanUtils
import com.valvavan.components.widgets.model.DrawableTextModel

class SeekerActivity : BaseActivity() {

    /**
     * Both are assigned in initializeScreen during onCreate, so any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivitySeekerBinding
    private lateinit var seekerViewModel: SeekerViewModel

    /**
     * Built on first access in setupRecyclerView, which runs after seekerViewModel is assigned.
     * The lambdas below read seekerViewModel only when they are called.
     */
    private val productsAdapter: GenericAdapter by lazy {
        GenericAdapter(object : WidgetFactory() {

            // Widget actions raised by list items are passed unchanged to the view model.
            override val onWidgetListener: (Any) -> Unit = {
                seekerViewModel.dispatchWidgetAction(it)
            }

            // 0: product rows, 1: search suggestions
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericItemView<*> =
                when (viewType) {
                    // A product click calls selectProduct, and the getSelectedProduct observer
                    // then ends the activity through handleConfirmAddProduct.
                    0 -> SearchItemProductView(this@SeekerActivity) {
                        seekerViewModel.selectProduct(it)
                    }
                    // Each holder gets a new SearchItemView with its own click listener. Any other
                    // viewType, including the footer's, falls through to the factory's default.
                    1 -> getSearchItemSuggestionView()
                    else -> super.onCreateViewHolder(parent, viewType)
                }
        })
    }

    // Replaces the list content and appends the "product not found" widget at the end
    private fun updateItems(items: List<Any>, viewType: Int) {
        // Every item in one call gets the same viewType, so a single update can hold only products
        // (0) or only suggestions (1).
        productsAdapter.setItems(items.map { GenericItemAbstract(it, viewType) })
        // The footer has no margin except a larger top gap that separates it from the results.
        val spacing = SpacingSimpleTextView(R.dimen.spacing_empty)
        spacing.spacingTop = R.dimen.spacing_xlarge
        // The footer is appended after every update, even when items is empty. Its viewType is
        // neither 0 nor 1, so the factory's default branch builds it.
        productsAdapter.addItem(
            GenericItemAbstract(
                LinearLayoutModelWidget(
                    WidgetOrientation.VERTICAL.key,
                    listOf(
                        createTitleWidget(),
                        widgetTextInfoNotFound()
                    ), -1, -2,
                    padding = SpacingSimpleTextView(R.dimen.spacing_empty),
                    margin = spacing
                ), 1009004
            )
        )
    }

    private fun getSearchItemSuggestionView(): SearchItemView =
        SearchItemView(this).apply {
            // A null suggestion text becomes "", so setInitialQuery always receives a non-null
            // string.
            setSingleClickListener { view ->
                val textView = view as SearchItemView
                val data = textView.data
                seekerViewModel.setInitialQuery(data.orEmpty())
            }
        }

    private fun handleConfirmAddProduct(model: ProductModel) {
        // If the query is null, name_searched is "". product_data is passed with putExtra, so
        // ProductModel must be a type that Intent can carry.
        setResult(
            Activity.RESULT_OK,
            Intent()
                .putExtra("flow", "product")
                .putExtra("name_searched", binding.searchView.query?.toString().orEmpty())
                .putExtra("product_data", model)
                .putExtra("scanned_ean", seekerViewModel.getScannedEan())
        )
        // setResult is called before finish, so the caller receives this result and not the
        // default one.
        finish()
    }

    private fun hideProgressBar(progressBar: ProgressBar?) {
        // A null bar means the loader was never inserted, so there is nothing to hide.
        if (progressBar != null && progressBar.visibility == View.VISIBLE) {
            progressBar.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeScreen()
    }

    private fun initializeScreen() {
        // The binding must exist before the view model is created, because the view model is
        // stored into it and the binding is given this activity as lifecycle owner for LiveData.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seeker)
        binding.lifecycleOwner = this
        seekerViewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(SeekerViewModel::class.java)
        binding.viewModel = seekerViewModel
        binding.toolbarLayout.toolbar.apply {
            title = TextSpanUtils.highlightRegex(
                getString(R.string.copy_search_toolbar), ".*",
                TextAppearanceSpan(
                    this@SeekerActivity,
                    R.style.TextNormal_Black
                )
            )
        }
        setupActionBar(binding.toolbarLayout.toolbar, true)
        val extras = intent.extras
        if (extras != null) {
            // Without this parcel, subscribeEvents is never called. Queries still reach the view
            // model, but nothing it produces reaches the list.
            val model = extras.getParcelable<SeekerModel?>("seeker_model")
            if (model != null) {
                seekerViewModel.setSeekerModel(model)
                subscribeEvents()
            }
        }
        // Runs whether or not the model was present.
        setupRecyclerView()
        setupListeners()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = productsAdapter
    }

    private fun setupListeners() {
        binding.shadowView.outlineProvider = RoundedOutlineProvider(
            resources.getDimension(R.dimen.radius_standard),
            1.0f,
            .88f,
            GESTURE_THRESHOLD_DP
        )
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves the SearchView's default submit handling in place.
            override fun onQueryTextSubmit(s: String?): Boolean {
                seekerViewModel.searchProduct()
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                seekerViewModel.onQueryChanged(newText)
                // An empty query also removes the footer, so the screen is blank until the view
                // model posts again.
                if (newText.isEmpty()) {
                    productsAdapter.clearAll()
                }

                return false
            }
        })
        binding.clearButton.setOnClickListener { handleClearClick(it) }
    }

    private fun handleClearClick(view: View) {
        // Setting the text fires onQueryTextChange with "", which clears the list. Passing false
        // means the query is not submitted.
        binding.searchView.setQuery("", false)
    }

    private fun showSearchingLoader(isLoading: Boolean) {
        // progressBar stays null until addLoaderView has inserted the loader layout into the plate
        // once.
        val container = binding.searchView.findViewById<LinearLayout>(SearchPlateId)
        val progressBar = container?.findViewById<ProgressBar>(R.id.seeker_progress_bar)
        if (isLoading) {
            addLoaderView(binding.searchView, progressBar, SearchPlateId)
        } else {
            hideProgressBar(progressBar)
        }
    }

    /**
     * The first loading call inflates view_loader_seeker and inserts it at index 1 of the plate,
     * so the plate needs at least one child. Later calls only make the existing bar visible.
     */
    private fun addLoaderView(searchView: SearchView, progressBar: ProgressBar?, searchPlateId: Int) {
        if (progressBar != null) {
            progressBar.visibility = View.VISIBLE
        } else {
            val inflater = LayoutInflater.from(baseContext)
            // Because no parent is given, layout params declared on the inflated root are ignored.
            val searchBarView = inflater.inflate(R.layout.view_loader_seeker, null)
            val searchPlate = searchView.findViewById<View>(searchPlateId)
            val subLayout = searchPlate as ViewGroup
            subLayout.addView(searchBarView, 1)
        }
    }


    private fun subscribeEvents() {
        // Suggestions and products both call updateItems, so whichever stream emits last replaces
        // the other's rows.
        subscribeViewModel(seekerViewModel, binding.getRoot())
        seekerViewModel.getSearchLoading().observe(
            this,
            Observer { b -> showSearchingLoader(b) }
        )
        seekerViewModel.getSuggestions().observe(
            this, Observer {
                updateItems(it, 1)
            }
        )
        seekerViewModel.getSelectedProduct().observe(
            this,
            Observer { handleConfirmAddProduct(it) }
        )
        seekerViewModel.getProducts().observe(
            this, Observer {
                updateItems(it, 0)
            }
        )
    }

    /**
     * The footer row's action records a search with the current query text, or "" when there is
     * none.
     */
    private fun widgetTextInfoNotFound() = TextModelWidget(getString(R.string.copy_substitution_seeker_product_not_found)).apply {
        backgroundColor = R.color.white
        drawable = DrawableTextModel(drawableRight = R.drawable.ic_arrow_black)
        action = WidgetActionFunction {
            seekerViewModel.trackSearch(binding.searchView.query?.toString().orEmpty())
            margin = SpacingSimpleTextView(R.dimen.spacing_empty)
        }
    }.toPairItem()

    private fun createTitleWidget() = TextModelWidget(
        SpannableStringBuilder().apply {
            val boldStyle = StyleSpan(Typeface.BOLD)
            // append with a span styles the whole appended title as bold. Because the span is
            // INCLUSIVE_EXCLUSIVE, text inserted at its start would also be bold, while text added
            // at its end would not.
            append(getString(R.string.copy_substitution_seeker_product_not_found_title), boldStyle, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    ).apply {
        backgroundColor = R.color.transparent
        margin = SpacingSimpleTextView(R.dimen.spacing_empty).apply {
            spacingBottom = R.dimen.spacing_medium
        }
        padding = SpacingSimpleTextView(R.dimen.spacing_empty)
    }.toPairItem()

    companion object {
        private const val GESTURE_THRESHOLD_DP = 6
        // Id of the SearchView's internal plate container. showSearchingLoader and addLoaderView
        // look up the loader through it.
        private const val SearchPlateId: Int = com.appsflyer.R.id.search_plate
    }
}
