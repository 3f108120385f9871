/*
 * Builds a horizontally scrollable strip of order-group items, each optionally preceded by a route
 * path indicator, with a motorcycle icon before the first group when the route is being followed.
 * bindOrders stores a drawCallback closure over the given orders and runs it at once;
 * setCounterMessages and setCurrentView update their field and re-run that same closure, so each
 * redraw removes every child and rebuilds from the last bound orders. highValueFlag is shared
 * between the closure and addOrderGroup: each pass resets it, and groups clear it as they are
 * added.
 */
package com.valvavan.rennenia.ui.views.home

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.ui.extensions.setClipEnabled
import com.valvavan.storekeeper.R
import unnamed.CounterMessage
import unnamed.booleanOrFalse
import unnamed.getDrawableOrNull

class OrderNavigationContainer(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {
    private val layoutContainer: LinearLayout by lazy { LinearLayout(context) }
    /**
     * Read only while a redraw runs, so a listener set later takes effect on the next redraw.
     */
    private var clickListener: ((ActiveOrderGroup) -> Unit)? = null
    /**
     * Compared against both group ids and order ids during a redraw; an empty value matches
     * neither unless an id is itself empty.
     */
    private var currentView: String = ""
    private var drawCallback: () -> Unit = {}
    /**
     * Outer keys are order ids; addOrderGroup passes each group only the entries for its own
     * orders.
     */
    private var counterMessages: Map<String, Map<String, CounterMessage>> = mapOf()
    private var highValueFlag = false

    init {
        layoutContainer.orientation = LinearLayout.HORIZONTAL
        layoutContainer.gravity = Gravity.CENTER
        layoutContainer.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutContainer.setClipEnabled(false)
        setClipEnabled(false)
        addView(layoutContainer)
        highValueFlag = false
    }

    /**
     * Appends one ItemNavigationGroup for the group, passing it the current highValueFlag before
     * possibly clearing it, so within one pass every group up to and including the first one
     * holding an in-progress high-value order gets the flag, and later groups get false.
     */
    private fun addOrderGroup(
        group: ActiveOrderGroup,
        selected: Boolean,
        routeFollowed: Boolean,
        countdownVisible: Boolean
    ) {
        val item = ItemNavigationGroup(context)
        val keepHighValue = highValueFlag
        // Example: orderIds [a, b] and message keys {a, c} leave only the entry for a.
        val highValueMsgs = counterMessages.filterKeys { it in group.orderIds }
        // Aplico los datos a la vista
        item.bindOrders(
            groupedOrders = group,
            isCurrentSelected = selected,
            isHighValue = keepHighValue,
            remainingTimes = highValueMsgs,
            isCountdownVisible = countdownVisible
        )
        // Apago el flag si el grupo tiene una orden de alto valor en progreso
        highValueFlag = keepHighValue && !group.orders.any {
            // The flag stays cleared for every later group, and redraws start from the value
            // bindOrders set.
            it.user.isHighValueUser && it.isInProgressState
        }
        // Si no se esta siguiendo la ruta y hay un listener, le agregamos el click
        if (!routeFollowed) {
            // The click is attached only when the route is not being followed and a listener
            // exists at draw time; otherwise the item has no click handler from this class.
            clickListener?.let { listener ->
                item.setOnClickListener { listener(group) }
            }
        }
        // Finalmente lo pongo en el container
        layoutContainer.addView(item)
    }

    /**
     * Adds a fixed-size horizontal bar whose selected state lets the selector background mark the
     * path to the current group.
     */
    private fun addPathIndicator(selected: Boolean) {
        val width = context.resources.getDimensionPixelSize(R.dimen.spacing_xxlarge)
        val height = context.resources.getDimensionPixelSize(R.dimen.radius_micro)

        val indicatorParams = FrameLayout.LayoutParams(width, height).apply {
            gravity = Gravity.CENTER_VERTICAL
        }

        val indicator = View(context).apply {
            layoutParams = indicatorParams
            isSelected = selected
            background = ContextCompat.getDrawable(context, R.drawable.selector_path_background)
        }

        layoutContainer.addView(indicator)
    }

    /**
     * The right margin separates the icon from the first path indicator that follows it.
     */
    private fun addMotorcycleIcon() {
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            gravity = Gravity.CENTER
            setMargins(0, 0, context.resources.getDimensionPixelSize(R.dimen.spacing_small), 0)
        }

        val imageView = ImageView(context).apply {
            this.layoutParams = layoutParams
            setImageDrawable(
                context.getDrawableOrNull(
                    R.drawable.ic_motorcycle_route
                )
            )
        }
        layoutContainer.addView(imageView)
    }

    fun bindOrders(incomingOrders: IncomingOrders, countdownVisible: Boolean) {
        // Solo se enciende si estaba apagado y hay una orden de alto valor en progreso
        highValueFlag = !highValueFlag && incomingOrders.activeOrders.any {
            it.user.isHighValueUser && it.isInProgressState
        }
        // Captured because addOrderGroup changes highValueFlag during every pass, so each redraw
        // must start again from the value computed here.
        val initialHighValueFlag = highValueFlag
        // Runs on every later setCounterMessages or setCurrentView call, reusing these
        // incomingOrders until bindOrders is called again.
        drawCallback = {
            highValueFlag = initialHighValueFlag
            layoutContainer.removeAllViews()

            val groups = incomingOrders.groupedActiveOrders
            val isRouteFollowing = incomingOrders.hasRouteAndRtIsFollowingIt
            val currentOrder = incomingOrders.findActiveOrderById(currentView)
            val isCurrentOrderInStore = currentOrder?.isInStoreState.booleanOrFalse()

            groups.forEachIndexed { i, group ->
                val isSelected = currentView == group.groupId
                val canShowPathIndicator = !isCurrentOrderInStore && i < groups.size
                // Example: with the route followed, the current order not in store, and groups A
                // and B both having a route, the strip reads icon, path, A, path, B; if A has no
                // route, no icon is drawn even though B still gets its path.
                if (isRouteFollowing && group.hasRoute && canShowPathIndicator) {
                    if (i == 0) {
                        addMotorcycleIcon()
                    }
                    addPathIndicator(isSelected)
                }
                addOrderGroup(group, isSelected, isRouteFollowing, countdownVisible)
            }
            visibility = if (
                incomingOrders.activeOrders.filterNot { it.hasArrived }
                    .any { it.user.isHighValueUser }
                || incomingOrders.activeOrders.size > 1
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        drawCallback.invoke()
    }

    fun setCounterMessages(messages: Map<String, Map<String, CounterMessage>>) {
        counterMessages = messages
        // Before the first bindOrders the callback is empty, so the messages are only stored and
        // used on that first draw.
        drawCallback.invoke()
    }

    fun setCurrentView(orderId: String) {
        currentView = orderId
        drawCallback.invoke()
    }

    fun setOnClickListener(listener: (group: ActiveOrderGroup) -> Unit) {
        clickListener = listener
    }
}
