/*
 * Holds one ItemSource3, created once at file initialization, which getDefault returns.
 */
package unnamed

private val DEFAULT: ItemSource3 = createItemSource()

fun getDefault(): ItemSource3 {
    return DEFAULT
}
