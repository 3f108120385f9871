package com.rennenia.earnings.utils

import java.io.Serializable

/**
 * Quadruple consisting of 4 values.
 *
 * @param A        first value of quadruple used to access [first] or [component1]
 * @property first  first value of quadruple.
 * @param B        second value of quadruple used to access [second] or [component2]
 * @property second second value of quadruple.
 * @param C        third value of quadruple used to access [third] or [component3]
 * @property third  third value of quadruple.
 * @property fourth fourth value of quadruple.
 */
data class Quadruple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
) : Serializable {

    /**
     * Fixed serialization version, so the class keeps the same stream version even when its shape
     * changes.
     */
    companion object {
        const val serialVersionUID: Long = 1
    }

    /**
     * Returns string representation of the [Quadruple] including its [first], [second], [third],
     * [fourth] values.
     */
    override fun toString(): String = "($first, $second, $third, $fourth)"

    /**
     * All four fields must be equal; null equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Quadruple<*, *, *, *>) return false

        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false
        if (fourth != other.fourth) return false

        return true
    }

    /**
     * Same 31-multiplier scheme, with null counted as 0. Example: all four null gives 0; a first
     * value hashing to 1 with the rest null gives 29791 (31³).
     */
    override fun hashCode(): Int {
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        result = 31 * result + (third?.hashCode() ?: 0)
        result = 31 * result + (fourth?.hashCode() ?: 0)
        return result
    }
}
