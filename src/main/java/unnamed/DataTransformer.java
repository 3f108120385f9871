/*
 * A Linkable that maps one Payload to another through transform.
 */
package unnamed;

public interface DataTransformer extends Linkable {
  Payload transform(Payload payload);
}
