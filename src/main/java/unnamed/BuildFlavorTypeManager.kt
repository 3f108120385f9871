package unnamed

/** The flavor of this build: the courier app, whose requests carry the device headers. */
class BuildFlavorTypeManager {
    fun getFlavorType(): String = "courier"
}
