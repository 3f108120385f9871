/*
 * Abstract ValueWrapper subclass whose constructor only subclasses can call.
 */
package unnamed

abstract class ValueWrapperBase<T> protected constructor(value: T) : ValueWrapper<T>(value)
