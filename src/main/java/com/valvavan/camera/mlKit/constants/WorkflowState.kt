/*
 * Five workflow stages; ObjectDetectorProcessor reports DETECTING and DETECTED from these.
 */
package com.valvavan.camera.mlKit.constants

enum class WorkflowState {

    NOT_STARTED,

    
    DETECTING,

    
    DETECTED,

    
    CONFIRMING,

    
    CONFIRMED
}
