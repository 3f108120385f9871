/*
 * Converts transforms between a 16-float 4x4 array and Android's 9-float Matrix; fillFromMatrix
 * reads each Android slot back into the 4x4 slot applyToMatrix took it from.
 */
package unnamed

import android.graphics.Matrix

// Writes the 3x3 layout expected by Android into the first nine slots of the 4x4 array,
// applies it, then puts the original values back.
fun Matrix.applyToMatrix(matrix: FloatArray) {
    // Accepts only transforms whose third row and column equal the identity's (slot 10 is 1; slots
    // 2, 6, 8, 9, 11 and 14 are 0); others throw IllegalArgumentException.
    require(
        matrix[0 * 4 + 2] == 0f &&
            matrix[1 * 4 + 2] == 0f &&
            matrix[2 * 4 + 2] == 1f &&
            matrix[3 * 4 + 2] == 0f &&
            matrix[2 * 4 + 0] == 0f &&
            matrix[2 * 4 + 1] == 0f &&
            matrix[2 * 4 + 3] == 0f
    ) {
        "Android does not support arbitrary transforms"
    }

    val m00 = matrix[0 * 4 + 0]
    val m01 = matrix[0 * 4 + 1]
    val m02 = matrix[0 * 4 + 3]
    val m10 = matrix[1 * 4 + 0]
    val m11 = matrix[1 * 4 + 1]
    val m12 = matrix[1 * 4 + 3]
    val m20 = matrix[3 * 4 + 0]
    val m21 = matrix[3 * 4 + 1]
    val m22 = matrix[3 * 4 + 3]
    // Slots 2, 6 and 8 are overwritten below but hold none of the nine values read, so they are
    // saved to be put back.
    val original2 = matrix[2]
    val original6 = matrix[6]
    val original8 = matrix[8]
    matrix[0 * 3 + 0] = m00
    matrix[1 * 3 + 0] = m01
    matrix[2 * 3 + 0] = m02
    matrix[0 * 3 + 1] = m10
    matrix[1 * 3 + 1] = m11
    matrix[2 * 3 + 1] = m12
    // Rows and columns swap: the value in 4x4 slot 12 goes to Android slot 2, which Matrix reads
    // as the x translation.
    matrix[0 * 3 + 2] = m20
    matrix[1 * 3 + 2] = m21
    matrix[2 * 3 + 2] = m22
    setValues(matrix)
    matrix[0] = m00
    matrix[1] = m01
    matrix[2] = original2
    matrix[3] = m02
    matrix[4] = m10
    matrix[5] = m11
    matrix[6] = original6
    matrix[7] = m12
    matrix[8] = original8
}

fun FloatArray.fillFromMatrix(matrix: Matrix) {
    // Needs at least 16 slots; all nine values are read first because the 4x4 writes overlap slots
    // 0 to 8, and the fixed third row and column written here pass applyToMatrix's check.
    matrix.getValues(this)
    val m00 = this[0]
    val m01 = this[1]
    val m02 = this[2]
    val m10 = this[3]
    val m11 = this[4]
    val m12 = this[5]
    val m20 = this[6]
    val m21 = this[7]
    val m22 = this[8]
    this[0 * 4 + 0] = m00
    this[0 * 4 + 1] = m10
    this[0 * 4 + 2] = 0f
    this[0 * 4 + 3] = m20
    this[1 * 4 + 0] = m01
    this[1 * 4 + 1] = m11
    this[1 * 4 + 2] = 0f
    this[1 * 4 + 3] = m21
    this[2 * 4 + 0] = 0f
    this[2 * 4 + 1] = 0f
    this[2 * 4 + 2] = 1f
    this[2 * 4 + 3] = 0f
    this[3 * 4 + 0] = m02
    this[3 * 4 + 1] = m12
    this[3 * 4 + 2] = 0f
    this[3 * 4 + 3] = m22
}
