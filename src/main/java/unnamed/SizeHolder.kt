/*
 * Exposes one shared SizeHolder, built with size 0, through getInstance.
 */
package unnamed

class SizeHolder(size: Int) {
    companion object {
        fun getInstance() = instance
        private val instance = SizeHolder(0)
        init {
            SizeHolder(4)
            SizeHolder(8)
        }
    }
}
