/*
 * Routes events from the shared event bus to widget handlers keyed by label. On first access the
 * object launches a coroutine on the main dispatcher that collects Actions.eventBus until
 * cancelled, looking up the handler when each value arrives, so a handler registered after its
 * event was posted is not called for it. Handlers and the IS_CHILE flag live in object-level maps
 * shared by all callers, and values is a separate store filled by putValue.
 */
package com.valvavan.troubleshooting.actions

import android.util.Log
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import unnamed.WidgetActionEvent
import unnamed.AppDispatchers
import unnamed.DataEvent
import unnamed.TaggedValue

object ActionsObject {
    private val handlers: MutableMap<String, WidgetActionEvent> = mutableMapOf()
    private var flags: MutableMap<String, Any?> = mutableMapOf()
    var values: MutableMap<String, Any?> = mutableMapOf()
        private set

    /**
     * Returns false when the flag is missing or null.
     */
    fun isChile(): Boolean {
        return flags["IS_CHILE"] as Boolean? ?: false
    }

    // Every registration also overwrites the shared "IS_CHILE" flag.
    fun registerEvent(key: Cases, value: WidgetActionEvent, isChile: Any?) {
        // A second registration for the same case replaces the first handler.
        handlers[key.value] = value
        flags["IS_CHILE"] = isChile
    }

    fun putValue(identifier: String, value: Any?) {
        values[identifier] = value
    }

    // Forwards each event on the bus to the handler registered for its lowercased label.
    suspend fun collectEvents() {
        // A StateFlow never completes, so this call suspends until the launching coroutine is
        // cancelled.
        Actions.eventBus.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                val data = value as TaggedValue<*>
                // Example: a label "SHOW_CARDS" lowercases to "show_cards" and matches the handler
                // registered under Cases.SHOW_CARDS.
                if (data.case.lowercase() in handlers.keys) {
                    val event = value.value
                    // A null payload is skipped silently, without the log line written for unknown
                    // labels.
                    if (event != null) {
                        handlers[data.case.lowercase()]?.invoke(event as DataEvent)
                    }
                }  else {
                    Log.d("APP_TAG","no existe evento registrado")
                }
            }
        })
    }

    init {
        GlobalScope.launch(AppDispatchers.mainDispatcher) {
            collectEvents()
        }
    }
}
