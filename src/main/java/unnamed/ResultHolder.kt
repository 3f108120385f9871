/*
 * Keeps one private HeldResult reference, which getInstance2 returns as it is.
 */
package unnamed

object ResultHolder {
    private var instance: HeldResult? = null

    @JvmStatic
    fun getInstance2(): HeldResult? {
        return instance
    }
}
