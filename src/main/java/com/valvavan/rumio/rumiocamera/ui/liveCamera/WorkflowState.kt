package com.valvavan.rumio.rumiocamera.ui.liveCamera

/**
 * States of the live camera detection workflow.
 */
enum class WorkflowState {
    NOT_STARTED,
    DETECTING,
    DETECTED,
    CONFIRMING,
    CONFIRMED
}
