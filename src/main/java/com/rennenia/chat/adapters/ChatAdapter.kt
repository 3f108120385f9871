/*
 * Shows chat messages in a list, newest first, and merges incoming batches into it. addMessages is
 * the entry point. On an empty list every message goes through addMessage. Otherwise each message
 * is matched against the existing items and either updated in place or added. addMessage turns
 * message data into a widget item when it can and falls back to a plain item by type. Each batch
 * ends with a full sort and refresh, so the order in which items were inserted at position 0 does
 * not survive.
 */
package com.rennenia.chat.adapters

import android.content.Context
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.GenericAdapterFactory
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.widgets.createItemWidget
import unnamed.ChatMessage
import unnamed.resolveWidget
import unnamed.MessageAbstractItem

class ChatAdapter(
    private val context: Context,
    private val ownerId: Int,
    factory: GenericAdapterFactory
) : GenericAdapter(factory) {

    private fun prependMessage(chatMessage: ChatMessage) {
        _items.add(
            0,
            MessageAbstractItem(chatMessage, null, getViewType(chatMessage.type))
        )
        notifyItemInserted(0)
    }

    // Widget messages are only shown when they are addressed to this owner
    private fun prependWidgetMessage(result: Pair<Any?, Int>, chatMessage: ChatMessage) {
        // The owner id is compared as a string. An owner id of 42 matches a receiverId of "42" but
        // not "042". A widget message that fails this check is dropped and does not fall back to a
        // plain item.
        if (ownerId.toString() == chatMessage.receiverId) {
            _items.add(
                0,
                MessageAbstractItem(chatMessage, result.first, result.second)
            )
            notifyItemInserted(0)
        }
    }

    private fun getViewType(type: String?): Int {
        // A null type and any unlisted type both map to 5, the plain text view type.
        return when (type) {
            "image" -> 3
            "audio" -> 4
            else -> 5
        }
    }

    private fun addMessage(chatMessage: ChatMessage) {
        // Data holding a "type" key is built with createItemWidget. Any other non-null data goes
        // to resolveWidget. Any Throwable from either call turns into null, so that message takes
        // the plain path below.
        var widgetResult: Pair<Any?, Int>? = try {
            val data = chatMessage.data
            if (data != null) {
                if (data.containsKey("type")) {
                    @Suppress("UNCHECKED_CAST") createItemWidget(context, data as Map<String, Any>)
                } else {
                    resolveWidget(context, chatMessage)
                }
            } else null
        } catch (e: Throwable) {
            null
        }

        // An image or audio message is always prepended. A type-5 message is prepended only if it
        // has non-blank text, so a null type with text of "  " is skipped.
        if (widgetResult != null) {
            prependWidgetMessage(widgetResult, chatMessage)
        } else if (getViewType(chatMessage.type) != 5 || !chatMessage.text.isNullOrBlank()) {
            // Plain text messages without content are skipped
            prependMessage(chatMessage)
        }
    }

    // Newest messages first
    private fun sortListByTimestamp() {
        _items.sortWith { first, second ->
            val timestamp = (first as MessageAbstractItem).message.timestamp
            val otherTimestamp = (second as MessageAbstractItem).message.timestamp
            // For timestamps 5 and 9, comparing 5 with 9 returns 1, so the 9 item is placed first.
            if (timestamp > otherTimestamp) -1 else if (timestamp < otherTimestamp) 1 else 0
        }
        notifyDataSetChanged()
    }

    private fun updateOrInsertMessage(chatMessage: ChatMessage) {
        for ((i, item) in items.withIndex()) {
            // Only the first matching item is updated. If the last item does not match, the
            // message goes through addMessage, which may still skip it.
            if ((item as MessageAbstractItem).message.matchesFirebaseKey(chatMessage)) {
                updateItem(item, chatMessage, i)
                break
            } else if (i == items.size - 1) {
                addMessage(chatMessage)
                break // the list just grew: its iterator may not go on
            }
        }
    }

    private fun updateItem(item: GenericItem<*>, chatMessage: ChatMessage, i: Int) {
        val widgetSource = item as MessageAbstractItem
        // If nothing changed, the item stays as it was and no change is notified.
        if (widgetSource.message.hasChangedFrom(chatMessage)) {
            widgetSource.message.updateFrom(chatMessage)
            // The message object inside the item is changed in place, and only position i is
            // refreshed.
            notifyItemChanged(i)
        }
    }

    fun addMessages(messages: List<ChatMessage>) {
        // The loops walk a copy, so the caller's list can change without affecting this pass.
        val messagesCopy: List<ChatMessage> = ArrayList(messages)
        if (items.isEmpty()) {
            for (chatMessage in messagesCopy) {
                addMessage(chatMessage)
            }
        } else {
            for (chatMessage in messagesCopy) {
                updateOrInsertMessage(chatMessage)
            }
        }
        // This runs after every batch, even an empty one, and refreshes the whole list.
        sortListByTimestamp()
    }
}
