/*
 * Holds reference head poses and decides whether a detected face matches one. It compares
 * GeometryUtils.distance between the face's X and Y Euler angles and the pattern's X and Y angles
 * with that pattern's validThreshold.
 */
package unnamed

import com.valvavan.camera.mlKit.constants.HeadMovement
import com.google.mlkit.vision.face.Face

object HeadMovementValidator {
    val movements = listOf(
        MovementPattern(HeadMovement.LEFT.name, ReferenceAngles(5.0, 49.0, 0.0), 22),
        MovementPattern(HeadMovement.RIGHT.name, ReferenceAngles(0.0, -58.0, -3.0), 30),
        MovementPattern(HeadMovement.UP.name, ReferenceAngles(31.0, 0.0, 0.0), 19),
        MovementPattern(HeadMovement.DOWN.name, ReferenceAngles(-23.0, -1.5, 0.0), 15),
        MovementPattern(HeadMovement.CENTER.name, ReferenceAngles(2.0, 0.0, 0.0), 10)
    )

    fun isMovementMatched(face: Face, movement: MovementPattern): Boolean {
        val distance = GeometryUtils.distance(
            face.headEulerAngleX,
            face.headEulerAngleY,
            movement.referenceAngles.axisX,
            movement.referenceAngles.axisY
        )

        // The comparison is strict, so a distance exactly equal to validThreshold does not match.
        return distance < movement.validThreshold
    }
}
