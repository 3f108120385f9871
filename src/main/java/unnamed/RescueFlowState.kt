/*
 * Immutable set of flags for one state of a camera preview and photo-taking flow.
 */
package unnamed

data class RescueFlowState(
    val startPreview: Boolean,
    val previewImageVisibility: Boolean,
    val valvavanCameraViewVisibility: Boolean,
    val buttonTakePhotoVisibility: Boolean,
    val onTipVisibility: Boolean,
    val showDescription: Boolean,
) {
    /**
     * Overrides the generated output so the string starts with RescueFlowStateModel instead of the
     * class name. Equality and copy stay generated.
     */
    override fun toString(): String {
        return "RescueFlowStateModel(startPreview=$startPreview, " +
                "previewImageVisibility=$previewImageVisibility, " +
                "valvavanCameraViewVisibility=$valvavanCameraViewVisibility, " +
                "buttonTakePhotoVisibility=$buttonTakePhotoVisibility, " +
                "onTipVisibility=$onTipVisibility, " +
                "showDescription=$showDescription)"
    }
}
