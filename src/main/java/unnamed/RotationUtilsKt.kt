/*
 * Reports whether the rotation degrees are positive, or are exactly 90 or 270.
 */
package unnamed

fun ImageRotation.isRotated() = degrees() > 0

fun ImageRotation.isSidewaysRotation() = degrees() == 90 || degrees() == 270
