package com.valvavan.rennenia.ui.activities.support

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.PendingOrdersToRateModel
import com.valvavan.rennenia.ui.itemsView.orders.SimpleVectorCompatTextView
import com.valvavan.rennenia.ui.itemsView.support.ItemOrderToQualify
import com.valvavan.rennenia.viewModels.support.PendingOrdersByRatingViewModel
import com.valvavan.storekeeper.R
import unnamed.DrawableTextConfig
import unnamed.PendingOrdersByRatingBinding
import unnamed.SimpleVectorCompatTextItem

/**
 * Screen listing orders still waiting for a rating. Selecting one asks the view model for that
 * order's rating options.
 */
class PendingOrdersByRatingActivity : BaseActivity() {
    //Lateinit declarations
    private lateinit var binding: PendingOrdersByRatingBinding
    private lateinit var viewModel: PendingOrdersByRatingViewModel


    //View utils
    /**
     * Creates the views used by the recyclerView: item type 111 is the title, every other type is
     * an order to rate, which requests the rating options of the order when selected
     *
     */
    private val adapter by lazy {
        GenericAdapter({ parent, itemType ->
            when (itemType) {
                // 111 must stay equal to the type passed in createTitleItem. Order items are built
                // without that type, so they fall to the else branch.
                111 -> SimpleVectorCompatTextView(parent.context)
                else -> ItemOrderToQualify(parent.context, { orderId ->
                    viewModel.fetchRatingOptions(orderId)
                })
            }
        })
    }

    /**
     * Factory method to create the singleton header for the orders that must be rated, like every view
     * included into the recyclerView the header is created via code instead of xml files
     *
     * @return Generic item view for the information that will be displayed
     *
     */
    private fun createTitleItem(): GenericItemAbstract {
        val title = SpannableStringBuilder()
        val titleMessageStyle = StyleSpan(Typeface.BOLD)
        // The bold span covers the whole appended title. SPAN_INCLUSIVE_EXCLUSIVE only matters if
        // text is later inserted at the span's edges.
        title.append(
            resources.getString(R.string.title_rating_pending),
            titleMessageStyle,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val item = SimpleVectorCompatTextItem(title)
        with(item) {
            textSizeRes = R.dimen.font_h3
            margin.top = R.dimen.spacing_large
            margin.bottom = R.dimen.spacing_empty
            margin.right = R.dimen.spacing_empty
            margin.left = R.dimen.spacing_empty
            this.backgroundColor = R.color.transparent
            config =
                DrawableTextConfig(
                    leftRes = R.drawable.ic_home_chat_support,
                    width = R.dimen.spacing_medium
                )
            textColor = R.color.black
            textSize = 3
        }

        return GenericItemAbstract(item, 111)
    }

    /**
     * Sets the adapter of the recyclerView
     *
     */
    private fun setupRecyclerView() {
        binding.ordersList.adapter = adapter
    }

    /**
     * Binds view model to the view related so every atm provided in the view model is updated and handled
     * properly
     *
     */
    private fun bindViewModel() {
        viewModel = ViewModelProvider(
            this, ValvavanApplication.instance
                .viewModelFactory
        ).get(PendingOrdersByRatingViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    /**
     * Get the list provided in the intent declaration and must be used to fill the recyclerView
     * In case no data is sent to this view the Activity is finished to avoid showing empty data
     * to the related user
     *
     */
    private fun readOrdersFromIntent() {
        val data =
            intent.extras?.getParcelableArrayList<PendingOrdersToRateModel>("KEY_PENDING_ORDER_RATING")
        // A missing extras bundle or list closes the screen. An empty list is still accepted and
        // shows only the header.
        data?.let { viewModel.setPendingOrders(it.toList()) } ?: finish()
    }

    /**
     * Populate the recycler view with the corresponding items provided by the Activity viewModel that
     * corresponds with a list of PendingOrdersToRateModel object
     *
     * @param list List of PendingOrdersToRateModel that must be included into the recyclerView
     *
     */
    private fun showItemRecyclerView(list: List<PendingOrdersToRateModel>) {
        val items = ArrayList<GenericItemAbstract>().apply {
            // The header is always at position 0, so order items start at index 1.
            add(createTitleItem())
            list.forEach {
                add(
                    GenericItemAbstract(it)
                )
            }
        }
        adapter.setItems(items)
    }

    /**
     * Subscribe to viewModel event the information provided by this view model will depend of the information
     * provided in the intent, in case the intent is empty this view must be terminate
     * This view will show the recyclerView item with the corresponding list of PendingOrdersToRateModel
     *
     */
    private fun subscribeViewModel() {
        subscribeViewModel(this.viewModel, this.binding.root)
        viewModel.getPendingOrders().observe(this, ::showItemRecyclerView)
    }

    //android lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_pending_orders_dy_rating
            )
        setupToolbar(binding.layoutToolbar.toolbar)
        setupRecyclerView()
        // Must run before subscribeViewModel and readOrdersFromIntent, which both read the
        // lateinit viewModel.
        bindViewModel()
        subscribeViewModel()
        readOrdersFromIntent()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Android calls this after onStart, so it runs after readOrdersFromIntent and the restored
        // view-model state can replace what the intent set.
        viewModel.onRestoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's entries are added first, so any equal key that super writes afterwards
        // keeps super's value.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1001 -> {
                // Only RESULT_OK for request 1001 reloads the pending orders. Any other request
                // code or result is ignored.
                when (resultCode) {
                    RESULT_OK -> viewModel.fetchPendingOrders()
                }
            }
        }
    }
}
