/*
 * Holds a step's title, optional icon value and completion flag, and equals, hashCode and toString
 * all use these three fields, so two models with the same values compare equal.
 */
package unnamed

class ClosedStepModel(
    val title: String,
    val icon: Int?,
    val isCompleted: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ClosedStepModel) {
            return false
        }

        val k = other

        if (this.title != k.title) {
            return false
        }
        if (this.icon != k.icon) {
            return false
        }
        if (this.isCompleted != k.isCompleted) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        // The fields are folded with factor 31, and a null icon adds 0 while isCompleted adds 1 or
        // 0.
        result = 31 * result + (if (isCompleted) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ClosedStepModel(title=$title, icon=$icon, isCompleted=$isCompleted)"
    }


}
