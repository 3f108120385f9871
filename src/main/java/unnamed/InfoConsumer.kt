/*
 * Abstract base that keeps a gj4 callback private, so subclasses cannot read it.
 */
package unnamed

abstract class InfoConsumer(
    private val info: Function1<gj4, Unit>
)
