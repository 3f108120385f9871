/*
 * Single-method interface through which an implementer hands out its Serializer delegate.
 */
package unnamed;

public interface DelegateProvider {
  Serializer getDelegate();
}
