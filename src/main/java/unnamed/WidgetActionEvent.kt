package unnamed

import com.valvavan.troubleshooting.actions.Cases

/**
 * A handler for one troubleshooting widget case: ActionsObject keeps it under getCase() and calls
 * it with each event posted for that case.
 */
abstract class WidgetActionEvent {

    abstract fun getCase(): Cases

    abstract fun execute(dataEvent: DataEvent)

    operator fun invoke(dataEvent: DataEvent) = execute(dataEvent)
}
