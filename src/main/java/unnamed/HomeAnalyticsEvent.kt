/*
 * Defines the home screen's analytics events as a closed set. Each subclass fixes its event name,
 * builds its property map and uses the default suppliers, then passes all three to
 * AnalyticsEventBase.
 */
package unnamed

import com.valvavan.analytics.models.Supplier

sealed class HomeAnalyticsEvent(eventName : String,
                             eventMap : Map<String, String>,
                             suppliers : List<Supplier>) :
    AnalyticsEventBase(eventName, eventMap, suppliers) {
  data class HomeWidgets(private val homeType : String,
                         private val widgetsNumber : Int,
                         private val queue : Boolean,
                         private val errorEvent : ErrorEvent?) : HomeAnalyticsEvent(
      eventName = "SOY_VALVAVAN_HOME_WIDGETS",
      eventMap = buildMap(homeType, widgetsNumber, queue, errorEvent),
      suppliers = getDefaultSuppliers()
  ) {

    companion object {
      /**
       * Lives in the companion because the map is built as a superclass constructor argument,
       * before the instance exists. SUCCESS is "true" only when errorEvent is null.
       */
      private fun buildMap(
          homeType: String,
          widgetsNumber: Int,
          queue: Boolean,
          errorEvent: ErrorEvent?
      ): MutableMap<String, String> {
        return mutableMapOf(
                "SUCCESS" pairOf (errorEvent == null).toString(),
                "HOME_TYPE" pairOf homeType,
                "WIDGET_NUMBER" pairOf widgetsNumber.toString(),
                "QUEUE" pairOf queue.toString()
              ).also { map ->
                    errorEvent?.toEventProperties()?.let {
                      map.putAll(it)
                    }
                  }
            }
    }
  }

  /**
   * Records only whether the user is queued, as "true" or "false".
   */
  data class QueuedAppMenuView(private val isInQueue: Boolean) : HomeAnalyticsEvent(
      eventName = "VIEW_APP_MENU",
      eventMap = mutableMapOf("QUEUE" pairOf isInQueue.toString()),
      suppliers = getDefaultSuppliers()
  )


  data class ViewHomeOffline(private val flow : String? = null,
                             private val item : String? = null,
                             private val errorEvent : ErrorEvent? = null) : HomeAnalyticsEvent(
      eventName = "VIEW_HOME_OFFLINE",
      eventMap = buildMap(flow, item, errorEvent),
      suppliers = getDefaultSuppliers()){

    companion object {
      /**
       * FLOW and ITEM appear only when given. ViewHomeOffline() with no arguments yields just
       * SUCCESS=true, while an error adds SUCCESS=false plus the error's own properties.
       */
      private fun buildMap(
          flow: String?,
          item: String?,
          errorEvent: ErrorEvent?,
      ): MutableMap<String, String> {
        return mutableMapOf("SUCCESS" pairOf (errorEvent == null).toString())
            .also { map ->
              flow?.let {
                map["FLOW"] = it
              }
              item?.let {
                map["ITEM"] = it
              }
              errorEvent?.toEventProperties()?.let {
                map.putAll(it)
              }
            }
      }
    }
  }

  /**
   * Both keys are always present, unlike ViewHomeOffline, where they are optional.
   */
  data class SelectHomeOfflineItem(private val flow : String, private val item : String) : HomeAnalyticsEvent(
      eventName = "SELECT_HOME_OFFLINE_ITEM",
      eventMap = mapOf("FLOW" pairOf flow, "ITEM" pairOf item),
      suppliers = getDefaultSuppliers()
  )
}
