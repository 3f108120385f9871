package com.valvavan.troubleshooting.models

/**
 * A widget of the troubleshooting screens, as the widget mapper builds it from the server's
 * items; each kind has its own view (TroubleshootingViewFactory).
 */
sealed class TroubleShootingModels
