/*
 * Marker interface extending BaseContract with no members of its own.
 */
package unnamed

interface ServiceContract : BaseContract
