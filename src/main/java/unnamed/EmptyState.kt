/*
 * Declares one shared, memberless singleton of yk2, visible only within its module.
 */
package unnamed

internal object EmptyState : yk2()
