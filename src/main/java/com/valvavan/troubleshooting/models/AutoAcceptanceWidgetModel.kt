package com.valvavan.troubleshooting.models

/**
 * The auto-acceptance state (AUTO_ACCEPTANCE_OFF, _ON or _ON_STREAK).
 */
data class AutoAcceptanceWidgetModel(val type: String) : TroubleShootingModels()
