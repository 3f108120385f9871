/*
 * Caches the values of the matrix that getMatrix writes for a target, plus their inverse; after
 * reset, the next getMatrixValues recomputes, and getInverse inverts only once per reset,
 * returning null if inversion failed.
 */
package unnamed

import android.graphics.Matrix

/**
 * Simple class to cache the matrix values and the inverse matrix values
 */
internal class MatrixCache<T>(
    private val getMatrix: (T, Matrix) -> Unit
) {
    private var matrix: Matrix? = null
    private var previousMatrix: Matrix? = null
    private var matrixValues: FloatArray? = null
    private var inverseValues: FloatArray? = null
    private var matrixDirty = true
    private var inverseDirty = true
    private var inverseValid = true

    fun getInverse(target: T): FloatArray? {
        val inverse = inverseValues ?: MatrixValues.create().also { inverseValues = it }
        if (inverseDirty) {
            // Inversion reads getMatrixValues, so a stale matrix is refreshed before it is
            // inverted.
            inverseValid = MatrixInverter.invert(getMatrixValues(target), inverse)
            inverseDirty = false
        }
        return if (inverseValid) inverse else null
    }

    fun getMatrixValues(target: T): FloatArray {
        val values = matrixValues ?: MatrixValues.create().also { matrixValues = it }
        if (!matrixDirty) {
            return values
        }
        val currentMatrix = matrix ?: Matrix().also { matrix = it }
        getMatrix(target, currentMatrix)
        val oldMatrix = previousMatrix
        // Values are refilled only when the new matrix differs from the last one applied; an equal
        // matrix leaves the cached array untouched.
        if (oldMatrix == null || currentMatrix != oldMatrix) {
            values.fillFromMatrix(currentMatrix)
            // Swap the two cached matrices so the last applied one is compared next time
            matrix = oldMatrix
            previousMatrix = currentMatrix
        }
        matrixDirty = false
        return values
    }

    fun reset() {
        matrixDirty = true
        inverseDirty = true
    }
}
