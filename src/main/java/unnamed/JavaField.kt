/*
 * A Boolean extension on PropertyDescriptor that is true exactly when its javaField is null.
 */
package unnamed

public val PropertyDescriptor.isJavaField: Boolean get() = this.javaField == null
