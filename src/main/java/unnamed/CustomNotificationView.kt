/*
 * Notification view backed by a data binding: setData stores the model in the binding and tells
 * the listener, and a tap on the icon reports the bound model as a click.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.valvavan.base.models.BaseNotificationModel

class CustomNotificationView : FrameLayout {
    var notificationViewListener: NotificationViewListener? = null
    private val binding: ViewCustomNotificationBinding

    constructor(context: Context) : super(context)

    interface NotificationViewListener {
        fun onNotificationClick(notificationModel: BaseNotificationModel)

        fun onNotificationUpdated(notificationModel: BaseNotificationModel)
    }

    init {
        binding = ViewCustomNotificationBinding.inflate(LayoutInflater.from(context), this, true)
        binding.icon.setOnClickListener {
            // The listener and model are read at tap time, so a click is delivered only when both
            // are set; otherwise the tap is ignored.
            val (listener, notificationModel) = Pair(
                notificationViewListener,
                binding.getNotificationModel()
            )
            if (listener != null && notificationModel != null) {
                listener.onNotificationClick(notificationModel)
            }
        }
    }

    fun setData(data: BaseNotificationModel) {
        binding.setNotificationModel(data)
        notificationViewListener?.onNotificationUpdated(data)
    }
}
