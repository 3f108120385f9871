package com.valvavan.rennenia.ui.activities.support

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.network.models.support.Answer
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.RatingDataModel
import com.valvavan.rennenia.ui.itemsView.orders.SimpleVectorCompatTextView
import com.valvavan.rennenia.viewModels.support.PendingRatingViewModel
import com.valvavan.storekeeper.R
import unnamed.DividerItem
import unnamed.DividerItemView
import unnamed.DrawableTextConfig
import unnamed.ActivityPendingRatingBinding
import unnamed.RatingItemView
import unnamed.SimpleVectorCompatTextItem

/**
 * Screen showing the rating items of one order. Each answered item is removed from the list and
 * its answer is handed to the view model.
 */
class PendingRatingActivity : BaseActivity() {
    //Lateinit declarations
    private lateinit var binding: ActivityPendingRatingBinding
    private lateinit var viewModel: PendingRatingViewModel

    //View utils
    /**
     * Creates the views used by the recyclerView: item type 1005 is the item below the title,
     * 111 is the title and every other type is a rating item whose answer removes it from the list
     *
     */
    private val adapter by lazy {
        GenericAdapter({ parent, itemType ->
            when (itemType) {
                // 1005 and 111 must match createFooterItem and createTitleItem. Rating items are
                // built without an explicit type, so they fall to the else branch.
                1005 -> DividerItemView(parent.context)
                111 -> SimpleVectorCompatTextView(parent.context)
                else -> RatingItemView(this) { data, answer ->
                    removeRatedItem(data, answer)
                }
            }
        })
    }

    /**
     * Factory method to create the item placed below the title of the recyclerView
     *
     * @return Item placed below the title
     *
     */
    private fun createFooterItem(): GenericItemAbstract {
        return GenericItemAbstract(
            DividerItem().top(R.dimen.spacing_large)
                .start(R.dimen.spacing_large)
                .bottom(R.dimen.spacing_empty)
                .end(R.dimen.spacing_large),
            1005
        )
    }

    /**
     * Factory method to create the singleton header for the orders that must be rated, like every view
     * included into the recyclerView the header is created via code instead of xml files
     *
     * @param resId to determine the string that must be used as title representation
     * @return Generic item for the title
     *
     */
    private fun createTitleItem(@StringRes resId: Int): GenericItemAbstract {
        val title = SpannableStringBuilder()
        val titleMessageStyle = StyleSpan(Typeface.BOLD)
        title.append(resources.getString(resId), titleMessageStyle, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val item = SimpleVectorCompatTextItem(title)
        with(item) {
            textSizeRes = R.dimen.font_h4
            margin.top = R.dimen.spacing_large
            margin.bottom = R.dimen.spacing_empty
            margin.right = R.dimen.spacing_empty
            margin.left = R.dimen.spacing_empty
            this.backgroundColor = R.color.transparent
            config =
                DrawableTextConfig(bottomRes = R.drawable.ic_pending_ranting, width = R.dimen.spacing_large)
            textColor = R.color.black
            textSize = 17
        }

        return GenericItemAbstract(item, 111)
    }

    /**
     * Sets the adapter of the recyclerView
     *
     */
    private fun setupRecyclerView() {
        binding.ratingsList.adapter = adapter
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
        ).get(PendingRatingViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    /**
     * Get the order id and the list provided in the intent declaration used to fill the recyclerView
     * In case no list is sent to this view the rating options of the order are fetched
     *
     */
    private fun readIntentData() {
        val orderId = intent.extras?.getString("order_id") ?: ""
        val data =
            intent.extras?.getParcelableArrayList<RatingDataModel>("RATE_SUPPORT_RESPONSE")
        // A missing extras bundle or list triggers a fetch instead of closing. An empty list is
        // kept and shows only the title and divider.
        data?.let { viewModel.setOrder(orderId, it) } ?: viewModel.fetchRatingOptions(orderId)
    }

    /**
     * Remove the corresponding item from the recyclerView based on the RatingDataModel related to
     * this RatingItemView and pass the answer to the view model. When only the title items remain,
     * the finalize message is shown
     *
     * @param model Data of the rated item
     * @param answer Related answer of the RatingItemView used to update the current response from support
     *
     */
    private fun removeRatedItem(model: RatingDataModel, answer: Answer) {
        // Items are matched by id, not by reference. If none matches, nothing is removed, but the
        // answer below is still recorded.
        adapter.items.find { (it.data as? RatingDataModel)?.id == model.id }
            ?.let {
                adapter.remove(it)
            }
        // showItemRecyclerView always puts the title and divider first, so a size of 2 means every
        // rating item has been answered. The finalize list keeps the same two-item shape.
        if (adapter.items.size == 2) {
            val items = ArrayList<GenericItemAbstract>().apply {
                add(createTitleItem(R.string.message_pending_rating_finalize))
                add(createFooterItem())
            }
            adapter.setItems(items)
        }

        // Recorded after the list update, whether or not an item was removed.
        viewModel.addAnswer(answer)
    }

    /**
     * Populate the recycler view with the corresponding items provided by the Activity viewModel that
     * corresponds with a list of RatingDataModel object
     *
     * @param list List of RatingDataModel that must be included into the recyclerView
     *
     */
    private fun showItemRecyclerView(list: List<RatingDataModel>) {
        val items = ArrayList<GenericItemAbstract>().apply {
            add(createTitleItem(R.string.message_pending_rating))
            // Title and divider take positions 0 and 1, so rating items start at index 2. With an
            // empty list the finalize message never appears, since only removeRatedItem shows it.
            add(createFooterItem())
            list.forEach {
                add(
                    GenericItemAbstract(it)
                )
            }
        }
        adapter.setItems(items)
    }

    /**
     * Subscribe to viewModel events, this view will show the recyclerView items with the
     * corresponding list of RatingDataModel from the related order
     *
     */
    private fun subscribeViewModel() {
        subscribeViewModel(this.viewModel, this.binding.root)

        viewModel.getRatingData().observe(this, ::showItemRecyclerView)
    }

    //android lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pending_rating)
        setupRecyclerView()
        // Must precede subscribeViewModel and readIntentData, which both read the lateinit
        // viewModel.
        bindViewModel()
        subscribeViewModel()
        readIntentData()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Called after onStart, so restored view-model state arrives after readIntentData has
        // already set or fetched the data.
        viewModel.onRestoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Entries that super writes afterwards overwrite any equal keys from the view model.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }
}
