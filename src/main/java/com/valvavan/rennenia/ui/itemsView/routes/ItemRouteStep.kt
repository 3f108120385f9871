/*
 * Renders one stop of a route, a RouteStepModel, as a list row built from an inflated binding.
 * bind stores the model, then fills the bold title, the time line, the stop icon, the user or
 * address text and the connector line, and last picks a completed, active or pending look. Every
 * helper reads the stored model and mostly the first of its orders, so bind must run before any of
 * them and a step needs at least one order. The arrow's tap listener shows or hides the extra text
 * line and spins the arrow.
 */
package com.valvavan.rennenia.ui.itemsView.routes

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R
import unnamed.OrderTextFormatter
import unnamed.OrderTimeFormatter
import unnamed.RouteStepItemBinding
import unnamed.RouteStepModel
import unnamed.getColorCompat
import unnamed.getDrawableOrNull
import unnamed.setMargins
import unnamed.tintDrawableRes

class ItemRouteStep(private val context: Context) : GenericItemView<RouteStepModel> {

    /**
     * Set only by bind; reading it, or data, before the first bind throws because it is lateinit.
     */
    private lateinit var routeStepModel: RouteStepModel
    /**
     * Inflated with no parent, so the root gets its layout params in init below.
     */
    private val binding = RouteStepItemBinding.inflate(LayoutInflater.from(context), null, false)
    /**
     * The step's representative order; first() throws NoSuchElementException when orders is empty.
     */
    private val order
        get() = routeStepModel.orders.first()

    init {
        binding.root.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // These margin params replace the plain params assigned just above, with all four edges at
        // spacing_empty.
        binding.root.layoutParams =
            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(
                    context.resources.getDimensionPixelSize(R.dimen.spacing_empty),
                    context.resources.getDimensionPixelSize(R.dimen.spacing_empty),
                    context.resources.getDimensionPixelSize(R.dimen.spacing_empty),
                    context.resources.getDimensionPixelSize(R.dimen.spacing_empty)
                )
            }
    }

    /**
     * Pickup steps get the reference point name, prefixed with a count when the step groups
     * several orders, e.g. three orders at a point named Mall give x3 Mall; delivery steps get the
     * first order's address; any other type returns an empty builder.
     */
    private fun buildTitle(): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        var startSection = routeStepModel.routeStep
        val hasMultipleOrders = routeStepModel.orders.size > 1
        var text: String? = null
        if (startSection.isPickupType()) {
            text = if (hasMultipleOrders) "x${routeStepModel.orders.size} ${order.referencePointName}" else order.referencePointName
        } else if (startSection.isDeliveryType()) {
            text = order.address.address
        }
        if (text != null) {
            // Arguments are evaluated left to right, so the start is the length before appending
            // and the end the length after, so the bold span covers exactly the new text, e.g. 0
            // to 7 for x3 Mall.
            ssb.setSpan(
                StyleSpan(Typeface.BOLD),
                ssb.length,
                ssb.append(text).length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        return ssb
    }

    private fun updateStateStyles() {
        // Completed is checked first, so a pickup whose order is already heading to the user shows
        // as done even if it also qualifies as active. A reused row may come from a completed step,
        // so what the completed style sets and the others don't is first reset to the layout's.
        binding.layoutStepContainer.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.textViewRouteStepInfo.setMargins(0, 0, 0, 0)
        binding.viewVerticalLine.background = null
        binding.imageViewHouseIcon.background = null
        when {
            isCompleted() -> applyCompletedStyle()
            isActive() -> applyActiveStyle()
            else -> applyPendingStyle()
        }
    }

    /**
     * A pickup is active as soon as its first order is in the route-pickup state; a delivery only
     * while that order is on route to the user and its id equals the model's idActive.
     */
    private fun isActive(): Boolean {
        val isActive: Boolean = if (routeStepModel.routeStep.isPickupType() && order.isInRoutePickupState) {
            true
        } else if (routeStepModel.routeStep.isDeliveryType()) {
            order.isOnRouteToUser && order.id == routeStepModel.idActive
        } else {
            false
        }

        return isActive
    }

    @SuppressLint("SimpleDateFormat")
    private fun bindTimeText() {
        // Deliveries show an ETA; pickups show the taken time for restaurants or the placed time
        // for markets, and an empty string for any other store, which is still passed into the
        // message.
        val time = if (routeStepModel.routeStep.isDeliveryType()) {
            OrderTimeFormatter.formatEtaTime(order)
        } else if (order.isRestaurant) {
            OrderTimeFormatter.formatTakenTime(order)
        } else if (order.isMarket) {
            OrderTimeFormatter.formatPlacedTime(order)
        } else {
            ""
        }

        val resMessage = if (routeStepModel.routeStep.isDeliveryType()) {
            R.string.route_deliver_at
        } else {
            R.string.route_pick_up
        }

        // The chosen time is the format argument of route_deliver_at or route_pick_up.
        binding.textViewTime.text = context.getString(resMessage, time)
    }

    private fun bindStoreIcon() {
        binding.imageViewHouseIcon.apply {
            // Deliveries use the fixed house key and pickups the order's store type;
            // OrderTextFormatter.getStopIcon maps either one to the drawable.
            val store = if (routeStepModel.routeStep.isDeliveryType()) {
                "STOP_TYPE_HOUSE"
            } else {
                order.storeType
            }
            setImageDrawable(context.getDrawableOrNull(OrderTextFormatter.getStopIcon(store)))
        }
    }

    private fun bindUserOrAddress() {
        routeStepModel.let { stepModel ->
            if (stepModel.routeStep.isDeliveryType())
                binding.textViewUserShortName.text = order.user.shortName
            else {
                // Deliveries show the user's short name and pickups the reference point address
                // when it is not null; in any other case the text keeps whatever an earlier bind
                // left there.
                order.referencePointAddress.let { address -> if (stepModel.routeStep.isPickupType()) address else null }?.let {
                    binding.textViewUserShortName.text = it
                }
            }
        }
    }

    /**
     * A pickup counts as done once its first order is on route to the user or has arrived; a
     * delivery only once it has arrived.
     */
    private fun isCompleted(): Boolean {
        return (routeStepModel.routeStep.isPickupType() && (order.isOnRouteToUser || order.hasArrived)) ||
                (routeStepModel.routeStep.isDeliveryType() && order.hasArrived)
    }

    private fun toggleDetails() {
        // rotationBy turns relative to the current angle, so each tap flips the arrow between two
        // opposite positions over 150 ms.
        binding.imageViewArrow.animate()
            .rotationBy(180f)
            .setDuration(150)
            .setInterpolator(OvershootInterpolator())
            .start()
        binding.textViewUserShortName.visibility =
            if (binding.textViewUserShortName.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    private fun applyActiveStyle() {
        binding.textViewRouteStepInfo.setTextColor(context.getColorCompat(R.color.black))
        binding.imageViewArrow.visibility = View.VISIBLE
        binding.textViewTime.visibility = View.VISIBLE
        binding.imageViewHouseIcon.background =
            context.getDrawableOrNull(R.drawable.circle_green_border)
        // Tints the stop icon set by bindStoreIcon, which is why bind runs the style step after
        // it.
        binding.imageViewHouseIcon.drawable.tintDrawableRes(context, R.color.green_solid)
    }

    private fun applyCompletedStyle() {
        binding.imageViewArrow.visibility = View.GONE
        binding.textViewTime.visibility = View.GONE
        binding.textViewTime.setTextColor(context.getColorCompat(R.color.medium))
        binding.textViewRouteStepInfo.setTextColor(context.getColorCompat(R.color.medium))
        binding.viewVerticalLine.setBackgroundColor(context.getColorCompat(R.color.green_solid))
        binding.imageViewHouseIcon.background =
            context.getDrawableOrNull(R.drawable.ic_green_circle_check)

        binding.textViewRouteStepInfo.setMargins(
            context.resources.getDimensionPixelSize(R.dimen.spacing_medium),
            context.resources.getDimensionPixelSize(R.dimen.spacing_small),
            0,
            0
        )
        // A fixed height from spacing_huge makes the completed row compact; updateStateStyles puts
        // WRAP_CONTENT back on the next bind.
        binding.layoutStepContainer.layoutParams.height =
            context.resources.getDimensionPixelSize(R.dimen.spacing_huge)

        // Resource 0 clears the stop icon, leaving only the check background drawn.
        binding.imageViewHouseIcon.setImageResource(0)
    }

    private fun applyPendingStyle() {
        with(binding) {
            textViewRouteStepInfo.setTextColor(context.getColorCompat(R.color.medium))
            textViewTime.setTextColor(context.getColorCompat(R.color.medium))
            imageViewArrow.visibility = View.VISIBLE
            textViewTime.visibility = View.VISIBLE
            // Pending rows tint the arrow with the medium color to match their text.
            imageViewArrow.drawable.tintDrawableRes(context, R.color.medium)
        }
    }

    override fun bind(item: RouteStepModel) {
        // Stored first because every helper below reads routeStepModel.
        routeStepModel = item
        //Setting title
        binding.textViewRouteStepInfo.text = buildTitle()
        //Setting time visibility
        binding.textViewTime.visibility = if (item.showTime) View.VISIBLE else View.GONE
        bindTimeText()
        bindStoreIcon()
        bindUserOrAddress()
        // The last stop has no connector line below it.
        binding.viewVerticalLine.visibility = if (routeStepModel.isLast) View.GONE else View.VISIBLE
        // The listener is set again on each bind and toggles this row's own views.
        with(binding.imageViewArrow) { setSingleClickListener { toggleDetails() } }
        // Runs last so the chosen style can override the time visibility, icon image and line
        // background set in the steps above.
        updateStateStyles()
    }

    override val view: View get() {
        return binding.root
    }

    override val data: RouteStepModel get() {
        return routeStepModel
    }

    override fun setSelected(selected: Boolean) {
        // Selection is only mirrored onto the root view's selected state.
        view.isSelected = selected
    }
}
