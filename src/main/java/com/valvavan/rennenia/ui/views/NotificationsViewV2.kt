/*
 * Shows the same timed, swipe-dismissable notification card as the first variant, but uses the v2
 * layout. The model can override the display time, and a close icon reports the id at once.
 * setData binds the model, stores its lifeTime and wires the close icon. It must run before
 * attach, because the timer reads lifeTime when it starts and attach reads the swipe direction
 * from the model. A swipe start and a detach both cancel the shared scope's context, which stops
 * the timer.
 */
package com.valvavan.rennenia.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.BaseNotificationLocalModel
import com.valvavan.base.models.SwipeDismissDirection
import com.valvavan.storekeeper.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import unnamed.NotificationItemV2Binding
import unnamed.SwipeDismissListener
import unnamed.VerticalSwipeDismissListener
import kotlinx.coroutines.cancel
import unnamed.createDefaultScope
import kotlinx.coroutines.delay

class NotificationsViewV2(context: Context, val listener: (id: Int) -> Unit, slim: Boolean) :
    FrameLayout(context), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val scope: CoroutineScope = createDefaultScope()
    /**
     * Display time in milliseconds; it stays 5000 unless the model supplies lifeTime.
     */
    private var lifeTime: Long = 5000

    val binding: NotificationItemV2Binding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.custom_notification_toast_v2, this, true
    )

    @SuppressLint("ClickableViewAccessibility")
    private fun configureSwipeController(direction: SwipeDismissDirection) {
        when (direction) {
            SwipeDismissDirection.VERTICAL -> VerticalSwipeDismissListener()
            SwipeDismissDirection.HORIZONTAL -> SwipeDismissListener()
        }.apply {
            onSwipeStart {
                // Stops the timer so a swipe in progress is not cut short by a timed report.
                coroutineContext.cancel()
            }
            onSwipeEnd {
                binding.notificationModel?.viewId?.let { id -> listener(id) }
            }
        }.also {
            binding.container.setOnTouchListener(it::onTouch)
        }
    }

    private fun startNotification() {
        // Dismisses the notification once its display time has elapsed
        launch {
            // The value is read when the coroutine starts, so a later setData does not lengthen or
            // shorten a wait already under way.
            delay(lifeTime)
            binding.notificationModel?.viewId?.let { id -> listener(id) }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startNotification()
        binding.notificationModel?.swipeDismissDirection?.let { configureSwipeController(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.container.animate()?.cancel()
        coroutineContext.cancel()
    }

    fun setData(baseNotificationLocalModel: BaseNotificationLocalModel) {
        this.binding.notificationModel = baseNotificationLocalModel
        // A model lifeTime of 3000 becomes 3000L, so the timer fires after 3 seconds; a null
        // lifeTime keeps the previous value.
        baseNotificationLocalModel.lifeTime?.let { lifetime ->
            this.lifeTime = lifetime.toLong()
        }
        // The close icon reports viewId directly from the passed model, not through the binding,
        // and does not cancel the timer.
        binding.imageViewIconClose.setSingleClickListener { listener(baseNotificationLocalModel.viewId) }
    }
}
