/*
 * Carries one flag that Gson fills from the JSON field "enabled". It is read-only through
 * isEnabled, and it alone drives equality, hashing and toString.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class OptInFlowExperiment {
    /**
     * Gson writes this private field directly; when the JSON has no such field, it keeps its
     * initial value of false.
     */
    @SerializedName("enabled")
    private var optInEnabled: Boolean = false

    val isEnabled: Boolean
        get() = optInEnabled

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptInFlowExperiment) return false

        if (optInEnabled != other.optInEnabled) return false

        return true
    }

    override fun hashCode(): Int {
        return if (optInEnabled) 1 else 0
    }

    override fun toString(): String {
        return "OptInFlowExperiment(optInEnabled=$optInEnabled)"
    }
}
