/*
 * Turns Firebase child events into timer callbacks. Each child's key is treated as a picker uid,
 * and its value as a map from timer key to a record holding order_id, time_limit and show_popup,
 * which parseTimerData turns into OrderTimerData. An added child gives one onTimerAdded per
 * record, a changed child gives one onDelayedOrdersChanged with all its records, and a removed
 * child gives one onTimerRemoved per key. Moves and cancellations are only logged, and events
 * arriving while callback is null are dropped.
 */
package unnamed

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.valvavan.rennenia.network.models.orders.OrderTimerData

class OrderTimerChildListener : ChildEventListener {

    private val logTag = OrderTimerChildListener::class.java.name

    private val orderIdKey = "order_id"

    private val timeLimitKey = "time_limit"

    var callback: OrderTimerCallback? = null


    /**
     * A missing order_id becomes the text "null", a missing time_limit becomes "", and a missing
     * show_popup becomes false. A null record returns null, so callers skip it.
     */
    private fun parseTimerData(dataRef: Any?, dataValue: Any?): OrderTimerData? {
        val dataMap = dataValue as Map<String?, Any?>?
        return dataMap?.let {
            OrderTimerData(
                    dataMap[orderIdKey].toString(),
                    dataRef.toString(),
                    dataMap[timeLimitKey] as String? ?: "",
                    if ((dataMap["show_popup"]) != null) dataMap["show_popup"] as Boolean else false
            )
        }
    }

    /**
     * Builds a fresh map on every change, so the callback receives the picker's complete current
     * set rather than a difference. It is called even when that set is empty.
     */
    private fun notifyTimers(dataSnapshot: DataSnapshot) {
        val dataTimers = mutableMapOf<String, Pair<String, Boolean>>()
        val pickerUid = dataSnapshot.key.toString()
        val dataMap = dataSnapshot.value as Map<*, *>?
        dataMap?.iterator()?.forEach {
            val dataRef = it.key
            parseTimerData(dataRef, it.value)?.let {
                dataTimers[dataRef.toString()] = Pair(it.limitTime, it.delayedOrder)
            }
        }
        callback?.onDelayedOrdersChanged(pickerUid, dataTimers)
    }


    private fun notifyEntries(map: Map<*, *>) {
        if (map.isNotEmpty()) {
            val entries = map.iterator()
            while (entries.hasNext()) {
                val timerEntry = entries.next()
                parseTimerData(timerEntry.key, timerEntry.value)?.let {
                    callback?.onTimerAdded(it)
                }
            }
        }
    }

    override fun onCancelled(error: DatabaseError) {
        DebugLog.log(logTag, "onCancelled: ")
    }

    override fun onChildChanged(dataSnapshot: DataSnapshot, previousChild: String?) {
        DebugLog.log(logTag, "onChildChanged: ")
        notifyTimers(dataSnapshot)
    }

    /**
     * Unlike onChildChanged, this reports records one by one and never calls
     * onDelayedOrdersChanged.
     */
    override fun onChildAdded(dataSnapshot: DataSnapshot, previousChild: String?) {
        DebugLog.log(logTag, "onChildAdded: ")
        (dataSnapshot.value as Map<*, *>?)?.let {
            notifyEntries(it)
        }
    }

    override fun onChildMoved(dataSnapshot: DataSnapshot, previousChild: String?) {
        DebugLog.log(logTag, "onChildMoved: ")
    }

    /**
     * Each key under the removed child is passed as timerId. notifyTimers treats the removed
     * child's own key as pickerUid.
     */
    override fun onChildRemoved(dataSnapshot: DataSnapshot) {
        DebugLog.log(logTag, "onChildRemoved: ")
        val timerIds = (dataSnapshot.value as Map<*, *>?)?.keys
        // The callback is read once here, so every removal in the loop goes to the same listener
        // even if callback is reassigned meanwhile.
        val (listener, timers) = Pair(callback, timerIds)
        if (listener != null && timers != null) {
            timers.forEach { timer -> timer?.let { listener.onTimerRemoved(it.toString()) } }
        }
    }

    interface OrderTimerCallback {

        fun onTimerAdded(timerData: OrderTimerData)

        fun onTimerRemoved(timerId: String)

        fun onDelayedOrdersChanged(pickerUid: String, timerData: MutableMap<String, Pair<String, Boolean>>)
    }
}
