/*
 * Base type for anything that supplies a single Long value on demand.
 */
package unnamed

abstract class LongProvider {

    abstract fun getValue(): Long

}
