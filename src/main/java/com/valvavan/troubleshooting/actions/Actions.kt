/*
 * Holds two independent state flows used as event buses, each created on first access and seeded
 * with a value built from the DEFAULT label; posting replaces the flow's current value for its
 * collectors.
 */
package com.valvavan.troubleshooting.actions

import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.TaggedValue

object Actions {
    private val eventBusFlow: MutableStateFlow<TaggedValue<Any?>> by lazy {
        MutableStateFlow(TaggedValue(Cases.DEFAULT.value))
    }

    private val internalBusFlow: MutableStateFlow<TaggedValue<Any?>> by lazy {
        MutableStateFlow(TaggedValue(Cases.DEFAULT.value))
    }

    val eventBus: MutableStateFlow<TaggedValue<Any?>> get() = eventBusFlow
    val internalBus: MutableStateFlow<TaggedValue<Any?>> get() = internalBusFlow

    /**
     * A StateFlow keeps only the latest value, so rapid posts may be conflated and a post equal to
     * the current value reaches no collector.
     */
    fun postEvent(event: TaggedValue<Any?>) {
        eventBusFlow.value = event
    }

    fun postInternalEvent(event: TaggedValue<Any?>) {
        internalBusFlow.value = event
    }
}
