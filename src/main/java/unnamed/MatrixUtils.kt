/*
 * Tests for an exact 4x4 identity, reading the array row by row as i*4+j.
 */
package unnamed

fun FloatArray.isIdentity(): Boolean {
    for (i in 0..3) {
        for (j in 0..3) {
            if (this[i * 4 + j] != (if (i == j) 1.0f else 0.0f)) return false
        }
    }
    return true
}
