/*
 * A CoordinatorLayout banner that shows one BaseNotificationModel and then reports back to a
 * NotificationViewListener. Assigning baseNotificationModel tells the listener about the update
 * and pushes a Model into the binding; the Model holds the notification's colour, message, icons
 * and flags. On construction the view hides itself, then after its first layout it slides down
 * from just above its own top edge, waits three seconds in a main-thread coroutine and slides back
 * up. A swipe on the card container leads to the same notifyListener call as the timeout. The
 * MainScope's coroutines are cancelled when the view detaches.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.behavior.SwipeDismissBehavior
import com.valvavan.base.models.BaseNotificationModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.CustomNotificationView
import unnamed.ReplacementNotificationBinding

class ReplacementNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr),
    SwipeDismissBehavior.OnDismissListener,
    CoroutineScope by MainScope() {

    /**
     * Inflated with attachToParent true, so the layout's root becomes a child of this
     * CoordinatorLayout; the init block depends on this when it casts cardContainer's params to
     * CoordinatorLayout.LayoutParams.
     */
    private val binding = ReplacementNotificationBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override fun onDetachedFromWindow() {
        // Cancelling the MainScope stops a pending three-second delay, so a banner that has been
        // detached does not run its slide-out or call the listener afterwards.
        coroutineContext.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * The listener's onNotificationUpdated runs before the binding is updated and before the field
     * is stored, so during that callback this property still returns the previous model. A null
     * value skips both steps but still clears the field.
     */
    var baseNotificationModel: BaseNotificationModel? = null
        set(value) {
            value?.let {
                notificationViewListener?.onNotificationUpdated(value)
                setViewState(value)
            }

            field = value
        }

    /**
     * Must be set before baseNotificationModel if it should receive onNotificationUpdated, because
     * the setter reads it at assignment time.
     */
    var notificationViewListener: CustomNotificationView.NotificationViewListener? = null

    init {

        // The SwipeDismissBehavior lets the card be swiped away and reports the dismissal to
        // onDismiss on this view.
        binding.cardContainer.apply {
            val layoutParams = binding.cardContainer.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = SwipeDismissBehavior<View>()
            behavior.setListener(this@ReplacementNotificationView)
            layoutParams.behavior = behavior
        }

        // The view stays hidden until the posted block has a measured height; otherwise it would
        // show at its resting position before the slide-in starts.
        visibility = View.INVISIBLE

        // Slides in from the top, stays for three seconds, then slides out and notifies the listener.
        post {
            // post runs after layout, so height is known. For example, a height of 200 px gives a
            // translationY of -200, which puts the banner just above its resting position; the
            // same value is reused for the slide-out.
            val viewHeight = height.toFloat()
            translationY = -viewHeight
            visibility = View.VISIBLE

            val animationDuration =
                resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            animate()
                .withLayer()
                .translationY(0f)
                .setDuration(animationDuration)
                .withEndAction {

                    // Launched in the view's own scope so that onDetachedFromWindow can cancel the
                    // wait.
                    launch {
                        delay(3000)
                        animate()
                            .withLayer()
                            .translationY(-viewHeight)
                            .setDuration(animationDuration)
                            .withEndAction {
                                notifyListener()
                            }
                            .start()
                    }
                }
                .start()
        }
    }

    /**
     * Called by SwipeDismissBehavior once the card has been swiped off.
     */
    override fun onDismiss(view: View) {
        notifyListener()
    }

    /**
     * Required by OnDismissListener; drag states are not used here.
     */
    override fun onDragStateChanged(state: Int) {
    }

    /**
     * Does nothing while no model is set. Both the timeout and the swipe end here, and both report
     * to the listener through onNotificationClick.
     */
    private fun notifyListener() {
        baseNotificationModel?.let {
            notificationViewListener?.onNotificationClick(it)
        }
    }

    /**
     * A null iconUrl becomes an empty string for the Model.
     */
    private fun setViewState(notificationModel: BaseNotificationModel) {
        binding.setViewState(
            Model(
                backgroundColor = notificationModel.resolveBackgroundColor(),
                message = notificationModel.message,
                iconUrl = notificationModel.iconUrl.orEmpty(),
                decoratorRes = notificationModel.resolveEventIcon(),
                iconRes = notificationModel.resolveCheckIcon(),
                colorHexa = notificationModel.resolveIconBackground(),
                hasBackground = notificationModel.hasBackground,
                fullSizeImage = notificationModel.showImageFullSize
            )
        )
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse. A null hex
     * falls back to the dark_gray resource.
     */
    private fun BaseNotificationModel.resolveBackgroundColor(): Int {
        val colorHex = backgroundColorHex
        return if (colorHex != null) {
            Color.parseColor(colorHex)
        } else {
            ContextCompat.getColor(context, com.valvavan.storekeeper.R.color.dark_gray)
        }
    }

    /**
     * Returns the icon_background param only when local_event is exactly "local_event_with_check",
     * and null otherwise. A non-String value under icon_background makes the cast throw.
     */
    private fun BaseNotificationModel.resolveIconBackground() =
        if (params["local_event"] == "local_event_with_check") {
            params["icon_background"] as String?
        } else {
            null
        }

    /**
     * A missing or unlisted event gives 0, which Model.hasDecorator reads as "no decorator".
     */
    private fun BaseNotificationModel.resolveEventIcon(): Int {
        return when (params["event"] as String?) {
            "product_replaced",
            "elimination_replaced_by_user_suggestion",
            "substitution_replaced_by_user_suggestion" -> {
                com.valvavan.storekeeper.R.drawable.ic_event_replace
            }
            "whim_added",
            "temporal_product_added",
            "product_added" -> {
                com.valvavan.storekeeper.R.drawable.ic_event_stop_icon
            }
            "substitution_approved",
            "addition_approved" -> {
                com.valvavan.storekeeper.R.drawable.ic_replacement_check
            }
            "product_added_by_user" -> {
                com.valvavan.storekeeper.R.drawable.ic_product_added_plus
            }
            "product_removed",
            "elimination_approved",
            "substitution_rejected",
            "addition_rejected" -> {
                com.valvavan.storekeeper.R.drawable.ic_event_refund
            }
            else -> 0
        }
    }

    /**
     * Uses the same local_event test as resolveIconBackground, so the check icon and its
     * background colour appear together or not at all.
     */
    private fun BaseNotificationModel.resolveCheckIcon() =
        if (params["local_event"] == "local_event_with_check") {
            com.valvavan.storekeeper.R.drawable.ic_step_check
        } else {
            null
        }

    data class Model(
        @ColorInt val backgroundColor: Int,
        val message: String,
        val iconUrl: String,
        @DrawableRes val decoratorRes: Int,
        @DrawableRes val iconRes: Int?,
        val colorHexa: String?,
        val hasBackground: Boolean,
        val fullSizeImage: Boolean
    ) {
        /**
         * 0 is the "no drawable" value produced by resolveEventIcon.
         */
        val hasDecorator: Boolean
            get() = decoratorRes != 0

        /**
         * Gives white behind a decorator icon and transparent when there is none.
         */
        fun resolveDecoratorColor(context: Context) = ContextCompat.getColor(
            context,
            if (hasDecorator) com.valvavan.storekeeper.R.color.white else android.R.color.transparent
        )
    }

    companion object {

        /**
         * Only a card that is neither a summary card nor showing a timer is resized, to a square
         * whose side is spacing_xxlarge; any other card keeps its layout. The card's parent must
         * be a ConstraintLayout or the cast throws. The params are assigned back so that the view
         * requests a new layout.
         */
        @JvmStatic
        fun applyCardLayout(
            cardView: CardView,
            isSummaryCard: Boolean,
            showTimer: Boolean
        ) {
            if (!isSummaryCard && !showTimer) {
                val layoutParams = cardView.layoutParams as ConstraintLayout.LayoutParams
                cardView.context.resources.getDimensionPixelSize(
                    com.valvavan.storekeeper.R.dimen.spacing_xxlarge
                ).let {
                    layoutParams.height = it
                    layoutParams.width = it
                }
                cardView.layoutParams = layoutParams
            }
        }
    }
}
