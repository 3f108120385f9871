/*
 * Builds the view for each chat list row from its integer view type and connects interactive rows
 * to the WidgetListener supplied at construction. Click, shown and widget events from the item
 * views flow back through that one listener to the host, while the ProfileInfo and PrefsManager
 * instances are passed into the views that take them. Two view types share resolveSupportType,
 * which reads the profile flag each time a holder is created.
 */
package com.rennenia.chat.factories

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.chat.items.ImageUploadItemChat
import com.rennenia.chat.items.ItemWidgetTimer
import com.rennenia.chat.items.VoiceNoteItemChat
import unnamed.WidgetListener
import unnamed.ChatMessage
import unnamed.ChatTextMessageView
import unnamed.ChatWidgetItemView
import unnamed.ChatMessageItemView
import unnamed.ChatProductItemView
import unnamed.ChipsItemView
import unnamed.AutomationResponseView
import unnamed.ProductSelectionItemView
import unnamed.ProfileItemView
import unnamed.PrefsManager
import unnamed.ProfileInfo

/**
 * Maps chat view-type codes to item views and wires each one to the shared WidgetListener.
 * Unknown codes fall back to WidgetFactory's own handling.
 */
class ItemsChatFactory(
    private val context: FragmentActivity,
    private val listener: WidgetListener,
    private val profileManager: ProfileInfo,
    private val prefsManager: PrefsManager
) : WidgetFactory() {
    /**
     * Builds the view for type 3: image taps go to onImageSelected, and shown events are reported
     * through onItemSelected.
     */
    private fun createImageItem(parent: ViewGroup): ProfileItemView {
        val imageItem = ProfileItemView(parent.context, profileManager, prefsManager)
        imageItem.setOnItemListener {
            listener.onImageSelected(it)
        }
        imageItem.setOnItemShownListener { it: ChatMessage ->
            listener.onItemSelected(
                it
            )
        }
        return imageItem
    }

    /**
     * The label follows the isPersonalShopper flag at the moment a view is created, so a view
     * already built keeps its label if the flag changes later.
     */
    private fun resolveSupportType(): String {
        return if (profileManager.isPersonalShopper) "support_personalshopper" else "support_storekeeper"

    }

    /**
     * Each call returns a new view; no view is cached or reused here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericItemView<*> {
        return when (viewType) {
            4 -> {
                // Built from the activity passed to the factory rather than from the parent's
                // context, unlike the other branches.
                val voiceItem = VoiceNoteItemChat(context, profileManager)
                voiceItem.setOnItemShownListener { item ->
                    listener.onItemSelected(item)
                }
                voiceItem
            }

            3 -> createImageItem(parent)
            // Types 6 and 14 both receive the support label from resolveSupportType as well as the
            // listener.
            6 -> {
                ChatWidgetItemView(parent.context, resolveSupportType()).apply{
                    setListener(listener)
                }
            }

            9 -> {
                AutomationResponseView(parent.context).apply {
                    setListener(listener)
                }
            }

            8 -> {
                ImageUploadItemChat(parent.context).apply {
                    setListener(listener)
                }
            }

            // Text messages only report shown events and get no WidgetListener.
            5 -> {
                ChatTextMessageView(parent.context, profileManager).apply {
                    setOnItemShownListener { item ->
                        listener.onItemSelected(item)
                    }
                }
            }

            14 -> {
                ChipsItemView(parent.context, resolveSupportType()).apply {
                    setListener(listener)
                }
            }

            // No listener is attached, so product rows send no events through this factory.
            13 -> ChatProductItemView(parent.context,prefsManager)
            12 -> {
                ProductSelectionItemView(parent.context, prefsManager).apply {
                    setListener(listener)
                }
            }

            11 -> {
                ItemWidgetTimer(parent.context).apply {
                    setListener(listener)
                }
            }


            // Plain message rows are created without any listener.
            10 -> ChatMessageItemView(parent.context)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
