/*
 * Shows the products of the active picking order in a grouped list and switches the list between
 * product rows, a review placeholder, a confirmation image and an add button as the data changes.
 * Its own view model supplies the products and filter state, while a view model shared across the
 * activity supplies the active order group and opens the active order. Data flows from the shared
 * group into updateOrderGroup, comes back as a product list, and updateProducts turns it into
 * adapter items whose view types createItem maps to row views.
 */
package com.valvavan.rennenia.ui.fragments.order

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.items.GenericCategoryItemAbstract
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import com.valvavan.components.widgets.model.views.ImageModelWidget
import com.valvavan.components.widgets.view.ImageViewWidget
import com.valvavan.rennenia.databinding.FragmentPickingProductsBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.itemsView.orders.SimpleVectorCompatTextView
import com.valvavan.rennenia.ui.itemsView.picking.ItemPickingProduct
import com.valvavan.rennenia.ui.viewModels.orders.PickingProductViewModel
import com.valvavan.rennenia.ui.views.picking.PickingCategory
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel
import com.valvavan.storekeeper.R
import unnamed.ProductTextBinder
import unnamed.SpacingDecoration
import unnamed.removeAllItemDecorations
import unnamed.fragmentViewBinding
import unnamed.CategoryAwareAdapter
import unnamed.ContactsItemView
import unnamed.SimpleVectorCompatTextItem
import unnamed.BaseScreenFragment
import unnamed.HeaderItemDecoration

class PickingOrderFragment : BaseScreenFragment() {

    /**
     * Tied to the view lifecycle through the delegate, so it is only valid between onCreateView
     * and view destruction.
     */
    private val binding by fragmentViewBinding<FragmentPickingProductsBinding>(R.layout.fragment_picking_products)

    private lateinit var viewModel: PickingProductViewModel
    private lateinit var homeViewModel: HomeMapViewModel

    /**
     * Built on first use in setupRecyclerView. The adapter calls createItem once per new view
     * holder, so homeViewModel must already be set by then.
     */
    private val adapter: CategoryAwareAdapter by lazy {
        CategoryAwareAdapter { parent, viewType ->
            createItem(
                parent,
                viewType
            )
        }
    }

    // region Lifecycle Methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so product and filter state survive view recreation but not
        // removal of the fragment.
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(PickingProductViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so this is the same instance other screens in the activity use.
        // It is assigned before subscribeViewModel and before any row view is created, because
        // both read it.
        homeViewModel = ViewModelProvider(
            requireActivity(),
            ValvavanApplication.instance.viewModelFactory
        ).get(HomeMapViewModel::class.java)
        // The adapter and decoration are attached before the observers start, so the first product
        // list has a list to fill.
        setupRecyclerView()
        subscribeViewModel()
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code is ignored; returning from this one scrolls to the end of the
        // list.
        if (requestCode == REQUEST_CODE_PICKING_PRODUCT) {
            scrollToLastItem()
        }
    }

    override fun getContainer(): Int {
        return R.id.layers_container
    }

    // endregion
    private fun createItem(parent: ViewGroup, viewType: Int): GenericItemView<*> {
        // Each view type has to match a constant used when the items are built below. Two items
        // that share a type get the same view.
        return when (viewType) {
            ITEM_PRODUCT_MODEL_WIDGET -> ContactsItemView(
                parent.context
            )
            ITEM_SIMPLE_TEXT_REVIEW_BUTTON -> SimpleVectorCompatTextView(parent.context).apply {
                setOnItemListener {
                    homeViewModel.openActiveOrder()
                }
            }
            ITEM_PICKING_CATEGORY_VIEW -> PickingCategory(parent.context).apply {
                // Header clicks go straight to the view model, and the fragment takes no part in
                // them.
                onClickListener = viewModel::trackHighProbabilityStockout
            }
            ITEM_CONFIRMATION_SLICE -> ImageViewWidget(parent.context)
            // Any other view type is rendered as a picking product
            else -> {
                // The flag is read only when a product view is created. Rows that are already
                // built and then recycled keep the value they had when they were made.
                val isGroceryListEnabled = viewModel.isGroceryListEnabled()
                ItemPickingProduct(parent.context, isGroceryListEnabled).apply {
                    listener = viewModel::handleProductEvent
                }
            }
        }
    }

    /**
     * Runs after every update, so the button is appended after whatever setItems or clearAll left.
     * After clearAll it is the only row.
     */
    private fun addAddItemIfAllowed() {
        if (viewModel.shouldShowReviewChanges()) {
            adapter.addItem(createAddItem())
        }
    }

    private fun createAddItem(): GenericItemAbstract {
        val text =
            requireContext().getString(R.string.copy_add_picking_product)
        val widget =
            SimpleVectorCompatTextItem(text).apply {
                backgroundColor = R.color.transparent
                textColor = R.color.green
                textSizeRes = R.dimen.font_body
                textSize = 17
                padding = SpacingDecoration(R.dimen.spacing_empty)
                margin = SpacingDecoration(R.dimen.spacing_large)
            }
        // Using the review-button type makes createItem build a text view whose click opens the
        // active order through the shared view model.
        return GenericItemAbstract(
            widget,
            ITEM_SIMPLE_TEXT_REVIEW_BUTTON
        )
    }

    private fun buildProductSubtitle(product: ProductModel): CharSequence {
        // The when has no else, so a new filter value needs its own branch here. The done and
        // review filters use only the category type, while the to-do filter gets the whole
        // product.
        return when (viewModel.currentFilter) {
            PickingProductViewModel.PickingFilter.PICKING_KEY_IN_REVIEW_PRODUCTS ->
                ProductTextBinder.getReviewCategoryText(
                    requireContext(),
                    product.categoryType
                )
            PickingProductViewModel.PickingFilter.PICKING_KEY_DONE_PRODUCTS ->
                ProductTextBinder.getPickingCategoryText(
                    requireContext(),
                    product.categoryType
                )
            PickingProductViewModel.PickingFilter.PICKING_KEY_TODO_PRODUCTS ->
                ProductTextBinder.getChangeCategoryText(requireContext(), product)
        }
    }

    private fun createConfirmationItem() = GenericItemAbstract(
        ImageModelWidget(
            imageRes = R.drawable.ic_confirmation_slice,
            margin = SpacingSimpleTextView(R.dimen.spacing_empty),
            padding = SpacingSimpleTextView(
                R.dimen.spacing_empty,
                R.dimen.spacing_large,
                R.dimen.spacing_empty,
                R.dimen.spacing_empty
            ),
            width = ViewGroup.LayoutParams.MATCH_PARENT,
            height = ViewGroup.LayoutParams.WRAP_CONTENT,
        ),
        ITEM_CONFIRMATION_SLICE
    )

    // region View Methods
    private fun setupRecyclerView() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerViewProducts.adapter = adapter
        // Clears earlier decorations first, so recreating the view does not stack header
        // decorations.
        binding.recyclerViewProducts.removeAllItemDecorations()
        binding.recyclerViewProducts.addItemDecoration(HeaderItemDecoration(adapter))
    }

    private fun scrollToLastItem() {
        // The value passed is the item count, not the last index, so the list scrolls toward its
        // end.
        binding.recyclerViewProducts.smoothScrollToPosition(adapter.itemCount)
    }

    private fun shouldShowEmptyState(hasItems: Boolean): Boolean {
        // This is true only for an empty list when no user review is needed and the filter is not
        // the done filter. For example, an empty to-do list with no review shows the confirmation
        // image, while an empty done list falls through to clearAll.
        if (viewModel.needsUserReview() || hasItems) return false

        return viewModel.currentFilter != PickingProductViewModel.PickingFilter.PICKING_KEY_DONE_PRODUCTS
    }
    // endregion

    // region Observers
    private fun subscribeViewModel() {
        // All observers use the view lifecycle owner, so they stop when the view is destroyed and
        // are added again, not duplicated, when it is recreated.
        observeViewModel(viewModel, binding.root)
        homeViewModel.getActiveGroupLiveData().observe(viewLifecycleOwner) { group ->
            group?.let { viewModel.updateOrderGroup(it) }
        }
        viewModel.getProductsLiveData().observe(viewLifecycleOwner) { list ->
            updateProducts(list)
        }
        viewModel.finishActivity.observe(viewLifecycleOwner) {
            close()
        }
    }

    private fun updateProducts(products: List<ProductModel>) {
        val hasItems = products.isNotEmpty()

        if (hasItems) {
            // Category mode is turned on only when there are products to group.
            adapter.setCategory(true)
            val items =
                products.map { product ->
                    val subtitle =
                        buildProductSubtitle(product = product)
                    // This writes the subtitle text onto the model itself, so the model's category
                    // changes with the current filter each time the list updates.
                    product.category = subtitle.toString()
                    // Products are grouped by categoryIndex, with the subtitle as the group
                    // text. The view type 1002 has no branch in createItem, so it falls through to
                    // the product row.
                    GenericCategoryItemAbstract(
                        product,
                        subtitle,
                        ITEM_PICKING_PRODUCT,
                        product.categoryIndex
                    )
                }
            adapter.setItems(items)
        } else {
            // The branches are checked in order. The empty state cannot fire when a review is
            // needed, so in that case the second branch shows a single placeholder row with no
            // data (Unit).
            when {
                shouldShowEmptyState(hasItems) -> {
                    val item = createConfirmationItem()
                    adapter.setItems(listOf(item))
                }

                viewModel.needsUserReview() -> {
                    val models = listOf(
                        GenericItemAbstract(Unit, ITEM_PRODUCT_MODEL_WIDGET)
                    )
                    adapter.setItems(models)
                }

                else -> {
                    adapter.clearAll()
                }
            }
        }
        addAddItemIfAllowed()
    }
    // endregion

    companion object {
        /**
         * These values must differ from each other, because the adapter uses them to choose and
         * reuse row views. 1005 is a request code, not a view type.
         */
        private const val ITEM_PICKING_PRODUCT = 1002
        private const val ITEM_PICKING_CATEGORY_VIEW = 1004
        private const val REQUEST_CODE_PICKING_PRODUCT = 1005
        private const val ITEM_PRODUCT_MODEL_WIDGET = 1006
        private const val ITEM_SIMPLE_TEXT_REVIEW_BUTTON = 1007
        private const val ITEM_CONFIRMATION_SLICE = 1008
    }
}
