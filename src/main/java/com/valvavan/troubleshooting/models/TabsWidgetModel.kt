package com.valvavan.troubleshooting.models

/**
 * The two-tab widget.
 */
data class TabsWidgetModel(
    val tab1: TabWidgetModel,
    val tab2: TabWidgetModel
) : TroubleShootingModels()
