package unnamed

/**
 * Which parts of the new-order header and route summary are shown; every part shows unless the
 * experiment turns it off.
 */
data class NotifyFlags(
    val showStore: Boolean = true,
    val showValvavanFavor: Boolean = true,
    val showCargo: Boolean = true,
    val showTurbo: Boolean = true,
    val showDistance: Boolean = true,
    val showName: Boolean = true
)
