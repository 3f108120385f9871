/*
 * Holds three boolean switches, all on by default, and a level that defaults to 4.
 */
package unnamed

class FlagsConfig(
    val enabledA: Boolean = true,
    val enabledB: Boolean = true,
    val enabledC: Boolean = true,
    val level: Int = 4
)
