/*
 * Shows a timer widget carried in a chat message's data map. The title, subtitle and icon switch
 * to their new variants once the widget's final date has passed. Each bind that finds a widget
 * notifies the listener.
 */
package com.rennenia.chat.items

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.chat.dao.WidgetTimerChat
import java.util.Date
import unnamed.ChatMessage
import unnamed.DateTimeUtils
import unnamed.WidgetListener

/**
 * The support timer widget of a chat ("timerSupportFlow"): its title, subtitle and icon until
 * final_date (UTC), and the new ones once that date has passed. A shown message is reported to the
 * listener.
 */
class ItemWidgetTimer(context: Context) : LinearLayout(context), GenericItemView<ChatMessage> {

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
        // The map entry is serialized back to JSON and parsed as WidgetTimerChat. Without the
        // entry, bind returns here, leaving the views as they were and the listener uncalled.
        val widget = data.data?.get("timerSupportFlow")?.let {
            Gson().fromJson(Gson().toJson(it), WidgetTimerChat::class.java)
        } ?: return
        val finalDate = DateTimeUtils.parseDateOptionalUtc(widget.finalDate, "yyyy-MM-dd'T'HH:mm:ss", true)
        // A final date that does not parse to a Date counts as not yet passed, so the original
        // texts and icon stay.
        val expired = finalDate != null && finalDate.before(Date())
        titleView.text = if (expired) widget.newTitle else widget.title
        subtitleView.text = if (expired) widget.newSubtitle else widget.subtitle
        Glide.with(iconView).load(if (expired) widget.newIcon else widget.icon).into(iconView)
        listener?.onItemSelected(data)
    }
}
