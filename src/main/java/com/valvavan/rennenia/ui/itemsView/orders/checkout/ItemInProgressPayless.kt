/*
 * Renders one payless checkout entry: a container with a numbered pay title and an
 * InProgressPaylessView that asks the listener for the order's code and shows it with its
 * duration. bind wires the view's fetch callback and optional fallback callback.
 * fetchCodeInformation subscribes to the listener's request and handles the result on the main
 * thread. The container's window attach and detach move a LifecycleRegistry between STARTED and
 * STOPPED. fetchPending links the fetch and the attach handler, so a request cut off by a detach,
 * which clears the subscriptions, is made again on reattach.
 */
package com.valvavan.rennenia.ui.itemsView.orders.checkout

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import com.valvavan.components.list.items.GenericItemView
import com.valvavan.picking.ui.views.checkout.InProgressPaylessView
import com.valvavan.rennenia.ui.extensions.setMatchWidthLayoutParams
import com.valvavan.storekeeper.R

import unnamed.BarcodeEvent
import unnamed.CheckoutListener
import unnamed.CheckoutPaymentStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import unnamed.ItemCheckoutPaymentContainerBinding
import unnamed.OrderPaymentModel
import unnamed.RemoteConfig

class ItemInProgressPayless(private val context: Context) : GenericItemView<OrderPaymentModel>,
    View.OnAttachStateChangeListener, LifecycleOwner {

    private val binding = ItemCheckoutPaymentContainerBinding.inflate(LayoutInflater.from(context), null, false)
    private val paylessView = InProgressPaylessView(context)
    private val lifecycleRegistry = LifecycleRegistry(this)
    private val disposables = CompositeDisposable()

    private lateinit var model: OrderPaymentModel
    private var detailOrderListener: CheckoutListener? = null
    /**
     * True from the start of a request until its success or error arrives; bind resets it to
     * false.
     */
    private var fetchPending = false

    init {
        binding.root.setMatchWidthLayoutParams().apply {
            val spacing = context.resources.getDimensionPixelSize(R.dimen.spacing_tiny)
            val spacingLarge = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
            setMargins(spacingLarge, spacing, spacingLarge, spacing)
        }
        // Lets the item pause and resume its fetch as the container attaches to and detaches from
        // a window.
        binding.root.addOnAttachStateChangeListener(this)
    }

    private fun notifyFallback() {
        detailOrderListener?.onFallback(BarcodeEvent.EmptyEvent)
    }

    private fun fetchCodeInformation() {
        // Without a listener nothing is requested and fetchPending is left unchanged.
        detailOrderListener?.also {
            fetchPending = true
            it.requestCodeInformation(model.orderId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { barcodeInformation ->
                                fetchPending = false
                                // A null barcode is stored and shown as an empty string.
                                val code = barcodeInformation.barcode ?: ""
                                CheckoutPaymentStore.saveLastPaylessCode(barcodeInformation.orderId, code)
                                paylessView.setCode(code, barcodeInformation.getDurationSeconds())
                            },
                            {
                                fetchPending = false
                                // On error the view offers a retry instead of a code.
                                paylessView.showRetryButton()
                            }
                    ).also(disposables::add)
        }
    }

    override val view: View get() = binding.root

    override fun bind(item: OrderPaymentModel) {
        model = item
        // Drops any request made for the previous item and clears its pending flag, so a later
        // attach does not refetch for the wrong order.
        disposables.clear()
        fetchPending = false

        binding.priceText.text = context.getString(R.string.copy_checkout_pay_title, item.index)

        binding.priceFrame.apply {
            removeAllViews()

            // The fallback callback is only offered while the new payment flow is disabled
            paylessView.setCallbacks(::fetchCodeInformation,
                    ::notifyFallback.takeIf { !RemoteConfig.isFeatureEnabled("new_payment_flow") })

            // The same paylessView instance is added again on every bind, after removeAllViews has
            // detached it.
            addView(paylessView)
        }
    }

    /**
     * Exposes the registry, so observers tied to this owner follow the container's attach state.
     */
    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override val data: OrderPaymentModel get() = model

    override fun setSelected(selected: Boolean) = Unit

    fun setDetailOrderListener(detailOrderListener: CheckoutListener) {
        this.detailOrderListener = detailOrderListener
    }

    override fun onViewAttachedToWindow(view: View) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        // Only a request left unfinished by an earlier detach is repeated here.
        if (fetchPending) {
            fetchCodeInformation()
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        // Cancels any in-flight request; fetchPending stays true, so the next attach fetches
        // again.
        disposables.clear()
    }
}
