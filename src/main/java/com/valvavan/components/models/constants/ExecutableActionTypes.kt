/*
 * Action kind strings service, flow and dialog, with EXECUTABLE_ACTION_TYPE set to "type".
 */
package com.valvavan.components.models.constants

object ExecutableActionTypes {
    const val EXECUTABLE_ACTION_TYPE = "type"
    const val SERVICE_ACTION_TYPE = "service"
    const val FLOW_ACTION_TYPE = "flow"
    const val DIALOG_ACTION_TYPE = "dialog"
}
