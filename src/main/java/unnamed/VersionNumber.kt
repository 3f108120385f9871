package unnamed

class VersionNumber(
    versionArray: IntArray,
    private val isStrict: Boolean
) : SemanticVersion(versionArray.copyOf()) {

    constructor(vararg numbers: Int) : this(numbers, isStrict = false)

    fun isCompatible(): Boolean {
        // Version 1.0 is never compatible
        if (major == 1 && minor == 0) return false

        // Loose example with current 1.4.1: 1.5.x passes, while 1.6 and 2.x fail.
        return if (isStrict) {
            this.isCompatibleWith(CURRENT_VERSION)
        } else {
            // Same major version and at most one minor version ahead
            this.major == CURRENT_VERSION.major && this.minor <= CURRENT_VERSION.minor + 1
        }
    }

    companion object {
        @JvmField
        val CURRENT_VERSION: VersionNumber = VersionNumber(1, 4, 1)
    }
}
