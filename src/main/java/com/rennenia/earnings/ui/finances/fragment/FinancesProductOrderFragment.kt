/*
 * Shows a finance description's products in a vertical list, with a header row naming the order
 * and its store before each order's products when the description has more than one order entry.
 * The view model is taken from the activity scope in onCreate, and onCreateView builds the
 * RecyclerView in code and observes getFinanceDetail. Each emission replaces all adapter items
 * through loadItems. Header items carry view type 7777, so the adapter's factory renders them with
 * EarningsSimpleVectorCompatTextView and everything else with FinanceProductItemView. The activity
 * title is replaced in onResume and put back in onDetach.
 */
package com.rennenia.earnings.ui.finances.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.earnings.component.EarningsSimpleVectorCompatTextView
import com.rennenia.earnings.modelsViews.finances.FinanceDescriptionModelView
import com.rennenia.earnings.ui.finances.FinanceSummaryViewModel
import unnamed.DimenResourceIds
import unnamed.EarningsFragment
import unnamed.FinanceProductItemView
import unnamed.StringResourceIds
import unnamed.StyleResourceIds
import unnamed.SimpleVectorCompatTextItem

class FinancesProductOrderFragment : EarningsFragment() {

    /**
     * Created on first use; its factory hands each view type to createItemView, so items tagged
     * 7777 by createItem get the header view.
     */
    private val detailAdapter: GenericAdapter by lazy {
        GenericAdapter { parent, viewType -> createItemView(parent, viewType) }
    }

    private lateinit var viewModel: FinanceSummaryViewModel
    private lateinit var recyclerView: RecyclerView

    /**
     * Null until the first onResume, which stores the activity title from before this fragment
     * replaced it.
     */
    private var title: CharSequence? = null

    private fun createItemView(parent: ViewGroup, viewType: Int): GenericItemView<*> {
        // 7777 is the view type of the order header rows
        return when (viewType) {
            7777 -> EarningsSimpleVectorCompatTextView(parent.context)
            else -> FinanceProductItemView(parent.context)
        }
    }

    /**
     * The 7777 tag must match the value createItemView checks, or the header text would be bound
     * to a product view.
     */
    private fun createItem(text: String): GenericItemAbstract {
        return SimpleVectorCompatTextItem(text).apply {
            margin.left = DimenResourceIds.headerMargin
            margin.right = DimenResourceIds.headerMargin
            margin.bottom = DimenResourceIds.headerBottomMargin
            setTintColor(StyleResourceIds.headerTint)
            setFontFamily(StyleResourceIds.headerFont)
        }.let { model -> GenericItemAbstract(model, 7777) }
    }

    /**
     * The whole list is rebuilt on each emission, and null products leave the adapter empty. For
     * example, two order entries with 3 and 1 products give header, 3 rows, header, 1 row, which
     * is 6 items, while a single entry gives only its product rows.
     */
    private fun loadItems(financeDescription: FinanceDescriptionModelView) {
        detailAdapter.items = mutableListOf<GenericItemAbstract>().apply {
            financeDescription.products?.let { items ->
                val showPlaceHeader = (items.size ?: 0) > 1
                items.forEach { orderItem ->
                    if (showPlaceHeader) {
                        // The store comes from the orders list by matching orderId, so a missing
                        // match or null orders gives an empty store name.
                        val orderStore = orderItem.orderId.let { orderId ->
                            financeDescription.orders?.find { it.orderId == orderId }
                        }
                        val orderStoreName = orderStore?.storeName ?: ""
                        // orderStoreFormat is filled with the order id and store name, and that
                        // result is filled into orderHeaderFormat.
                        val text =
                            getString(StringResourceIds.orderHeaderFormat, getString(StringResourceIds.orderStoreFormat, orderItem.orderId, orderStoreName))
                        add(createItem(text))
                    }
                    orderItem.products?.let { products ->
                        addAll(products.map { product -> GenericItemAbstract(product) })
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        val margin = resources.getDimensionPixelSize(DimenResourceIds.listTopPadding)
        // Built in code instead of inflated, then kept in the field that onCreateView returns.
        RecyclerView(requireContext()).apply {
            setBackgroundResource(StyleResourceIds.listBackground)
            layoutManager = LinearLayoutManager(context)
            adapter = detailAdapter
            setPadding(0, margin, 0, 0)
        }.let { view ->
            recyclerView = view
        }
    }

    private fun subscribeViewModel() {
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed, and
        // a re-created view subscribes again.
        viewModel.getFinanceDetail().observe(viewLifecycleOwner, Observer(::loadItems))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope makes this the same instance that other fragments of the activity get.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(FinanceSummaryViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setupRecyclerView()
        subscribeViewModel()
        return recyclerView
    }

    override fun onDetach() {
        super.onDetach()
        activity?.title = title
    }

    override fun onResume() {
        super.onResume()
        // The title found on the first resume is kept before being replaced, so onDetach can put it back.
        if (title == null) title = activity?.title
        activity?.title = getString(StringResourceIds.financesProductsTitle)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's state is merged into outState before the superclass saves its own.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // A non-null bundle means the fragment is being re-created, so the view model restores
        // from it.
        savedInstanceState?.let {
            viewModel.onRestoreState(it)
        }
        super.onViewStateRestored(savedInstanceState)
    }
}
