/*
 * Joins NamedItem and CallbackBase into one interface and adds no members of its own.
 */
package unnamed

interface CompositeCallback : NamedItem, CallbackBase
