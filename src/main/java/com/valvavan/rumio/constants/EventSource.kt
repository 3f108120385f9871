/*
 * Names the sources an event can come from, with no values attached.
 */
package com.valvavan.rumio.constants

enum class EventSource {
    LAUNCHING, API_FILTERS, SEND_VALVAVAN_ID_DATA
}
