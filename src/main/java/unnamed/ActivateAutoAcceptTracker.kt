/*
 * Widget action for the auto-acceptance activation case that records an analytics event and then
 * posts an internal event tagged with the auto-acceptance card case value.
 */
package unnamed

import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.troubleshooting.actions.Actions
import com.valvavan.troubleshooting.actions.Cases

class ActivateAutoAcceptTracker(
  private val analyticsManager: CourierAnalyticsManager
) : WidgetActionEvent() {
  override fun execute(dataEvent: DataEvent) {
    analyticsManager.registerEvent("SELECT_ACTIVATE_AUTOACCEPT")
    Actions.postInternalEvent(TaggedValue(Cases.AUTO_ACCEPTANCE_EVENT_CARD.value))
  }
  override fun getCase(): Cases = Cases.ACTIVATE_AUTO_ACCEPTANCE
}
