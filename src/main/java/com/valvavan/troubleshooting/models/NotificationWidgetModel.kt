package com.valvavan.troubleshooting.models

/**
 * A notification card: title, icon key, description, an optional button with its action, and a
 * subtitle shown with the zone name.
 */
data class NotificationWidgetModel(
    val title: String?,
    val icon: String?,
    val description: String?,
    val button: String?,
    val subtitle: String?,
    val zoneName: String?,
    val analyticsField: String?,
    val action: String?
) : TroubleShootingModels()
