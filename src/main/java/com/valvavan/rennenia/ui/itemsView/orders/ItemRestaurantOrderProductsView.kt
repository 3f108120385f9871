/*
 * Shows one order section as a list item: a title, an optional comment line, an optional live
 * clock for cashless orders, and one row per product, either flat or under sorted category
 * headers. bind() rebuilds all product rows from the model each time it runs. Each row gets its
 * checked state from the local check records, its toppings, state and price views, and then a
 * checked-change listener. Product callbacks come back through the ProductClickListener methods
 * and go to the item's own click listener. Attach and detach start and stop the once-per-second
 * clock subscription, which is held in disposables.
 */
package com.valvavan.rennenia.ui.itemsView.orders

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.text.format.DateFormat
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.storekeeper.R
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import unnamed.BaseToolbarBinding
import unnamed.wasProductChecked
import io.reactivex.disposables.CompositeDisposable
import unnamed.LinearLayoutTextBinding
import unnamed.OrderProductsItemModel
import unnamed.PriceFormatter
import unnamed.ProductItemClickHandler
import unnamed.TextSpanUtils
import unnamed.TimeUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.UserProfileStore
import unnamed.ViewRestaurantListProductBinding

class ItemRestaurantOrderProductsView(private val context: Context): GenericItemView<OrderProductsItemModel>,
    ProductItemClickHandler.ProductClickListener, View.OnAttachStateChangeListener {
    override val view: View get() {
        return binding.root
    }

    /**
     * Runs on every attach, but only cashless orders start the clock, and detach clears the
     * subscription, so ticks happen only while the view is on screen. bind() must have run before
     * the first attach, because itemOrderProductsModel is lateinit.
     */
    override fun onViewAttachedToWindow(v: View) {
        if (itemOrderProductsModel.isCashless)
            startClock()
    }

    override val data: OrderProductsItemModel get() = itemOrderProductsModel

    private val binding: LinearLayoutTextBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_restaurant_order_products, null, false
    )

    /**
     * Read once per instance, on first use. When the "hide_clock" feature is enabled, the clock
     * label stays gone and startClock adds no subscription.
     */
    private val showClockView by lazy { !UserProfileStore.isFeatureEnabled("hide_clock") }
    private val marginLayoutParams: ViewGroup.MarginLayoutParams by lazy {
        ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.MATCH_PARENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )
    }
    /**
     * Used only as the parent passed to inflate with attachToRoot false, so inflated rows and
     * headers get parent-appropriate params without being added yet.
     */
    private val rootLayout by lazy { view as LinearLayout }

    private lateinit var itemOrderProductsModel: OrderProductsItemModel
    private val disposables = CompositeDisposable()
    /**
     * Replaced on every bind. notifyClick forwards product callbacks to it.
     */
    private var clickListener: View.OnClickListener? = null

    init {
        binding.root.layoutParams = marginLayoutParams
        binding.root.addOnAttachStateChangeListener(this)
    }

    override fun bind(item: OrderProductsItemModel) {
        this.itemOrderProductsModel = item

        val inflater = LayoutInflater.from(context)
        clickListener = item.listener
        binding.textThird.text = item.title
        binding.textSecond.visibility =
            if (showClockView && item.isCashless) View.VISIBLE else View.GONE

        bindComment(item)

        // Clearing first means rebinding a reused view replaces its rows instead of appending to
        // them.
        binding.layoutProducts.removeAllViews()

        // Must run before grouping, so products with a null or empty category all fall under the
        // single "other" header.
        applyDefaultCategory(item)

        // This is an exact, case-sensitive match on the localized removed-products title. That
        // section is listed flat, in model order, with no category headers.
        if (item.title.equals(context.getString(R.string.order_list_removed_products), ignoreCase = false)) {
            addProductViews(item.products, inflater, item)
        } else {
            addGroupedProducts(item, inflater)
        }
    }

    private fun bindToppingsLabel(ql: ProductItemClickHandler, productBinding: ViewRestaurantListProductBinding) {
        // The label is hidden when sizeToppingsForCheckProduct is zero or less, or when the product is not
        // cashless.
        if (ql.product.cashless && ql.product.sizeToppingsForCheckProduct > 0) {
            // Example: with 3 toppings, the count string is placed inside the outer format string.
            // highlightRegex then styles the text after a line break in bold and aqua.
            productBinding.textViewToppingCashless.text =
                TextSpanUtils.highlightRegex(
                    context.getString(
                        R.string.detail_order_customer_name,
                        context.getString(R.string.order_product_toppings, ql.product.sizeToppingsForCheckProduct)
                    ), "\\n(.*)", StyleSpan(Typeface.BOLD), ForegroundColorSpan(ContextCompat.getColor(context, R.color.aqua))
                )
            // A tap opens the product detail, anchored on this label view.
            productBinding.textViewToppingCashless.setOnClickListener { v ->
                onToppingsClicked(ql, productBinding, v)
            }
            productBinding.textViewToppingCashless.visibility = View.VISIBLE
        } else {
            productBinding.textViewToppingCashless.visibility = View.GONE
        }
    }

    private fun onToppingsClicked(
        productModel: ProductItemClickHandler,
        productBinding: ViewRestaurantListProductBinding, @Suppress("UNUSED_PARAMETER") v: View
    ) {
        productModel.openProductDetail(productBinding.textViewToppingCashless)
    }

    // Products without a category are grouped under "other".
    private fun applyDefaultCategory(item: OrderProductsItemModel) {
        item.products.forEach { ql ->
            if (TextSpanUtils.run { ql.product.category.isNullOrEmptyText() }) {
                // This writes into the shared product model, so the default category stays set
                // after bind returns.
                ql.product.category = ValvavanApplication.instance.getString(R.string.copy_other)
            }
        }
    }

    private fun bindPrices(
        ql: ProductItemClickHandler,
        productBinding: ViewRestaurantListProductBinding
    ) {
        productBinding.textViewPrice.text = PriceFormatter.format(ql.product.totalPriceValue)
        if (ql.product.isPriceDifferenceConfirmed) {
            val priceDifference = PriceFormatter.format(ql.product.totalPriceDifferenceValue)
            // A confirmed difference strikes through the original total and greys it, and shows
            // the difference total in black beside it.
            productBinding.textViewPrice.paintFlags = productBinding.textViewPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            productBinding.textViewPrice.setTextColor(ContextCompat.getColor(context, R.color.medium))
            productBinding.textViewPriceDifference.setTextColor(ContextCompat.getColor(context, R.color.black))
            productBinding.textViewPriceDifference.text = priceDifference
            productBinding.textViewPriceDifference.visibility = View.VISIBLE
        } else {
            productBinding.textViewPriceDifference.visibility = View.GONE
        }
    }

    private fun bindProductState(
        ql: ProductItemClickHandler,
        productBinding: ViewRestaurantListProductBinding
    ) {
        // The whim check comes first, so a product that is both a whim and deleted keeps a visible
        // but disabled checkbox.
        if (ql.product.isWhim) {
            disableProductCheckBox(productBinding)
        } else if (ql.product.isDeleted) {
            productBinding.checkBox.visibility = View.GONE
        }
    }

    private fun bindComment(item: OrderProductsItemModel) {
        if (!TextUtils.isEmpty(item.subtitle)) {
            binding.textFirst.text = item.subtitle
            binding.textFirst.visibility = View.VISIBLE
        } else {
            binding.textFirst.visibility = View.GONE
        }
    }

    private fun disableProductCheckBox(productBinding: ViewRestaurantListProductBinding) {
        productBinding.checkBox.isEnabled = false
    }

    private fun addGroupedProducts(
        item: OrderProductsItemModel,
        inflater: LayoutInflater
    ) {
        (item.products.groupBy { it.product.category }).toSortedMap()
            .forEach {
                binding.layoutProducts.addView(createCategoryView(it.key, inflater))
                addProductViews(it.value, inflater, item)
            }
    }

    private fun addProductViews(
        list: List<ProductItemClickHandler>,
        inflater: LayoutInflater,
        item: OrderProductsItemModel
    ) {
        // orderId is passed on so each row can look up its check record.
        list.map {
            createProductView(item.orderId, it, inflater)
        }.forEach {
            binding.layoutProducts.addView(it.root)
        }
    }

    private fun createCategoryView(s: String, inflater: LayoutInflater): View {
        val textBinding = DataBindingUtil.inflate<BaseToolbarBinding>(
            inflater, R.layout.item_text_category, rootLayout, false
        )
        textBinding.textCategory.text = s
        return textBinding.root
    }

    private fun bindAssignedState(
        productBinding: ViewRestaurantListProductBinding,
        ql: ProductItemClickHandler
    ) {
        // Posting defers attaching the listener until after executePendingBindings has applied the
        // bound values. Setting the initial checked state therefore never reaches
        // dispatchCheckedChange.
        productBinding.checkBox.post {
            attachCheckedListener(productBinding, ql)
        }
    }

    private fun attachCheckedListener(
        productBinding: ViewRestaurantListProductBinding,
        ql: ProductItemClickHandler
    ) {
        productBinding.checkBox.setOnCheckedChangeListener { button, checked ->
            dispatchCheckedChange(ql, button, checked)
        }
    }

    private fun dispatchCheckedChange(
        ql: ProductItemClickHandler,
        button: CompoundButton,
        checked: Boolean
    ) {
        // Checking a box records the product as checked. Unchecking routes to the no-stock handler
        // rather than simply clearing it.
        if (checked) ql.checkProduct(button)
        else ql.handleNoStock(button)
    }

    private fun createProductView(
        s: String,
        ql: ProductItemClickHandler,
        inflater: LayoutInflater
    ): ViewRestaurantListProductBinding {
        val productBinding: ViewRestaurantListProductBinding = DataBindingUtil.inflate(
            inflater, R.layout.view_restaurant_list_product, rootLayout, false
        )
        // The product's checked state is taken from the local check records, keyed by order id,
        // orderProductId and sizeToppingsForCheckProduct, and pushed before the model is bound.
        ql.product.checkedObservable.set(wasProductChecked(s, ql.product.orderProductId, ql.product.sizeToppingsForCheckProduct))
        // The checked state is pushed before setProductModel, so the first binding pass already
        // sees it.
        productBinding.setProductModel(ql)

        productBinding.root.layoutParams = marginLayoutParams

        productBinding.root.tag = ql.product.orderProductId
        // Registers this view, so the product's detail, image, check and no-stock callbacks reach
        // notifyClick.
        ql.setOrderProductClickListener(this)

        bindToppingsLabel(ql, productBinding)
        bindProductState(ql, productBinding)
        bindPrices(ql, productBinding)

        // Applies the bound values right away rather than on the next frame, ahead of the posted
        // listener attach.
        productBinding.executePendingBindings()

        bindAssignedState(productBinding, ql)

        return productBinding
    }

    override fun onChangeProduct(v: View) {
    }

    override fun onOpenDetail(v: View) {
        this.notifyClick(v)
    }

    override fun onShowImage(v: View) {
        this.notifyClick(v)
    }

    override fun onCheckProduct(v: View) {
        this.notifyClick(v)
    }

    override fun onNoStock(v: View) {
        this.notifyClick(v)
    }

    override fun onDeleteProduct(v: View) {
    }

    private fun notifyClick(v: View) {
        // With no listener on the bound item, clicks are dropped.
        clickListener?.onClick(v)
    }

    // Refreshes the clock label every second while the view is attached.
    private fun startClock() {
        if (showClockView) {
            // Updates once at once, so the label is not blank during the first second before the
            // interval emits.
            updateClock()
            disposables.add(
                Observable.interval(1L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ updateClock() }, {})
            )
        }
    }

    private fun updateClock() {
        // The 24-hour setting is read on every tick, so a system change shows up within a second.
        val is24HourFormat = DateFormat.is24HourFormat(context)
        binding.textSecond.setText(
            context.getString(
                R.string.format_colon,
                context.getString(R.string.copy_current_time),
                TimeUtils.formatTimePattern(is24HourFormat)
            )
        )
    }

    override fun onViewDetachedFromWindow(v: View) {
        // clear() disposes the interval but leaves the composite usable, so the next attach can
        // add a new one.
        disposables.clear()
    }

    override fun setSelected(isSelected: Boolean) {
        binding.root.isSelected = isSelected
    }

}
