/*
 * Declares an abstract base class adding no members to BaseBinding4.
 */
package unnamed

abstract class ScreenBase : BaseBinding4()
