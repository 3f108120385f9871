package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.chat.dao.WidgetAutomationResponse

/**
 * The status card of an automated support answer ("automationResponse"): the title, subtitle and
 * icon of its response status, or of its initial status while there is no response yet. A shown
 * message is reported to the listener.
 */
class AutomationResponseView(context: Context) : LinearLayout(context), GenericItemView<ChatMessage> {

    private val iconView = ImageView(context)
    private val titleView = TextView(context)
    private val subtitleView = TextView(context)
    private var listener: WidgetListener? = null

    override var data: ChatMessage? = null
        private set

    override val view: View get() = this

    init {
        orientation = VERTICAL
        addView(iconView)
        addView(titleView)
        addView(subtitleView)
    }

    fun setListener(listener: WidgetListener) {
        this.listener = listener
    }

    override fun bind(data: ChatMessage) {
        this.data = data
        val status = data.data?.get("automationResponse")?.let {
            Gson().fromJson(Gson().toJson(it), WidgetAutomationResponse::class.java)
        }?.responseStatus ?: return
        titleView.text = status.title
        subtitleView.text = status.subtitle
        Glide.with(iconView).load(status.icon).into(iconView)
        listener?.onItemSelected(data)
    }
}
