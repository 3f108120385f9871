package unnamed

object ProtectedAndPackageVisibility : Visibility("protected_and_package", true) {
    override val internalDisplayName: String
        get() = "protected/*protected and package*/"

    override val delegate: Visibility
        get() = Visibilities.Protected

    /**
     * Equal values give 0. Internal gives null, meaning the two cannot be ranked. Private
     * visibilities rank lower (1), and everything else ranks higher (-1).
     */
    override fun compareTo(other: Visibility): Int? = when {
        this == other -> 0
        other === Visibilities.Internal -> null
        Visibilities.isPrivate(other) -> 1
        else -> -1
    }
}
