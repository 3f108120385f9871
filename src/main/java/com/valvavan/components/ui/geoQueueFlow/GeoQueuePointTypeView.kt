/*
 * Each view type carries the label that container models match in typeComponent.
 */
package com.valvavan.components.ui.geoQueueFlow

enum class GeoQueuePointTypeView (val label: String){
    DISABLE(label = "disable"),
    ROOKIE(label = "rookie"),
    EARNINGS(label = "earnings"),
    LOBBY(label = "lobby"),
}
