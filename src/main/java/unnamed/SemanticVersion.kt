package unnamed

/**
 * A standard x.y.z version. The final string version is composed by dots (".")
 */
abstract class SemanticVersion(vararg numbers: Int) {
    private val numbers: IntArray
    private val major: Int
    private val minor: Int
    private val patch: Int
    private val preRelease: List<Int>

    /**
     * Missing parts become -1. Numbers after the third are kept as preRelease. Example: (1, 2)
     * gives major 1, minor 2, patch -1.
     */
    init {
        this.numbers = numbers
        this.major = numbers.getOrNull(0) ?: -1
        this.minor = numbers.getOrNull(1) ?: -1
        this.patch = numbers.getOrNull(2) ?: -1
        this.preRelease = if (numbers.size > 3) numbers.drop(3) else emptyList()
    }

    fun getMajor(): Int = major

    fun getMinor(): Int = minor

    /**
     * Compares major, then minor, then patch. preRelease is ignored. Example: 1.4.0 is at least
     * 1.3.9.
     */
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major > major) return true
        if (this.major < major) return false
        if (this.minor > minor) return true
        if (this.minor < minor) return false
        return this.patch >= patch
    }

    /**
     * Determines if the current [Version's][SemanticVersion] is at least the same as the [version] version.
     */
    fun isAtLeastVersion(version: SemanticVersion): Boolean =
        isAtLeast(version.major, version.minor, version.patch)

    /**
     * Determines if the [ourVersion] version is compatible with the current version's [major] and [minor] numbers.
     */
    protected fun isCompatibleWith(ourVersion: SemanticVersion): Boolean {
        // Example: this 2.1 is compatible with 2.3 but not with 2.0 or 3.1. This 0.2 matches only
        // 0.2.
        return if (major == 0) {
            // for version 0.x.x the [minor] numbers must match
            ourVersion.major == 0 && minor == ourVersion.minor
        } else {
            major == ourVersion.major && minor <= ourVersion.minor
        }
    }

    fun getNumbers(): IntArray = numbers

    override fun equals(other: Any?): Boolean {
        if (other == null || javaClass != other.javaClass) return false

        other as SemanticVersion

        if (major != other.major) return false
        if (minor != other.minor) return false
        if (patch != other.patch) return false
        return preRelease == other.preRelease
    }

    override fun hashCode(): Int {
        var hashCode = major
        // Each step multiplies by 32 and adds the next part.
        hashCode += hashCode * 31 + minor
        hashCode += hashCode * 31 + patch
        hashCode += hashCode * 31 + preRelease.hashCode()
        return hashCode
    }

    override fun toString(): String {
        // only the leading known numbers are shown
        val versions = getNumbers().takeWhile { it != -1 }
        return if (versions.isEmpty()) "unknown" else versions.joinToString(".")
    }
}
