/*
 * Empty sealed base over CallableDescriptor, which it constructs with true.
 */
package unnamed

sealed class SealedBase : CallableDescriptor(true) {
}
