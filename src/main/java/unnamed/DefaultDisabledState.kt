/*
 * Specializes LockFreeQueue for DisabledStateItem, passing false to its constructor.
 */
package unnamed

class DefaultDisabledState : LockFreeQueue<DisabledStateItem>(false)
