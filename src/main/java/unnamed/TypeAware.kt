/*
 * Extends OrderRatingState so implementers also expose a java.lang.reflect.Type value.
 */
package unnamed

import java.lang.reflect.Type

public interface TypeAware: OrderRatingState {
  public val type: Type
}
