/*
 * Shows one notification card from a data-bound layout and passes its model's viewId to the
 * listener callback when the card should close. This happens either after a fixed 5000 ms timer or
 * when a swipe ends. setData fills the binding and must run before the view is attached, because
 * onAttachedToWindow reads the bound model to choose the swipe direction, and the timer reads it
 * when it fires. The view is its own CoroutineScope, backed by one scope. That scope's context is
 * cancelled when a swipe starts and when the view is detached, which stops the pending timer.
 */
package com.valvavan.rennenia.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import com.valvavan.base.models.BaseNotificationLocalModel
import com.valvavan.base.models.SwipeDismissDirection
import com.valvavan.storekeeper.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import unnamed.NotificationItemBinding
import unnamed.SwipeDismissListener
import unnamed.VerticalSwipeDismissListener
import kotlinx.coroutines.cancel
import unnamed.createDefaultScope
import kotlinx.coroutines.delay
import unnamed.resolveColor
import unnamed.setMargins

class NotificationsView(context: Context, val listener: (id: Int) -> Unit, slim: Boolean = false) :
    FrameLayout(context), CoroutineScope {
    /**
     * Delegates to scope, so the launch in startNotification runs there, and cancelling this
     * context cancels that timer.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val scope: CoroutineScope = createDefaultScope()

    /**
     * Lazy, so the dimension is only looked up when a slim model is bound.
     */
    private val slimPadding by lazy {
        context.resources.getDimensionPixelSize(R.dimen.spacing_medium)
    }

    /**
     * attachToRoot true adds the inflated layout as this FrameLayout's child during construction.
     */
    val binding: NotificationItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.custom_notification_toast, this, true
    )

    @SuppressLint("ClickableViewAccessibility")
    private fun configureSwipeController(direction: SwipeDismissDirection) {
        when (direction) {
            SwipeDismissDirection.VERTICAL -> VerticalSwipeDismissListener()
            SwipeDismissDirection.HORIZONTAL -> SwipeDismissListener()
        }.apply {
            onSwipeStart {
                // Cancels the pending timer so it cannot report the id while the user is still
                // swiping.
                coroutineContext.cancel()
            }
            onSwipeEnd {
                // A null model or a null viewId means nothing is reported.
                binding.notificationModel?.viewId?.let { id -> listener(id) }
            }
        }.also {
            binding.container.setOnTouchListener(it::onTouch)
        }
    }

    private fun startNotification() {
        // Dismisses the notification once its display time has elapsed
        launch {
            delay(5000)
            binding.notificationModel?.viewId?.let { id -> listener(id) }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startNotification()
        // If no model is bound yet, or it has no direction, no touch listener is installed and
        // only the timer can close the card.
        binding.notificationModel?.swipeDismissDirection?.let { configureSwipeController(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops any running container animation before the scope is cancelled.
        binding.container.animate()?.cancel()
        coroutineContext.cancel()
    }

    fun setData(baseNotificationLocalModel: BaseNotificationLocalModel) {
        baseNotificationLocalModel.messageStyle?.let { styleResourceId -> TextViewCompat.setTextAppearance(binding.title, styleResourceId) }
        baseNotificationLocalModel.backgroundColor?.let { drawableResources ->
            binding.container.backgroundTintList = ColorStateList.valueOf(context.resolveColor(drawableResources))
        }
        // Only the slim branch changes the icon size, margin and padding, so a non-slim model
        // keeps whatever an earlier call set.
        if (baseNotificationLocalModel.slimVersion) {
            binding.icon.apply {
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                setMargins(right = context.resources.getDimensionPixelSize(R.dimen.spacing_xstandard))
            }
            binding.container.setPadding(slimPadding, slimPadding, slimPadding, slimPadding)
        }
        // Assigned last, after the text style and background tint have been applied to the views.
        binding.notificationModel = baseNotificationLocalModel
    }
}
