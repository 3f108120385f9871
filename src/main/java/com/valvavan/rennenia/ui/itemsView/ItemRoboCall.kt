/*
 * Shows one horizontal list row for a RoboCallModel. The row holds an order icon, the store name,
 * the order id with its last four characters in bold, and a phone button that also shows a
 * countdown. The phone button widget is built once in init and reused, while bind rebuilds the
 * rest of the row and restarts the countdown. The countdown runs as a coroutine on a SupervisorJob
 * with the main dispatcher, and its children are cancelled on bind, detach and reattach, so only
 * one collector updates the button at a time. While time remains the button is muted and disabled,
 * and when the flow completes it turns green and becomes enabled.
 */
package com.valvavan.rennenia.ui.itemsView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.widget.TextViewCompat
import com.valvavan.base.extensions.countDownFlow
import com.valvavan.components.dao.WidgetOrientation
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.actions.WidgetActionFunction
import com.valvavan.components.widgets.model.DrawableTextModel
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.ImageModelWidget
import com.valvavan.components.widgets.model.views.LinearLayoutModelWidget
import com.valvavan.components.widgets.model.views.toPairItem
import com.valvavan.components.widgets.view.LinearLayoutViewWidget
import com.valvavan.components.widgets.view.TextViewWidget
import com.valvavan.rennenia.ui.creators.flow_order.helpers.WidgetSections
import com.valvavan.storekeeper.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import unnamed.AppDispatchers
import unnamed.CheckoutListener
import unnamed.RoboCallModel
import unnamed.clearMargin
import unnamed.clearPadding
import unnamed.emptyString
import unnamed.getColorCompat
import unnamed.highlightRegex
import unnamed.setDrawables
import unnamed.setMarginBottom
import unnamed.setMarginEnd
import unnamed.setMarginLeft
import unnamed.setMarginTop
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

@SuppressLint("ViewConstructor")
class ItemRoboCall(context: Context, private val onWidgetListener: (Any) -> Unit) :
    LinearLayout(context),
    GenericItemView<RoboCallModel>, CoroutineScope {
    /**
     * Set only through setListener. The call button's action reads this on tap, so a tap before
     * setListener throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: CheckoutListener

    /**
     * This is computed on each access, so every launch from this view becomes a child of the scope
     * job, running on the main dispatcher unless overridden.
     */
    override val coroutineContext: CoroutineContext get() = AppDispatchers.mainDispatcher + scope
    private lateinit var model: RoboCallModel
    /**
     * Only the children of this job are ever cancelled, never the job itself, so new timers can
     * still be launched after bind, detach or reattach.
     */
    private val scope = SupervisorJob()
    /**
     * Created once in init and re-added by every bind after removeAllViews, so its listener and
     * click action carry over across rebinding.
     */
    private val callUserWidget: TextViewWidget

    init {

        // This must come before applyMargins, which casts these params to MarginLayoutParams.
        // LinearLayout.LayoutParams extends that class, so the cast holds.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(
            context.resources.getDimensionPixelSize(R.dimen.spacing_large),
            context.resources.getDimensionPixelSize(R.dimen.spacing_standard),
            context.resources.getDimensionPixelSize(R.dimen.spacing_large),
            context.resources.getDimensionPixelSize(R.dimen.spacing_medium)
        )
        applyMargins()
        applyBackground()
        callUserWidget = TextViewWidget(context).apply {
            bind(getCallUserButton())
            setListener(onWidgetListener)
            setWidth(resources.getDimension(R.dimen.spacing_xxhuge).toInt())
            TextViewCompat.setTextAppearance(this, R.style.TextSmall_Medium)
            includeFontPadding= false
            textAlignment = TEXT_ALIGNMENT_CENTER
        }
    }

    /**
     * Applies spacing_large on both sides and spacing_empty at top and bottom to the params
     * assigned in init.
     */
    private fun applyMargins() {
        (layoutParams as MarginLayoutParams).apply {
            this.setMargins(
                context.resources.getDimensionPixelSize(R.dimen.spacing_large),
                context.resources.getDimensionPixelSize(R.dimen.spacing_empty),
                context.resources.getDimensionPixelSize(R.dimen.spacing_large),
                context.resources.getDimensionPixelSize(R.dimen.spacing_empty)
            )
        }
    }

    /**
     * Formats the countdown as zero-padded parts, and any non-positive part becomes "00". For
     * example, minutes 2 and seconds 5 pass "02" and "05" to format_minutes_seconds. status
     * selects the finished, enabled look.
     */
    private fun updateTimerText(minutes: Long, seconds: Long, status: Boolean) {
        val minutesText = if (minutes <= 0) "00" else String.format("%02d", minutes)
        val secondsText = if (seconds <= 0) "00" else String.format("%02d", seconds)
        val time = context.getString(R.string.format_minutes_seconds, minutesText, secondsText)

        if(status){
            updateTimerView(time, true)
        }else {
            updateTimerView(time, false)
        }
    }

    private fun applyBackground() {
        setBackgroundColor(context.getColorCompat(R.color.white))
    }

    /**
     * Reads model, so it is only reached from bind. Valvavan Cash orders get a gray-tinted billing
     * icon on a transparent background. Other orders get the store logo URL over a light gray
     * circle, with an empty URL when storeLogo is null.
     */
    private fun getArriveOrderIcon(): ImageModelWidget {
        return when {
            model.order.isValvavanCash -> {
                ImageModelWidget(
                    backgroundRes = R.color.transparent,
                    imageRes = R.drawable.ic_billing,
                    imageTint = R.color.gray_dark,
                    roundImage = true,
                    height = R.dimen.spacing_xhuge,
                    width = R.dimen.spacing_xhuge
                )
            }
            else -> {
                ImageModelWidget(
                    backgroundRes = R.drawable.circle_gray_light,
                    imageUrl = model.order.storeLogo.orEmpty(),
                    roundImage = true,
                    height = R.dimen.spacing_xhuge,
                    width = R.dimen.spacing_xhuge
                )
            }
        }
    }

    /**
     * The text starts empty because updateTimerView fills it. The action reads listener and model
     * only when tapped, so building the button in init before any bind works.
     */
    private fun getCallUserButton() = TextModelWidget(String.emptyString()).apply {
        width = LayoutParams.WRAP_CONTENT
        drawable = DrawableTextModel(
            drawableLeft = R.drawable.ic_phone,
            compoundDrawablePaddingRes = R.dimen.spacing_empty,
            tintColorRes = R.color.medium,
            widthRes = R.dimen.spacing_xxlarge,
            heightRes = R.dimen.spacing_xxlarge
        )
        action = WidgetActionFunction {
            listener.onCallUser(model.order.id)
        }
    }.clearPadding().clearMargin().setMarginTop(R.dimen.spacing_empty)
        .setMarginBottom(R.dimen.spacing_empty).setMarginEnd(R.dimen.spacing_empty)

    private fun getNewUserInformation(): LinearLayoutModelWidget {
        // Formats the id with the context held by WidgetSections, not this view's context.
        val orderId = WidgetSections.context.resources.getString(R.string.order_detail_id_format, model.order.id)
        // Bolds the last four characters, so the formatted string must be at least four characters
        // long. For example, a string ending in 1234 shows 1234 in bold.
        val highlightId = orderId.substring(orderId.length - 4)
        val spannable = orderId.highlightRegex(highlightId, StyleSpan(Typeface.BOLD))
        val orderInformation = WidgetSections.buildLinearLayout(
            arrayListOf(
                WidgetSections.buildSmallBoldTitle(model.order.storeName).toPairItem(),
                WidgetSections.buildStyledText(spannable.subSequence(0, spannable.length)).toPairItem()
            )
        )
        orderInformation.extras = mapOf("weight" to 2)
        orderInformation.margin.spacingRight = R.dimen.spacing_standard
        orderInformation.setMarginLeft(R.dimen.spacing_small)
        orderInformation.setMarginBottom(R.dimen.spacing_empty)
        return orderInformation
    }

    /**
     * Counts down from model.getTimeLeftMillis(), and collectLatest drops a tick still being
     * handled when a newer one arrives. If the coroutine is cancelled, collectLatest throws, so
     * the finished-state call after it never runs.
     */
    private fun startTimerIfNeeded() {
        launch(AppDispatchers.mainDispatcher) {
            TimeUnit.MILLISECONDS.countDownFlow(model.getTimeLeftMillis()).collectLatest { timeLeft ->
                val minutes = timeLeft.getRemaining(TimeUnit.MINUTES)
                // The value is reduced modulo 60 so only the seconds within the current minute
                // remain. For example, 125 becomes 5.
                val sec = timeLeft.getRemaining(TimeUnit.SECONDS) % 60
                updateTimerText(minutes, sec, false)
            }
            // Reached only when the countdown flow completes normally. It shows 00 for both parts,
            // turns the button green and enables it.
            updateTimerText(0, 0, true)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restart the countdown for the bound model when the row is reattached without a new bind.
        if (::model.isInitialized) {
            // Cancels any leftover timer before restarting for the same model, so two collectors
            // never write to the button.
            scope.cancelChildren()
            startTimerIfNeeded()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the timer while the row is off screen. onAttachedToWindow starts it again if a
        // model is bound.
        scope.cancelChildren()
    }


    /**
     * Assigns model before any builder runs, because the icon, the order text and the button
     * action all read it.
     */
    override fun bind(item: RoboCallModel) {
        this.removeAllViews()
        // Replaces the CENTER_VERTICAL set in init once an item is bound.
        this.gravity = Gravity.TOP
        model = item
        val container = LinearLayoutViewWidget(context)
        val orderInformation = LinearLayoutModelWidget(
            orientation = WidgetOrientation.HORIZONTAL.key,
            widgets = arrayListOf(
                getArriveOrderIcon().toPairItem(),
                getNewUserInformation().toPairItem()
            ),
            width = LayoutParams.WRAP_CONTENT,
            height = LayoutParams.WRAP_CONTENT,
            extras = mapOf("weight" to 2)
        ).clearMargin().setMarginTop(R.dimen.spacing_small).clearPadding()
        container.bind(orderInformation)
        this.addView(container)
        // Re-adds the same callUserWidget instance that removeAllViews detached.
        addView(callUserWidget)

        // stop the countdown of the previous item before starting a new one
        scope.cancelChildren()
        startTimerIfNeeded()
    }

    /**
     * Throws UninitializedPropertyAccessException if read before the first bind.
     */
    override val data: RoboCallModel get() = model

    /**
     * When active, the text and icon are green and the button is enabled. Otherwise both use
     * blue_ship_cove and the button is disabled. The phone drawable is rebuilt on each call so its
     * tint always matches the text color.
     */
    private fun updateTimerView(text: String, active: Boolean) {

        val color = when{
            active -> R.color.green
            else -> null
        }

        val chalk = color?: R.color.blue_ship_cove
        callUserWidget.setDrawables(
            DrawableTextModel(
                drawableLeft = R.drawable.ic_phone,
                heightRes = R.dimen.spacing_xxlarge,
                widthRes = R.dimen.spacing_xxlarge,
                tintColorRes = chalk
            )
        )
        callUserWidget.setTextColor(callUserWidget.context.getColorCompat(chalk))
        callUserWidget.text = text
        callUserWidget.isEnabled= active
    }
    fun setListener(listener: CheckoutListener) {
        this.listener = listener
    }
}
