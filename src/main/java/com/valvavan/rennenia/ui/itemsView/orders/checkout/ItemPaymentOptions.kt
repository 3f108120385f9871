/*
 * Renders one checkout payment step as a list of selectable payment methods with a confirm button.
 * bind stores the model, builds the card, cash and optional release options from its payment
 * state, fills the list and shows a coloured failure message when the dispersion failed. Tapping a
 * row runs notifyPayMethodSelected, which records the chosen key, may notify the model's listener
 * at once, and marks the matching row selected. The confirm button stays disabled until a row is
 * tapped. Pressing it clears stored payment info for the order, then routes to cash payment, the
 * deferred release action or card payment according to that key.
 */
package com.valvavan.rennenia.ui.itemsView.orders.checkout

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.extensions.setMatchWidthLayoutParams
import com.valvavan.rennenia.ui.itemsView.orders.ItemPaymentMethod
import com.valvavan.storekeeper.R
import unnamed.ActionPayload
import unnamed.CheckoutPaymentOptionsBinding
import unnamed.CheckoutPaymentStore
import androidx.core.content.ContextCompat
import unnamed.DetailOrderListener
import unnamed.OrderPaymentModel
import unnamed.PaymentMethodModel
import unnamed.BottomSpacingItemDecoration
import java.util.Locale

internal class ItemPaymentOptions(private val context: Context) : GenericItemView<OrderPaymentModel> {

    /**
     * Inflated once per item view and reused across binds; the side margins use the large spacing,
     * and the top and bottom margins use the tiny spacing.
     */
    private val binding = CheckoutPaymentOptionsBinding.inflate(LayoutInflater.from(context), null, false).apply {
        root.setMatchWidthLayoutParams().setMargins(
            context.resources.getDimensionPixelSize(R.dimen.spacing_large),
            context.resources.getDimensionPixelSize(R.dimen.spacing_tiny),
            context.resources.getDimensionPixelSize(R.dimen.spacing_large),
            context.resources.getDimensionPixelSize(R.dimen.spacing_tiny)
        )
    }

    private lateinit var model: OrderPaymentModel

    private var detailOrderListener: DetailOrderListener? = null

    private lateinit var cashItem: PaymentMethodModel

    private lateinit var cardItem: PaymentMethodModel

    /**
     * Non-null only when a release option is offered; it also decides which rows addItems lists
     * and which fallback text is shown.
     */
    private var releaseItem: PaymentMethodModel? = null

    /**
     * Lazy, so it is created on first bind; every row reports its taps back through
     * notifyPayMethodSelected.
     */
    private val adapter by lazy {
        GenericAdapter { parent, _ -> ItemPaymentMethod(parent.context, this::notifyPayMethodSelected) }
    }

    /**
     * Key of the last tapped row; the confirm button's click handler branches on it.
     */
    private var selectedMethodId: String? = null

    /**
     * Holds the release notification so it fires only when the confirm button is pressed, not when
     * the row is tapped.
     */
    private var releaseAction: (() -> Unit)? = null

    /**
     * The click handler is attached only once, here, so it reads model and selectedMethodId at
     * click time.
     */
    init {
        setupListeners(binding)
    }

    /**
     * configureItems must run before addItems and renderFallbackMessage, because both read the
     * cashItem, cardItem and releaseItem values it sets. The button is disabled again so that each
     * bind needs a fresh tap.
     */
    override fun bind(item: OrderPaymentModel) {
        model = item
        releaseAction = null
        configureItems()
        addItems()
        setupRecyclerView()
        model.run { renderFallbackMessage(binding) }
        binding.apply {
            footerText.text = context.getString(R.string.copy_checkout_pay_title, item.index)
            optionsButton.isEnabled = false
        }
    }

    override val view: View get() = binding.root

    override val data: OrderPaymentModel get() = model

    fun setDetailOrderListener(detailOrderListener: DetailOrderListener) {
        this.detailOrderListener = detailOrderListener
    }

    override fun setSelected(isSelected: Boolean) {}

    private fun addItems() {
        val items = mutableListOf<PaymentMethodModel>()
        // When a release option exists, the card row is left out and the list is cash then
        // release; otherwise the list is card then cash.
        if (releaseItem != null) {
            items.add(cashItem)
            items.add(releaseItem!!)
        } else {
            items.add(cardItem)
            items.add(cashItem)
        }
        adapter.items = items.map(::GenericItemAbstract)
    }

    private fun configureItems() {
        cardItem = createCardItem()
        // When a payment was already released to cash, the cash row is relabelled and release is
        // always offered with its own title. When a dispersion is pending, the card item is
        // disabled and the standard release item is offered instead.
        if (model.skPaymentState == "ERROR_RELEASED_TO_CASH") {
            cashItem = createCashItem(R.string.copy_cash_payment_order)
            releaseItem = PaymentMethodModel("release_order", R.string.order_release_by_fail_dispersion_title,
                context.getString(R.string.select_payment_method_release), R.drawable.ic_bag_release_order)
            binding.subtitleText.setText(R.string.select_payment_want_todo)
        } else {
            cashItem = createCashItem(R.string.select_payment_method_my_cash)
            releaseItem = if (model.isPendingDispersion()) {
                cardItem.isEnabled = false
                createReleaseItem()
            } else {
                null
            }
        }
    }

    private fun createCardItem(): PaymentMethodModel {
        // The provider name is upper-cased with the root locale, e.g. "visa" becomes "VISA"
        // whatever the device language is.
        val cardType = model.skPaymentInfo?.getCurrentCardProvider()?.uppercase(Locale.ROOT)
        val cardIcon = if (model.isDispersionWithError) {
            R.string.copy_other_card
        } else {
            R.string.copy_valvavan_card
        }
        // The provider appears in the label only after a failed dispersion with a known provider;
        // otherwise the generic card label is used.
        val cardName = if (model.isDispersionWithError && !cardType.isNullOrEmpty()) {
            context.getString(R.string.select_payment_method_credit_card, cardType)
        } else {
            context.getString(R.string.select_payment_method_unknown_credit_card)
        }
        val item = PaymentMethodModel("pay_with_credit_card", cardIcon, cardName, R.drawable.ic_card_blue)
        // Card payment is unavailable when the order is already a cash order.
        item.isEnabled = !model.isCash()
        return item
    }

    private fun createCashItem(@StringRes titleRes: Int): PaymentMethodModel =
        PaymentMethodModel("pay_with_cash", titleRes, context.getString(R.string.select_payment_method_cash), R.drawable.ic_card_cash)

    private fun createReleaseItem(): PaymentMethodModel = PaymentMethodModel("release_order",
        R.string.release_order_without_blocking,
        context.getString(R.string.select_payment_method_release),
        R.drawable.ic_bag_release_order)

    /**
     * The text is rebuilt only on failure, but visibility is set on every bind, so a reused view
     * hides stale text.
     */
    private fun renderFallbackMessage(binding: CheckoutPaymentOptionsBinding) {
        binding.titleText.run {
            if (model.isDispersionWithError) {
                text = buildFallbackMessage()
            }
            visibility = if (model.isDispersionWithError) View.VISIBLE else View.GONE
        }
    }

    private fun buildFallbackMessage(): SpannableStringBuilder {
        val fallbackMessage = if (releaseItem != null) {
            R.string.checkout_fallback_try_again_with_release
        } else {
            R.string.checkout_fallback_try_again
        }
        return SpannableStringBuilder().apply {
            val warningColor = ForegroundColorSpan(ContextCompat.getColor(context, R.color.primary_warning))
            // The builder starts empty, so this is 0. For example, a 14-character headline is bold
            // and warning-coloured over 0..14, the space sits at 14, and the follow-up text starts
            // at 15 in the content colour.
            val warningStartIndex = length
            // The start argument is read before append runs, so the bold span covers exactly the
            // appended headline.
            setSpan(StyleSpan(Typeface.BOLD), length, append(context.getString(R.string.checkout_fallback_payment_failed)).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(warningColor, warningStartIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append(" ")
            val secondColor = ForegroundColorSpan(ContextCompat.getColor(context, R.color.content_B))
            val secondStartIndex = length
            append(context.getString(fallbackMessage))
            setSpan(secondColor, secondStartIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    private fun notifyPayMethodSelected(method: ItemPaymentMethod) {
        selectedMethodId = method.data.key
        // Release is only armed here; every other key notifies the model's listener at once with
        // the row's view.
        when (selectedMethodId) {
            "release_order" -> releaseAction = { model.listener?.onClick(method.view) }
            else -> {
                releaseAction = null
                model.listener?.onClick(method.view)
            }
        }
        // Rows whose view carries an ActionPayload tag, or whose model needs no refresh, leave the
        // selection state untouched.
        if (method.view.tag !is ActionPayload<*> && method.data.shouldRefresh()) {
            filterItems(method.data.key)
        }
        binding.optionsButton.isEnabled = true
    }

    private fun filterItems(key: String) {
        adapter.items.forEach {
            val model = it.data as PaymentMethodModel
            // Selection uses case-insensitive containment: a row is selected when its key is a
            // substring of the tapped key, e.g. "pay_with_cash" matches only itself among the keys
            // built here.
            model.isSelected = key.contains(model.key, ignoreCase = true)
        }

        // Posted to the list's queue so notifyDataSetChanged runs after the current tap handling
        // returns.
        binding.optionsList.post(::refreshAdapter)
    }

    private fun refreshAdapter() {
        adapter.notifyDataSetChanged()
    }

    private fun setupRecyclerView() {
        binding.optionsList.apply {
            adapter = this@ItemPaymentOptions.adapter
            // Guarded because bind can run many times on the same view, and each extra decoration
            // would add the spacing again.
            if (itemDecorationCount == 0) addItemDecoration(BottomSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_standard), true))
        }
    }

    private fun setupListeners(binding: CheckoutPaymentOptionsBinding) = binding.run {
        optionsButton.setSingleClickListener {
            // A click before the first bind is ignored, since model is not yet initialized.
            if (this@ItemPaymentOptions::model.isInitialized) {
                // Stored payment info is cleared before every route, release included.
                CheckoutPaymentStore.clearLastPaymentInfo(model.orderId)
                // Any key other than cash or release, including no selection at all, falls through
                // to the order's regular payment method.
                when (selectedMethodId) {
                    "pay_with_cash" -> detailOrderListener?.onCashPayment(model.orderId, true)
                    "release_order" -> releaseAction?.invoke()
                    else -> detailOrderListener?.onPayment(model.orderId, model.paymentMethod)
                }
            }
        }
    }
}
