/*
 * An abstract base that joins AbstractBinding's implementation with the BindingContract interface.
 */
package unnamed

abstract class BaseBinding4 : AbstractBinding(), BindingContract
